/*
 * Shows one tracked device's location history for a single day, as numbered markers on a Google
 * map and a matching list in an Epoxy recycler view. Setup asks the view model for the history up
 * to the current time, and every change of devicesData rebuilds the list models; each rebuild
 * first removes the old markers and adds one per entry, so map and list stay in step. The selected
 * day moves by the previous and next icons or a Material date picker, bounded by the 30-day limit
 * and the present, and each change both reloads data and relabels the date. The list panel grows
 * and shrinks between two heights by a tap or a vertical swipe, and an overflow menu offers to
 * stop tracking, whose result either closes the screen or shows a failure toast.
 */
package com.ralretia.phone.tracker.ui.history

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.StrokeStyle
import com.google.android.gms.maps.model.StyleSpan
import com.google.android.gms.maps.model.TextureStyle
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.skydoves.powermenu.MenuAnimation
import com.skydoves.powermenu.PowerMenu
import com.skydoves.powermenu.PowerMenuItem
import com.ralretia.phone.tracker.R
import com.ralretia.phone.tracker.base.BaseFragment
import com.ralretia.phone.tracker.databinding.FragmentHistoryBinding
import com.ralretia.phone.tracker.utils.Tracking
import com.ralretia.phone.tracker.utils.extension.animateCameraTo
import com.ralretia.phone.tracker.utils.extension.checkPermissionLocation
import com.ralretia.phone.tracker.utils.extension.createHistoryMarker
import com.ralretia.phone.tracker.utils.extension.vectorToBitmapDescriptor
import com.ralretia.phone.tracker.utils.loadImage
import com.ralretia.phone.tracker.utils.location.LocationUtils
import com.ralretia.phone.tracker.utils.setOnSingleClick
import com.ralretia.phone.tracker.utils.showLoadingDialog
import com.ralretia.phone.tracker.utils.showWarningRemoveUntrackingDialog
import com.ralretia.phone.tracker.utils.extension.getDeviceIdEx
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlin.time.Duration.Companion.days
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import staq.AppUtils
import staq.itemDeviderHistory
import staq.itemHistoryLocation

/**
 * Implements OnMapReadyCallback so initMap can pass itself to getMapAsync; googleMap stays null
 * until onMapReady runs, and marker drawing is skipped until then.
 */
@AndroidEntryPoint(BaseFragment::class)
class HistoryFragment : Hilt_HistoryFragment<FragmentHistoryBinding, HistoryNavigation>(), OnMapReadyCallback {

    override val viewModel: HistoryViewModel by viewModels()
    override val navigation: HistoryNavigation = HistoryNavigation(this)
    override fun getLayoutId(): Int = R.layout.fragment_history
    override val screenName: String?
        get() = "open_screen_11"

    private var polyline: Polyline? = null
    private var googleMap: GoogleMap? = null
    private var mapFragment: SupportMapFragment? = null

    private var marker: Marker? = null


    /**
     * Bounds both the previous-day arrow and the date picker's earliest selectable day.
     */
    private val daysLimit = 30
    /**
     * Milliseconds of the day being shown; it starts at the current moment and is changed only
     * through setSelectedDate.
     */
    private var selectedDate = Calendar.getInstance().timeInMillis
    private val safeArgs: HistoryFragmentArgs by navArgs()

    /**
     * True while the list panel sits at maxHeight; it flips only when a resize animation ends.
     */
    private var expanded = false
    private var animator: ValueAnimator? = null

    /**
     * Set on touch down and cleared on touch up or after one toggle, so a single swipe toggles the
     * panel at most once.
     */
    private var isDragging: Boolean = false
    var touchStartX: Float = 0f
    var touchStartY: Float = 0f

    override fun setupViews() {
        viewModel.shouldUpdate(requireContext(), safeArgs.idCode, Calendar.getInstance().timeInMillis)
            binding.viewModel = viewModel
        initMap()
        initEpoxy()
        setClickListeners()
    }

