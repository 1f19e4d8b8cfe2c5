package staq

import android.os.Handler
import android.os.Looper

/**
 * Runs [action] on the main thread after [delayMillis]; [owner] is the caller the delay is for.
 */
fun runDelayed(owner: Any, delayMillis: Long, action: () -> Unit) {
    Handler(Looper.getMainLooper()).postDelayed({ action() }, delayMillis)
}
