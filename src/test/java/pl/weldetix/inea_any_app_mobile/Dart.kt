/*
 * Lets JVM tests act as the Dart side of the inea_migration channel, and names the Hawk keys the
 * app's state is stored under.
 */
package pl.weldetix.inea_any_app_mobile

import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

const val TOKEN_KEY = "AppStateUtil:CUSTOMER_TOKEN_KEY"
const val CUSTOMER_KEY = "AppStateUtil:CUSTOMER_DATA_KEY"
const val SETTINGS_KEY = "AppStateUtil:CUSTOMER_SETTINGS_DATA_KEY"

/**
 * Plays Flutter's Dart side: sends [method] on inea_migration and gives every reply, with
 * "notImplemented" standing for that one.
 */
fun BinaryMessenger.call(method: String): List<Any?> {
    val replies = mutableListOf<Any?>()
    // The list holds every reply only because the messenger runs the handler before send returns.
    // A double reply or no reply shows up as two entries or none.
    send("inea_migration", MethodCall(method), object : MethodChannel.Result {
        override fun success(result: Any?) {
            replies += result
        }

        override fun notImplemented() {
            replies += "notImplemented"
        }
    })
    return replies
}
