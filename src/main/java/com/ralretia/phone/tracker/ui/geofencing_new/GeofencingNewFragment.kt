/*
 * Runs the screen for creating or editing a geofence alert: the user picks trackers from a list,
 * turns entry and exit triggers on or off, and then moves on to a map screen with a draft alert.
 * The view model holds all state. Its locator LiveData drives the Epoxy list, and its
 * selected-locator and geofence-type collections are changed in place by item clicks and switches.
 * onCreate loads any alert being edited into the view model before setupViews wires the controls.
 * setupViews starts the view model's listener, auto reload and locator loading, and onDestroyView
 * cancels the auto reload. Adding a tracker runs through two chained dialogs: code entry, then
 * join confirmation.
 */
package com.ralretia.phone.tracker.ui.geofencing_new

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.airbnb.epoxy.EpoxyController
import com.ralretia.phone.tracker.R
import com.ralretia.phone.tracker.base.BaseFragment
import com.ralretia.phone.tracker.utils.setOnSingleClick
import com.ralretia.phone.tracker.utils.showBannerWithLifecycle
import com.ralretia.phone.tracker.utils.showInfoConnectDialog
import com.ralretia.phone.tracker.utils.showInputCodeInviteDialog
import com.ralretia.vn.data.models.GeofenceAlert
import com.ralretia.vn.data.models.GeofenceType
import com.ralretia.vn.data.models.grpc_model.UserTrackingResponse
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import staq.FragmentGeofencingNewBinding
import staq.GeofencingNewFragmentArgs
import staq.ItemTrackerGeofencingBindingModel_
import staq.TrackingUseCase
import staq.showToast

@AndroidEntryPoint(BaseFragment::class)
class GeofencingNewFragment : Hilt_GeofencingNewFragment<FragmentGeofencingNewBinding, GeofencingNewNavigation>() {

    @Inject
    lateinit var locationUseCase: TrackingUseCase

    override val viewModel: GeofencingNewViewModel by viewModels()
    override val navigation = GeofencingNewNavigation(this)
    /**
     * Both dialogs are built from the context on first access. If the fragment has no context at
     * that moment, the lazy value stays null for the fragment's lifetime and every later use is
     * skipped.
     */
    private val dialogOpenInputCode:Dialog? by lazy{
        context?.let { Dialog(it) }
    }
    private val dialogConfirmJoin:Dialog?  by lazy{
        context?.let { Dialog(it) }
    }
    private val navArgs by navArgs<GeofencingNewFragmentArgs>()
    /**
     * Null when creating a new alert, which makes the builder below fall back to defaults.
     */
    private val geofenceEdit by lazy {
        navArgs.geofenceAlert
    }


    private val epoxyTracker by lazy {
        object : EpoxyController() {
            override fun buildModels() {
                // Reads the LiveData's current value rather than the observed one. Each rebuild is
                // requested from setupListeners.
                val data = viewModel.getLocators().value
                if (data.isNullOrEmpty()) {
                    return
                }
                data.toMutableList().forEach { info ->
                    add(
                        ItemTrackerGeofencingBindingModel_()
                            .id("tracker_geofencing" + info.idCode)
                            .viewModel(this@GeofencingNewFragment.viewModel)
                            ._fragment(this@GeofencingNewFragment)
                            .model(info)
                            .onClickItem { _ ->
                                // Toggle the locator in the selection
                                val selected = viewModel.getSelectedLocators()
                                // removeAll returns true only when something was removed, so each
                                // click toggles the item. If A is selected, clicking A removes it;
                                // clicking B, which is not selected, adds B.
                                if (!selected.removeAll { it.idCode == info.idCode }) {
                                    selected.add(info)
                                }
                            }
                    )
                }
            }
        }
    }

    /**
     * The switch state is mirrored straight into the view model's mutable type collection, which
     * is read again when the alert is built.
     */
    private fun onEnterZoneChanged(isChecked: Boolean) {
        if (isChecked) {
            viewModel.getGeofenceTypes().add(GeofenceType.ENTER_ZONE)
        } else {
            viewModel.getGeofenceTypes().remove(GeofenceType.ENTER_ZONE)
        }
    }

    private fun onExitZoneChanged(isChecked: Boolean) {
        if (isChecked) {
            viewModel.getGeofenceTypes().add(GeofenceType.EXIT_ZONE)
        } else {
            viewModel.getGeofenceTypes().remove(GeofenceType.EXIT_ZONE)
        }
    }

