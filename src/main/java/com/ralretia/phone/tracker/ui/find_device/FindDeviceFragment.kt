/*
 * Runs a map screen that shows the user's own position, a selectable list of located devices, a
 * detail panel for the selected device and a button that starts or stops a ping to it. setupViews
 * wires the banner, permissions, the asynchronous map, the device list and the click handlers, and
 * setupListeners then reacts to the view model's LiveData. The mutable field selectedIndex is read
 * by the list builder, the detail panel and the search button, so all three always refer to the
 * same device. googleMap stays null until onMapReady runs, which is why every map call is
 * null-safe. The hosting lifecycle callbacks are forwarded to the child map fragment.
 */
package com.ralretia.phone.tracker.ui.find_device

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.fondesa.kpermissions.extension.send
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.ralretia.ads.AdCallback
import com.ralretia.ads.AdsController
import com.ralretia.phone.tracker.ItemFindDeviceBindingModel
import com.ralretia.phone.tracker.R
import com.ralretia.phone.tracker.base.BaseFragment
import com.ralretia.phone.tracker.databinding.FragmentFindDeviceBinding
import com.ralretia.phone.tracker.utils.Tracking
import com.ralretia.phone.tracker.utils.setVisible
import com.ralretia.phone.tracker.utils.showNormalLocationDialog
import com.ralretia.phone.tracker.utils.showTimeoutFindDeviceDialog
import com.ralretia.phone.tracker.utils.extension.addMarkerMyLocation
import com.ralretia.phone.tracker.utils.extension.checkPermissionLocation
import com.ralretia.phone.tracker.utils.extension.moveCameraTo
import com.ralretia.phone.tracker.utils.location.LocationUtils
import com.ralretia.vn.data.models.InfoDevice
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import staq.FindDeviceFragmentArgs
import staq.FindDeviceNavigation
import staq.RippleOverlay
import staq.AppUtils
import com.android.lanteria.backup_transfer.utils.setPreventDoubleClick

@AndroidEntryPoint(BaseFragment::class)
class FindDeviceFragment : Hilt_FindDeviceFragment<FragmentFindDeviceBinding, FindDeviceNavigation>(), OnMapReadyCallback {
    /**
     * Scoped to this fragment by the viewModels delegate and exposed to the base class through the
     * viewModel override below.
     */
    private val findDeviceViewModel: FindDeviceViewModel by viewModels()
    private val viewModelBinding: FindDeviceNavigation = FindDeviceNavigation(this)
    private var mapFragment: SupportMapFragment? = null
    private var googleMap: GoogleMap? = null
    /**
     * Position in viewModel.devices of the highlighted device; 0 by default, so the first device
     * is selected until the user or the navigation argument picks another.
     */
    private var selectedIndex: Int = 0
    private val navArgs: FindDeviceFragmentArgs by navArgs()
    /**
     * Null until a location is first drawn on the current map; onMapReady clears it so a new map
     * instance gets a fresh marker.
     */
    private var myLocationMarker: Marker? = null
    private var rippleOverlay: RippleOverlay? = null
    private var deviceMarker: Marker? = null
    /**
     * Both dialogs are created on first access, and lazy caches the result, so if the fragment has
     * no context at that moment the dialog stays null for the fragment's lifetime and every later
     * show or dismiss is skipped.
     */
    private val requestPermissionDialog: Dialog? by lazy { context?.let { Dialog(it) } }
    private val timeoutDialog: Dialog? by lazy { context?.let { Dialog(it) } }
    /**
     * Lets the delayed observer in onMapReady move the camera to a device only once.
     */
    private var isFirstLoad: Boolean = true
    /**
     * Keeps the navigation-argument selection from overriding a choice the user made after later
     * device updates.
     */
    private var shouldAutoSelect = true

    override val navigation: FindDeviceNavigation
        get() = this.viewModelBinding

    override fun getLayoutId(): Int {
        return R.layout.fragment_find_device
    }

