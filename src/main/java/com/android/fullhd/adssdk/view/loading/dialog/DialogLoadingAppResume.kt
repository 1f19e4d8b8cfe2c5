package com.android.fullhd.adssdk.view.loading.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.utils.extension.findLastAppCompatActivity

/**
 * The loading dialog put up before an app-open ad shown on resume; like DialogLoadingReward without its progress
 * animation. It cannot be cancelled by the user and goes away with its lifecycle.
 */
class DialogLoadingAppResume(
    val ctx: Context,
    val mLifecycle: Lifecycle?,
    @LayoutRes val resLayout: Int,
    private val configurator: DialogLoadingConfigurator?
) : Dialog(ctx, configurator?.themeId ?: DialogLoadingConfigurator.defaultThemeId) {
    private var view: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        view = LayoutInflater.from(ctx).inflate(resLayout, null)
        setContentView(view!!)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        mLifecycle?.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    mLifecycle.removeObserver(this)
                    if (isShowing) dismiss()
                }
            }
        })
        configurator?.onCreate(view, this)
    }

    override fun show() {
        super.show()
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        configurator?.onShow(view, this)
    }

    companion object {
        fun getNewInstance(lifecycle: Lifecycle?, @LayoutRes resLayout: Int, configurator: DialogLoadingConfigurator?): DialogLoadingAppResume? {
            // Needs an activity context: none found gives no dialog.
            val activity = AdsSDK.instance.findLastAppCompatActivity() ?: return null
            return DialogLoadingAppResume(activity, lifecycle, resLayout, configurator)
        }
    }
}