    /**
     * Collapsed height of the list panel; lazy so resources are read only once the fragment is
     * attached.
     */
    private val minHeight: Int by lazy { resources.getDimensionPixelSize(R.dimen._220sdp) }
    /**
     * Expanded height is 85 percent of the physical screen height, for example 1700 px on a 2000
     * px screen.
     */
    private val maxHeight: Int by lazy {
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels
        (screenHeight * 0.85).toInt()
    }

    fun initEpoxy() {
        binding.recyclerView.buildModelsWith(object : EpoxyRecyclerView.ModelBuilderCallback {
            override fun buildModels(controller: EpoxyController) {
                clearMarkers()
                viewModel.devicesData.value?.forEachIndexed { index, device ->
                    val markerIndex= (viewModel.devicesData.value?.size?:0)-index
                    googleMap?.createHistoryMarker(
                        requireContext(),
                        markerIndex.toString(),
                        device.lat,
                        device.`long`,
                    ){ markers[markerIndex.toString()] = it }
                    // Model ids come from the list position, so a rebuild with a new list reuses
                    // the same ids for the same positions.
                    controller.itemHistoryLocation {
                        setId(index.toLong())
                        setStatus(markerIndex)
                        setTitle(device.name)
                        // The address is looked up again for every entry on every rebuild.
                        setPlace(
                            LocationUtils.getAddress(
                                requireContext(),
                                device.lat,
                                device.`long`
                            )
                        )
                        // Tapping a row moves the map camera to that entry's coordinates; nothing
                        // happens if the map is not ready yet.
                        setOnClickItem(View.OnClickListener { view ->
                            googleMap?.animateCameraTo(
                                device.lat,
                                device.`long`
                            ){}
                        })
                    }
                    // A divider goes between consecutive entries but not after the last; with 3
                    // entries, dividers follow indexes 0 and 1.
                    if (index != (viewModel.devicesData.value?.size ?: 0) - 1) {
                        controller.itemDeviderHistory { setTitle("$index devider") }
                    }
                }

            }
        })
    }
    /**
     * Markers are taken off the map but their keys stay in markers; the next build overwrites the
     * keys whose numbers recur.
     */
    fun clearMarkers() {
        markers.values.toList().forEach {
            it?.remove()
        }
    }
    private val markers: MutableMap<String, Marker?> = mutableMapOf()