    override val viewModel: FindDeviceViewModel
        get() = this.findDeviceViewModel

    override val screenName: String?
        get() = "open_screen_12"

    fun setupTitle() {
        binding.textViewTitle.setText(getString(R.string.title_find_device))
    }

    /**
     * Hides the banner for premium users or when offline; otherwise it loads an ad bound to the
     * view lifecycle and logs its reward and click events.
     */
    fun setupBanner() {
        val companion = AdsController.Companion
        if (companion.getInstance().isPremium()) {
            binding.bannerContainer.setVisible(false)
            return
        }
        if (!isNetworkAvailable()) {
            binding.bannerContainer.setVisible(false)
            return
        }
        binding.bannerContainer.setVisible(true)
        companion.getInstance().loadAndShowAd(
            "Admob_banner_collapsible",
            context = binding.bannerContainer,
            lifecycle = viewLifecycleOwner.lifecycle,
            callback = object : AdCallback {
                // screenName is a constant getter, so current_screen is always added to the bundle
                // before logging.
                override fun onAdRewarded(params: Bundle) {
                    super.onAdRewarded(params)
                    if (screenName != null) {
                        params.putString("current_screen", screenName)
                    }
                    Tracking.logEventWithBundle("show_ad_banner", params)
                }

                override fun onAdClicked(network: String, adtype: String) {
                    super.onAdClicked(network, adtype)
                    Tracking.logEventWithParam("ad_click_custom", "ad_format", "ad_banner")
                }

                // The remaining callbacks are deliberately empty; load and display failures leave
                // the visible container as it is.
                override fun onAdLoadFailed(messageError: String?) {
                }

                override fun onAdClosed() {
                }

                override fun onAdFailed(messageError: String?) {
                }

                override fun onAdRequested(network: String, adtype: String) {
                }

                override fun onAdLoaded() {
                }

                override fun onAdImpression(adType: String) {
                }
            }
        )
    }

    /**
     * setupDeviceList only registers a builder that reads devices.value when a build is requested,
     * so the list fills in once the devices observer calls requestModelBuild after refreshLocators
     * delivers data.
     */
    override fun setupViews() {
        setupBanner()
        setupTitle()
        checkLocationPermission()
        setupMap()
        viewModel.refreshLocators(requireContext())
        setupDeviceList()
        setupInteractions()
    }

    override fun setupListeners() {
        // On true, any open timeout dialog is dismissed before the same Dialog is shown again, so
        // the calls never stack; on false, the dialog is just closed.
        viewModel.pingConnected.observe(viewLifecycleOwner) { isConnected ->
            if (isConnected) {
                timeoutDialog?.dismiss()
                timeoutDialog?.showTimeoutFindDeviceDialog {}
            } else {
                timeoutDialog?.dismiss()
            }
        }

        // Live updates move or create the user's marker without moving the camera, because
        // drawMarkerInMyLocation defaults isMoveCamera to false.
        viewModel.location.observe(viewLifecycleOwner) { location ->
            lifecycleScope.launch {
                drawMarkerInMyLocation(location.latitude, location.longitude)
            }
        }

        viewModel.devices.observe(viewLifecycleOwner) { data ->
            // Select the device passed in the navigation arguments, only on the first load
            if (navArgs.idCode != "" && shouldAutoSelect) {
                shouldAutoSelect = false
                selectedIndex = data.indexOf(viewModel.findDeviceByCode(navArgs.idCode))
                if (selectedIndex == -1) selectedIndex = 0
            }
            binding.recyclerViewDevice.requestModelBuild()
            updateLayoutInfoDevice()
            if (data.isEmpty()) {
                AppUtils.showToast(requireContext(), getString(R.string.no_device_located_add_the_device_first_to_use_this_feature))
            }
        }

        // runAnim drives the ripple waves, while STOP swaps the ripple view in and hides the
        // searching view; the button text and background come from the state's own resources.
        viewModel.searchState.observe(viewLifecycleOwner) { stateSearch ->
            val list = viewModel.devices.value
            if (list != null && list.isEmpty()) {
                AppUtils.showToast(requireContext(), getString(R.string.no_device_located_add_the_device_first_to_use_this_feature))
            }
            if (stateSearch.runAnim) {
                binding.rippleView.startWaves()
            } else {
                binding.rippleView.stopWaves()
            }
            if (stateSearch == STATE_SEARCH.STOP) {
                binding.rippleView.setVisibility(View.VISIBLE)
                binding.viewSearching.setVisibility(View.INVISIBLE)
            } else {
                binding.viewSearching.setVisibility(View.VISIBLE)
                binding.rippleView.setVisibility(View.INVISIBLE)
            }
            binding.textViewSearch.setText(getString(stateSearch.textButton))
            binding.layoutSearch.setBackground(ContextCompat.getDrawable(requireContext(), stateSearch.color))
        }
    }

