/*
 * Shows a Google map with the user's own position and a marker per tracked device, above a
 * collapsible list of the same devices and an optional banner ad. HomeViewModel supplies the
 * device list, the user's location and messages through LiveData, and observers redraw the markers
 * and rebuild the list from them. onMapReady stores the map and adds a second device observer, so
 * lists that arrived before the map still get drawn. Tapping a device marker records it as
 * selectedDevice and opens a menu whose actions use that device. Reusable Dialogs, created lazily
 * from the fragment's context, carry the invite-code, permission and location prompts, and
 * onDestroyView dismisses most of them along with the menu.
 */
package com.ralretia.phone.tracker.ui.home

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.animation.doOnEnd
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.skydoves.powermenu.MenuAnimation
import com.skydoves.powermenu.PowerMenu
import com.skydoves.powermenu.PowerMenuItem
import com.ralretia.ads.AdCallback
import com.ralretia.ads.AdsController
import com.ralretia.phone.tracker.ItemUserLocateBindingModel
import com.ralretia.phone.tracker.LayoutLineDeviderItemLocateUseBindingModel
import com.ralretia.phone.tracker.R
import com.ralretia.phone.tracker.base.BaseFragment
import com.ralretia.phone.tracker.databinding.FragmentHomeBinding
import com.ralretia.phone.tracker.utils.MMKVUtils
import com.ralretia.phone.tracker.utils.Tracking
import com.ralretia.phone.tracker.utils.ads.InterUtils
import com.ralretia.phone.tracker.utils.extension.addMarkerMyLocation
import com.ralretia.phone.tracker.utils.extension.animateCameraTo
import com.ralretia.phone.tracker.utils.extension.moveCameraTo
import com.ralretia.phone.tracker.utils.extension.requestLocationPermission
import staq.AdConditions
import staq.shareText
import com.ralretia.phone.tracker.utils.extension.isAutoStartManufacturer
import com.ralretia.phone.tracker.utils.extension.isBatteryOptimizationIgnored
import com.ralretia.phone.tracker.utils.location.LocationUtils
import com.ralretia.phone.tracker.utils.setVisible
import com.ralretia.phone.tracker.utils.showCheckPermissionDialog
import com.ralretia.phone.tracker.utils.showInfoConnectDialog
import com.ralretia.phone.tracker.utils.showInputCodeInviteDialog
import com.ralretia.phone.tracker.utils.showCodeInviteDialog
import com.ralretia.phone.tracker.utils.showNormalLocationDialog
import com.ralretia.vn.data.models.InfoDevice
import com.ralretia.vn.data.models.grpc_model.TopicTracking
import com.ralretia.vn.data.models.grpc_model.UserTrackingResponse
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import staq.HomeFragmentArgs
import staq.HomeNavigation
import staq.TrackingUseCase
import com.android.lanteria.backup_transfer.utils.setPreventDoubleClick
import staq.AppUtils
import staq.RippleOverlay
import staq.showToast

/**
 * Hilt injects trackingUseCase into this fragment, and viewModels() scopes HomeViewModel to the
 * fragment so it survives configuration changes.
 */
