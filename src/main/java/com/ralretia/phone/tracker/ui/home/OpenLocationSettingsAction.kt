/*
 * Opens the system location-source settings from the fragment. Any exception is logged instead of
 * rethrown, for example when no activity handles the intent or the fragment is not attached.
 */
package com.ralretia.phone.tracker.ui.home

import android.content.Intent
import android.provider.Settings
import android.util.Log

internal class OpenLocationSettingsAction(
    private val fragment: HomeFragment
) : Function0<Unit> {
    override fun invoke() {
        try {
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            fragment.startActivity(intent)

        } catch (e: Exception) {
            Log.e("OpenLocationSettings", "getLocation: $e", e)
        }
    }
}
