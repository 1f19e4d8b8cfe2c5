/*
 * Runs a debugging overlay for the ads SDK as a service: a floating button is added over other
 * apps through WindowManager, and table windows for ad state, per-space logs and remote values are
 * created lazily and shown by imported extension functions. An AdCallback registered with AdsSDK
 * refreshes whichever tables are attached when ad events arrive. currentSpaceAdShowLog is shared
 * between the ad table and the log detail table so that only one detail view opens at a time.
 * onDestroy detaches every view still in the window before the callback is unregistered.
 */
package com.android.fullhd.adssdk.debug

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.PixelFormat
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleService
import com.android.fullhd.adssdk.AdsSDK
import com.ralretia.phone.tracker.R
import com.android.fullhd.adssdk.debug.debug_service_controller.removeLogDetailView
import com.android.fullhd.adssdk.debug.debug_service_controller.removeRemoteValueView
import com.android.fullhd.adssdk.debug.debug_service_controller.showTableLogDetailAd
import com.android.fullhd.adssdk.debug.debug_service_controller.showTableRemoteValue
import com.android.fullhd.adssdk.debug.debug_service_controller.setOnClickFloatingButton
import com.android.fullhd.adssdk.debug.debug_service_controller.startCountDownTime
import com.android.fullhd.adssdk.debug.remote.TableRemoteValueView
import com.android.fullhd.adssdk.debug.table_view_ad.TableAdDebugView
import com.android.fullhd.adssdk.debug.table_view_log_detail.StorageLogAdUtil
import com.android.fullhd.adssdk.debug.table_view_log_detail.TableLogDetailView
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.android.fullhd.adssdk.utils.extension.findLastActivityNotExcluded
import com.android.fullhd.adssdk.utils.extension.ads_extension.openAdInspector
import staq.AdCallback
import staq.AdLogger
import staq.AppUtils
import kotlinx.coroutines.Job

class DebugViewService : LifecycleService() {
    /**
     * Lazy because a Service has no base context while its fields are initialised, so
     * getSystemService can only be called once the service is attached, from onCreate onward.
     */
    val windowManager by lazy { getSystemService(Context.WINDOW_SERVICE) as WindowManager }
    /**
     * Apps on Android O and later must use TYPE_APPLICATION_OVERLAY for windows drawn over other
     * apps. Every window in this class uses this value, so this one check covers them all.
     */
    val typeLayoutParam =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else WindowManager.LayoutParams.TYPE_SYSTEM_ALERT

    //close frame at bottom screen
    val closeFrame by lazy {
        // Inflated with a null parent so the root keeps its own layout params and can be handed
        // straight to WindowManager. The cast throws if the layout's root is not a FrameLayout.
        val frame =
            LayoutInflater.from(this).inflate(
                R.layout.layout_close_debug_view_ads_sdk,
                null,
                false
            ) as FrameLayout

        frame
    }
    /**
     * The size is 200 by 200 raw pixels, not dp, anchored bottom-centre. FLAG_NOT_FOCUSABLE keeps
     * key input with whatever app is behind.
     */
    val closeFrameParams =
        WindowManager.LayoutParams(
            200,
            200,
            typeLayoutParam,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        ).apply { gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL }

    //floating button
    val floatingButton by lazy {
        // Uses the same inflation rules as closeFrame. It is first created when onCreate adds it
        // to the window.
        val frame =
            LayoutInflater.from(this).inflate(
                R.layout.layout_floating_button_debug_view_ads_sdk,
                null,
                false
            ) as FrameLayout

        frame
    }

