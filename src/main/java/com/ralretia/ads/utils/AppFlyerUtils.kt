package com.ralretia.ads.utils

import android.os.Bundle
import timber.log.Timber

/**
 * Ad revenue for the attribution service. No attribution SDK is part of this build, so the
 * revenue bundle is only logged.
 */
object AppFlyerUtils {
    fun trackRevenue(bundle: Bundle) {
        Timber.tag("AppFlyer").d("revenue: %s", bundle)
    }
}
