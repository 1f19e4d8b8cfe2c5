/*
 * Shows the locators tied to this device and lets the user add one by code, switch sharing on or
 * off, edit a profile or remove a locator, while also running a banner ad and the location
 * service. setupListeners drives startup: it loads the banner, checks location permissions and
 * starts MyLocationService, wires the Epoxy builder, then asks the view model for the list keyed
 * by this device's id. The view model's locations LiveData is the shared state: each change
 * triggers requestModelBuild, and the builder reads locations.value to make one row per entry. Row
 * actions either call the view model and rebuild, or open the shared PowerMenu and the lazily
 * built dialogs, which onDestroyView dismisses.
 */
package com.ralretia.phone.tracker.ui.share_location

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.skydoves.powermenu.MenuAnimation
import com.skydoves.powermenu.PowerMenu
import com.skydoves.powermenu.PowerMenuItem
import com.ralretia.ads.AdCallback
import com.ralretia.ads.AdsController
import com.ralretia.phone.tracker.ItemShareLocationModel
import com.ralretia.phone.tracker.R
import com.ralretia.phone.tracker.base.BaseFragment
import com.ralretia.phone.tracker.databinding.FragmentShareLocationBinding
import com.ralretia.phone.tracker.utils.MMKVUtils
import com.ralretia.phone.tracker.utils.Tracking
import com.ralretia.phone.tracker.utils.ads.InterUtils
import com.ralretia.phone.tracker.utils.extension.getDeviceIdEx
import com.ralretia.phone.tracker.utils.extension.requestLocationPermissions
import com.ralretia.phone.tracker.utils.location.LocationUtils
import com.ralretia.phone.tracker.utils.location.MyLocationService
import com.ralretia.phone.tracker.utils.setOnSingleClick
import com.ralretia.phone.tracker.utils.setVisible
import com.ralretia.phone.tracker.utils.showBackgroundLocationDialog
import com.ralretia.phone.tracker.utils.showInviteNewDialog
import com.ralretia.phone.tracker.utils.showWarningRemoveLocatorDialog
import com.ralretia.vn.data.models.grpc_model.TopicTracking
import com.ralretia.vn.data.models.grpc_model.UserTrackingResponse
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import staq.ShareLocationNavigation
import staq.TrackingUseCase

/**
 * Hilt fills locationUseCase before the fragment is used; the type parameters give the binding and
 * navigation types that BaseFragment works with.
 */
@AndroidEntryPoint(BaseFragment::class)
class ShareLocationFragment : Hilt_ShareLocationFragment<FragmentShareLocationBinding, ShareLocationNavigation>(){

    override fun getLayoutId(): Int = R.layout.fragment_share_location

    @Inject
    lateinit var locationUseCase: TrackingUseCase
    /**
     * Each dialog is built on first read and then cached by lazy, so if it is first read while the
     * fragment has no context it stays null and every later ?. call on it does nothing.
     */
    val dialogOpenInputCode by lazy { context?.let { Dialog(it) } }
    val dialogConfirmJoin by lazy { context?.let { Dialog(it) } }
    val dialogBackgroundLocation by lazy { context?.let { Dialog(it) } }
    private val dialogRemoveTracking by lazy { context?.let { Dialog(it) } }
    val dialogLimitTracker by lazy { context?.let { Dialog(it) } }
    /**
     * Built only on first use, which happens from a row's menu click; by then the view exists, so
     * viewLifecycleOwner and requireContext() are safe to read here. Item 0 is edit and item 1 is
     * remove, matching the when in initEpoxy.
     */
    val powerMenu by lazy {
        context?.let {
            PowerMenu.Builder(it)
                .addItem(
                    PowerMenuItem(
                        getString(R.string.edit_profile),
                        R.drawable.ic_edit,
                        false
                    )
                )
                .addItem(
                    PowerMenuItem(
                        getString(R.string.remove),
                        R.drawable.ic_remove,
                        true
                    )
                )
                .setAnimation(MenuAnimation.SHOWUP_TOP_RIGHT)
                .setMenuRadius(30f)
                .setBackgroundAlpha(0f)
                .setTextSize(14)
                .setIconSize(24)
                .setMenuShadow(0f)
                .setIsMaterial(false)
                .setWidth(-2)
                .setHeight(-2)
                .setIconPadding(-4)
                .setPadding(10)
                .setTextColor(ContextCompat.getColor(it, R.color.black))
                .setIsMaterial(true)
                .setTextTypeface(
                    Typeface.createFromAsset(
                        requireContext().assets,
                        "fonts/averta_semibold.otf"
                    )
                )
                .setSelectedTextColor(Color.parseColor("#EA3030"))
                .setMenuShadow(10f)
                .setMenuColor(-1)
                .setLifecycleOwner(viewLifecycleOwner)
                .setSelectedMenuColor(ContextCompat.getColor(it, R.color.white))
                .build()
        }
    }

