/*
 * Reads the saved device identifier from the default shared preferences, or returns null if none
 * was saved.
 */
package app.migration

import android.content.Context
import android.preference.PreferenceManager

object DeviceIdProvider {

    fun getDeviceId(context: Context): String? {
        return PreferenceManager.getDefaultSharedPreferences(context)
            .getString("device_identifier", null)
    }
}
