/*
 * Launches MainActivity under Robolectric and calls its plugin as the Dart side would. Tests seed
 * Hawk or the default SharedPreferences, then expect exactly one reply, so a missing or doubled
 * reply fails. Further tests check handler removal on destroy, the secure flag, and how Hawk
 * stores a CustomerIdentifier.
 */
package pl.weldetix.inea_any_app_mobile

import android.preference.PreferenceManager
import android.util.Base64
import android.view.WindowManager.LayoutParams.FLAG_SECURE
import com.orhanobut.hawk.Hawk
import io.flutter.plugin.common.BinaryMessenger
import je.CustomerIdentifier
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import pl.quanenex.inea.domain.Customer
import pl.quanenex.inea.domain.CustomerLoginSettings
import pl.quanenex.inea.domain.IneaToken

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var dart: BinaryMessenger

    /**
     * In order, these are customerId, login, password, rememberLoginData, loginByFingerprint and
     * acceptAppTerms, as the expected map below shows.
     */
    private val settings = CustomerLoginSettings("7", "jan", "pw", true, true, false)

    @Before
    fun launch() {
        // setup() runs create, start and resume, so the engine and its messenger exist before any
        // test.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        dart = controller.get().flutterEngine!!.dartExecutor
    }

    @Test
    fun launchRegistersPluginOnChannel() {
        assertEquals(listOf(false), dart.call("isLoggedIn"))
    }

    @Test
    fun isLoggedInNeedsTokenAndNonAnonymousCustomer() {
        // A customer alone is not enough, because the token is still missing.
        Hawk.put(CUSTOMER_KEY, Customer(customerId = "7"))
        assertEquals(listOf(false), dart.call("isLoggedIn"))
        Hawk.put(TOKEN_KEY, IneaToken("bearer", "abc"))
        assertEquals(listOf(true), dart.call("isLoggedIn"))
        // Even with the token present, a blank customerId makes the customer anonymous, and a
        // missing customer also gives false.
        Hawk.put(CUSTOMER_KEY, Customer(customerId = " "))
        assertEquals(listOf(false), dart.call("isLoggedIn"))
        Hawk.delete(CUSTOMER_KEY)
        assertEquals(listOf(false), dart.call("isLoggedIn"))
    }

    @Test
    fun customerLoginSettings() {
        assertEquals(listOf(null), dart.call("getCustomerLoginSettings"))
        Hawk.put(SETTINGS_KEY, settings)
        val expected = mapOf(
            "customerId" to "7", "login" to "jan", "password" to "pw",
            "rememberLoginData" to true, "loginByFingerprint" to true, "acceptAppTerms" to false
        )
        assertEquals(listOf(expected), dart.call("getCustomerLoginSettings"))
    }

    @Test
    fun customerPhone() {
        assertEquals(listOf(null), dart.call("getCustomerPhone"))
        Hawk.put(CUSTOMER_KEY, Customer(customerId = "7", mobilePhone = "600100200"))
        assertEquals(listOf("600100200"), dart.call("getCustomerPhone"))
    }

    @Test
    fun clearDataDeletesEveryKeyItNames() {
        // Only these six keys are seeded, so a count of zero proves clearData removed each of
        // them.
        val keys = listOf(TOKEN_KEY, CUSTOMER_KEY, SETTINGS_KEY, "AppStateUtil:SYSTEM_TOKEN_KEY",
            "DEVICE_WAS_REGISTERED", "FIREBASE_TOKEN_WAS_REGISTERED_KEY")
        keys.forEach { Hawk.put(it, "x") }
        assertEquals(listOf(true), dart.call("clearData"))
        assertEquals(0L, Hawk.count())
    }

    @Test
    fun deviceId() {
        // The device id comes from the default SharedPreferences under device_identifier, not from
        // Hawk.
        assertEquals(listOf(null), dart.call("getDeviceId"))
        PreferenceManager.getDefaultSharedPreferences(controller.get()).edit()
            .putString("device_identifier", "dev-1").commit()
        assertEquals(listOf("dev-1"), dart.call("getDeviceId"))
    }

    @Test
    fun biometry() {
        // With no settings stored, the reply is false rather than null.
        assertEquals(listOf(false), dart.call("isBiometryEnabled"))
        Hawk.put(SETTINGS_KEY, settings)
        assertEquals(listOf(true), dart.call("isBiometryEnabled"))
    }

    @Test
    fun unknownMethodRepliesNotImplementedOnce() {
        assertEquals(listOf("notImplemented"), dart.call("nope"))
    }

    @Test
    fun destroyRemovesHandler() {
        // After destroy, the channel has no handler left, so the messenger's own notImplemented
        // answers.
        controller.pause().stop().destroy()
        assertEquals(listOf("notImplemented"), dart.call("isLoggedIn"))
    }

    @Test
    fun windowIsSecureWhilePaused() {
        val window = controller.get().window
        // FLAG_SECURE is set on pause and cleared on resume, so screenshots and the recents
        // preview are blocked only while the app is in the background.
        controller.pause()
        assertEquals(FLAG_SECURE, window.attributes.flags and FLAG_SECURE)
        controller.resume()
        assertEquals(0, window.attributes.flags and FLAG_SECURE)
    }

    @Test
    fun customerIdentifierIsStoredAsJsonString() {
        Hawk.put("id", CustomerIdentifier("c-1"))
        // Hawk keeps its entries in the Hawk2 preferences file. The part after '@' Base64-decodes
        // to JSON, here the bare string "c-1" rather than an object.
        val stored = controller.get().getSharedPreferences("Hawk2", 0).getString("id", "")!!
        assertEquals("\"c-1\"", String(Base64.decode(stored.substringAfter('@'), 0)))
        assertEquals(CustomerIdentifier("c-1"), Hawk.get("id"))
    }
}