    /**
     * Scoped to this fragment, so the list survives configuration changes but not leaving the
     * screen.
     */
    override val viewModel: ShareLocationViewModel by viewModels()
    override val navigation = ShareLocationNavigation(this)

    override fun setupViews() {
        binding.vm = viewModel
        // Only asks for a rebuild; the rows themselves come from the builder set in initEpoxy,
        // which reads the current value.
        viewModel.locations.observe(viewLifecycleOwner) {
            binding.recyclerLocators.requestModelBuild()
        }
    }

    override fun setupListeners() {
        // The order matters: permissions are checked and the service started before the list is
        // fetched, and the Epoxy builder must be set before any rebuild can draw rows.
        loadBannerAd()
        checkAndRequestHaveBackgroundLocation()
        initEpoxy()
        setupViews2()
        setOnClick()
        viewModel.getListItemsBeLocatorOnLine(requireContext().getDeviceIdEx())
    }

    private fun openDialogInputCode(){
        // All three callbacks only close the dialog; the first ignores both values it receives, so
        // joining does not refresh the list here.
        dialogOpenInputCode?.let {
            // The join callback hands over the joined user and the code.
            it.showInviteNewDialog(locationUseCase, { _, _ ->
                dialogOpenInputCode?.dismiss()
            }, {
                dialogOpenInputCode?.dismiss()
            }, {
                dialogOpenInputCode?.dismiss()
            })
        }
    }

    private fun setupViews2() {
        // Keeps up to 30 off-screen row views bound so scrolling back does not rebind them.
        binding.recyclerLocators.setItemViewCacheSize(30)
        binding.layoutHeader.textViewTitle.text = getString(R.string.add_tracker)
    }

    private fun setOnClick() {
        binding.run {
            binding.layoutHeader.imageViewBack.setOnSingleClick {
                navigation.popBackStack()
            }

            binding.textViewAddLocator.setOnSingleClick {
                Tracking.logEvent("hit_6_1")
                // With every location permission the code dialog opens at once; otherwise the
                // background-location dialog explains first, its confirm asks for permissions, a
                // grant opens the code dialog and a refusal closes the explainer.
                if(LocationUtils.hasAllLocationPermissions(requireContext())) {
                    // The same Dialog object is reused for each request, so it is dismissed before
                    // being shown again.
                    dialogBackgroundLocation?.dismiss()
                    openDialogInputCode()
                }
                else{
                    dialogBackgroundLocation?.dismiss()
                    dialogBackgroundLocation?.showBackgroundLocationDialog {
                        requestLocationPermissions({ openDialogInputCode() }, { dialogBackgroundLocation?.dismiss() })
                    }
                }
            }
        }
    }

