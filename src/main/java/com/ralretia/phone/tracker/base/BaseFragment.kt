/*
 * Provides a base fragment that inflates a data-binding layout, sends back presses to the screen's
 * navigation object, runs subclass setup hooks, shows toasts for view-model errors, and places
 * banner or native ads into fixed containers. The lifecycle sets the order: onAttach registers the
 * back callback, onCreate starts Firebase and passes the arguments to handleArguments,
 * onCreateView builds the binding, and onViewCreated runs setupViews, setupListeners and
 * setupExtras before it starts observing errors. onResume and onPause time each visible period and
 * log it. Each ad helper hides its container for premium users or when offline; otherwise it shows
 * the container and hides it again if the ad fails to load.
 */
package com.ralretia.phone.tracker.base

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.ralretia.ads.AdCallback
import com.google.firebase.FirebaseApp
import com.ralretia.ads.AdsController
import com.ralretia.phone.tracker.R
import com.ralretia.phone.tracker.utils.Tracking
import com.ralretia.phone.tracker.utils.setVisible
import staq.AppUtils
import staq.checkMaintantenceServer

abstract class BaseFragment<V : ViewDataBinding, N : BaseNavigation> : Fragment() {

    /**
     * Written in onResume and read in onPause, so the measured duration covers one resumed period;
     * it stays 0 until the first resume.
     */
    private var lastResumeTime: Long = 0

    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException, which isBindingInitialized lets callers check first.
     */
    lateinit var binding: V
        private set
    /**
     * Read once in onAttach, so a subclass must settle its value before attach; changing it later
     * neither adds nor removes the back callback.
     */
    open var backPressEnabled: Boolean = true

    abstract val navigation: N
    abstract val viewModel: BaseViewModel
    abstract fun setupViews()
    open fun setupListeners() {}
    open fun setupExtras() {}
    /**
     * When null, screen-time logging in onPause and the current_screen ad parameter are both
     * skipped.
     */
    abstract val screenName: String?
    /** True while the fragment is added and has its view (the ad helpers check it). */
    fun isFragmentActive(): Boolean = isAdded && view != null
    /**
     * Returning true makes the registered callback consume the back press and do nothing, because
     * the callback stays enabled and the default back handling never runs.
     */
    open fun shouldSkipBackNavigation(): Boolean = false
    @LayoutRes
    abstract fun getLayoutId(): Int

    open fun handleArguments(bundle: Bundle?) {
        // base no-op
    }

    /**
     * Hiển thị banner. Mặc định dùng space `Admob_Banner_General`.
     */
    fun showBanner(space: String = "Admob_Banner_General"){
        if (AdsController.getInstance().isPremium()) {
            // The layout is looked up by id, so a layout without groupAd simply does nothing here.
            val viewGroup = view?.findViewById<ViewGroup>(R.id.groupAd)
            viewGroup?.setVisible(false)
            return
        }
        val viewGroup = view?.findViewById<ViewGroup>(R.id.groupAd)
        val layoutBanner = view?.findViewById<ViewGroup>(R.id.layoutBanner)
        // Both containers must exist in the layout; if either is missing, no ad is requested and
        // groupAd keeps its current visibility.
        if (viewGroup != null && layoutBanner != null) {
            if (isNetworkAvailable().not() ) {
                viewGroup.setVisible(false)
                return
            }
            viewGroup.setVisible(true)
            layoutBanner.setVisible(true)
            AdsController.getInstance().showAd(
                context = layoutBanner,
                space = space,
                callback = object : AdCallback {
                    override fun onAdLoadFailed(messageError: String?) {
                        viewGroup.setVisible(false)
                    }

                    // Adds the current screen name to the bundle the ad library supplies, then
                    // logs it as the banner event.
                    override fun onAdRewarded(bundle: Bundle) {
                        super.onAdRewarded(bundle)
                        screenName?.let { bundle.putString("current_screen", it) }
                        Tracking.logEventWithBundle("show_ad_banner", bundle)

                    }

                    override fun onAdLoaded() {
                        Tracking.logEventWithParam("ad_click_custom", "ad_format", "ad_banner")
                    }

                    override fun onAdShown(adType: String) {}

                    override fun onAdClosed() {}

                    override fun onAdRequested(network: String, adtype: String) {}

                    override fun onAdImpression(adType: String) {}
                }
            )
        }
    }

    /**
     * Hiển thị native. Mặc định dùng space `Admob_Native_General`.
     */
    fun showNative(
        space: String = "Admob_Native_General",
        resLayout: Int,
        onAdReady: (() -> Unit)? = null,
    ) {
        if (AdsController.getInstance().isPremium()) {
            val viewGroup = view?.findViewById<ViewGroup>(R.id.layoutNative)
            viewGroup?.setVisible(false)
            return
        }
        val viewGroup = view?.findViewById<ViewGroup>(R.id.layoutNative)
        if (viewGroup != null) {
            if (isNetworkAvailable().not()) {
                viewGroup.setVisible(false)
                return
            }
            viewGroup.setVisible(true)
            // Inflated with no parent, so it gets no layout params from layoutNative; the ad
            // controller receives it as the view to fill.
            val bannerView = LayoutInflater.from(context).inflate(resLayout, null, false)
            AdsController.getInstance().showAd(
                context = viewGroup,
                space = space,
                adView = bannerView,
                callback = object : AdCallback {
                    override fun onAdLoadFailed(messageError: String?) {
                        viewGroup.setVisible(false)
                    }

                    override fun onAdRewarded(bundle: Bundle) {
                        super.onAdRewarded(bundle)
                        screenName?.let { bundle.putString("current_screen", it) }
                        Tracking.logEventWithBundle("show_ad_native", bundle)
                    }

                    override fun onAdLoaded() {
                        // Only this helper takes onAdReady, and it runs before the tracking event
                        // is logged.
                        onAdReady?.invoke()
                        Tracking.logEventWithParam("ad_click_custom", "ad_format", "ad_native")
                    }

                    override fun onAdShown(adType: String) {}

                    override fun onAdClosed() {}

                    override fun onAdRequested(network: String, adtype: String) {}

                    override fun onAdImpression(adType: String) {}
                }
            )
        }
    }

