/*
 * Flutter plugin that answers calls on the "inea_migration" method channel with stored customer
 * state. Attaching to the engine registers this handler, sets up Hawk with a Gson parser that
 * handles CustomerIdentifier, and calls AppInitializer. Each call is then answered synchronously
 * from AppStateUtil or DeviceIdProvider. The lateinit fields are set only in onAttachedToEngine.
 */
package app.migration

import android.content.Context
import com.google.gson.GsonBuilder
import com.orhanobut.hawk.GsonParser
import com.orhanobut.hawk.Hawk
import ge.AppInitializer
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import je.CustomerIdentifier

class MigrationPlugin : FlutterPlugin, MethodCallHandler {

    private lateinit var channel: MethodChannel
    private lateinit var appStateUtil: AppStateUtil
    private lateinit var appContext: Context

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        channel = MethodChannel(flutterPluginBinding.binaryMessenger, "inea_migration")
        channel.setMethodCallHandler(this)

        appStateUtil = AppStateUtil()
        appContext = flutterPluginBinding.applicationContext

        // Stored data is read with a Gson that knows how to (de)serialize CustomerIdentifier
        Hawk.init(flutterPluginBinding.applicationContext)
            .setParser(
                GsonParser(
                    GsonBuilder()
                        .registerTypeAdapter(CustomerIdentifier::class.java, JsonValueSerializer())
                        .registerTypeAdapter(CustomerIdentifier::class.java, JsonValueDeserializer())
                        .create()
                )
            )
            .build()

        AppInitializer.init(flutterPluginBinding.applicationContext)
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        // Only unregisters the handler, so Hawk and the fields keep their state.
        channel.setMethodCallHandler(null)
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        // Each branch gives the value for result.success. Unknown methods reply notImplemented and
        // return early, so no second reply is sent.
        val output = if (call.method == "isLoggedIn") {
            appStateUtil.isLoggedIn
        } else if (call.method == "getCustomerLoginSettings") {
            // Flattens the settings into a map of plain values the channel codec can send. Replies
            // null when no settings are stored.
            appStateUtil.customerLoginSettings?.let {
                mapOf(
                    "customerId" to it.customerId,
                    "login" to it.login,
                    "password" to it.password,
                    "rememberLoginData" to it.rememberLoginData,
                    "loginByFingerprint" to it.loginByFingerprint,
                    "acceptAppTerms" to it.acceptAppTerms
                )
            }
        } else if (call.method == "getCustomerPhone") {
            appStateUtil.customer?.mobilePhone
        } else if (call.method == "clearData") {
            appStateUtil.clearData()
            // Replies true once all six keys are deleted.
            true
        } else if (call.method == "getDeviceId") {
            DeviceIdProvider.getDeviceId(appContext)
        } else if (call.method == "isBiometryEnabled") {
            // Missing settings count as biometry being disabled.
            appStateUtil.customerLoginSettings?.loginByFingerprint ?: false
        } else {
            result.notImplemented()
            return
        }
        result.success(output)
    }
}
