/*
 * A non-cancelable loading dialog that inflates a caller-given layout, animates its progress bar
 * toward 95 over five seconds, and stretches to the full screen width with a transparent
 * background. An optional configurator receives the view and dialog first in onCreate and then on
 * each show. The dialog closes itself when the supplied lifecycle reaches ON_DESTROY, and
 * dismiss(minTimeShow) holds it open until it has been visible for that long. getNewInstance
 * builds it on the activity returned by AdsSDK.instance.findLastAppCompatActivity() and returns
 * null when that finds none.
 */
package com.android.fullhd.adssdk.view.loading.dialog

import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ProgressBar
import androidx.annotation.LayoutRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.android.fullhd.adssdk.AdsSDK
import com.ralretia.phone.tracker.R
import com.android.fullhd.adssdk.utils.extension.findLastAppCompatActivity
import staq.runDelayed

class DialogLoadingReward(
    val ctx: Context,
    val mLifecycle: Lifecycle?,
    @LayoutRes val resLayout: Int,
    private val configurator: DialogLoadingConfigurator?
) : Dialog(ctx, configurator?.themeId ?: DialogLoadingConfigurator.defaultThemeId) {
    private var view: View? = null
    private var timeStartShow = System.currentTimeMillis()
    private var currentProgress = 0
    /**
     * The animation alone stops at 95, so the bar does not reach full on its own.
     */
    private val maxProgress = 95
    private fun onViewReady() {
        val animator = ValueAnimator.ofInt(currentProgress, maxProgress)
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.duration = 5000
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            findViewById<ProgressBar>(R.id.progressBarLoading)?.progress = value
        }
        animator.start()
    }

    // Dismisses once the dialog has been visible for at least minTimeShow milliseconds.
    fun dismiss(minTimeShow: Long) {
        // Example: minTimeShow 2000 and shown 500 ms ago gives diff 500 and delay 1500; shown 3000
        // ms ago caps diff at 2000, so delay is 0.
        val diff = minOf(minTimeShow, System.currentTimeMillis() - timeStartShow)
        val delay = (minTimeShow - diff).coerceAtLeast(0)
        runDelayed(this, delay) {
            // isShowing is rechecked because the lifecycle observer or another dismiss may already
            // have closed the dialog when the delay ends.
            if (isShowing) dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflating with no parent drops the layout root's own size params, so the window size set
        // in show governs.
        view = LayoutInflater.from(ctx).inflate(resLayout, null)
        setContentView(view!!)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // Registered in onCreate, which runs on the first show, not at construction.
        autoDismiss()
        onViewReady()
        configurator?.onCreate(view, this)
    }

    override fun show() {
        super.show()

        // Reset here so dismiss(minTimeShow) measures from the latest show rather than from
        // construction.
        timeStartShow = System.currentTimeMillis()
        val displayMetrics = Resources.getSystem().displayMetrics
        val screenWidth = displayMetrics.widthPixels

        // Called after super.show() so the window exists; width is screen width times the percent,
        // e.g. 1080 px at 1f.
        window?.setLayout((screenWidth * getWidthPercent()).toInt(), WindowManager.LayoutParams.MATCH_PARENT)
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        configurator?.onShow(view, this)
    }

    private fun autoDismiss() {
        mLifecycle?.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // The observer removes itself so it fires once and stops holding the dialog.
                    mLifecycle.removeObserver(this)
                    if (isShowing) dismiss()
                }
            }
        })
    }

    private fun getWidthPercent(): Float {
        return 1f
    }

    companion object {
        fun getNewInstance(lifecycle: Lifecycle?, @LayoutRes resLayout: Int, configurator: DialogLoadingConfigurator?): DialogLoadingReward? {
            val activity = AdsSDK.instance.findLastAppCompatActivity() ?: return null
            return DialogLoadingReward(
                ctx = activity,
                lifecycle,
                resLayout,
                configurator
            )
        }
    }
}