    /**
     * Follows the same premium, network and visibility steps as showNative but calls loadAndShowAd
     * and offers no ready callback.
     */
    fun showNativeLoadAndShow(
        space: String = "Admob_Native_General",
        resLayout: Int,
    ) {
        if (AdsController.getInstance().isPremium()) {
            val viewGroup = view?.findViewById<ViewGroup>(R.id.layoutNative)
            viewGroup?.setVisible(false)
            return
        }
        val viewGroup = view?.findViewById<ViewGroup>(R.id.layoutNative)
        if (viewGroup != null) {
            if (isNetworkAvailable().not()) {
                viewGroup.setVisible(false)
                return
            }
            viewGroup.setVisible(true)
            val bannerView = LayoutInflater.from(context).inflate(resLayout, null, false)
            AdsController.getInstance().loadAndShowAd(
                context = viewGroup,
                space = space,
                adView = bannerView,
                callback = object : AdCallback {
                    override fun onAdLoadFailed(messageError: String?) {
                        viewGroup.setVisible(false)
                    }

                    override fun onAdRewarded(bundle: Bundle) {
                        super.onAdRewarded(bundle)
                        screenName?.let { bundle.putString("current_screen", it) }
                        Tracking.logEventWithBundle("show_ad_native", bundle)
                    }

                    override fun onAdLoaded() {
                        Tracking.logEventWithParam("ad_click_custom", "ad_format", "ad_native")
                    }

                    override fun onAdShown(adType: String) {}

                    override fun onAdClosed() {}

                    override fun onAdRequested(network: String, adtype: String) {}

                    override fun onAdImpression(adType: String) {}
                }
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (backPressEnabled) {
            // Registered with this fragment as lifecycle owner, so the callback only intercepts
            // back presses while the fragment is at least started and is dropped when it is
            // destroyed.
            requireActivity().onBackPressedDispatcher.addCallback(
                this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        if (shouldSkipBackNavigation()) return
                        navigation.popBackStack()
                    }
                }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Tracking.updateLastScreen()
        setupViews()
        setupListeners()
        setupExtras()
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view registers a fresh one; only GRPC_UNAVAILABLE shows a toast, and its text
        // depends on the maintenance check.
        viewModel.errorState.observe(viewLifecycleOwner) { error ->
            when (error) {
                TypeError.NULL -> {}
                TypeError.GRPC_UNAVAILABLE -> if (requireContext().checkMaintantenceServer()) {
                    AppUtils.showToast(requireContext(), getString(R.string.server_is_under_maintenance))
                } else {
                    AppUtils.showToast(requireContext(), getString(R.string.connection_failed_please_check_the_network_again))
                }
                else -> {}
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any exception from initializeApp is swallowed, so the fragment continues even if
        // Firebase cannot start here.
        runCatching {
            FirebaseApp.initializeApp(requireContext())
        }
        handleArguments(arguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Tying bound LiveData to the view lifecycle stops binding updates once the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Example: resumed at 10,000 ms and paused at 10,800 ms gives 800, which is not logged;
        // pausing at 12,500 ms gives 2,500, which is logged.
        val totalDuration = System.currentTimeMillis() - lastResumeTime
        screenName?.let {
            if (totalDuration >= 1000L) { // Lọc luôn ở đây
                Tracking.logScreen(it, totalDuration)
            }
        }
    }

    override fun onResume() {
        // The timestamp is taken before super.onResume, so time spent in the superclass resume
        // counts toward the screen duration.
        lastResumeTime = System.currentTimeMillis()
        super.onResume()
    }

    /**
     * Returns true only if some listed network of type WIFI or MOBILE reports connected; other
     * network types are ignored, and any exception leaves the result false.
     */
    fun isNetworkAvailable(): Boolean {
        var isConnected = false
        try {
            val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE)
            // With no context attached, cm is null and this cast throws; the catch below handles
            // it and the method returns false.
            val connectivityManager = cm as ConnectivityManager
            val activeNetwork = connectivityManager.allNetworkInfo
            var internet = false
            var cellular = false

            for (cn in activeNetwork) {
                if (cn.typeName.equals("WIFI", ignoreCase = true) && cn.isConnected) {
                    internet = true
                }
                if (cn.typeName.equals("MOBILE", ignoreCase = true) && cn.isConnected) {
                    cellular = true
                }
            }

            isConnected = internet || cellular

        } catch (ex: Exception) {
            System.err.println(ex.toString())
        }
        return isConnected
    }


    /**
     * A property reference check that does not read the value, so it is safe to call before
     * onCreateView.
     */
    fun isBindingInitialized(): Boolean {
        return ::binding.isInitialized
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
