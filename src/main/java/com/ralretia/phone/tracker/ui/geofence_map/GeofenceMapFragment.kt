/*
 * Shows a geofence on a Google map together with markers for the tracked devices, a marker for the
 * user's own location and a device list that can be collapsed. setupViews starts loading the
 * device list, starts the MQTT service and asks the child map fragment for its map. onMapReady
 * then stores googleMap, draws the circle and centre marker and begins drawing device markers.
 * Emissions of listDeviceTracking keep markersByDevice in step, with one marker per device id.
 * Location LiveData moves myLocationMarker, and the list height is animated between minHeight and
 * maxHeight by a button tap or a vertical swipe.
 */
package com.ralretia.phone.tracker.ui.geofence_map

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Dialog
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.airbnb.epoxy.EpoxyController
import com.android.fullhd.adssdk.AdsSDK
import com.ralretia.ads.AdsController
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.ralretia.phone.tracker.R
import com.ralretia.phone.tracker.base.BaseFragment
import com.ralretia.phone.tracker.utils.ServiceManager
import com.ralretia.phone.tracker.utils.Tracking
import com.ralretia.phone.tracker.utils.extension.addCircle
import com.ralretia.phone.tracker.utils.extension.addMarkerWithPulse
import com.ralretia.phone.tracker.utils.extension.addMarkerMyLocation
import com.ralretia.phone.tracker.utils.extension.checkPermissionLocation
import com.ralretia.phone.tracker.utils.extension.collectInViewLifecycle
import com.ralretia.phone.tracker.utils.extension.isBatteryOptimizationIgnored
import com.ralretia.phone.tracker.utils.extension.moveCameraTo
import com.ralretia.phone.tracker.utils.extension.vectorToBitmapDescriptor
import com.ralretia.phone.tracker.utils.location.LocationUtils
import com.ralretia.phone.tracker.utils.location.ServiceMQTT
import com.ralretia.phone.tracker.utils.setOnSingleClick
import com.ralretia.phone.tracker.utils.setVisible
import com.ralretia.phone.tracker.utils.showBannerWithLifecycle
import com.ralretia.phone.tracker.utils.showCheckPermissionDialog
import com.ralretia.vn.data.models.InfoDevice
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import staq.AppUtils
import staq.FragmentGeofenceMapBinding
import staq.GeofenceMapFragmentArgs
import staq.GeofenceMapNavigation
import staq.TrackingUseCase
import staq.showToast

/**
 * Implements OnMapReadyCallback so that getMapAsync in initMapFragment returns the map to
 * onMapReady; anything drawn before then is skipped because googleMap is still null.
 */
@AndroidEntryPoint(BaseFragment::class)
class GeofenceMapFragment : Hilt_GeofenceMapFragment<FragmentGeofenceMapBinding, GeofenceMapNavigation>(), OnMapReadyCallback {
    
    override val navigation: GeofenceMapNavigation = GeofenceMapNavigation(this)
    override val viewModel: GeofenceMapViewModel by viewModels()
    override val screenName = "open_screen_5"
    override fun getLayoutId(): Int = R.layout.fragment_geofence_map
    private var mapFragment: SupportMapFragment? = null

    @Inject
    lateinit var locationUseCase: TrackingUseCase


    /**
     * Height of the expanded device list in pixels; also the divisor for the expand icon's
     * rotation ratio.
     */
    private val maxHeight by lazy {
        resources.getDimensionPixelSize(R.dimen._220sdp)
    }

    /**
     * Height of the collapsed list; the list is hidden outright once the animated height is 3 px
     * or less.
     */
    private val minHeight by lazy {
        resources.getDimensionPixelSize(R.dimen._1sdp)
    }

    private val dialogOpenInvitedCode by lazy {
        context?.let { Dialog(it) }
    }

    private val dialog by lazy { context?.let { Dialog(it) } }


