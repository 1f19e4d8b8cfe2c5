package staq

import android.content.Context

/**
 * A server that is unavailable while this device is online is taken as under maintenance.
 */
fun Context.checkMaintantenceServer(): Boolean = AppUtils.isNetworkConnected(this)
