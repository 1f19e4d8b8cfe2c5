/*
 * Adds a View extension property that returns the nullable lifecycle owner found for the view's
 * tree through ViewTreeLifecycleOwner. HIDDEN deprecation removes it from Kotlin source, while
 * compiled callers can still reach it.
 */
package staq

import android.view.View
import androidx.lifecycle.ViewTreeLifecycleOwner

object ViewLifecycleUtil {
    @Deprecated(
        message = "Replaced by View.findViewTreeLifecycleOwner() from lifecycle module",
        replaceWith = ReplaceWith(
            expression = "findViewTreeLifecycleOwner()",
            imports = arrayOf("androidx.lifecycle.findViewTreeLifecycleOwner")
        ),
        level = DeprecationLevel.HIDDEN
    )
    @JvmStatic
    val View.findLifecycleOwner: pr2?
        get() = ViewTreeLifecycleOwner.a(this)
}