    /**
     * If the code dialog succeeds, both dialogs are closed and the confirmation dialog is reused
     * to show the found user, with an empty avatar when it is null. A successful join navigates to
     * the send-invite screen.
     */
    fun openDialogInputCode(){
         dialogOpenInputCode?.let {
             it.showInputCodeInviteDialog(
                 locationUseCase,
                 onOke = { user: UserTrackingResponse, inviteCode: String ->
                     dialogConfirmJoin?.dismiss()
                     dialogOpenInputCode?.dismiss()
                     dialogConfirmJoin?.let { approveJoin->
                         approveJoin.showInfoConnectDialog(locationUseCase,inviteCode,user.name,user.avatar?:"",
                             onSuccess = {
                                 navigation.navigateToSendInvite()
                             }, onFailure = {
                                 dialogOpenInputCode?.dismiss()
                             }, onCancel = {
                                 dialogOpenInputCode?.dismiss()
                             })
                     }
                 },
                 onFAQ = {
                     dialogOpenInputCode?.dismiss()
                     navigation.navigateToSendInvite()
                 }, onCancel = {
                     dialogOpenInputCode?.dismiss()
                 }
             )
         }

    }

    override fun setupListeners() {
        viewModel.getLocators().observe(viewLifecycleOwner) {
            epoxyTracker.requestModelBuild()
        }
    }

    fun setOnClick() {
        binding.layoutHeader.imageViewBack.setOnSingleClick {
            navigation.popBackStack()
        }
        // The checked state is set before the listener is attached, so restoring it does not call
        // the change handler.
        binding.switchEnterZone.isChecked = viewModel.getGeofenceTypes().contains(GeofenceType.ENTER_ZONE)
        binding.switchEnterZone.setOnCheckedChangeListener { _, isChecked ->
            onEnterZoneChanged(isChecked)
        }

        binding.switchExitZone.isChecked = viewModel.getGeofenceTypes().contains(GeofenceType.EXIT_ZONE)
        binding.switchExitZone.setOnCheckedChangeListener { _, isChecked ->
            onExitZoneChanged(isChecked)
        }
        binding.tvAddTracker.setOnSingleClick {
            openDialogInputCode()
        }
        binding.tvSelectLocationOnMap.setOnSingleClick {
            val (isValid, invalidMessage) = viewModel.validateInput()
            if (isValid) {
                // Edited alerts keep their id, enable flag and coordinates. New ones get the
                // current time in milliseconds as id and 0.0 coordinates for the map screen to
                // fill in. A radius of "150" gives 150, while "abc" falls back to radiusMinimum.
                // toList copies the collections, so later toggles do not change this alert.
                val geofenceAlert = GeofenceAlert(
                    id = geofenceEdit?.id ?: System.currentTimeMillis(),
                    title = viewModel.nameState.value,
                    trackers = viewModel.getSelectedLocators().toList(),
                    enable = geofenceEdit?.enable ?: true,
                    radius = viewModel.radiusState.value.toIntOrNull() ?: viewModel.radiusMinimum,
                    latitude = geofenceEdit?.latitude ?: 0.0,
                    longitude = geofenceEdit?.longitude ?: 0.0,
                    geofenceTypes = viewModel.getGeofenceTypes().toList()
                )
                navigation.gotoGeofenceMap(geofenceAlert)
            } else {
                // validateInput supplies the message shown when input is rejected.
                context?.showToast(invalidMessage)
            }
        }

    }

    override fun getLayoutId(): Int = R.layout.fragment_geofencing_new

    override val screenName: String? = null

    override fun setupViews() {
        // The app's banner helper.
        showBannerWithLifecycle(this, "ADMOB_CollapsibleBanner_geo", binding.bannerContainer)
        binding.navigation = navigation
        binding.viewModel = viewModel
        binding.layoutHeader.textViewTitle.text = getString(R.string.new_geofence)
        // The list is loaded after the listener and reload start. The controller is attached
        // before setOnClick so the list is ready before the controls respond.
        viewModel.startTopicListener()
        viewModel.startAutoReload()
        viewModel.loadListLocator()
        binding.recyclerView.setController(epoxyTracker)
        setOnClick()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setupViews, so the switches in setOnClick read the edited alert's types.
        geofenceEdit?.let { viewModel.applyAlert(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with startAutoReload in setupViews so that reloading stops along with the view.
        viewModel.cancelAutoReload()
    }
}
