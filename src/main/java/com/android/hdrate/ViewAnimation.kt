package com.android.hdrate

import android.view.View

/**
 * Pops the view (scales it up and back) and runs [then] once the animation has ended.
 */
internal fun View.animateThen(then: () -> Unit) {
    animate().scaleX(1.3f).scaleY(1.3f).setDuration(150).withEndAction {
        animate().scaleX(1f).scaleY(1f).setDuration(150).withEndAction { then() }
    }
}
