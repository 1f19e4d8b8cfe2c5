/*
 * Turns the debug service's floating button into a draggable overlay that also toggles its debug
 * tables, with two helpers that animate a window to a new spot. The touch listener keeps its
 * gesture state in DebugViewService fields. ACTION_DOWN records the start time and positions, and
 * ACTION_MOVE drags the button and reveals the close frame after 300 ms. ACTION_UP stops the
 * service, handles a tap or finishes a drag.
 */
package com.android.fullhd.adssdk.debug.debug_service_controller

import staq.ViewDistance
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.AnticipateOvershootInterpolator
import android.widget.ImageView
import com.ralretia.phone.tracker.R
import com.android.fullhd.adssdk.debug.DebugViewService

private const val TAG = "DebugViewFloatingButtonController"

/**
 * Lint is silenced because the listener consumes every event and never calls performClick, so taps
 * are recognized by timing instead.
 */
@SuppressLint("ClickableViewAccessibility")
fun DebugViewService.setOnClickFloatingButton() {
    val imgFloatingButton = floatingButton.findViewById<ImageView>(R.id.floatingButton)
    imgFloatingButton.setOnTouchListener { v, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {

                //dành cho việc xác định click
                lastTimeFloatingButtonTouch = System.currentTimeMillis()

                // Both the window position and the raw touch point are kept so ACTION_MOVE can add
                // the finger's delta to where the button started.
                initialX = floatingButtonParams.x
                initialY = floatingButtonParams.y
                initialTouchX = event.rawX
                initialTouchY = event.rawY

                // The idle spot is saved only while the ad table is closed, so a closing tap
                // returns the button to where it sat before the tables opened.
                if (tableAdView.isAttachedToWindow.not()) {
                    //lưu lại vị trí đang đậu
                    lastPositionFloatingIDLEX = floatingButtonParams.x
                    lastPositionFloatingIDLEY = floatingButtonParams.y
                }

                // The close frame is attached hidden at the start of each gesture, and ACTION_UP
                // detaches it again.
                if (closeFrame.isAttachedToWindow.not()) {
                    windowManager.addView(closeFrame, closeFrameParams)
                    closeFrame.visibility = View.GONE
                }


            }

            MotionEvent.ACTION_UP -> {
                // Releasing within 150 of the close frame, as measured by ViewDistance.between,
                // stops the service, and the rest of this branch still runs.
                if (ViewDistance.between(
                        floatingButton, closeFrame
                    ) < 150f
                ) {
                    this.stopSelf()
                }

                val endTimeFloatingButtonTouch = System.currentTimeMillis()
                // A touch under 180 ms counts as a tap; for example, down at 1000 and up at 1120
                // gives 120. Longer touches take the drag path.
                if (endTimeFloatingButtonTouch - lastTimeFloatingButtonTouch < 180) {
                    // If any table is open, the tap closes them all and slides back to the saved
                    // spot; otherwise it opens the ad table, plus the log detail when
                    // currentSpaceAdShowLog is not empty.
                    if (tableAdView.isAttachedToWindow or tableAdLogDetailView.isAttachedToWindow or tableRemoteValueView.isAttachedToWindow) {
                        if (tableAdView.isAttachedToWindow) {
                            windowManager.removeView(tableAdView)
                        }

                        if (tableAdLogDetailView.isAttachedToWindow) {
                            windowManager.removeView(tableAdLogDetailView)
                        }

                        if (tableRemoteValueView.isAttachedToWindow) {
                            windowManager.removeView(tableRemoteValueView)
                        }
                        this.slideToOldPosition(
                            floatingButton,
                            lastPositionFloatingIDLEX,
                            lastPositionFloatingIDLEY
                        )
                    } else {
                        this.slideToTop(floatingButton)
                        this.showTableAdDebug()

                        if (currentSpaceAdShowLog.isNotEmpty()) {
                            this.showTableLogDetailAd(currentSpaceAdShowLog)
                        }
                    }

                } else {

                    // After a drag, tables hidden by ACTION_MOVE are shown again, and the button
                    // returns to the top only while the ad table is open.
                    if (tableAdView.isAttachedToWindow) {
                        tableAdView.visibility = View.VISIBLE

                        this.slideToTop(floatingButton)
                    }

                    if (tableAdLogDetailView.isAttachedToWindow) {
                        tableAdLogDetailView.visibility = View.VISIBLE
                    }

                    if (tableRemoteValueView.isAttachedToWindow) {
                        tableRemoteValueView.visibility = View.VISIBLE
                    }
                }

                // The button snaps to the nearer side edge unless it is already at one. With a
                // 1080-wide display and a 120-wide button, x 700 is past 540 and becomes 960,
                // while x 300 becomes 0.
                if (floatingButtonParams.x != 0 && floatingButtonParams.x != windowManager.defaultDisplay.width - floatingButton.width) {
                    if (floatingButtonParams.x > windowManager.defaultDisplay.width / 2) {
                        floatingButtonParams.x =
                            windowManager.defaultDisplay.width - this.floatingButton.width
                    } else {
                        floatingButtonParams.x = 0
                    }
                    windowManager.updateViewLayout(floatingButton, floatingButtonParams)
                }


                if (closeFrame.isAttachedToWindow) {
                    windowManager.removeView(closeFrame)
                }
            }

            MotionEvent.ACTION_MOVE -> {
                // For example, initialX 0 with a touch down at rawX 50 and now at 130.7 gives x =
                // 0 + 80 after truncation.
                floatingButtonParams.x = initialX + (event.rawX - initialTouchX).toInt()
                floatingButtonParams.y =
                    initialY + (event.rawY - initialTouchY).toInt()
                windowManager.updateViewLayout(floatingButton, floatingButtonParams)

                // Long drag: show the close frame and hide the tables
                if (System.currentTimeMillis() - lastTimeFloatingButtonTouch > 300) {
                    if (closeFrame.isAttachedToWindow) {
                        closeFrame.visibility = View.VISIBLE
                    }

                    if (tableAdView.isAttachedToWindow) {
                        tableAdView.visibility = View.GONE
                    }

                    if (tableAdLogDetailView.isAttachedToWindow) {
                        tableAdLogDetailView.visibility = View.GONE
                    }
                    if (tableRemoteValueView.isAttachedToWindow) {
                        tableRemoteValueView.visibility = View.GONE
                    }
                }


            }
        }
        true
    }
}

