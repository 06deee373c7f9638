/*
 * Reads the customer token, profile and login settings that Hawk stores under fixed keys, and
 * deletes those along with related registration flags. Hawk must be initialised before any
 * property is read.
 */
package app.migration

import com.orhanobut.hawk.Hawk
import pl.quanenex.inea.domain.Customer
import pl.quanenex.inea.domain.CustomerLoginSettings
import pl.quanenex.inea.domain.IneaToken

class AppStateUtil {

    val customerToken: IneaToken?
        @Synchronized
        get() = Hawk.get<IneaToken>("AppStateUtil:CUSTOMER_TOKEN_KEY")

    /**
     * Returns null when nothing is stored under this key.
     */
    val customer: Customer?
        get() = Hawk.get<Customer?>("AppStateUtil:CUSTOMER_DATA_KEY", null)

    val customerLoginSettings: CustomerLoginSettings?
        get() = Hawk.get<CustomerLoginSettings?>("AppStateUtil:CUSTOMER_SETTINGS_DATA_KEY", null)

    // Logged in only with a stored token and a known, non-anonymous customer
    val isLoggedIn: Boolean
        @Synchronized
        get() = customerToken != null && !(customer?.isAnonymous ?: true)

    /**
     * Deletes six keys, including a system token and two registration flags that no property here
     * reads.
     */
    fun clearData() {
        Hawk.delete("AppStateUtil:SYSTEM_TOKEN_KEY")
        Hawk.delete("AppStateUtil:CUSTOMER_TOKEN_KEY")
        Hawk.delete("AppStateUtil:CUSTOMER_DATA_KEY")
        Hawk.delete("AppStateUtil:CUSTOMER_SETTINGS_DATA_KEY")
        Hawk.delete("DEVICE_WAS_REGISTERED")
        Hawk.delete("FIREBASE_TOKEN_WAS_REGISTERED_KEY")
    }
}
