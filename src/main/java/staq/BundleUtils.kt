package staq

import android.os.Bundle

object BundleUtils {
    /**
     * A Bundle of string values, one per pair.
     */
    fun of(vararg pairs: Pair<String, String?>): Bundle =
        Bundle().apply { pairs.forEach { (key, value) -> putString(key, value) } }
}