    /**
     * Animates the recycler's height from the current state's height to the other one over 350 ms;
     * a call made while an animation runs is ignored.
     */
    private fun toggleExpandView() {
        if (animator?.isRunning == true) return
        val startHeight = if (expanded) maxHeight else minHeight
        val endHeight = if (expanded) minHeight else maxHeight

        animator = ValueAnimator.ofInt(startHeight, endHeight).apply {
            interpolator = AccelerateDecelerateInterpolator()
            duration = 350
            addUpdateListener { animation ->
                val value = animation.animatedValue as Int
                binding.recyclerView.layoutParams.height = value
                binding.recyclerView.requestLayout()

                // Maps the current height to 0..1 and the expand icon's rotation to 0..180
                // degrees; with minHeight 400 and maxHeight 1700, a height of 1050 gives progress
                // 0.5 and 90 degrees.
                val progress = (value - minHeight).toFloat() / (maxHeight - minHeight).toFloat()
                val rotation = progress * 180
                binding.imageViewExpand.rotation = rotation
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(p0: Animator) {
                    // Flipping the state only at the end means the swipe handler, which also
                    // checks isRunning, cannot start a second toggle mid-animation.
                    expanded = !expanded
                }

                override fun onAnimationStart(p0: Animator) {}
                override fun onAnimationCancel(p0: Animator) {}
                override fun onAnimationRepeat(p0: Animator) {}
            })
        }
        if (animator?.isRunning == false){
            animator?.start()
        }

    }


    @SuppressLint("PotentialBehaviorOverride")
    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        binding.recyclerView.requestModelBuild()
        getCurrentLocation()
        val texture = TextureStyle.newBuilder(vectorToBitmapDescriptor(requireContext(), R.drawable.img_1)).build()

        val styleSpan = StyleSpan (StrokeStyle.transparentColorBuilder().stamp(texture).build())
    }

    fun initMap() {
        // The map fragment is looked up in the child fragment manager; if it is not found, no map
        // callback arrives and the list builds without markers.
        mapFragment = childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment
        mapFragment?.getMapAsync(this)
        // Initialize location tracking
        context?.let {
            LocationUtils.getFusedLocationClient(it)
            geofencingClient = LocationServices.getGeofencingClient(it)
        }
    }

    /**
     * This and the following lifecycle callbacks forward each event to the map fragment before
     * calling the superclass.
     */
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


    override fun onDestroy() {
        mapFragment?.onDestroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        mapFragment?.onDestroyView()
        // The dialogs are dismissed here so they do not outlive the view they were shown over.
        untrackingDialog?.dismiss()
        // Reading these lazy properties here creates a Dialog if none was made yet, and it is then
        // dismissed at once.
        dialogLoading?.dismiss()
        super.onDestroyView()
    }

    override fun onStart() {
        mapFragment?.onStart()
        super.onStart()
    }

    override fun onStop() {
        mapFragment?.onStop()
        super.onStop()
    }

    @SuppressLint("MissingPermission")
    fun getCurrentLocation() {
        // Any exception from the permission check is caught and dropped, so a denied or failing
        // check leaves the screen unchanged.
        lifecycleScope.launch {
            try {
                checkPermissionLocation(
                    { LocationUtils.getFusedLocationClient(requireContext()) },
                    {}
                )
            } catch (e: Exception) {

            }
        }
    }

    private var geofencingClient: GeofencingClient? = null


    @SuppressLint("ClickableViewAccessibility")
    fun setClickListeners() {
        binding.iconDateStart.setOnSingleClick {
            // The previous day is allowed only while selectedDate is strictly later than now minus
            // 29 days; stepping back from the current moment, the arrow therefore stops at 29 days
            // back, where the comparison is equal and fails.
            if (selectedDate > Calendar.getInstance().apply { add(Calendar.DATE, -daysLimit + 1) }.timeInMillis) {
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = selectedDate
                // Steps back one calendar day keeping the time of day, then reloads and relabels
                // with the same value.
                calendar.add(Calendar.DATE, -1)
                viewModel.shouldUpdate(requireContext(), safeArgs.idCode, calendar.timeInMillis)
                setSelectedDate(calendar.timeInMillis)

            }
        }
        binding.iconDateEnd.setOnSingleClick {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = selectedDate
            calendar.add(Calendar.DATE, 1)
            // The next day is allowed only if it is still before now; from yesterday at this hour
            // the step lands just before now and passes, while from today it would land a day
            // ahead and is refused.
            if (calendar.timeInMillis < Calendar.getInstance().timeInMillis) {
                viewModel.shouldUpdate(requireContext(), safeArgs.idCode, calendar.timeInMillis)
                setSelectedDate(calendar.timeInMillis)
            }
        }
        binding.textViewMenu.setOnSingleClick {
            // The menu is null if the fragment had no context when it was first built, and the tap
            // then does nothing.
            powerMenu?.showAsDropDown(binding.textViewMenu, -50, 50)
        }
        binding.imageViewBack.setOnSingleClick { navigation.popCurrentBackStack() }

        // The picker is shown through the activity's fragment manager under a fixed tag, and its
        // positive button applies the chosen day.
        binding.textViewSelectedDate.setOnSingleClick { createDatePicker().show(requireActivity().supportFragmentManager, "MATERIAL_DATE_PICKER") }
        binding.imageViewExpand.setOnSingleClick { toggleExpandView() }
        // Down records the start point; each move compares the vertical distance from it while no
        // animation is running.
        binding.touchView.setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    isDragging = true
                    touchStartX = event.x
                    touchStartY = event.y
                }
                MotionEvent.ACTION_UP -> {
                    isDragging = false
                }
                MotionEvent.ACTION_MOVE -> {
                    val deltaY = event.y - touchStartY
                    if (animator?.isRunning != true && isDragging) {
                        // A drag of more than 40 px downward collapses an expanded panel, and more
                        // than 40 px upward expands a collapsed one; a drag against the current
                        // state does nothing.
                        if (deltaY > 40f && expanded) {
                            // Hành động khi vuốt xuống
                            toggleExpandView()
                            isDragging = false
                        }

                        // Kiểm tra nếu vuốt từ dưới lên (deltaY < 0)
                        if (deltaY < -40f && !expanded) {
                            // Hành động khi vuốt lên
                            toggleExpandView()
                            isDragging = false
                        }
                    }
                }
            }
            // Returning true consumes every event, which keeps move and up events coming to this
            // view after the down.
            true
        }
    }

    fun createDatePicker(): MaterialDatePicker<Long> {
        val calendar = Calendar.getInstance()
        val constraintsBuilderRange = CalendarConstraints.Builder()
        // The composite validator requires both bounds, so only days from 30 days before now up to
        // now are selectable.
        val dateValidatorMin = DateValidatorPointForward.from(calendar.timeInMillis - daysLimit.days.inWholeMilliseconds)
        val dateValidatorMax = DateValidatorPointBackward.before(Calendar.getInstance().timeInMillis)
        val listValidators = ArrayList<CalendarConstraints.DateValidator>()
        listValidators.add(dateValidatorMin)
        listValidators.add(dateValidatorMax)
        val validators = CompositeDateValidator.allOf(listValidators)
        constraintsBuilderRange.setValidator(validators)

        val builder =
            MaterialDatePicker.Builder.datePicker()
        builder.setTitleText(getString(R.string.select_date))
        // The picker opens on the day currently shown.
        builder.setSelection(selectedDate)
        builder.setTheme(R.style.PhoneTrackerMaterialCalendar)
        builder.setCalendarConstraints(constraintsBuilderRange.build())
        val picker = builder.build()

        picker.addOnPositiveButtonClickListener { time ->
            try {
                // The picker returns UTC midnight of the chosen day; subtracting the default zone
                // offset gives local midnight, so in UTC+7 it becomes 17:00 UTC of the previous
                // day, which is 00:00 local.
                val localTime = (time as Long).let { it - TimeZone.getDefault().getOffset(it) }
                setSelectedDate(localTime)
                // The label is updated before the reload, the reverse of the order the arrow
                // handlers use.
                viewModel.shouldUpdate(picker.requireContext(), safeArgs.idCode, localTime)
            } catch (e: Exception) {
                // An invalid selection leaves the current date unchanged
            }
        }
        return picker
    }

    /**
     * Days are compared as formatted strings, so the time of day never affects whether a value
     * counts as today or yesterday.
     */
    fun setSelectedDate(time: Long) {
        selectedDate = time
        val targetDateFormat = SimpleDateFormat("MMM dd", Locale.getDefault())
        val parseFormat = SimpleDateFormat("MM-dd-yyy", Locale.ENGLISH)
        val today = parseFormat.format(Calendar.getInstance().time)
        val yesterday = parseFormat.format(
            Calendar.getInstance()
                .apply { add(Calendar.DATE, -1) }.time
        )
        val timeDate = parseFormat.format(time)
        var typeDate: String
        when (timeDate) {
            // Only today shows the next arrow as disabled, matching the next-day handler that
            // refuses any step past now.
            today -> {
                typeDate = "Today"
                binding.textViewSelectedDate.text = getString(R.string.today)
                binding.iconDateStart.loadImage(drawableRes = R.drawable.ic_previous_selected_date)
                binding.iconDateEnd.loadImage(drawableRes = R.drawable.ic_next_selected_date_disable)
            }

            yesterday -> {
                typeDate = "Yesterday"
                binding.textViewSelectedDate.text = getString(R.string.yesterday)
                binding.iconDateStart.loadImage(drawableRes = R.drawable.ic_previous_selected_date)
                binding.iconDateEnd.loadImage(drawableRes = R.drawable.ic_next_enable)
            }

            else -> {
                typeDate = "Custom"
                binding.textViewSelectedDate.text = targetDateFormat.format(time)
                binding.iconDateStart.loadImage(drawableRes = R.drawable.ic_previous_selected_date)
                binding.iconDateEnd.loadImage(drawableRes = R.drawable.ic_next_enable)
            }
        }
        // Logs which of the three labels was chosen for every date change, including changes made
        // by the arrows.
        Tracking.logParams("hit_11_1") { param("type", typeDate) }
    }

    /**
     * Built on first access with a single Remove item at position 0; a click at that position
     * opens the untracking warning on untrackingDialog.
     */
    private val powerMenu by lazy {
        context?.let {
            PowerMenu.Builder(it)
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
                .setIsClipping(false)
                .setWidth(-2)
                .setHeight(-2)
                .setIconPadding(-4)
                .setPadding(10)
                .setTextColor(ContextCompat.getColor(it, R.color.black))
                .setIsClipping(true)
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
                .setOnMenuItemClickListener { position, _ ->
                    if (position == 0) {
                        // If the fragment had no context when this dialog was first read, it is
                        // null and choosing Remove does nothing.
                        untrackingDialog?.let { dialog ->
                            dialog.showWarningRemoveUntrackingDialog(
                                {
                                    // Yes stops the tracking, whose result untrackResult observes
                                    // below.
                                    viewModel.unTracking(requireContext().getDeviceIdEx(), safeArgs.idCode)
                                    // The Yes log runs on the view model's scope, which is not
                                    // cancelled when this view goes away, while the No log below
                                    // runs on the fragment's lifecycle scope.
                                    viewModel.viewModelScope.launch {
                                        Tracking.logParams("click_11_1") {
                                            param(
                                                "type",
                                                "yes"
                                            )
                                        }
                                    }
                                },
                                {
                                    lifecycleScope.launch {
                                        Tracking.logParams("click_11_1") {
                                            param(
                                                "type",
                                                "no"
                                            )
                                        }
                                    }
                                }
                            )
                        }
                    }
                }
                .build()
        }
    }

    fun doNothing() {

    }

    /**
     * Both dialogs are created lazily from the current context and are null if the fragment was
     * not attached at first access.
     */
    private val untrackingDialog by lazy { context?.let { Dialog(it) } }
    private val dialogLoading by lazy { context?.let { Dialog(it) } }

    override fun setupExtras() {
        // A true value dismisses before showing again, so repeated true values do not stack
        // loading dialogs; false just hides it.
        viewModel.loading.observe(viewLifecycleOwner) {
            if (it) {
                dialogLoading?.dismiss()
                dialogLoading?.showLoadingDialog()
            } else {
                dialogLoading?.dismiss()
            }
        }
        binding.apply {
            // Read under the names Home writes them.
            name = safeArgs.name
            avatar = safeArgs.avatar
        }
        // Each new device list triggers a model build, which redraws both the markers and the
        // rows.
        viewModel.devicesData.observe(viewLifecycleOwner) {
            binding.recyclerView.requestModelBuild()
            it.firstOrNull()
        }

        // Success closes the screen and then toasts; failure keeps the screen open and only
        // toasts.
        viewModel.untrackResult.observe(viewLifecycleOwner) {
            if (it) {
                navigation.popCurrentBackStack()
                AppUtils.showToast(requireContext(), getString(R.string.success))

            } else {
                AppUtils.showToast(requireContext(), getString(R.string.failure_try_later))
            }
        }

    }

}
