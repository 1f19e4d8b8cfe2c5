package com.android.fullhd.adssdk.debug.debug_service_controller

import android.animation.ValueAnimator
import android.view.animation.AnticipateOvershootInterpolator
import com.android.fullhd.adssdk.debug.DebugViewService

private const val TAG = "DebugViewTableController"
fun DebugViewService.showTableAdDebug() {
    // Lấy vị trí của nút floatingButton
    val location = IntArray(2)
    floatingButton.getLocationOnScreen(location)
    val xButton = location[0] // Vị trí x của nút trên màn hình

    // Xác định nút nằm bên trái hay bên phải
    val isLeftSide = xButton < screenWidth / 2
    // The table slides in from the button's side. For example, on a screen 1080 wide it starts 980
    // px off that side and ends at translationX 0.
    val offset = screenWidth - 100
    val screenHeight = screenHeight

    val buttonHeight = floatingButton.height
    // Hiển thị tableAdView nếu chưa gắn vào WindowManager
    if (tableAdView.isAttachedToWindow.not()) {
        windowManager.addView(tableAdView, tableAdViewParams)
    }
    tableAdView.updateListAdModelFromConfig()
    floatingButton.bringChildToFront(tableAdView)

    // Khởi tạo ValueAnimator
    val animator = ValueAnimator.ofFloat(
        if (isLeftSide) (-offset).toFloat() else offset.toFloat(), 0f
    )
    animator.addUpdateListener {
        tableAdView.translationX = it.animatedValue as Float
    }
    animator.interpolator = AnticipateOvershootInterpolator(1f, 1.2f)

    // Chạy animator
    animator.duration = 300
    animator.start()
}
