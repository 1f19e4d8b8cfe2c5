/*
 * Hosts the app's navigation graph and runs its startup. onCreate styles the status bar, picks the
 * graph's start screen from the stored password, starts a Remote Config fetch whose timing is
 * logged once per process through runOnce and the companion flag, then launches startup work that
 * moves back to the main thread to set up app-open and interstitial ads. A network callback is
 * registered in onResume and removed in onPause, and taps outside a focused EditText dismiss the
 * keyboard.
 */
package com.ralretia.phone.tracker.ui

import android.app.Dialog
import android.content.Context
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.tasks.Task
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.ralretia.ads.AdsController
import com.ralretia.phone.tracker.R
import com.ralretia.phone.tracker.utils.MMKVUtils
import com.ralretia.phone.tracker.utils.Tracking
import com.ralretia.phone.tracker.utils.ads.AppOpenManager
import com.ralretia.phone.tracker.utils.ads.InterUtils
import com.ralretia.phone.tracker.utils.extension.finishAfterRandomDelay
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import staq.AppUtils
import staq.BundleUtils
import staq.LocaleHelper

@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity() {


    /**
     * Lazy so getSystemService runs only after the activity has its context; a plain field
     * initializer would run during construction, before attachBaseContext.
     */
    private val connectivityManagerLazy = lazy { getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager }
    fun fetchRemoteConfig() {
        val startTime = System.currentTimeMillis()
        val remoteConfig = Firebase.remoteConfig
        remoteConfig.setConfigSettingsAsync(
            remoteConfigSettings {
                // A zero interval lets every launch fetch fresh values instead of reusing cached
                // ones.
                minimumFetchIntervalInSeconds = 0
            }
        )

        // On failure both listeners can fire, but runOnce lets only the first one log the timing
        // event.
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener(this) { task ->
                onRemoteConfigFetched(remoteConfig,this,startTime,task)

            }
            .addOnFailureListener { e ->
                onRemoteConfigFailed(this,startTime,e)
            }
    }
    fun initOpenApp() {
        // The loading dialog uses a full-screen light theme and cannot be cancelled, so only
        // AppOpenManager's dismiss callback closes it.
        val dialogInterNormal = Dialog(this, android.R.style.Theme_Light)
        dialogInterNormal.setCancelable(false)
        dialogInterNormal.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogInterNormal.setContentView(R.layout.dialog_loading_ad)
        AppOpenManager(
            this,
            {
                // Exceptions from show or dismiss are swallowed so that ad callbacks cannot crash
                // the activity.
                try {
                    dialogInterNormal.show()
                } catch (e: Exception) {

                }
            },
            {
                try {
                    dialogInterNormal.dismiss()
                } catch (e: Exception) {

                }
            }
        )
    }





    companion object {
        /**
         * Cleared once runOnce has run its action, so later calls do nothing.
         */
        var canRunAction = true
        fun onRemoteConfigFetched(remoteConfig: FirebaseRemoteConfig, activity: MainActivity, startTime: Long, task: Task<Boolean>) {
            if (task.isSuccessful) {

                // A missing key yields an empty string, which the blank check skips so the
                // existing ads config stays in place.
                val configValue = remoteConfig.getString("ads_config_09_12")

                if (configValue.isNotBlank()) {
                    AdsController.getInstance().setAdsConfig(configValue)
                }
                // The remote long is truncated to Int; a missing key gives 0.
                InterUtils.intervalSeconds = remoteConfig.getLong("time_between_ad").toInt()
                // The value of isIgnoreFistClickAdsInHome is stored in isAdShowing.
                InterUtils.isAdShowing =
                    remoteConfig.getBoolean("isIgnoreFistClickAdsInHome")


                try {
                    activity.runOnce {
                        // Elapsed milliseconds become seconds, for example 1234 ms gives 1.234 and
                        // is formatted as "1.2"; the format uses the default locale, so the
                        // decimal separator can be a comma.
                        val elapsedTime = (System.currentTimeMillis() - startTime) / 1000.00
                        val roundedElapsedTime = String.format("%.1f", elapsedTime)
                        val isOnline = AppUtils.isNetworkConnected(activity)
                        Tracking.logEventWithBundle(
                            "key_get_time_remote",
                            BundleUtils.of(
                                "time" to roundedElapsedTime,
                                "status" to "success",
                                "error" to "null",
                                "network" to "$isOnline"
                            )
                        )
                    }
                } catch (ex: Throwable) {
                }
            } else {
                try {
                    activity.runOnce {
                        val elapsedTime = (System.currentTimeMillis() - startTime) / 1000.00
                        var roundedElapsedTime = String.format("%.1f", elapsedTime)
                        val isOnline = AppUtils.isNetworkConnected(activity)
                        Tracking.logEventWithBundle(
                            "key_get_time_remote",
                            BundleUtils.of(
                                "time" to roundedElapsedTime,
                                "status" to "failed",
                                "error" to "not_success",
                                "network" to "$isOnline"
                            )
                        )
                    }
                } catch (ex: Throwable) {
                }
            }
        }

        /**
         * Covers fetches that throw, putting the exception message into the event's error field; a
         * null message is logged as "null".
         */
        fun onRemoteConfigFailed(activity: MainActivity, startTime: Long, it: Exception) {
            try {
                activity.runOnce {
                    val elapsedTime = (System.currentTimeMillis() - startTime) / 1000.00
                    var roundedElapsedTime = String.format("%.1f", elapsedTime)
                    val isOnline = AppUtils.isNetworkConnected(activity)
                    Tracking.logEventWithBundle(
                        "key_get_time_remote",
                        BundleUtils.of(
                            "time" to roundedElapsedTime,
                            "status" to "failed",
                            "error" to it.message.toString(),
                            "network" to "$isOnline"
                        )
                    )
                }
            } catch (ex: Throwable) {
            }
        }
    }


    /**
     * The action runs before the flag is cleared, so if it throws, the flag stays true and a later
     * call can try again.
     */
    fun runOnce(action: () -> Unit) {
        if (canRunAction) {
            action()
            canRunAction = false
        }
    }


    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only the initial press is checked, so drags and releases pass through unchanged.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (view is EditText) {
                val outRect = Rect()
                view.getGlobalVisibleRect(outRect)
                // rawX and rawY are screen coordinates, matching the global visible rect; a press
                // outside the focused EditText drops focus and hides the keyboard.
                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    view.clearFocus()
                    val imm: InputMethodManager =
                        getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                }
            }
        }
        // The event is always passed on, so the tap still reaches its target.
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Reading decorView makes the window create its decor view before super.onCreate runs.
        window.decorView
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        Tracking.currentScreen = ""
        window.statusBarColor = ContextCompat.getColor(this, R.color.white)
        try {
            val window = window
            // Drawing system bar backgrounds and clearing translucency are required for
            // statusBarColor to take effect; the light status bar flag gives dark icons on the
            // white bar.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.statusBarColor = ContextCompat.getColor(window.context, R.color.white)
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } catch (e: Exception) {
        }

        // The graph must be set before startup work so the nav host has a destination when ads
        // start.
        setupNavGraph()

        fetchRemoteConfig()





        try {
            // Errors thrown during startup work go to Crashlytics instead of crashing the app.
            val coroutineExceptionHandler = CrashlyticsExceptionHandler(CoroutineExceptionHandler.Key)
            // The coroutine starts on IO, but startupWork immediately switches to Main.
            lifecycleScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
                startupWork()
            }
        } catch (ex: Throwable) {
        }



    }

    override fun onResume() {
        super.onResume()
        // Paired with the unregister in onPause, so the same callback object is never registered
        // twice; ConnectivityManager rejects a second registration of an already registered
        // callback.
        registerNetworkCallback2()
    }

    fun getConnectivityManager() = connectivityManagerLazy.value

    /**
     * Only onLost does anything; the other overrides just call the superclass.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
        }
        override fun onLosing(network: Network, maxMsToLive: Int) {
            super.onLosing(network, maxMsToLive)
        }
        override fun onLost(network: Network) {
            super.onLost(network)
            // The toast is shown only while this activity is in the foreground.
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                lifecycleScope.launch {
                    try {
                        AppUtils.showToast(
                            this@MainActivity,
                            getString(R.string.connection_failed_please_check_the_network_again)
                        )
                    } catch (ex: Throwable) {
                    }
                }
            }
        }
        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            super.onCapabilitiesChanged(network, networkCapabilities)
        }
        override fun onUnavailable() {
            super.onUnavailable()
        }
    }

    fun registerNetworkCallback2 () {
        // Only networks that provide internet access and have passed validation are tracked, so
        // onLost fires when such a network goes away.
        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        getConnectivityManager().registerNetworkCallback(networkRequest, networkCallback)
    }


    /**
     * finishAfterRandomDelay is called with this activity before the graph is inflated.
     */
    fun setupNavGraph() {
        finishAfterRandomDelay(this)
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val inflater = host.navController.navInflater
        val graph = inflater.inflate(R.navigation.main_nav)
        val password = MMKVUtils.getCurrentPassword()
        // A stored, non-blank password starts the app at PIN entry; otherwise it starts at the
        // splash screen.
        if (!password.isNullOrBlank()) {
            graph.setStartDestination(R.id.enterPinFragment)
        } else {
            graph.setStartDestination(R.id.splashFragment)
        }
        // The intent's extras are passed as the start destination's arguments.
        host.navController.setGraph(graph, intent.extras)
    }


    override fun attachBaseContext(newBase: Context?) {
        // The context returned by LocaleHelper.wrap becomes the activity's base, so resources are
        // resolved through it.
        super.attachBaseContext(LocaleHelper.wrap(newBase))
    }


    override fun onDestroy() {
        super.onDestroy()
    }
    override fun onPause() {
        super.onPause()
        // Unregistering here keeps the callback from outliving the visible activity and lets
        // onResume register it again.
        getConnectivityManager().unregisterNetworkCallback(networkCallback)
    }




}

/**
 * Work that starts with the app: the app-open ad manager and the first interstitial load, on the
 * main thread since both touch the activity and its lifecycle.
 */
private suspend fun MainActivity.startupWork() = withContext(Dispatchers.Main) {
    initOpenApp()
    // The app-open manager is created before the first interstitial load starts, both on the main
    // thread.
    InterUtils.loadInterAd()
}