    private fun loadBannerAd() {
        // The banner is hidden and no request is made when ads are off or there is no network;
        // only when both checks pass is the container shown and an ad loaded.
        if (AdsController.getInstance().isAdsDisabled()) {
            binding.bannerContainer.setVisible(false)
            return
        }
        if (!isNetworkAvailable()) {
            binding.bannerContainer.setVisible(false)
            return
        }
        binding.bannerContainer.setVisible(true)
        // Passing the view lifecycle ties the ad to this view rather than to the fragment
        // instance.
        AdsController.getInstance().loadAndShowAd("Admob_banner_collapsible",binding.bannerContainer,null,viewLifecycleOwner.lifecycle,object : AdCallback {
            override fun onAdLoaded() {
            }

            override fun onAdFailed(messageError: String?) {
            }

            override fun onAdRewarded(params: Bundle) {
                super.onAdRewarded(params)
                // screenName always returns open_screen_6 in this class, so the current_screen key
                // is always added.
                if (screenName != null) params.putString("current_screen", screenName!!)
                Tracking.logEventWithBundle("show_ad_banner", params)
            }

            override fun onAdClicked(adType: String, adFormat: String) {
                super.onAdClicked(adType, adFormat)
            }

            override fun onAdLoadFailed(error: String?) {
                super.onAdLoadFailed(error)
            }

            override fun onAdClosed() {
                super.onAdClosed()
                // Logs the click event with the banner format whenever the ad reports it was
                // closed.
                Tracking.logEventWithParam("ad_click_custom", "ad_format", "ad_banner")
            }

            override fun onAdImpression(adType: String) {
            }

            override fun onAdShown(adType: String) {
            }

            override fun onAdRequested(network: String, adtype: String) {
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        // Runs before super so no dialog window outlives the view; reading a lazy dialog here
        // builds it if it was never used.
        dialogOpenInputCode?.dismiss()
        dialogConfirmJoin?.dismiss()
        dialogBackgroundLocation?.dismiss()
        dialogRemoveTracking?.dismiss()
        dialogLimitTracker?.dismiss()
        super.onDestroyView()
    }

    /**
     * The same value is passed by hand as previousScreen when the edit interstitial is shown.
     */
    override val screenName: String?
        get() = "open_screen_6"

    private fun checkAndRequestHaveBackgroundLocation(){
        if(LocationUtils.hasAllLocationPermissions(requireContext())){
            dialogBackgroundLocation?.dismiss()
            // Starts the service only once; if it already runs, nothing is sent.
            if (!MyLocationService.isServiceRunning(requireContext())) {
                context?.let {
                    // From API 26 on, a service started while the app may be in the background
                    // must go through startForegroundService; for example, SDK 30 takes this
                    // branch and SDK 24 uses startService below.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        it.startForegroundService(
                            Intent(
                                context,
                                MyLocationService::class.java
                            )
                        )
                    } else {
                        it.startService(
                            Intent(
                                context,
                                MyLocationService::class.java
                            )
                        )
                    }
                }
            }
        } else {
            dialogBackgroundLocation?.dismiss()
            dialogBackgroundLocation?.showBackgroundLocationDialog {
                // On grant the method calls itself, now takes the first branch and starts the
                // service; on refusal only the dialog closes.
                requestLocationPermissions({ checkAndRequestHaveBackgroundLocation() }, { dialogBackgroundLocation?.dismiss() })
            }
        }
    }

    private fun initEpoxy() {
        // Rows are rebuilt from locations.value on every requestModelBuild; a null list builds
        // nothing.
        binding.recyclerLocators.buildModelsWith(object : EpoxyRecyclerView.ModelBuilderCallback {
            override fun buildModels(controller: EpoxyController) {
                val locators = viewModel.locations.value
                // Row ids are list positions, so removing the entry at index 1 gives the next
                // entry id 1, and Epoxy treats it as the same row.
                locators?.forEachIndexed { index, infoLocator ->
                    controller.add(
                        ItemShareLocationModel()
                            .id(index)
                            // The item model's members are title, urlAvatar, enabled, content,
                            // clickSwitchButton and clickMenu.
                            .title(if(MMKVUtils.getInfoLocator(infoLocator.idCode) != null) MMKVUtils.getInfoLocator(infoLocator.idCode)!!.name else infoLocator.name)
                            .urlAvatar(if(MMKVUtils.getInfoLocator(infoLocator.idCode) != null) MMKVUtils.getInfoLocator(infoLocator.idCode)!!.avatar else infoLocator.avatar)
                            .enabled(infoLocator.enabled)
                            .content(getString(R.string.connected_from) +" "+viewModel.formatDate(infoLocator.connectedAt))
                            .clickSwitchButton { button, isChecked ->
                                viewModel.updateItemChecked(index, infoLocator, isChecked)
                                // Rebuilds at once so the switch shows the state the view model
                                // now holds.
                                binding.recyclerLocators.requestModelBuild()
                                if (isChecked)
                                    // Turning a switch on also starts location sharing; turning it
                                    // off only updates the item.
                                    viewModel.shareLocation(requireContext())
                            }
                            .clickMenu { view ->
                                powerMenu?.setOnMenuItemClickListener { selectedIndex, item ->
                                    powerMenu?.dismiss()
                                    // 0: edit profile, 1: remove
                                    when(selectedIndex){
                                        0 -> {
                                            // The topic is left empty; only the id code, name and
                                            // avatar are passed on to the details screen.
                                            val userTrackingResponse = UserTrackingResponse(
                                                infoLocator.idCode,
                                                if(MMKVUtils.getInfoLocator(infoLocator.idCode) != null) MMKVUtils.getInfoLocator(infoLocator.idCode)!!.name else infoLocator.name,
                                                if(MMKVUtils.getInfoLocator(infoLocator.idCode) != null) MMKVUtils.getInfoLocator(infoLocator.idCode)!!.avatar else infoLocator.avatar,
                                                TopicTracking("","")
                                            )
                                            // Navigation runs in the callback after the
                                            // interstitial step and is skipped if the fragment is
                                            // no longer added by then.
                                            InterUtils.showInterLanguage(previousScreen ="open_screen_6",nextScreen = "open_screen_3",lifecycle = lifecycle,changeScreen = {
                                                if(isAdded)
                                                    navigation.requestDetailsLocatorFragment(userTrackingResponse)
                                            })
                                        }
                                        1 -> {
                                            Tracking.logEvent("hit_6_2")
                                            // Removing is confirmed in a warning dialog first; the
                                            // second callback is empty, so cancelling leaves the
                                            // list and menu unchanged.
                                            dialogRemoveTracking?.showWarningRemoveLocatorDialog({
                                                // Removal is keyed by this device's id and the
                                                // locator's id code. The dialog and the menu are
                                                // closed after the request is made.
                                                // The view model's member is removeTracking.
                                                viewModel.removeTracking(requireContext().getDeviceIdEx(), infoLocator.idCode)
                                                dialogRemoveTracking?.dismiss()
                                                powerMenu?.dismiss()
                                            }, {
                                            })
                                        }
                                    }
                                }
                                // Anchored to the row's menu view and moved 300 pixels to the left
                                // so it opens beside the icon.
                                powerMenu?.showAsDropDown(view, -300, 0)
                            }
                    )
                }
            }
        })
    }
}
