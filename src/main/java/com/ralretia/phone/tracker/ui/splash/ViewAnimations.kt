package com.ralretia.phone.tracker.ui.splash

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation

fun View.slideInFromTop(duration: Int = 500) {
    visibility = View.VISIBLE
    // Starts one view height above and ends at the laid-out position, e.g. 200 px higher for a
    // 200 px view. A view that has not been measured has height 0 and does not move.
    val move = TranslateAnimation(0f, 0f, -height.toFloat(), 0f).apply {
        this.duration = duration.toLong() // Set animation duration
    }

    val fadeInAnimation =
        AlphaAnimation(0f, 1f) // Change transparency / visibility ( 0 = transparent - 1 = visible )
    fadeInAnimation.duration = duration.toLong()
    fadeInAnimation.fillAfter = true
    move.fillAfter = true
    // false lets each child keep its own interpolator. Both children run together over the same
    // duration.
    val animation = AnimationSet(false)
    animation.addAnimation(move)
    animation.addAnimation(fadeInAnimation)
    startAnimation(animation)
}

fun View.slideInFromBottom(duration: Int = 500) {
    visibility = View.VISIBLE

    // Starts one view height below and ends at the laid-out position.
    val move = TranslateAnimation(0f, 0f, height.toFloat(), 0f).apply {
        this.duration = duration.toLong() // Set animation duration
    }

    val fadeInAnimation =
        AlphaAnimation(0f, 1f) // Change transparency / visibility ( 0 = transparent - 1 = visible )
    fadeInAnimation.duration = duration.toLong()
    fadeInAnimation.fillAfter = true
    move.fillAfter = true
    val animation = AnimationSet(false)
    animation.addAnimation(move)
    animation.addAnimation(fadeInAnimation)
    startAnimation(animation)
}
