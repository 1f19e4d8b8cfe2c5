/*
 * Slides the ad log detail table and the remote value table onto the screen as window overlays,
 * and removes them. Each show function adds its view only if it is not attached yet. It then
 * animates the view's horizontal offset from nearly a screen width away back to zero, picking the
 * side from the floating button's position.
 */
package com.android.fullhd.adssdk.debug.debug_service_controller

import android.animation.ValueAnimator
import android.view.animation.AnticipateOvershootInterpolator
import com.android.fullhd.adssdk.debug.DebugViewService

private val TAG = "DebugViewDetailLogController"

/**
 * Removal is guarded by attachment, so calling it when the table is not shown does nothing.
 */
internal fun DebugViewService.removeLogDetailView() {
    if (tableAdLogDetailView.isAttachedToWindow) {
        windowManager.removeView(tableAdLogDetailView)
    }
}

internal fun DebugViewService.removeRemoteValueView() {
    if (tableRemoteValueView.isAttachedToWindow) {
        windowManager.removeView(tableRemoteValueView)
    }
}

fun DebugViewService.showTableLogDetailAd(spaceName: String) {

    val arr = IntArray(2)
    floatingButton.getLocationOnScreen(arr)

    // True when the button's left edge lies in the left half of the screen; the table then enters
    // from a negative offset.
    val isFloatingViewRight = arr[0] < this.screenWidth / 2

    // On a 1080 px wide screen this is 980, so the animation runs from -980 or 980 to 0.
    var distanceX = screenWidth - 100

    // add table
    if (!tableAdLogDetailView.isAttachedToWindow) {
        windowManager.addView(tableAdLogDetailView, tableAdLogDetailViewParams)
    }
    tableAdLogDetailView.setSpaceName(spaceName)
    tableAdLogDetailView.updateListLog(spaceName)

    floatingButton.bringChildToFront(tableAdLogDetailView)

    ValueAnimator.ofFloat(
        if (isFloatingViewRight) -distanceX.toFloat() else distanceX.toFloat(),
        0f
    ).apply {
        addUpdateListener {
            tableAdLogDetailView.translationX = it.animatedValue as Float
        }
        interpolator = AnticipateOvershootInterpolator(1f, 1.2f)
        duration = 300L
        start()
    }

}

fun DebugViewService.showTableRemoteValue() {

    val arr = IntArray(2)
    floatingButton.getLocationOnScreen(arr)

    val isFloatingViewRight = arr[0] < this.screenWidth / 2

    var distanceX = screenWidth - 100

    // add table
    if (!tableRemoteValueView.isAttachedToWindow) {
        windowManager.addView(tableRemoteValueView, tableRemoteValueViewParams)
    }

    floatingButton.bringChildToFront(tableRemoteValueView)

    ValueAnimator.ofFloat(
        if (isFloatingViewRight) -distanceX.toFloat() else distanceX.toFloat(),
        0f
    ).apply {
        addUpdateListener {
            tableRemoteValueView.translationX = it.animatedValue as Float
        }
        interpolator = AnticipateOvershootInterpolator(1f, 1.2f)
        duration = 300L
        start()
    }

}
