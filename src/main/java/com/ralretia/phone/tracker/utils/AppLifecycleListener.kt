/*
 * Logs a tracking event whenever the observed lifecycle reaches stop.
 */
package com.ralretia.phone.tracker.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class AppLifecycleListener : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        // app in foreground
    }

    /**
     * Only stop is reported; onStart does nothing.
     */
    override fun onStop(owner: LifecycleOwner) {
        Tracking.logEvent("in_background")
    }
}