    private val navArgs: GeofenceMapFragmentArgs by navArgs<GeofenceMapFragmentArgs>()
    /**
     * Supplies the geofence centre and radius for the overlay, and is passed to the view model for
     * distances and topic listening.
     */
    private val geofenceModel by lazy { navArgs.geofenceAlert }
    private val epoxyTracker by lazy {
        object : EpoxyController() {
            override fun buildModels() {
            }
        }
    }
    /**
     * Maps each device id to its marker so a redraw replaces a device's marker instead of stacking
     * a new one, and so a clicked marker can be traced back to its device.
     */
    private val markersByDevice = mutableMapOf<String, Marker?>()
    private var googleMap: GoogleMap? = null
    private var geofenceCircle: com.google.android.gms.maps.model.Circle? = null

    private var centerMarker: Marker? = null

    private var selectedDevice: InfoDevice? = null


    private val dialogOpenInputCode by lazy { context?.let { Dialog(it) } }
    private val dialogConfirmJoin by lazy { context?.let { Dialog(it) } }
    private val dialogRemoveTracking by lazy { context?.let { Dialog(it) } }

    /**
     * Set on ACTION_DOWN; only touchStartY is read when deciding whether a swipe collapses or
     * expands.
     */
    var touchStartY = 0f
    var touchStartX = 0f

    /**
     * Lets one drag gesture toggle the list at most once; it is cleared after a toggle or on
     * ACTION_UP.
     */
    private var isTouching : Boolean = false

    /**
     * Starts true to match the list's initial expanded state, and flips only when a height
     * animation finishes.
     */
    private var isExpanded: Boolean = true
    private var collapseAnimator: ValueAnimator? = null


    // marker vị trí của tôi
    private var myLocationMarker: Marker? = null

    override fun setupListeners() {
        viewModel.notification.observe(viewLifecycleOwner) {
            AppUtils.showToast(requireContext(), it)
        }
        viewModel.locationError.observe(viewLifecycleOwner) {
            // Empty error strings are ignored so they raise no blank toast.
            if (it.isNotEmpty()) {
                AppUtils.showToast(requireContext(), it)
            }
        }

        // Recomputes device distances to the geofence on each list change, but draws markers here
        // only once the map exists.
        viewModel.listDeviceTracking.observe(viewLifecycleOwner) { list ->
            epoxyTracker.requestModelBuild()
            viewModel.getDistanceFromInfoDevice(list, geofenceModel)

            // After onMapReady, its own observer also receives each list, so markers may be drawn
            // twice; each onMarkerAdded removes the marker previously stored for that id, so one
            // marker per device remains.
            if (googleMap != null) {
                drawAllMarkerByListDevice(list)
            }
        }

        // The devices' distances to the centre.
        collectInViewLifecycle(viewModel.distanceMap) {
            epoxyTracker.requestModelBuild()
        }

        // Continuous location updates move the user's marker without moving the camera.
        viewModel.location.observe(viewLifecycleOwner) {
            drawMarkerInMyLocation(it.latitude, it.longitude, false)
        }

    }

    override fun setupViews() {
        configBottomSheetDialog()
        // Order matters: the device list and map are requested before the binding and click
        // handlers are set, and the view model starts listening for this geofence's devices
        // afterwards.
        viewModel.getListLocator(requireContext())

        ServiceMQTT.startService(requireContext())

        initMapFragment()
        binding.viewModel = viewModel
        setOnClick()
        binding.epoxyListDevice.setController(epoxyTracker)
        updateAdVisibility()
        viewModel.startListenerAllTopicDeviceInGeofence(geofenceModel)

        ServiceManager.runServiceIfHaveTracking(locationUseCase, requireContext())
        
        // The app's banner helper.
        showBannerWithLifecycle(
            this@GeofenceMapFragment, 
            "ADMOB_CollapsibleBanner_geo", 
            binding.groupAd
        )
    }


