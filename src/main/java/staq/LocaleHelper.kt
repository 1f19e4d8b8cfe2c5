package staq

import android.content.Context

object LocaleHelper {
    /**
     * The context the activity runs in. No language is chosen in the app yet, so it is the
     * system's, unchanged.
     */
    fun wrap(context: Context?): Context? = context
}
