/*
 * Kotlin extension helpers for the ads SDK: a network check, app version lookups, queries over the
 * activity collection held by AdsSDK, one-shot lifecycle hooks, and fan-out of ad events. Each
 * report function passes its event to AdsSDK's global adCallback first, then to the optional
 * per-call callback, then writes a StorageLogAdUtil entry named after the event. The activity
 * lookups scan the activities collection in iteration order and return the last match, so they
 * only see activities registered through addActivity. The lifecycle helpers run an action at once
 * when there is no lifecycle or it is already resumed, and otherwise wait for the next resume.
 */
package com.android.fullhd.adssdk.utils.extension

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.fragment.NavHostFragment
import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.debug.table_view_log_detail.StorageLogAdUtil
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.google.android.gms.ads.AdActivity
import staq.AdCallback
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import staq.runDelayed

const val TAG = "AdsSDKExtension"

fun Context.hasInternetConnection(): Boolean {
    return try {
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val capabilities =
            connectivityManager!!.getNetworkCapabilities(connectivityManager.activeNetwork)
        // A null capabilities object, returned when no active network is reported, gives false.
        capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    } catch (e: Exception) {
        // Any failure, including a null ConnectivityManager tripping the !! above, is reported as
        // connected.
        true
    }
}

/**
 * Returns -1 when the package lookup fails.
 */
internal fun Application.getVersionCode(): Long {
    var longCode = -1L
    try {
        val info: PackageInfo = packageManager.getPackageInfo(packageName, 0)
        // From API 28 on, longVersionCode is read; older releases widen the int versionCode.
        longCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            info.longVersionCode
        } else {
            info.versionCode.toLong()
        }
    } catch (e: Exception) {
        // Ignore
    }
    return longCode
}

/**
 * Returns an empty string when the package lookup throws.
 */
fun Application.getVersionName(): String {
    var longCode = ""
    try {
        val info: PackageInfo = packageManager.getPackageInfo(packageName, 0)
        longCode = info.versionName
    } catch (e: Exception) {
        // Ignore
    }
    return longCode
}

fun AdsSDK.addActivity(activity: Activity) {
    activities.add(activity)
}

fun AdsSDK.removeActivity(activity: Activity) {
    activities.remove(activity)
}

/**
 * The Google Mobile Ads AdActivity always counts as excluded; any other activity is matched by its
 * fully qualified class name against AdsSDK.excludedActivityNames.
 */
fun isExcludedActivity(activity: Activity?): Boolean {
    return activity is AdActivity || activity?.javaClass?.name in AdsSDK.excludedActivityNames
}

/**
 * The top activity is the last unfinished one, whether or not it is excluded itself.
 */
fun AdsSDK.isTopActivityExcluded(): Boolean {
    return isExcludedActivity(findLastUnfinishedActivity())
}

fun AdsSDK.getActivities(): Set<Activity> {
    return activities
}

/**
 * Matching is by exact class name, so subclasses of an excepted class are still finished.
 */
fun AdsSDK.finishActivitiesExcept(vararg except: Class<*>) {
    // runCatching swallows the first exception, and any activities left in the loop are then not
    // finished.
    runCatching {
        val excludedNames = except.map { it.name }

        // The snapshot lets the collection change, for example through removeActivity, while
        // activities are being finished.
        activities.toList()
            .filterNot { it.javaClass.name in excludedNames }
            .forEach { activity ->
                if (!activity.isFinishing && !activity.isDestroyed) {
                    activity.finish()
                }
            }
    }
}

/**
 * Example: for [A, B finishing, C] it returns C, and for [A, B finishing] it returns A. Destroyed
 * but not finishing activities still qualify.
 */
fun AdsSDK.findLastUnfinishedActivity(): Activity? {
    var lastUnfinishedActivity: Activity? = null

    for (activity in activities) {
        if (!activity.isFinishing) {
            lastUnfinishedActivity = activity
        }
    }

    return lastUnfinishedActivity
}

fun AdsSDK.findLastActivityNotExcluded(): Activity? {
    // Excluded activities are dropped before the search, so for [A, AdActivity] this returns A,
    // while findLastUnfinishedActivity would return the AdActivity.
    return activities.filter { !isExcludedActivity(it) }.findLast { !it.isFinishing }
}

fun AdsSDK.findLastAppCompatActivity(): AppCompatActivity? {
    return activities.findLast { it is AppCompatActivity && !it.isFinishing }
        as? AppCompatActivity
}

/**
 * True only for a NavHostFragment holding exactly one child fragment, which
 * getCurrentFragmentClass reads as the current destination.
 */
internal fun Fragment.hasSingleChildFragment(): Boolean {
    if (this is NavHostFragment) {
        val fragmentCurrent = childFragmentManager.fragments
        if (fragmentCurrent.size == 1) {
            return true
        }
    }
    return false
}

