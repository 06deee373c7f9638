/*
 * Replays a saved state through the plugin outside the normal test run. Each non-null part goes
 * under its Hawk key, the device id goes into the default preferences, and then each listed
 * method's reply is printed.
 */
package pl.weldetix.inea_any_app_mobile

import android.preference.PreferenceManager
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import pl.quanenex.inea.domain.Customer
import pl.quanenex.inea.domain.CustomerLoginSettings
import pl.quanenex.inea.domain.IneaToken

/**
 * The start: launches MainActivity, stores the state in the file -Dstate names as the earlier
 * version did, sends the methods -Dcalls lists on inea_migration and prints each reply.
 * The plain test run leaves it out: mvn test -Dtest=Start -Dstate=FILE -Dcalls=a,b
 */
@RunWith(RobolectricTestRunner::class)
class Start {

    /**
     * Gson fills these fields by name, and a key missing from the JSON leaves its field null.
     */
    class State(
        val token: IneaToken?,
        val customer: Customer?,
        val settings: CustomerLoginSettings?,
        val deviceId: String?
    )

    @Test
    fun run() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        /**
         * Without -Dstate, the path is null and the File constructor throws.
         */
        val state = Gson().fromJson(File(System.getProperty("state")).readText(), State::class.java)
        state.token?.let { Hawk.put(TOKEN_KEY, it) }
        state.customer?.let { Hawk.put(CUSTOMER_KEY, it) }
        state.settings?.let { Hawk.put(SETTINGS_KEY, it) }
        /**
         * A null deviceId makes putString remove the key, so getDeviceId then replies null.
         */
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
            .putString("device_identifier", state.deviceId).commit()
        for (method in System.getProperty("calls").split(",")) {
            // single() throws unless the method gives exactly one reply.
            println("$method -> ${activity.flutterEngine!!.dartExecutor.call(method).single()}")
        }
    }
}