    /**
     * FLAG_NOT_TOUCH_MODAL lets touches outside the wrap-content bounds reach the windows below.
     * FLAG_LAYOUT_NO_LIMITS lets x and y place the button past the screen edges.
     */
    val floatingButtonParams =
        WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            typeLayoutParam,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or WindowManager.LayoutParams.FLAG_FULLSCREEN or WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR,
            PixelFormat.TRANSLUCENT
        ).apply {
            this.gravity = Gravity.TOP or Gravity.LEFT
            this.x = 0
            // screenHeight is a getter declared further down, so it is read here at construction.
            // On a 2400-pixel-tall display the button starts at the left edge, 1200 px from the
            // top.
            this.y = screenHeight.div(2)
        }

    /**
     * The countdown, touch-time, position and expand fields below are public and mutable, but no
     * code in this class reads them.
     */
    var currentTimeCountDown = 0
    /**
     * This is 15000 ms, which is 15 seconds.
     */
    val maxTimeCountDownMillis: Int = 15000
    var lastTimeFloatingButtonTouch: Long = System.currentTimeMillis()
    var lastPositionFloatingIDLEX: Int = 0
    var lastPositionFloatingIDLEY: Int = 200
    var isFloatingButtonExpand = false
    var jobCountDown: Job? = null

    /**
     * As with the fields above, these initial position and touch values are not read anywhere in
     * this class.
     */
    var initialX: Int = 200
    var initialY: Int = 200
    var initialTouchX: Float = 0F
    var initialTouchY: Float = 0F

    /**
     * Holds the space whose log detail is open, and is empty when none is open. The item click
     * sets it and the detail view's back action clears it.
     */
    internal var currentSpaceAdShowLog = ""

    val tableAdView by lazy {
        TableAdDebugView(this).apply {
            this.setOnClickItem {
                // While a detail is shown, further item clicks are ignored, so a second detail
                // window is never added on top.
                if (currentSpaceAdShowLog.isEmpty()) {
                    this@DebugViewService.showTableLogDetailAd(it.spaceName)
                    currentSpaceAdShowLog = it.spaceName
                }
            }
            // The four lambdas handle, in order: the ad inspector, enabling the overlay, opening
            // app settings, and the remote value table. The first three act only when AdsSDK finds
            // a last activity that is not excluded.
            this.setOnClickAdInspector({
                val activity = AdsSDK.instance.findLastActivityNotExcluded()
                if (activity != null)
                    AdsSDK.instance.openAdInspector(activity)
            }, {
                val activity = AdsSDK.instance.findLastActivityNotExcluded()
                if (activity != null) {
                    AppUtils.setOverlayEnabled(this.context, true)
                }
            }, {
                //open setting
                val activity = AdsSDK.instance.findLastActivityNotExcluded()
                if (activity != null) {
                    // Inside apply, this is the TableAdDebugView, so the toast and the settings
                    // call use the view's context.
                    if (this.context != null) {
                        AppUtils.showToast(this.context, "Open setting detail app !")
                    }
                    AppUtils.openAppSettings(this.context, true)
                }

            }, {
                //open table remote config
                runCatching {
                    this@DebugViewService.showTableRemoteValue()
                }
            })
        }
    }
    /**
     * The explicit type is required because the initializer refers to tableAdLogDetailView itself.
     * That lambda only runs after the lazy value exists, so it does not recurse.
     */
    val tableAdLogDetailView: TableLogDetailView by lazy {
        TableLogDetailView(this).apply {
            this.setOnClickBack {
                // Clearing the shared name before removing the view lets tableAdView's item click
                // open a detail again.
                currentSpaceAdShowLog = ""
                this@DebugViewService.removeLogDetailView()
            }
            this.setOnClickSaveLog { space ->
                StorageLogAdUtil.exportLogToFile(this.context, space, {
                    AppUtils.showToast(this.context, "Export done : $it")
                }, {
                    AppUtils.showToast(this.context, "Export failed : $it")
                })
            }
            this.setOnClickClear { space ->
                StorageLogAdUtil.clearLogWithSpace(StorageLogAdUtil.mapSpaceWithLog, space)
                if (this@DebugViewService.tableAdLogDetailView.isAttachedToWindow) {
                    this@DebugViewService.tableAdLogDetailView.setSpaceName(space)
                    this@DebugViewService.tableAdLogDetailView.updateListLog(space)
                }
            }
        }
    }

    val tableRemoteValueView by lazy {
        TableRemoteValueView(this).apply {
            // The back action is the only one wired here, and removal is done by the imported
            // extension function.
            this.setOnClickBack {
                this@DebugViewService.removeRemoteValueView()
            }
        }
    }

    /**
     * Sizes are in pixels from the system display. For example, on 1080x2400 with a 150-px button:
     * width 980, height 2050, y = 1025 + 75 = 1100. floatingButton.height is 0 until the button
     * has been laid out, and lazy fixes these values at first access.
     */
    val tableAdViewParams by lazy {
        val width: Int = screenWidth - 100
        val height: Int = (screenHeight - 200 - (floatingButton.height))

        WindowManager.LayoutParams(
            width,
            height,
            typeLayoutParam,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        ).apply {
            this.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
            this.y = (height.div(2) + (floatingButton.height.div(2)))
        }
    }

    /**
     * Uses the same formula as tableAdViewParams, built as a separate params object for this
     * window.
     */
    val tableAdLogDetailViewParams by lazy {
        val width: Int = screenWidth - 100
        val height: Int = (screenHeight - 200 - (floatingButton.height))
        WindowManager.LayoutParams(
            width,
            height,
            typeLayoutParam,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        ).apply {
            this.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
            this.y = (height.div(2) + (floatingButton.height.div(2)))
        }
    }

    /**
     * Uses the same formula again, as a separate params object for the remote value window.
     */
    val tableRemoteValueViewParams by lazy {
        val width: Int = screenWidth - 100
        val height: Int = (screenHeight - 200 - (floatingButton.height))
        WindowManager.LayoutParams(
            width,
            height,
            typeLayoutParam,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        ).apply {
            this.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
            this.y = (height.div(2) + (floatingButton.height.div(2)))
        }
    }

    /**
     * super.onBind must still run because LifecycleService uses it to dispatch ON_START. Returning
     * null means clients can start this service but not bind to it.
     */
    override fun onBind(intent: Intent): IBinder? {
        super.onBind(intent)
        return null
    }

    override fun onCreate() {
        super.onCreate()
        // If addView throws, for example when the overlay permission is not granted, the service
        // stops itself and logs the error instead of crashing. Steps after the throwing one are
        // skipped, so no callback gets registered.
        runCatching {
            windowManager.addView(floatingButton, floatingButtonParams)
            this@DebugViewService.setOnClickFloatingButton()
            registerAdChange()
            this@DebugViewService.startCountDownTime()
        }.onFailure {
            stopSelf()
            AdLogger.error("DebugViewService", it.toString())
        }

    }

    /**
     * Each view is removed only if attached, because removeView throws for a view that is not in
     * the window. Removal happens before super.onDestroy, which dispatches ON_DESTROY and so
     * unregisters adsCallback.
     */
    override fun onDestroy() {
        if (floatingButton.isAttachedToWindow)
            windowManager.removeView(floatingButton)

        if (closeFrame.isAttachedToWindow)
            windowManager.removeView(closeFrame)

        if (tableAdView.isAttachedToWindow)
            windowManager.removeView(tableAdView)
        if (tableAdLogDetailView.isAttachedToWindow)
            windowManager.removeView(tableAdLogDetailView)
        if (tableRemoteValueView.isAttachedToWindow)
            windowManager.removeView(tableRemoteValueView)

        super.onDestroy()
        AdLogger.info("DebugViewService", "Debug view is destroyed")
    }

    fun registerAdChange() {
        // Both helpers refresh a table only while it is attached, so events that arrive while the
        // tables are closed touch no view.
        fun updateTableAdDebugIfNeed(model: AdModel) {
            if (tableAdView.isAttachedToWindow) {
                tableAdView.updateStateAdModel(model)
            }
        }

        @Synchronized
        fun updateTableLogDetailIfNeed(model: AdModel) {
            if (tableAdLogDetailView.isAttachedToWindow) {
                tableAdLogDetailView.updateListLog(model.spaceName)
            }
        }

        // Every event refreshes both tables except onAdPaidValueListener and
        // onAdSwipeGestureClicked, which refresh only the log detail. onAdOff is the only override
        // that does not call super.
        val adsCallback = object : AdCallback {
            override fun onAdClicked(adsModel: AdModel, id: String) {
                super.onAdClicked(adsModel, id)
                updateTableAdDebugIfNeed(adsModel)
                updateTableLogDetailIfNeed(adsModel)
            }

            override fun onAdClosed(adsModel: AdModel, id: String) {
                super.onAdClosed(adsModel, id)
                updateTableAdDebugIfNeed(adsModel)
                updateTableLogDetailIfNeed(adsModel)
            }

            override fun onAdDismissedFullScreenContent(adsModel: AdModel, id: String) {
                super.onAdDismissedFullScreenContent(adsModel, id)
                updateTableAdDebugIfNeed(adsModel)
                updateTableLogDetailIfNeed(adsModel)
            }

            override fun onAdFailedToLoad(adsModel: AdModel, id: String, error: AdSDKError?) {
                super.onAdFailedToLoad(adsModel, id, error)
                updateTableAdDebugIfNeed(adsModel)
                updateTableLogDetailIfNeed(adsModel)
            }

            override fun onAdFailedToShowFullScreenContent(
                adsModel: AdModel,
                id: String,
                error: AdSDKError?
            ) {
                super.onAdFailedToShowFullScreenContent(adsModel, id, error)
                updateTableAdDebugIfNeed(adsModel)
                updateTableLogDetailIfNeed(adsModel)
            }

            override fun onAdImpression(adsModel: AdModel, id: String) {
                super.onAdImpression(adsModel, id)
                updateTableAdDebugIfNeed(adsModel)
                updateTableLogDetailIfNeed(adsModel)
            }

            override fun onAdLoaded(adsModel: AdModel, id: String) {
                super.onAdLoaded(adsModel, id)
                updateTableAdDebugIfNeed(adsModel)
                updateTableLogDetailIfNeed(adsModel)
            }

            override fun onAdOff(adsModel: AdModel, id: String, error: AdSDKError?) {
                updateTableAdDebugIfNeed(adsModel)
                updateTableLogDetailIfNeed(adsModel)

            }

            override fun onAdOpened(adsModel: AdModel, id: String) {
                super.onAdOpened(adsModel, id)
                updateTableAdDebugIfNeed(adsModel)
                updateTableLogDetailIfNeed(adsModel)
            }

            override fun onAdPaidValueListener(adsModel: AdModel, id: String, bundle: Bundle) {
                super.onAdPaidValueListener(adsModel, id, bundle)
                updateTableLogDetailIfNeed(adsModel)
            }

            override fun onAdShowedFullScreenContent(adsModel: AdModel, id: String) {
                super.onAdShowedFullScreenContent(adsModel, id)
                updateTableAdDebugIfNeed(adsModel)
                updateTableLogDetailIfNeed(adsModel)
            }

            override fun onAdStartLoading(adsModel: AdModel, id: String) {
                super.onAdStartLoading(adsModel, id)
                updateTableAdDebugIfNeed(adsModel)
                updateTableLogDetailIfNeed(adsModel)
            }

            override fun onAdSwipeGestureClicked(adsModel: AdModel, id: String) {
                super.onAdSwipeGestureClicked(adsModel, id)
                updateTableLogDetailIfNeed(adsModel)
            }
        }
        // Registration follows the service lifecycle: added on ON_CREATE and removed on
        // ON_DESTROY. The observer is added after super.onCreate, but LifecycleRegistry brings a
        // new observer up to the current state, so ON_CREATE is still delivered.
        this.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_CREATE -> {
                        AdsSDK.instance.addCallback(adsCallback)
                    }
                    Lifecycle.Event.ON_DESTROY -> {
                        AdsSDK.instance.removeCallback(adsCallback)
                    }
                    else -> {}
                }
            }
        })
    }

    /**
     * Resources.getSystem() returns system-wide metrics, not this service's own configuration.
     * Nothing in this class calls this function.
     */
    fun getDisplayMetrics(): DisplayMetrics {
        return Resources.getSystem().displayMetrics
    }

    /**
     * These getters recompute on every read, so they follow rotation. The lazily built table
     * params keep the values from their first access.
     */
    val screenWidth: Int
        get() = Resources.getSystem().displayMetrics.widthPixels

    val screenHeight: Int
        get() = Resources.getSystem().displayMetrics.heightPixels
}
