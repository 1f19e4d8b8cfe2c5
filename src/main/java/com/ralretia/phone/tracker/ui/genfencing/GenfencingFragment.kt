/*
 * Lets the user pick a geofence centre by panning a map under a fixed marker and circle. Once
 * location permission is held, the view model is asked for the current position; each result draws
 * or moves a "my location" marker, moves the camera to it and then attaches the camera listeners.
 * Camera moves redraw the geofence marker and circle at the camera target, and camera idles fetch
 * the address and place the info card above the target. The map, the markers and the circle are
 * nullable fields shared by these steps and are filled lazily, so every step must tolerate a map
 * that is not ready yet.
 */
package com.ralretia.phone.tracker.ui.genfencing

import android.annotation.SuppressLint
import android.app.Dialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.ralretia.phone.tracker.R
import com.ralretia.phone.tracker.base.BaseFragment
import com.ralretia.phone.tracker.utils.Tracking
import com.ralretia.phone.tracker.utils.extension.addCircle
import com.ralretia.phone.tracker.utils.extension.addMarkerMyLocation
import com.ralretia.phone.tracker.utils.extension.checkPermissionLocation
import com.ralretia.phone.tracker.utils.extension.moveCameraTo
import com.ralretia.phone.tracker.utils.extension.vectorToBitmapDescriptor
import com.ralretia.phone.tracker.utils.location.LocationUtils
import com.ralretia.phone.tracker.utils.showNormalLocationDialog
import com.ralretia.phone.tracker.utils.showBannerWithLifecycle
import com.ralretia.vn.data.models.grpc_model.DataState
import com.ralretia.vn.data.models.grpc_model.successOrNull
import common.FragmentGenfencingBinding
import common.GenfencingPresenter
import common.LocationNavArgs
import common.toAddressString
import staq.setOnSafeClick
import dagger.hilt.android.AndroidEntryPoint
import staq.AppUtils
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class GenfencingFragment : Hilt_GenfencingFragment<FragmentGenfencingBinding, GenfencingPresenter>(),
    OnMapReadyCallback {
    override val navigation: GenfencingPresenter = GenfencingPresenter(this)
    /**
     * Built once on first use, and null if the fragment had no context at that point; the same
     * dialog is dismissed before it is shown again.
     */
    private val permissionDialog: Dialog? by lazy { context?.let { Dialog(it) } }
    override val viewModel: GenfencingViewModel by viewModels()
    override fun getLayoutId(): Int = R.layout.fragment_genfencing

    override val screenName: String? = null

    private val navArgs: LocationNavArgs by navArgs()
    /**
     * Supplies the title and radius for the info card and the first circle, and is copied with new
     * coordinates when a location is selected.
     */
    private val newGeofence by lazy { navArgs.data }
    private var googleMap: GoogleMap? = null
    private var mapFragment: SupportMapFragment? = null
    /**
     * The circle and geofence marker stay null until the first camera move, which creates them;
     * later moves only reposition them.
     */
    private var circle: Circle? = null
    private var myLocationMarker: Marker? = null
    private var geofenceMarker: Marker? = null
    /**
     * The info card is hidden until the first camera idle positions it. The permission check can
     * start a location fetch before the map is ready; drawing then does nothing, and onMapReady
     * asks for the location again.
     */
    override fun setupViews() {
        binding.layoutInfo.root.isVisible = false
        binding.setNavigation(navigation)
        setupClickListeners()
        checkPermissions()
        setupMapFragment()
        // The app's banner helper.
        showBannerWithLifecycle(this, "ADMOB_CollapsibleBanner_geo", binding.bannerContainer)
    }

    @SuppressLint("SetTextI18n")
    override fun setupListeners() {
        // Each emission draws or moves the marker with a camera move, then sets the camera
        // listeners again. The map's setters replace the earlier listeners, so this does not stack
        // them. The drawing runs in its own coroutine, so the listeners may be set before the
        // marker is drawn.
        viewModel.userLocate.observe(viewLifecycleOwner) {
            lifecycleScope.launch {
                drawMarkerInMyLocation(
                    it.latitude,
                    it.longitude,
                    true
                )
                setupCameraListeners()
            }
        }
        // Any state other than Success, such as loading or an error, shows the placeholder text.
        viewModel.userAddress.observe(viewLifecycleOwner) { state ->
            if (state is DataState.Success) {
                val address = state.dataValue
                binding.layoutInfo.tvLocation.text =
                    "${getString(R.string.location)}${address.toAddressString()}"
            } else
                binding.layoutInfo.tvLocation.text = "${getString(R.string.location)} ..."
        }
    }

    /**
     * When permission is granted, a successful location fix starts tracking and a failure is
     * ignored. When it is denied, the dialog's action retries tracking, which then returns early
     * unless permission has since been granted. Any exception is swallowed.
     */
    private fun requestCurrentLocation() {
        try {
            checkPermissionLocation(
                onGranted = {
                    LocationUtils.getCurrentLocation(requireContext(),
                        { startLocationTracking() },
                        {})
                },
                onDenied = {
                    permissionDialog?.dismiss()
                    permissionDialog?.showNormalLocationDialog {
                        startLocationTracking()
                    }
                }
            )
        } catch (e: Exception) {
        }
    }


    override fun onMapReady(p0: GoogleMap) {
        googleMap = p0
        // Clearing the marker makes the next location draw create a fresh marker on this map
        // instead of moving one that belongs to an earlier map.
        myLocationMarker = null
        requestCurrentLocation()
    }
    /**
     * Resets the location line to the placeholder until the address observer fills it in.
     */
    private fun updateInfoLayout() {
        binding.layoutInfo.apply {
            tvTitle.text = "${getString(R.string.geozone)} ${newGeofence.title}"
            tvRadius.text = "${getString(R.string.radius)} ${newGeofence.radius}m"
            tvLocation.text = "${getString(R.string.location)} ..."
        }
        googleMap?.let { map ->
            val projection = map.projection
            val cameraTarget = map.cameraPosition.target
            val screenPoint = projection.toScreenLocation(cameraTarget)

            binding.layoutInfo.root.isVisible = true
            // Posted so the card has been measured after becoming visible. For example, a target
            // at x=540, y=900 with a 400×200 card gives leftMargin (540−200)+8 = 348 and topMargin
            // 900−200−50 = 650, which centres the card just above the target.
            binding.layoutInfo.root.post {
                val layoutParams = binding.layoutInfo.root.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.leftMargin = (screenPoint.x - binding.layoutInfo.root.width / 2f).toInt() + 8
                layoutParams.topMargin =  screenPoint.y - binding.layoutInfo.root.height - 50
                binding.layoutInfo.root.layoutParams = layoutParams
            }
        }
    }
    private fun setupMapFragment() {
        // If no SupportMapFragment with this id exists, the map callback never runs and the map
        // stays null.
        mapFragment =
            childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment
        mapFragment?.getMapAsync(this)
    }

    private fun setupClickListeners() {
        binding.apply {
            imageViewBack.setOnSafeClick {
               this@GenfencingFragment.navigation.navigateUp()
            }

            imageViewMyLocation.setOnSafeClick {
                requestCurrentLocation()
            }

            // Switches satellite to normal; any other type, normal included, becomes satellite.
            imageViewMapStyle.setOnSafeClick {
                Tracking.logEvent("hit_5_1")
                val currentMapType = googleMap?.mapType
                // Toggle between map types
                googleMap?.mapType =
                    if (currentMapType == GoogleMap.MAP_TYPE_SATELLITE) GoogleMap.MAP_TYPE_NORMAL else GoogleMap.MAP_TYPE_SATELLITE
            }
            // Uses the camera target rather than the marker. The name is empty unless the last
            // address state was Success. With no map, only a toast is shown.
            tvSelectLocation.setOnSafeClick {
                googleMap?.let {  map ->
                    val cameraTarget = map.cameraPosition.target

                    val newGeofence =  newGeofence.copy(
                        latitude = cameraTarget.latitude,
                        longitude = cameraTarget.longitude
                    )
                    val name = viewModel.userAddress.value?.successOrNull?.toAddressString() ?: ""
                    this@GenfencingFragment.navigation.finishLocationActivity(newGeofence, name)
                } ?: runCatching {
                    context?.let {
                        AppUtils.showToast(it, getString(R.string.unable_to_get_location_information))
                    }
                }
            }
        }
    }

    private fun checkPermissions() {
        // With permission already held, tracking starts at once; otherwise the request flow runs,
        // and its denial dialog can retry tracking.
        if (LocationUtils.hasLocationPermission(requireContext())) {
            startLocationTracking()
        } else {
            checkPermissionLocation(
                onGranted = {
                    startLocationTracking()
                },
                onDenied = {
                    permissionDialog?.dismiss()
                    permissionDialog?.showNormalLocationDialog {
                        startLocationTracking()
                    }
                })
        }
    }


    private fun startLocationTracking() {
        // Guards every caller, including the dialog callbacks, against fetching without
        // permission.
        if (!LocationUtils.hasLocationPermission(requireContext())) return
        viewModel.getCurrentLocation(requireContext())
    }

    /**
     * Forwards lifecycle events to the map fragment before the base handling.
     */
    override fun onStart() {
        mapFragment?.onStart()
        super.onStart()
    }

    override fun onStop() {
        mapFragment?.onStop()
        super.onStop()
    }

    fun setupCameraListeners() {
        googleMap?.apply {
            setOnCameraMoveListener {
                // Called while the camera is moving
                updateMarkerAndCircle(this, this@GenfencingFragment)
            }

            // Fetches the address for the resting target; the observer then replaces the
            // placeholder that updateInfoLayout writes.
            setOnCameraIdleListener {
                // Called after the camera stops moving
                val latLng = cameraPosition.target
                viewModel.fetchAddress(latLng.latitude, latLng.longitude)
                updateInfoLayout()
            }
        }
    }


    companion object {
        /**
         * The first call creates a centre-anchored marker at the camera target and a circle at the
         * geofence's stored coordinates with its radius. Later calls move both to the camera
         * target.
         */
        private fun updateMarkerAndCircle(
            googleMap: GoogleMap, genfencingFragment: GenfencingFragment
        ) {
            val cameraTarget = googleMap.cameraPosition.target
            // Marker update
            if (genfencingFragment.geofenceMarker == null) {
                genfencingFragment.geofenceMarker = googleMap.addMarker(
                    MarkerOptions().position(cameraTarget)
                        .icon(vectorToBitmapDescriptor(genfencingFragment.requireContext(), R.drawable.ic_locatiion_geofence))
                        .anchor(0.5f, 0.5f)
                )
            } else genfencingFragment.geofenceMarker?.position = cameraTarget

            // Circle update
            if (genfencingFragment.circle == null) {
                genfencingFragment.circle = googleMap.addCircle(
                    LatLng(
                        genfencingFragment.newGeofence.latitude,
                        genfencingFragment.newGeofence.longitude
                    ), genfencingFragment.newGeofence.radius
                )
            } else genfencingFragment.circle?.center = cameraTarget
        }
    }
    /**
     * The first call adds the marker through the extension. Later calls move the existing marker,
     * and the address lookup's callback stores that same marker again.
     */
    private fun drawMarkerInMyLocation(
        latitude: Double,
        longitude: Double,
        isMoveCamera: Boolean = false
    ) {
        lifecycleScope.launch {
            if (myLocationMarker == null) {
                myLocationMarker = googleMap?.addMarkerMyLocation(
                    requireContext(),
                    latitude,
                    longitude, isMoveCamera = isMoveCamera
                )
                // Zoom level 16 is applied only when the caller asks for a camera move, which the
                // location observer always does.
                if (isMoveCamera) {
                    googleMap?.moveCameraTo(latitude, longitude, 16f)
                }
            } else {

                myLocationMarker?.apply {
                    this.position = LatLng(latitude, longitude)
                    LocationUtils.getAddress(
                        this@GenfencingFragment.requireContext(),
                        latitude,
                        longitude
                    ) {
                        myLocationMarker = this
                    }
                }
                if (isMoveCamera) {
                    googleMap?.moveCameraTo(latitude, longitude, 16f)
                }
            }
        }
    }
}