/**
 * Animates a window from its current screen location to the given layout position over 250 ms,
 * first pulling back and then overshooting before it settles.
 */
fun DebugViewService.slideToOldPosition(view: View, endX: Int, endY: Int) {
    val location = IntArray(2)
    view.getLocationOnScreen(location)
    val startX = location[0]
    val startY = location[1]

    val animatorX = ValueAnimator.ofInt(startX, endX)
    animatorX.addUpdateListener { animator ->
        if (view.isAttachedToWindow.not()) return@addUpdateListener
        val layoutParams = view.layoutParams as WindowManager.LayoutParams
        layoutParams.x = animator.animatedValue as Int
        windowManager.updateViewLayout(view, layoutParams)
    }

    val animatorY = ValueAnimator.ofInt(startY, endY)
    animatorY.addUpdateListener { animator ->
        if (view.isAttachedToWindow.not()) return@addUpdateListener
        val layoutParams = view.layoutParams as WindowManager.LayoutParams
        layoutParams.y = animator.animatedValue as Int
        windowManager.updateViewLayout(view, layoutParams)
    }

    val animatorSet = AnimatorSet()
    animatorSet.playTogether(animatorX, animatorY)
    animatorSet.duration = 250
    animatorSet.interpolator = AnticipateOvershootInterpolator(1f, 1.2f)
    animatorSet.start()
}

/**
 * Moves a window to the horizontal center, 200 from the top, over 200 ms. With screenWidth 1080
 * and a 120-wide view, the target x is (1080 - 120) / 2 = 480.
 */
fun DebugViewService.slideToTop(view: View) {
    val location = IntArray(2)
    view.getLocationOnScreen(location)
    val startX = location[0]
    val startY = location[1]
    val endX = (screenWidth - view.width) / 2
    val endY = 200

    val animatorX = ValueAnimator.ofInt(startX, endX)
    animatorX.addUpdateListener { animator ->
        if (view.isAttachedToWindow.not()) return@addUpdateListener
        val layoutParams = view.layoutParams as WindowManager.LayoutParams
        layoutParams.x = animator.animatedValue as Int
        windowManager.updateViewLayout(view, layoutParams)
    }

    val animatorY = ValueAnimator.ofInt(startY, endY)
    animatorY.addUpdateListener { animator ->
        if (view.isAttachedToWindow.not()) return@addUpdateListener
        val layoutParams = view.layoutParams as WindowManager.LayoutParams
        layoutParams.y = animator.animatedValue as Int
        windowManager.updateViewLayout(view, layoutParams)
    }

    val animatorSet = AnimatorSet()
    animatorSet.playTogether(animatorX, animatorY)
    animatorSet.duration = 200
    animatorSet.interpolator = AnticipateOvershootInterpolator(1f, 1.2f)
    animatorSet.start()
}
