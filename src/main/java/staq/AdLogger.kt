package staq

import android.util.Log

/** The ads SDK's log, under the tag each caller gives. */
object AdLogger {
    fun debug(tag: Any?, message: String) {
        Log.d(tag.toString(), message)
    }

    fun info(tag: Any?, message: String) {
        Log.i(tag.toString(), message)
    }

    fun warn(tag: Any?, message: String) {
        Log.w(tag.toString(), message)
    }

    fun error(tag: Any?, message: String) {
        Log.e(tag.toString(), message)
    }
}
