package com.ralretia.phone.tracker.utils.extension

import android.app.Activity
import android.os.Handler
import android.os.Looper
import staq.AppConstants
import kotlin.random.Random

/**
 * Tamper check: a build running under another package than the published one
 * ([AppConstants.packageName]) has its activity finished after a random delay of 10 to 30 s.
 */
fun finishAfterRandomDelay(activity: Activity) {
    if (activity.packageName == AppConstants.packageName) return
    Handler(Looper.getMainLooper()).postDelayed({
        if (!activity.isFinishing) activity.finish()
    }, Random.nextLong(10_000L, 30_000L))
}