/**
 * Returns null when there is no unfinished AppCompatActivity. Only the first top-level fragment
 * that passes hasSingleChildFragment is used; without one, the activity class stands in for the
 * screen.
 */
internal fun AdsSDK.getCurrentFragmentClass(): Class<*>? {
    val activity = AdsSDK.findLastAppCompatActivity() ?: return null
    val fragments: List<Fragment> = activity
        .supportFragmentManager
        .fragments
    return fragments.find {
        it.hasSingleChildFragment()
    }?.let {
        // NavController topDestination
        it.childFragmentManager.fragments[0].javaClass
    } ?: run {
        // Activity
        activity.javaClass
    }
}

/**
 * The observer removes itself before invoking, so the callback runs at most once. On an already
 * destroyed activity, no event arrives and it never runs.
 */
fun AppCompatActivity.runOnDestroy(onDestroy: () -> Unit) {
    lifecycle.addObserver(
        object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                lifecycle.removeObserver(this)
                onDestroy.invoke()
            }
        },
    )
}

/**
 * If the activity is already resumed, the catch-up events dispatched by addObserver include
 * ON_RESUME, so the callback fires during registration.
 */
fun AppCompatActivity.runOnResumed(onResumed: () -> Unit) {
    lifecycle.addObserver(
        object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                lifecycle.removeObserver(this)
                onResumed.invoke()
            }
        },
    )
}

/**
 * Fires once at the next ON_STOP, even when the activity is already stopped at registration.
 */
fun AppCompatActivity.runOnStopped(onStopped: () -> Unit) {
    lifecycle.addObserver(
        object : DefaultLifecycleObserver {
            override fun onStop(owner: LifecycleOwner) {
                super.onStop(owner)
                lifecycle.removeObserver(this)
                onStopped.invoke()
            }
        },
    )
}

fun AdsSDK.reportAdClosed(mAdCallback: AdCallback?, id: String, adsModel: AdModel) {
    this.adCallback.onAdClosed(adsModel, id)
    mAdCallback?.onAdClosed(adsModel, id)
    StorageLogAdUtil.putLog(adsModel, id, "onAdClosed")
}

internal fun AdsSDK.reportAdClicked(mAdCallback: AdCallback?, id: String, adsModel: AdModel) {
    this.adCallback.onAdClicked(adsModel, id)
    mAdCallback?.onAdClicked(adsModel, id)
    StorageLogAdUtil.putLog(adsModel, id, "onAdClicked")
}

internal fun AdsSDK.reportAdSwipeGestureClicked(
    mAdCallback: AdCallback?,
    id: String,
    adsModel: AdModel
) {
    this.adCallback.onAdSwipeGestureClicked(adsModel, id)
    mAdCallback?.onAdSwipeGestureClicked(adsModel, id)
    StorageLogAdUtil.putLog(adsModel, id, "onAdSwipeGestureClicked")
}

internal fun AdsSDK.reportAdDismissedFullScreenContent(
    mAdCallback: AdCallback?,
    id: String,
    adsModel: AdModel
) {
    this.adCallback.onAdDismissedFullScreenContent(adsModel, id)
    mAdCallback?.onAdDismissedFullScreenContent(adsModel, id)
    StorageLogAdUtil.putLog(adsModel, id, "onAdDismissedFullScreenContent")
}

internal fun AdsSDK.reportAdImpression(mAdCallback: AdCallback?, id: String, adsModel: AdModel) {
    this.adCallback.onAdImpression(adsModel, id)
    mAdCallback?.onAdImpression(adsModel, id)
    StorageLogAdUtil.putLog(adsModel, id, "onAdImpression")
}

internal fun AdsSDK.reportAdLoaded(mAdCallback: AdCallback?, id: String, adsModel: AdModel) {
    this.adCallback.onAdLoaded(adsModel, id)
    mAdCallback?.onAdLoaded(adsModel, id)
    StorageLogAdUtil.putLog(adsModel, id, "onAdLoaded")
}

internal fun AdsSDK.reportAdShowedFullScreenContent(
    mAdCallback: AdCallback?,
    id: String,
    adsModel: AdModel
) {
    this.adCallback.onAdShowedFullScreenContent(adsModel, id)
    mAdCallback?.onAdShowedFullScreenContent(adsModel, id)
    StorageLogAdUtil.putLog(adsModel, id, "onAdShowedFullScreenContent")
}

internal fun AdsSDK.reportAdOpened(mAdCallback: AdCallback?, id: String, adsModel: AdModel) {
    this.adCallback.onAdOpened(adsModel, id)
    mAdCallback?.onAdOpened(adsModel, id)
    StorageLogAdUtil.putLog(adsModel, id, "onAdOpened")
}