@AndroidEntryPoint(BaseFragment::class)
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding, HomeNavigation>(), OnMapReadyCallback {
    override val viewModel: HomeViewModel by viewModels()

    override val navigation: HomeNavigation = HomeNavigation(this)

    /**
     * Supplies isOpenInviteDialog, which checkOpenDialogWhenStart reads to decide whether the
     * invite dialog may open.
     */
    private val navArgs: HomeFragmentArgs by navArgs<HomeFragmentArgs>()

    // Google Maps related properties
    internal var googleMap: GoogleMap? = null
    /**
     * Looked up in the child fragment manager by initMap; it stays null when the layout holds no
     * SupportMapFragment, and then every lifecycle call forwarded to it does nothing.
     */
    private var mapFragment: SupportMapFragment? = null
    /**
     * Reset to null in onMapReady, so the next location fix adds a fresh marker on the new map
     * instead of moving one that belonged to an earlier map.
     */
    private var myLocationMarker: Marker? = null

    // Map to store location markers by device ID
    internal val markers = mutableMapOf<String, Marker?>()
    /**
     * Set by the marker click handler from the tapped marker's device code. When it is null, menu
     * entries 0 and 2 do nothing and entry 1 opens the finder with an empty code.
     */
    private var selectedDevice: InfoDevice? = null

    // Animation
    private var pulseAnimation: RippleOverlay? = null
    /**
     * Holds the last height animation; the drag handler checks isRunning on it to ignore swipes
     * while the list is still moving.
     */
    private var slideAnimator: ValueAnimator? = null

    /**
     * Passed to showInputCodeInviteDialog and showInfoConnectDialog; Hilt sets it before the views
     * are set up.
     */
    @Inject
    lateinit var trackingUseCase: TrackingUseCase


    /**
     * Expanded list height in pixels; lazy because resources can only be read once the fragment is
     * attached.
     */
    private val maxHeight by lazy {
        resources.getDimensionPixelSize(R.dimen._220sdp)  // px
    }
    /**
     * Collapsed height; the animation stops here rather than at zero, and the list is hidden once
     * the animated height is 3 px or less.
     */
    private val minHeight by lazy {
        resources.getDimensionPixelSize(R.dimen._1sdp)  // px
    }
    /**
     * Starts as true to match the expanded list and flips only when a height animation ends, so it
     * always describes the state the last finished animation left behind.
     */
    private var isExpanded = true

    /**
     * Each dialog below is created from the current context on its first read and then reused. A
     * first read while the fragment has no context yields null, and the lazy keeps that null.
     */
    private val dialogOpenInvitedCode: Dialog? by lazy {
        context?.let {
            Dialog(it)
        }
    }

    private val dialogLimitTracker: Dialog? by lazy {
        context?.let {
            Dialog(it)
        }
    }
    private val dialogCheckPermission: Dialog? by lazy {
        context?.let {
            Dialog(it)
        }
    }

    private val dialogBackgroundLocation: Dialog? by lazy {
        context?.let {
            Dialog(it)
        }
    }
    private val dialogRequestLocationPermissions: Dialog? by lazy {
        context?.let {
            Dialog(it)
        }
    }

    private val dialogRequestBackgroundPermissions: Dialog? by lazy {
        context?.let {
            Dialog(it)
        }
    }

    private val dialog: Dialog? by lazy {
        context?.let {
            Dialog(it)
        }
    }

    private val dialogOpenInputCode: Dialog? by lazy {
        context?.let {
            Dialog(it)
        }
    }

    private val dialogConfirmJoin: Dialog? by lazy {
        context?.let {
            Dialog(it)
        }
    }
    /**
     * Touch origin of the current drag, of which only the vertical value feeds the swipe test.
     * isTouching is cleared after one toggle, so a single drag flips the list at most once.
     */
    var touchStartY = 0f
    var touchStartX = 0f
    private var isTouching = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    /**
     * Sent as current_screen in banner reward events; the same literal is passed as previousScreen
     * to the interstitials.
     */
    override val screenName: String? = "open_screen_5"

    private val dialogRemoveTracking: Dialog? by lazy {
        context?.let {
            Dialog(it)
        }
    }

    /**
     * Built on the first read, normally the first marker tap. Because it binds to
     * viewLifecycleOwner, that read must happen while the view exists. The addItem order fixes the
     * click positions: 0 location history, 1 find device, 2 edit profile.
     */
    private val powerMenu: PowerMenu? by lazy {
        context?.let {
            PowerMenu.Builder(it)
                .addItem(
                    PowerMenuItem(
                        getString(R.string.location_history),
                        R.drawable.ic_location_history,
                        false
                    )
                ).addItem(
                    PowerMenuItem(
                        getString(R.string.find_device),
                        R.drawable.mobile_protection,
                        false
                    )
                ).addItem(
                    PowerMenuItem(
                        getString(R.string.edit_profile_menu),
                        R.drawable.user_edit_01,
                        false
                    )
                ).setAnimation(MenuAnimation.SHOWUP_TOP_RIGHT)
                .setMenuRadius(24f)
                .setBackgroundAlpha(0f)
                .setTextSize(14)
                .setIconSize(24)
                .setMenuShadow(0f)
                .setPadding(8)
                .setTextGravity(Gravity.START)
                .setTextTypeface(
                    Typeface.createFromAsset(
                        requireContext().assets,
                        "fonts/averta_semibold.otf"
                    )
                )
                .setIconPadding(-4)
                .setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setTextColor(ContextCompat.getColor(it, R.color.black))
                .setSelectedTextColor(Color.parseColor("#EA3030"))
                .setMenuShadow(10f)
                .setMenuColor(Color.WHITE)
                .setLifecycleOwner(viewLifecycleOwner)
                .setSelectedMenuColor(ContextCompat.getColor(it, R.color.white))
                .setOnMenuItemClickListener { position, _ ->
                    when (position) {
                        0 -> {
                            selectedDevice?.let { device ->
                                navigation.openLocationHistory(device.code, device.name, device.image)
                            }
                        }
                        // Without a selected device the finder still opens, with an empty code.
                        1 -> {
                            val device = selectedDevice
                            if (device != null) {
                                navigation.openFindDevice(device.code)
                            } else {
                                navigation.openFindDevice("")
                            }
                        }
                        2 -> {
                            selectedDevice?.let { device ->
                                val response = MMKVUtils.getInfoLocator(device.code)
                                // Stored locator info takes precedence over the list's name and
                                // image; the topic is left as two empty strings.
                                val userTracking = UserTrackingResponse(
                                    device.code,
                                    response?.name ?: device.name,
                                    response?.avatar ?: device.image,
                                    TopicTracking("", "")
                                )
                                // The edit-profile screen opens only through changeScreen, which
                                // is left to InterUtils to invoke.
                                InterUtils.showInterGeneral(
                                    lifecycle = lifecycle,
                                    previousScreen = "open_screen_5",
                                    nextScreen = "open_screen_3",
                                    changeScreen = { navigation.openEditProfile(userTracking) }
                                )
                            }
                        }
                    }
                }
                .build()
        }
    }

    override fun setupExtras() {
        viewModel.message.observe(viewLifecycleOwner) {
            AppUtils.showToast(requireContext(), it)
        }
        // Messages are always toasted, but status only when it is non-empty.
        viewModel.status.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                AppUtils.showToast(requireContext(), it)
            }
        }
        // Before onMapReady there is no map to draw on, so updates are skipped here. The observer
        // added in onMapReady receives the latest list as soon as it registers.
        viewModel.devices.observe(viewLifecycleOwner) { locationMap ->
            if (googleMap != null) {
                drawAllMarkerByListDevice(locationMap)
            }
        }
        // Every location update recentres the camera on the user, because isMoveCamera is true;
        // lifecycleScope runs the block on the main thread.
        viewModel.location.observe(viewLifecycleOwner) { locationUpdate ->
            lifecycleScope.launch {
                locationUpdate?.let { location ->
                    drawMarkerInMyLocation(location.latitude, location.longitude, true)
                }
            }
        }
    }


    /**
     * The view-model starts loading the locator list and location updates before the map and the
     * list are wired up. initRecyclerView registers a builder that reads viewModel.devices on
     * every rebuild.
     */
    override fun setupViews() {
        configBottomSheetDialog()
        viewModel.getListLocator(requireContext())
        viewModel.startLocationUpdate(requireContext())
        initMap()
        // Lets the layout's data-binding expressions read HomeViewModel.
        binding.viewModel = viewModel
        setOnClick()
        initRecyclerView()
        initBanner()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * For premium users, or when AdConditions forbids ads, the banner area is hidden and no ad is
     * requested. Otherwise the area is shown and a collapsible banner is requested against the
     * view lifecycle.
     */
    fun initBanner() {
        val adsController = AdsController.getInstance()
        if (adsController.isPremium()) {
            binding.groupAd.setVisible(false)
            return
        }
        if (!AdConditions.canShowAds(requireContext())) {
            binding.groupAd.setVisible(false)
            return
        }
        binding.groupAd.setVisible(true)
        adsController.showAd(
            space = "Admob_banner_collapsible",
            context = binding.groupAd,
            lifecycle = viewLifecycleOwner.lifecycle,
            callback = object : AdCallback {
                override fun onAdFailed(messageError: String?) {
                    // Only the ad-off error hides the area; any other failure leaves it visible.
                    if (messageError == "ERROR_AD_OFF") binding.groupAd.visibility = View.GONE
                }

                // Adds the screen name to the ad's params before logging them as show_ad_banner.
                override fun onAdRewarded(params: Bundle) {
                    super.onAdRewarded(params)
                    if (screenName != null) {
                        params.putString(
                            "current_screen",
                            screenName
                        )
                    }
                    Tracking.logEventWithBundle("show_ad_banner", params)
                }

                // Logged when the ad loads, under the ad_click_custom event with format ad_banner.
                override fun onAdLoaded() {
                    Tracking.logEventWithParam("ad_click_custom", "ad_format", "ad_banner")
                }

                override fun onAdShown(adType: String) {

                }

                override fun onAdClosed() {

                }

                override fun onAdRequested(network: String, adtype: String) {

                }

                override fun onAdImpression(adType: String) {}
            }
        )
    }

    /**
     * Runs the same premium and AdConditions checks as initBanner but only toggles visibility,
     * without requesting an ad.
     */
    fun updateBannerVisibility() {
        if (AdsController.getInstance().isPremium()) {
            binding.groupAd.setVisible(false)
            return
        }
        if (!AdConditions.canShowAds(requireContext())) {
            binding.groupAd.setVisible(false)
            return
        }
        binding.groupAd.setVisible(true)
    }

    fun initRecyclerView() {
        // Models come from viewModel.devices.value, not from the list handed to
        // drawAllMarkerByListDevice, so requestModelBuild shows whatever LiveData holds at that
        // moment. Row ids are list indexes.
        binding.epoxyListDevice.buildModelsWith(object : EpoxyRecyclerView.ModelBuilderCallback {
            override fun buildModels(controller: EpoxyController) {
                // If devices has no value yet, no models are added and the list stays empty.
                viewModel.devices.value?.forEachIndexed { index, infoDevice ->
                    val title = infoDevice.name
                    controller.add(
                        // The row is item_user_locate's model (called ItemDeviceBindingModel_ here
                        // before); the title is the name, which it shows once.
                        ItemUserLocateBindingModel().setId(index.toLong())
                            .setTitle(title)
                            .setPlace(
                                LocationUtils.getAddress(
                                    requireContext(),
                                    infoDevice.lat,
                                    infoDevice.long
                                )
                            )
                            .setUpdatedAt(
                                infoDevice.formatUpdateTime(
                                    getString(R.string.just_now),
                                    getString(R.string.yesterday)
                                )
                            )
                            .setBatteryPercent(infoDevice.percentBattery.toString())
                            .setUrlTemp(infoDevice.image)
                            .setOnClickLocate(View.OnClickListener {
                                googleMap?.moveCameraTo(infoDevice.lat, infoDevice.long)
                            })
                            .setOnClickItem(View.OnClickListener {
                                // A row tap opens the history of that device; the locate button
                                // above only moves the camera.
                                navigation.openLocationHistory(infoDevice.code, infoDevice.name, infoDevice.image)
                                Tracking.logEvent("hit_5_3")
                            })
                    )
                    if (index != viewModel.devices.value!!.size - 1) {
                        controller.add(LayoutLineDeviderItemLocateUseBindingModel().id("line $index"))
                    }
                }
            }
        })
    }

    fun initMap() {
        // Initialize the map
        mapFragment = childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment
        // The map arrives asynchronously in onMapReady, and until then googleMap stays null.
        mapFragment?.getMapAsync(this)
    }

    @SuppressLint("MissingPermission", "PotentialBehaviorOverride")
    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        myLocationMarker = null
        // Runs updateMyLocation on the IO dispatcher; it sends the last location only while
        // location services are on.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                updateMyLocation()
            }
        }
        // LiveData hands this observer the current list at once, which draws devices that loaded
        // before the map was ready.
        viewModel.devices.observe(viewLifecycleOwner) { mapLocations ->
            drawAllMarkerByListDevice(mapLocations)
        }

        // Set up marker click listener
        googleMap?.setOnMarkerClickListener { marker ->
            Tracking.logEvent("hit_5_4")
            // Returning false for the user's own marker keeps the map's default marker behaviour;
            // returning true at the end consumes the tap on device markers.
            if (marker == myLocationMarker) return@setOnMarkerClickListener false

            // Move camera to the clicked marker
            googleMap?.animateCameraTo(
                marker.position.latitude,
                marker.position.longitude,
                function = { powerMenu?.showAsAnchorCenter(binding.root) }
            )
            // Raises the tapped marker above the others.
            marker.zIndex = 2f
            // Reverse lookup: the first markers entry whose value is this marker gives the device
            // code. With no match, trackId is null and the find below returns null.
            val trackId = markers.filter { it.value == marker }.toList().firstOrNull()
            selectedDevice = viewModel.devices.value?.find { it.code == trackId?.first }
            true
        }
    }

    @SuppressLint("MissingPermission", "ClickableViewAccessibility")
    fun setOnClick() {
        // Adding a locator needs the network; offline, only a toast appears.
        fun onClickAddLocator() {
            if (isNetworkAvailable()) {
                openDialogInputCode()
            } else {
                context?.showToast(getString(R.string.please_check_your_network))
            }
        }

        binding.imageViewSettings.setPreventDoubleClick {
            navigation.openSetting()
        }
        // The disabled finder view only explains itself with a toast, while
        // imageViewFindDeviceEnable opens the finder with an empty code.
        binding.viewFindDeviceDisabled.setOnClickListener {
            Tracking.logEvent("hit_5_2")
            AppUtils.showToast(requireContext(), getString(R.string.please_enter_the_code_to_use_the_device_finder_function))
        }
        // Shows an interstitial and stays on this screen, since changeScreen does nothing.
        binding.viewActionWithAd.setOnClickListener {
            InterUtils.showInterGeneral(
                lifecycle = lifecycle,
                previousScreen = "open_screen_5",
                nextScreen = "open_screen_6",
                changeScreen = {}
            )
        }
        binding.imageViewMyLocation.setPreventDoubleClick {
            getCurrentLocation()
        }
        binding.imageViewMapStyle.setPreventDoubleClick {
            Tracking.logEvent("hit_5_1")
            // Satellite becomes normal and any other type becomes satellite; with no map, nothing
            // changes.
            val mapType = googleMap?.mapType
            googleMap?.mapType =
                if (mapType == GoogleMap.MAP_TYPE_SATELLITE) GoogleMap.MAP_TYPE_NORMAL else GoogleMap.MAP_TYPE_SATELLITE
        }
        binding.imageViewExpand.setPreventDoubleClick { collapseOrExpandView() }
        // Returning true consumes every event, so the view keeps receiving the MOVE events of the
        // gesture. A vertical drag beyond 40 px toggles the list. For example, a press at y=100
        // that moves to y=150 gives dy=50, which collapses an expanded list.
        binding.viewDragArea.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    isTouching = true
                    touchStartX = event.x
                    touchStartY = event.y
                }
                MotionEvent.ACTION_UP -> {
                    isTouching = false // kết thúc gesture
                }
                MotionEvent.ACTION_MOVE -> {
                    val dy = event.y - touchStartY
                    // Swipes are ignored while an animation runs, because isExpanded only flips
                    // when an animation ends.
                    val isAnimating = slideAnimator?.isRunning == true

                    if (!isAnimating && isTouching) {
                        if (dy > 40 && isExpanded) {
                            collapseOrExpandView()
                            isTouching = false // ngăn trigger liên tiếp
                        }
                        if (dy < -40 && !isExpanded) {
                            collapseOrExpandView()
                            isTouching = false
                        }
                    }
                }
            }
            true
        }
        binding.textViewAddLocatorSmall.setPreventDoubleClick { onClickAddLocator() }
        binding.textViewAddLocator.setPreventDoubleClick { onClickAddLocator() }
        binding.imageViewFindDeviceEnable.setPreventDoubleClick {
            Tracking.logEvent("hit_5_2")
            navigation.openFindDevice("")
        }
    }

    /**
     * With location services on, the permission request runs directly and a grant calls
     * updateMyLocation. With them off, the normal location dialog appears first, and its callback
     * then runs the same request.
     */
    @SuppressLint("MissingPermission")
    fun getCurrentLocation() {
        fun getLocation() {
            try {
                requestLocationPermission(
                    { updateMyLocation() },
                    { dialogRequestLocationPermissions?.dismiss() }
                )
            } catch (e: Exception) {
                // Errors while requesting the location are ignored
            }
        }

        if (LocationUtils.isLocationEnabled(requireContext())) {
            getLocation()
        } else {
            dialogRequestLocationPermissions?.showNormalLocationDialog {
                getLocation()
            }
        }
    }

    /**
     * Animates the list height from one end to the other over 350 ms. The arrow angle is progress
     * × 180 + 180, with progress = height / maxHeight. Full height gives 360°, the collapsed end
     * gives about 180°, and 220 of 440 px gives 270°.
     */
    private fun collapseOrExpandView() {
        val expandAnimator = ValueAnimator.ofInt(
            if (isExpanded) maxHeight else minHeight,
            if (isExpanded) minHeight else maxHeight
        ).apply {
            interpolator = AccelerateDecelerateInterpolator()
            duration = 350

            addUpdateListener { animator ->
                val animatedValue = animator.animatedValue as Int
                binding.epoxyListDevice.layoutParams.height = animatedValue
                binding.epoxyListDevice.requestLayout()

                val progress = animatedValue.toFloat() / maxHeight
                binding.imageViewExpand.rotation = progress * 180 + 180

                binding.epoxyListDevice.isVisible = animatedValue > 3
            }

            // The state flips only after the animation finishes, so a swipe in the other direction
            // is taken as a new toggle from the finished state.
            doOnEnd {
                isExpanded = !isExpanded
            }
        }

        slideAnimator = expandAnimator
        if (!expandAnimator.isRunning) {
            slideAnimator?.start()
        }
    }

    /**
     * Each lifecycle callback from here on passes the same event to the map fragment before the
     * base class handles it.
     */
    override fun onDestroy() {
        mapFragment?.onDestroy()
        super.onDestroy()
    }

    fun configBottomSheetDialog() {
        // Because isAutoStartManufacturer alone is enough, the icon stays visible on such devices
        // even when battery and location are already granted.
        binding.imageViewPermissions.isVisible =
            // The icon shows while auto-start or battery optimization still needs the user.
            isAutoStartManufacturer() || !requireContext().isBatteryOptimizationIgnored() || !LocationUtils.hasLocationPermission(requireContext())
        binding.imageViewPermissions.setPreventDoubleClick {
            // The dialog's first action fetches the current location and its second closes the
            // dialog.
            dialogCheckPermission?.showCheckPermissionDialog(
                { getCurrentLocation() },
                { dialogCheckPermission?.dismiss() }
            )
        }
    }

    /**
     * Closes the dialogs and the menu while the view still exists, then destroys the map's view
     * before the base class runs.
     */
    override fun onDestroyView() {
        dialog?.dismiss()
        powerMenu?.dismiss()
        dialogRequestLocationPermissions?.dismiss()
        dialogOpenInvitedCode?.dismiss()
        dialog?.dismiss()
        dialogCheckPermission?.dismiss()
        dialogOpenInputCode?.dismiss()
        dialogConfirmJoin?.dismiss()
        dialogBackgroundLocation?.dismiss()
        dialogRemoveTracking?.dismiss()
        dialogLimitTracker?.dismiss()
        mapFragment?.onDestroyView()
        super.onDestroyView()
    }

    override fun onLowMemory() {
        mapFragment?.onLowMemory()
        super.onLowMemory()
    }

    override fun onPause() {
        mapFragment?.onPause()
        super.onPause()
    }

    override fun onResume() {
        mapFragment?.onResume()
        super.onResume()
    }

    override fun onStart() {
        mapFragment?.onStart()
        super.onStart()
    }

    override fun onStop() {
        mapFragment?.onStop()
        super.onStop()
    }

    /**
     * Runs on the main thread through lifecycleScope. It first drops the markers of devices that
     * are no longer listed, then draws the current devices, then rebuilds the list so the markers
     * and rows match.
     */
    private fun drawAllMarkerByListDevice(devices: List<InfoDevice>) {
        lifecycleScope.launch {
            removeOldMarkers(devices.map { it.code })
            drawAllMarkersByListDevice(devices, this@HomeFragment)
            binding.epoxyListDevice.requestModelBuild()
        }
    }

    // Removes the markers whose device is no longer in the list
    internal fun removeOldMarkers(ids: List<String>) {
        // Example: with markers keyed A, B and C and ids [A, C], only B's marker is removed from
        // the map. Null markers are passed over by the safe call.
        markers.forEach { (key, marker) ->
            if (!ids.contains(key)) {
                marker?.remove()
            }
        }
    }

    private fun drawMarkerInMyLocation(
        latitude: Double,
        longitude: Double,
        isMoveCamera: Boolean = false
    ) {
        // Nothing is drawn without a context. The first fix creates the marker through
        // addMarkerMyLocation, and later fixes move the existing one.
        context?.let { ctx ->
            if (myLocationMarker == null) {
                myLocationMarker = googleMap?.addMarkerMyLocation(ctx, latitude, longitude, isMoveCamera = isMoveCamera)
            } else {
                myLocationMarker?.apply {
                    position = LatLng(latitude, longitude)
                    // The address arrives through a callback and is applied on the UI thread;
                    // without an activity, the title keeps its old text.
                    LocationUtils.getAddress(ctx, latitude, longitude) { address ->
                        activity?.runOnUiThread {
                            title = address
                        }
                    }
                }
                // Only the update path moves the camera here, at zoom 16; the creation path hands
                // isMoveCamera to addMarkerMyLocation instead.
                if (isMoveCamera) {
                    googleMap?.moveCameraTo(latitude, longitude, 16f)
                }
            }
        }
    }

    /**
     * Stops a running ripple before replacing it, so this fragment keeps only one ripple. The new
     * one has two rings, a 3 s duration, a max radius of 0.5 and 0.5 transparency.
     */
    fun drawRipple(latitude: Double, longitude: Double) {
        if (pulseAnimation?.isRunning() == true) {
            pulseAnimation?.stop()
        }
        pulseAnimation = RippleOverlay(googleMap, LatLng(latitude, longitude), context).setRippleCount(2)
            .setFillColor(ContextCompat.getColor(requireContext(), R.color.Color_A4B4FF))
            .setStrokeColor(ContextCompat.getColor(requireContext(), R.color.Color_92A4F6))
            .setMaxRadius(0.5)
            .setDuration(3000L)
            .setTransparency(0.5f)
        if (pulseAnimation?.isRunning() == false) {
            pulseAnimation?.start()
        }
    }

    @SuppressLint("MissingPermission")
    private fun updateMyLocation() {
        // Sends nothing while location services are off.
        if (LocationUtils.isLocationEnabled(requireContext())) {
            viewModel.sendLastLocation(requireContext())
        }
    }

    private fun openDialogInputCode() {
        // On a successful code, the input dialog closes and the confirm dialog opens with the
        // code, the name and the avatar, or an empty avatar. The second callback closes the input
        // dialog and opens premium, and the third only closes it.
        dialogOpenInputCode?.showInputCodeInviteDialog(trackingUseCase, { userInfo, code ->
            dialogConfirmJoin?.dismiss()
            dialogOpenInputCode?.dismiss()
            dialogConfirmJoin?.showInfoConnectDialog(
                trackingUseCase,
                code,
                userInfo.name,
                userInfo.avatar ?: "",
                { dialogConfirmJoin?.dismiss() },
                { navigation.openPremium() },
                { dialogConfirmJoin?.dismiss() }
            )
        }, {
            dialogOpenInputCode?.dismiss()
            navigation.openPremium()
        }, {
            dialogOpenInputCode?.dismiss()
        })
    }

    fun checkOpenDialogWhenStart() {
        // Opens only when the nav argument asks for it and the dialog exists and is not already
        // showing. The code shown is the current user's id, or empty when no user is stored.
        if (dialogOpenInvitedCode?.isShowing == false && navArgs.isOpenInviteDialog) {
            dialogOpenInvitedCode?.let { invitedDialog ->
                val inviteCode = MMKVUtils.getCurrentUser()?.id ?: ""
                invitedDialog.showCodeInviteDialog(
                    inviteCode,
                    { text ->
                        val clipboard = ContextCompat.getSystemService(
                            requireContext(),
                            ClipboardManager::class.java
                        )
                        // The copied text goes to the clipboard under the label "Code Invite", and
                        // a toast confirms the copy.
                        val clip = ClipData.newPlainText("Code Invite", text)
                        clipboard?.setPrimaryClip(clip)
                        AppUtils.showToast(requireContext(), getString(R.string.copy_successful))
                    },
                    { text ->
                        requireContext().shareText(text, requireContext().packageName)
                    },
                    {
                        navigation.openPremium()
                    }
                )
            }
        }
    }

}