    fun setupDeviceList() {
        // Each item's id is its list index, so ids stay stable by position rather than by device.
        binding.recyclerViewDevice.buildModelsWith(object : EpoxyRecyclerView.ModelBuilderCallback {
            override fun buildModels(controller: EpoxyController) {
                viewModel.devices.value?.forEachIndexed { index, data ->
                    controller.add(
                        ItemFindDeviceBindingModel()
                            .setName(data.name)
                            .setSelected(selectedIndex == index)
                            .setOnClickItem(View.OnClickListener {
                                selectedIndex = index
                                binding.recyclerViewDevice.requestModelBuild()
                                // The placeholder stays until updateLayoutInfoDevice recomputes
                                // the distance, which only happens once the user's marker exists.
                                binding.setDistance("___")
                                googleMap?.moveCameraTo(data.lat, data.long)
                                // Stops any ping still running before the selection moves to
                                // another device.
                                viewModel.stopPing(requireContext())
                                // The bound item may predate the device's last position update.
                                createMarkerDevice(viewModel.devices.value?.getOrNull(index) ?: data)
                                updateLayoutInfoDevice()
                            })
                            .id(index.toLong())
                    )
                }
            }
        })
    }

    /**
     * Asks for fine and coarse location together; send runs startLocationUpdates on any result,
     * and that method rechecks the permission itself.
     */
    fun checkLocationPermission() {
        if (LocationUtils.hasLocationPermission(requireContext())) {
            startLocationUpdates()
        } else {
            permissionsBuilder(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .build()
                .send { startLocationUpdates() }
        }
    }

    /**
     * With permission granted, it fetches one fix and centres the camera on it; otherwise it
     * reopens the explanation dialog, whose action restarts the permission flow. Exceptions from
     * either path are swallowed.
     */
    private fun getCurrentLocation() {
        try {
            checkPermissionLocation({
                LocationUtils.getCurrentLocation(requireContext(), { location ->
                    drawMarkerInMyLocation(location.latitude, location.longitude, true)
                }, {})
            }, {
                requestPermissionDialog?.dismiss()
                requestPermissionDialog?.showNormalLocationDialog { checkLocationPermission() }
            })
        } catch (exception: Exception) {
        }
    }

    /**
     * The first call creates the marker. Later calls only move it and retitle it with the
     * reverse-geocoded address. If googleMap is still null, the marker stays null and the next
     * call tries to create it again.
     */
    private fun drawMarkerInMyLocation(lat: Double, long: Double, isMoveCamera: Boolean = false) {
        lifecycleScope.launch {
            if (myLocationMarker == null) {
                myLocationMarker = googleMap?.addMarkerMyLocation(requireContext(), lat, long, isMoveCamera = isMoveCamera)
                if (isMoveCamera) {
                    googleMap?.moveCameraTo(lat, long, 16.0f)
                }
            } else {
                myLocationMarker?.let { marker ->
                    marker.position = LatLng(lat, long)
                    LocationUtils.getAddress(requireContext(), lat, long) { address ->
                        marker.title = address
                    }
                }
                if (isMoveCamera) {
                    googleMap?.moveCameraTo(lat, long, 16.0f)
                }
            }
        }
    }

    /**
     * Each handler goes through setPreventDoubleClick, so rapid repeated taps are filtered before
     * these actions run.
     */
    fun setupInteractions() {
        binding.imageViewBack.setPreventDoubleClick {
            navigation.popBackStack()
        }
        binding.imageViewMyLocation.setPreventDoubleClick {
            getCurrentLocation()
        }
        binding.imageViewMapStyle.setPreventDoubleClick {
            // Toggle between the normal (1) and satellite (2) map types
            val mapType = googleMap?.mapType
            // Trace: type 1 becomes 2, 2 becomes 1, and any other value becomes 2; with no map
            // yet, the assignment does nothing.
            googleMap?.mapType = if (mapType != null && mapType == 2) 1 else 2
        }
        binding.layoutSearch.setPreventDoubleClick {
            // The event is logged only when the tap starts a search from the START state;
            // togglePing then decides whether to start or stop.
            if (viewModel.searchState.value == STATE_SEARCH.START) {
                Tracking.logEvent("hit_12_1")
            }
            try {
                // getOrNull returns null when selectedIndex is past the end, for example on an
                // empty list, so no ping starts and the no-device toast is shown.
                val data = viewModel.devices.value?.getOrNull(selectedIndex)
                if (data != null) {
                    viewModel.togglePing(requireContext(), data.code)
                } else {
                    AppUtils.showToast(requireContext(), getString(R.string.no_device_selected))
                }
            } catch (exception: Exception) {
                StringBuilder().append("setOnClick: ").append(exception)
            }
        }
    }

    /**
     * If the child with id map is not a SupportMapFragment, mapFragment stays null, onMapReady
     * never runs and googleMap stays null.
     */
    fun setupMap() {
        val childFragment = childFragmentManager.findFragmentById(R.id.map)
        this.mapFragment = if (childFragment is SupportMapFragment) childFragment else null
        this.mapFragment?.getMapAsync(this)
    }

    fun updateLayoutInfoDevice() {
        try {
            // get throws for an out-of-range index, for example index 0 on an empty list; the
            // catch below then leaves the panel unchanged.
            val data = viewModel.devices.value?.get(selectedIndex)
            if (data != null) {
                val binding = binding
                binding.setBattery(data.percentBattery.toString())
                binding.setDeviceName(data.name)
                LocationUtils.getAddress(requireContext(), data.lat, data.long) { address ->
                    binding.setAddress(address)
                }
                // formatUpdateTime receives the localized words for the recent and previous-day
                // cases, and the result is appended to the prefix.
                binding.setLastUpdate(getString(R.string.last_updated) + data.formatUpdateTime(getString(R.string.just_now), getString(R.string.yesterday)))
                // The marker is read into a local so the coroutine uses the same instance that was
                // checked for null.
                val marker = myLocationMarker
                if (marker != null) {
                    lifecycleScope.launch(Dispatchers.Main) {
                        // Distance between the user's location and the selected device
                        val results = FloatArray(1)
                        Location.distanceBetween(
                            marker.position.latitude, marker.position.longitude,
                            data.lat, data.long, results
                        )
                        // distanceBetween writes metres into results[0], and toInt truncates, so
                        // 152.7 is shown as "152 m".
                        binding.setDistance("${results[0].toInt()} m")
                    }
                }
            }
        } catch (exception: Exception) {
            StringBuilder().append("updateLayoutInfoDevice: ").append(exception)
        }
    }

    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        // Repeats the check so callers, including the permission callback on denial, can call this
        // method without checking first.
        if (!LocationUtils.hasLocationPermission(requireContext())) {
            return
        }
        viewModel.startLocationUpdates(requireContext())
    }