fun AdsSDK.reportAdOff(mAdCallback: AdCallback?, id: String, adsModel: AdModel, error: AdSDKError?) {
    this.adCallback.onAdOff(adsModel, id, error)
    mAdCallback?.onAdOff(adsModel, id, error)
    // A null error is logged as the text "null".
    StorageLogAdUtil.putLog(adsModel, id, "onAdOff", "$error")
}

/**
 * The paid-value bundle reaches both callbacks but is not written to the log.
 */
fun AdsSDK.reportAdPaidValue(mAdCallback: AdCallback?, id: String, adsModel: AdModel, bundle: Bundle) {
    this.adCallback.onAdPaidValueListener(adsModel, id, bundle)
    mAdCallback?.onAdPaidValueListener(adsModel, id, bundle)
    StorageLogAdUtil.putLog(adsModel, id, "onAdPaidValueListener")
}

fun AdsSDK.reportAdStartLoading(mAdCallback: AdCallback?, id: String, adsModel: AdModel) {
    this.adCallback.onAdStartLoading(adsModel, id)
    mAdCallback?.onAdStartLoading(adsModel, id)
    StorageLogAdUtil.putLog(adsModel, id, "onAdStartLoading")
}

/**
 * dismissByUserClick is forwarded to both callbacks but left out of the log entry.
 */
fun AdsSDK.reportAdDismiss(
    mAdCallback: AdCallback?,
    id: String,
    adsModel: AdModel,
    dismissByUserClick: Boolean
) {
    adCallback.onAdDismiss(adsModel, id, dismissByUserClick)
    mAdCallback?.onAdDismiss(adsModel, id, dismissByUserClick)
    StorageLogAdUtil.putLog(adsModel, id, "onAdDismiss")
}

/**
 * Unlike most report functions above, adsModel comes before id here and in
 * reportAdFailedToShowFullScreenContent.
 */
fun AdsSDK.reportAdFailedToLoad(
    mAdCallback: AdCallback?,
    adsModel: AdModel,
    id: String,
    error: AdSDKError?
) {
    adCallback.onAdFailedToLoad(adsModel, id, error)
    mAdCallback?.onAdFailedToLoad(adsModel, id, error)
    StorageLogAdUtil.putLog(adsModel, id, "onAdFailedToLoad", "$error")
}

fun AdsSDK.reportAdFailedToShowFullScreenContent(
    mAdCallback: AdCallback?,
    adsModel: AdModel,
    id: String,
    error: AdSDKError?
) {
    adCallback.onAdFailedToShowFullScreenContent(adsModel, id, error)
    mAdCallback?.onAdFailedToShowFullScreenContent(adsModel, id, error)
    StorageLogAdUtil.putLog(adsModel, id, "onAdFailedToShowFullScreenContent", "$error")
}

// Once resumed, waits 300 ms and checks the state again before running the action.
fun Lifecycle?.runInResumeDelayWhenChangeState(onActon: () -> Unit) {
    val lifecycle = this
    // Without a lifecycle there is nothing to wait for, so the action runs right away.
    if (lifecycle == null) {
        onActon.invoke()
        return
    }

    // When already resumed, the action runs at once, with no 300 ms wait.
    if (lifecycle.currentState == Lifecycle.State.RESUMED) {
        onActon.invoke()
    } else {
        lifecycle.addObserver(
            object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_RESUME) {
                        lifecycle.removeObserver(this)
                        // Re-entering the function after the delay makes the check repeat: if the
                        // state has left RESUMED, a new observer waits for the following resume.
                        // The action runs only once a check finds RESUMED.
                        runDelayed(this, 300L) {
                            lifecycle.runInResumeDelayWhenChangeState(onActon)
                        }
                    }
                }
            }
        )
    }
}

/**
 * Same as runInResumeDelayWhenChangeState but without the delay or re-check: the action runs on
 * the first ON_RESUME. On a destroyed lifecycle, it never runs.
 */
fun Lifecycle?.runWhenResumed(onActon: () -> Unit) {
    val lifecycle = this
    if (lifecycle == null) {
        onActon.invoke()
        return
    }

    if (lifecycle.currentState == Lifecycle.State.RESUMED) {
        onActon.invoke()
    } else {
        lifecycle.addObserver(
            object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_RESUME) {
                        lifecycle.removeObserver(this)
                        onActon.invoke()
                    }
                }
            }
        )
    }
}

/**
 * The string must be non-empty and hold only digits and dots, so "1.2.3" and "." match, while "",
 * "-1" and "1e5" do not.
 */
fun isNumericString(input: String): Boolean = Regex("^[0-9.]+$").matches(input)