    @SuppressLint("MissingPermission", "PotentialBehaviorOverride")
    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        // Must run after googleMap is assigned, or the user's marker could not be added.
        getCurrentLocation()
        drawGeofenceOverlay()

        viewModel.listDeviceTracking.observe(viewLifecycleOwner) { list ->
            drawAllMarkerByListDevice(list)
        }


        googleMap?.setOnMarkerClickListener { marker ->
            Tracking.logEvent("hit_5_4")
            // Returning false leaves the map's default click handling for the user's own marker;
            // returning true below consumes the click for device markers.
            if (marker == myLocationMarker) {
                return@setOnMarkerClickListener false
            }
            googleMap?.moveCameraTo(marker.position.latitude, marker.position.longitude)
            // Lifts the clicked marker above the others, which are drawn at zIndex 0.
            marker.zIndex = 2f
            // Reverse lookup by marker value; if no entry matches, the id is null and
            // selectedDevice becomes null.
            val clickedEntry = markersByDevice.filter { it.value == marker }.toList().firstOrNull()
            selectedDevice = viewModel.listDeviceTracking.value?.firstOrNull { it.id == clickedEntry?.first }
            true
        }
    }

    private fun configBottomSheetDialog() {
        // The permissions icon shows if battery optimisation is not ignored or if location
        // permission is missing.
        binding.imageViewPermissions.visibility =
            if (!requireContext().isBatteryOptimizationIgnored() || !LocationUtils.hasLocationPermission(requireContext())) View.VISIBLE else View.GONE

        binding.imageViewPermissions.setOnSingleClick {
            Dialog(requireContext()).showCheckPermissionDialog(
                onAutoStart = { getCurrentLocation() },
                onBattery = {})
        }
    }


    private fun drawAllMarkerByListDevice(list: List<InfoDevice>) {
        // With an empty list the count text is left as it was, but removeMarkersNotIn below still
        // removes every stored marker.
        if (list.isNotEmpty()) {
            binding.textViewLocatorCount.text =
                getString(R.string.locator_with_amount, list.size.toString())
            epoxyTracker.requestModelBuild()
            // vẽ hoặc cập nhật marker cho từng thiết bị
            list.forEach { device ->
                googleMap?.let { map ->
                    map.addMarkerWithPulse(
                        requireContext(),
                        device.image,
                        device.lat,
                        device.long,
                        device.name,
                        isMoveCamera = false,
                        onMarkerAdded = {
                            markersByDevice[device.id]?.remove()
                            markersByDevice[device.id] = it
                            markersByDevice[device.id]?.zIndex = 0f
                        })
                }
            }
        }
        // xoá marker của thiết bị đã bị xoá khỏi list
        removeMarkersNotIn(list.map { it.id })
    }

    /**
     * Removes markers whose device id is gone from the list; the map entry itself stays with its
     * removed marker.
     */
    private fun removeMarkersNotIn(currentIds: List<String>) {
        markersByDevice.forEach { (id, marker) ->
            if (id !in currentIds) {
                marker?.remove()
            }
        }
    }

    private fun drawGeofenceOverlay() {
        // Tạo hình tròn geofence quanh (latitude, longitude) với bán kính radius
        val center = LatLng(geofenceModel.latitude, geofenceModel.longitude)
        geofenceCircle = googleMap?.addCircle(
            center,
            geofenceModel.radius
        )

        val center1 = LatLng(geofenceModel.latitude, geofenceModel.longitude)
        val markerOptions = MarkerOptions()
            .position(center1)
            .icon(vectorToBitmapDescriptor(requireContext(), R.drawable.ic_locatiion_geofence))
            .anchor(0.5f, 0.5f)
        centerMarker = googleMap?.addMarker(markerOptions)
    }

    private fun initMapFragment() {
        // If no SupportMapFragment has the id map, mapFragment stays null and onMapReady never
        // runs, so no overlays or markers appear.
        mapFragment = childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment
        mapFragment?.getMapAsync(this)
    }

    /**
     * These overrides pass each lifecycle event to mapFragment before the superclass call; all of
     * them do nothing while mapFragment is null.
     */
    override fun onStart() {
        mapFragment?.onStart()
        super.onStart()
    }

    override fun onResume() {
        mapFragment?.onResume()
        super.onResume()
    }

    override fun onPause() {
        mapFragment?.onPause()
        super.onPause()
    }

    override fun onStop() {
        mapFragment?.onStop()
        super.onStop()
    }

    override fun onDestroy() {
        mapFragment?.onDestroy()
        super.onDestroy()
    }

    override fun onLowMemory() {
        mapFragment?.onLowMemory()
        super.onLowMemory()
    }

    override fun onDestroyView() {
        dialog?.dismiss()
        dialogOpenInvitedCode?.dismiss()
        dialog?.dismiss()
        dialogOpenInputCode?.dismiss()
        dialogConfirmJoin?.dismiss()
        dialogRemoveTracking?.dismiss()
        // Cleared so that the next view's map gets a fresh marker rather than an update to one
        // that belonged to the old map.
        myLocationMarker = null
        mapFragment?.onDestroyView()
        super.onDestroyView()
    }

    @SuppressLint("MissingPermission", "ClickableViewAccessibility")
    private fun setOnClick() {
        binding.imageViewSettings.setOnSingleClick {
            navigation.popBackStack()
        }

        binding.viewDeviceFinder.setOnClickListener {
            Tracking.logEvent("hit_5_2")
            // The device finder only shows a toast asking for a code.
            AppUtils.showToast(requireContext(), getString(R.string.please_enter_the_code_to_use_the_device_finder_function))
        }


        binding.imageViewMyLocation.setOnSingleClick {
            getCurrentLocation()
        }

        binding.imageViewMapStyle.setOnSingleClick {
            Tracking.logEvent("hit_5_1")
            // Toggles between satellite and normal; any other type switches to satellite, and a
            // null map is left alone.
            val currentType = googleMap?.mapType
            googleMap?.mapType =
                if (currentType == GoogleMap.MAP_TYPE_SATELLITE) GoogleMap.MAP_TYPE_NORMAL else GoogleMap.MAP_TYPE_SATELLITE
        }

        binding.imageViewExpand.setOnSingleClick {
            collapseOrExpandView()
        }

        // kéo lên/xuống để mở rộng hoặc thu gọn danh sách thiết bị
        binding.viewDragBottomSheet.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    isTouching = true
                    touchStartX = event.x
                    touchStartY = event.y
                }

                MotionEvent.ACTION_UP -> {
                    isTouching = false
                }

                MotionEvent.ACTION_MOVE -> {
                    val deltaY = event.y - touchStartY
                    // Moves are ignored while an animation runs, so a swipe cannot start a second
                    // toggle partway through.
                    if (collapseAnimator?.isRunning != true && isTouching) {
                        if (deltaY > 40f && isExpanded) {
                            collapseOrExpandView()
                            isTouching = false
                        }
                        if (deltaY < -40f && !isExpanded) {
                            collapseOrExpandView()
                            isTouching = false
                        }
                    }
                }
            }
            // Consuming every event keeps ACTION_MOVE and ACTION_UP coming to this view after
            // ACTION_DOWN.
            true
        }

        binding.textViewAddLocatorSmall.setOnSingleClick {
            navigation.navigateToAddLocator()
        }

        binding.textViewAddLocator.setOnSingleClick {
            navigation.navigateToAddLocator()
        }
    }

    private fun collapseOrExpandView() {
        // Refuses to start while an animation runs, which keeps isExpanded in step with the height
        // that is finally reached.
        if (collapseAnimator?.isRunning == true) return
        // When expanded, the animation runs from maxHeight to minHeight; when collapsed, it runs
        // the other way.
        val start = if (isExpanded) maxHeight else minHeight
        val end = if (isExpanded) minHeight else maxHeight

        collapseAnimator = ValueAnimator.ofInt(start, end).apply {
            interpolator = AccelerateDecelerateInterpolator()
            duration = 350

            addUpdateListener { animation ->
                val height = animation.animatedValue as Int
                binding.epoxyListDevice.layoutParams.height = height
                binding.epoxyListDevice.requestLayout()
                // xoay icon theo tỉ lệ chiều cao danh sách
                val ratio = height.toFloat() / maxHeight
                // At full height ratio is 1, giving 360°; as the height nears zero the rotation
                // nears 180°, so the icon is flipped when collapsed.
                binding.imageViewExpand.rotation = ratio * 180 + 180
                binding.epoxyListDevice.isVisible = height > 3
            }
            addListener(object : android.animation.Animator.AnimatorListener {
                override fun onAnimationStart(animation: android.animation.Animator) {}
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    // Only the end callback flips the state, so a cancelled animation leaves
                    // isExpanded unchanged.
                    isExpanded = !isExpanded
                }
                override fun onAnimationCancel(animation: android.animation.Animator) {}
                override fun onAnimationRepeat(animation: android.animation.Animator) {}
            })
        }

        // A freshly built animator is not running, so this starts it.
        if (collapseAnimator?.isRunning == false) collapseAnimator?.start()
    }


    // gọi khi muốn lấy vị trí mới nhất
    @SuppressLint("MissingPermission")
    private fun refreshCurrentLocation() {
        // Location updates start only while device location services are enabled; otherwise
        // nothing happens.
        if (LocationUtils.isLocationEnabled(requireContext())) {
            viewModel.startLocationUpdate(requireContext())
        }
    }

    // gọi để vẽ marker vị trí của tôi
    private fun drawMarkerInMyLocation(latitude: Double, longitude: Double, isMoveCamera: Boolean = false) {
        // Returns at once if the fragment has no context, for example after detaching.
        val context = context ?: return
        val currentMarker = myLocationMarker
        // The first fix creates the marker; later fixes move the existing marker and refresh its
        // title from the geocoded address.
        if (currentMarker == null) {
            // tạo mới marker
            myLocationMarker =
                googleMap?.addMarkerMyLocation(context, latitude, longitude, isMoveCamera = isMoveCamera)
        } else {
            // cập nhật vị trí
            currentMarker.position = LatLng(latitude, longitude)
            LocationUtils.getAddress(context,latitude,longitude) {
                // The title change is posted to the UI thread, and it is dropped if the fragment
                // no longer has an activity.
                activity?.runOnUiThread {
                    currentMarker.title = it
                }
            }

            if (isMoveCamera) {
                // Zoom level 16 is used only when the caller asks for camera movement, as
                // getCurrentLocation does.
                googleMap?.moveCameraTo(latitude, longitude, 16f)
            }
        }
    }

    private fun getCurrentLocation() {
        // Runs only in the permission-granted callback; a denial and a failed location lookup both
        // do nothing.
        checkPermissionLocation({
            LocationUtils.getCurrentLocation(requireContext().applicationContext,{ location ->
                drawMarkerInMyLocation(location.latitude, location.longitude, true)
            }, {  })
            // Avoids starting a second update stream when the view model reports that one is
            // already running.
            if (!viewModel.isLocationRunning) {
                refreshCurrentLocation()
            }
        },{})
    }

    private fun updateAdVisibility() {
        // The ad group is hidden for premium users or when ads are removed, and shown otherwise.
        val isPro = AdsSDK.isPremium()

        binding.groupAd.apply {
            when {
                // AdsSDK.isPurchasePremium() return true -> ẩn ad
                isPro -> setVisible(false)
                
                AdsController.getInstance().isAdsRemoved() -> {
                    setVisible(false)
                }
                // không purchase premium và được phép hiện ad -> hiện ad
                else -> {
                    setVisible(true)
                }
            }
        }
    }
}