    @SuppressLint("MissingPermission", "PotentialBehaviorOverride")
    override fun onMapReady(map: GoogleMap) {
        this.googleMap = map
        myLocationMarker = null

        getCurrentLocation()
        runCatching {
            // Observe the devices once the map has settled, to move the camera on the first load
            val owner = viewLifecycleOwner
            Handler(Looper.getMainLooper()).postDelayed({
                viewModel.devices.observe(owner) { data ->
                    val currentMap = googleMap
                    if (isFirstLoad
                        && data != null
                        && data.isNotEmpty()
                        && currentMap != null
                    ) {
                        isFirstLoad = false
                        // Uses the first device rather than selectedIndex, zoomed to 17, the first
                        // time a non-empty list arrives after the map exists.
                        val device = data[0]
                        currentMap.moveCameraTo(device.lat, device.long, 17.0f)
                    }
                }
            }, 500L)
        }
    }

    /**
     * This and the following overrides forward each lifecycle event to the child map fragment
     * before calling super.
     */
    override fun onDestroy() {
        val supportMapFragment = this.mapFragment
        if (supportMapFragment != null) {
            supportMapFragment.onDestroy()
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Closes both dialogs so they do not outlive the view that showed them.
        val it = timeoutDialog
        if (it != null) {
            it.dismiss()
        }
        val it2 = requestPermissionDialog
        if (it2 != null) {
            it2.dismiss()
        }
        val supportMapFragment = this.mapFragment
        if (supportMapFragment != null) {
            supportMapFragment.onDestroyView()
        }
        super.onDestroyView()
    }

    override fun onLowMemory() {
        val supportMapFragment = this.mapFragment
        if (supportMapFragment != null) {
            supportMapFragment.onLowMemory()
        }
        super.onLowMemory()
    }

    override fun onPause() {
        val supportMapFragment = this.mapFragment
        if (supportMapFragment != null) {
            supportMapFragment.onPause()
        }
        super.onPause()
    }

    override fun onResume() {
        val supportMapFragment = this.mapFragment
        if (supportMapFragment != null) {
            supportMapFragment.onResume()
        }
        super.onResume()
    }

    override fun onStart() {
        val supportMapFragment = this.mapFragment
        if (supportMapFragment != null) {
            supportMapFragment.onStart()
        }
        super.onStart()
    }

    override fun onStop() {
        val supportMapFragment = this.mapFragment
        if (supportMapFragment != null) {
            supportMapFragment.onStop()
        }
        super.onStop()
    }

    /**
     * Removes the previous device marker first, so at most one device marker is on the map before
     * the ripple is redrawn around the new one.
     */
    fun createMarkerDevice(_item: InfoDevice) {
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                deviceMarker?.remove()
                deviceMarker = googleMap?.addMarker(
                    MarkerOptions().position(LatLng(_item.lat, _item.long)).title(_item.name)
                )
                setupCircle(_item.lat, _item.long, _item.name)
            }
        }
    }

    fun setupCircle(lat: Double, lng: Double, name: String) {
        // A running ripple is stopped before it is replaced, otherwise the old animation would
        // keep going on the map with no reference left to stop it.
        if (rippleOverlay?.isRunning() == true) {
            rippleOverlay?.stop()
        }
        // Two rings with a 3000 ms duration, at 0.5 transparency and a maximum radius of 0.4, are
        // drawn on googleMap at the device's position.
        val ripple = RippleOverlay(googleMap, LatLng(lat, lng), context)
            .setRippleCount(2)
            .setFillColor(ContextCompat.getColor(requireContext(), R.color.Color_A4B4FF))
            .setStrokeColor(ContextCompat.getColor(requireContext(), R.color.Color_92A4F6))
            .setMaxRadius(0.4)
            .setDuration(3000L)
            .setTransparency(0.5f)
        this.rippleOverlay = ripple
        // The new instance is started only if it is not already running, so repeated calls leave
        // exactly one active ripple.
        if (ripple != null && !ripple.isRunning()) {
            rippleOverlay?.start()
        }
    }
}
