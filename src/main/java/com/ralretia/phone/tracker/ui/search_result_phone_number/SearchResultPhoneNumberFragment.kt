/*
 * Shows where a looked-up phone number is and what is known about it: it parses the number from
 * the navigation arguments, fills the carrier, country and accuracy texts, and places markers on a
 * Google map. onCreate parses the number and initializes the view model. setupViews then requests
 * the map, builds the country spinner, shows the info, wires the clicks and loads an ad, while
 * setupExtras observes the view model's coordinates and drops a phone marker, caching each
 * number's position for 20 seconds in the view model's placeMap. When the map is ready it asks for
 * location permission and marks the device's own position. The spinner and the search button share
 * the countryCode field: choosing a country writes it, and a search puts it in front of the typed
 * digits before parsing again.
 */
package com.ralretia.phone.tracker.ui.search_result_phone_number

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.i18n.phonenumbers.Phonenumber
import com.ralretia.phone.tracker.R
import com.ralretia.phone.tracker.base.BaseFragment
import com.ralretia.phone.tracker.databinding.FragmentSearchResultPhoneNumberBinding
import com.ralretia.phone.tracker.utils.PhoneUtils
import com.ralretia.phone.tracker.utils.setOnSingleClick
import com.ralretia.phone.tracker.utils.showBannerBackupNative
import com.ralretia.phone.tracker.utils.showNormalLocationDialog
import com.ralretia.phone.tracker.utils.extension.addCustomMarker
import com.ralretia.phone.tracker.utils.extension.addMarkerMyLocation
import com.ralretia.phone.tracker.utils.extension.checkPermissionLocation
import com.ralretia.phone.tracker.utils.extension.moveCameraTo
import com.ralretia.phone.tracker.utils.location.LocationUtils
import kotlin.random.Random
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import staq.AppUtils
import staq.normalizePhoneNumber

/**
 * Hilt entry point, so viewModels() below can build its view model through Hilt. It also
 * implements OnMapReadyCallback, so getMapAsync in setupViews hands the loaded map back to
 * onMapReady.
 */
@AndroidEntryPoint(BaseFragment::class)
class SearchResultPhoneNumberFragment :
    Hilt_SearchResultPhoneNumberFragment<FragmentSearchResultPhoneNumberBinding, SearchResultPhoneNumberNavigator>(),
    OnMapReadyCallback {

    override val viewModel: SearchResultPhoneNumberViewModel by viewModels()
    private val navigator = SearchResultPhoneNumberNavigator(this)
    /**
     * Null until onMapReady runs, and every map call below goes through ?., so a click before the
     * map loads does nothing.
     */
    private var googleMap: GoogleMap? = null
    private var mapFragment: SupportMapFragment? = null
    /**
     * The number on screen: set from the navigation arguments in onCreate and replaced after each
     * successful search.
     */
    private var phoneNumber: Phonenumber.PhoneNumber? = null
    /**
     * Phone marker from addDeviceMarker, kept so that the next call can remove it first.
     */
    private var searchMarker: Marker? = null
    /**
     * Marker for the device's own position. While it is null, moveToLocation creates one;
     * otherwise it moves this one.
     */
    private var myLocationMarker: Marker? = null
    /**
     * Calling code as digit text. onCreate and spinner selections write it, and the search button
     * reads it.
     */
    private var countryCode: String? = null
    /**
     * Pairs of display name and calling code, built once on first use. The spinner shows the
     * entries in this order and maps a position back by index, and showPhoneInfo takes the first
     * entry whose code matches, so the order decides which name wins for a shared code: a +1
     * number selects United States, which is listed before Canada.
     */
    private val countryCallingList: List<Pair<String, Int>> by lazy {
        buildList {
            // --- Special territories ---
            add("Vatican City" to 379)
            add("Chagos Archipelago" to 246)

            // --- North America ---
            add("United States" to 1)
            add("Canada" to 1)
            add("Mexico" to 52)
            add("Greenland" to 299)
            add("Bermuda" to 1441)
            add("Cayman Islands" to 1345)
            add("Turks and Caicos Islands" to 1649)

            // --- Central America ---
            add("Guatemala" to 502)
            add("Belize" to 501)
            add("Honduras" to 504)
            add("El Salvador" to 503)
            add("Nicaragua" to 505)
            add("Costa Rica" to 506)
            add("Panama" to 507)

            // --- Caribbean ---
            add("Bahamas" to 1242)
            add("Cuba" to 53)
            add("Jamaica" to 1876)
            add("Haiti" to 509)
            add("Dominican Republic" to 1809)
            add("Puerto Rico" to 1787)
            add("Barbados" to 1246)
            add("Trinidad and Tobago" to 1868)

            // --- South America ---
            add("Guyana" to 592)
            add("Suriname" to 597)
            add("Colombia" to 57)
            add("Venezuela" to 58)
            add("Ecuador" to 593)
            add("Peru" to 51)
            add("Bolivia" to 591)
            add("Brazil" to 55)
            add("Chile" to 56)
            add("Argentina" to 54)
            add("Paraguay" to 595)
            add("Uruguay" to 598)

            // --- Europe ---
            // --- Europe (EU + Outside EU) ---
            add("Albania" to 355)
            add("Russia" to 7)
            add("Kazakhstan" to 76)
            add("Moldova" to 373)
            add("Kosovo" to 383)
            add("Azerbaijan" to 994)
            add("Iceland" to 354)
            add("San Marino" to 378)
            add("Faroe Islands" to 298)

// --- Other territories ---
            add("Azores" to 351)
            add("Madeira" to 351)
            add("Gibraltar" to 350)
            add("Aland Islands" to 358)

            // Northern Europe
            add("Norway" to 47)
            add("Sweden" to 46)
            add("Finland" to 358)
            add("Denmark" to 45)
            add("Iceland" to 354)
            add("Faroe Islands" to 298)

            // Western Europe
            add("Netherlands" to 31)
            add("Germany" to 49)
            add("France" to 33)
            add("Monaco" to 377)
            add("Belgium" to 32)
            add("Luxembourg" to 352)

            // Central Europe
            add("Czech Republic" to 420)
            add("Albania" to 355)
            add("Austria" to 43)
            add("Poland" to 48)
            add("Switzerland" to 41)
            add("Liechtenstein" to 423)
            add("Slovakia" to 421)
            add("Hungary" to 36)

            // Southern Europe
            add("Slovenia" to 386)
            add("Croatia" to 385)
            add("Italy" to 39)
            add("Vatican City" to 379)
            add("Bosnia and Herzegovina" to 387)
            add("Malta" to 356)
            add("Serbia" to 381)
            add("Kosovo" to 383)

            // Eastern Europe
            add("Estonia" to 372)
            add("Belarus" to 375)
            add("Latvia" to 371)
            add("Moldova" to 373)
            add("Lithuania" to 370)

            // Southeastern Europe (EU + non-EU)
            add("Romania" to 40)
            add("Bulgaria" to 359)
            add("North Macedonia" to 389)
            add("Greece" to 30)
            add("Montenegro" to 382)

            // --- Asia / Caucasus ---
            add("Japan" to 81)
            add("Taiwan" to 886)
            add("South Korea" to 82)
            add("North Korea" to 850)
            add("China" to 86)
            add("Hong Kong" to 852)

            add("Afghanistan" to 93)
            add("Pakistan" to 92)
            add("India" to 91)
            add("Sri Lanka" to 94)
            add("Bangladesh" to 880)
            add("Bhutan" to 975)
            add("Nepal" to 977)
            add("Maldives" to 960)
            add("Uzbekistan" to 998)
            add("Kyrgyzstan" to 996)
            add("Tajikistan" to 992)
            add("East Timor" to 670)

            add("Armenia" to 374)
            add("Turkmenistan" to 993)
            add("Iran" to 98)
            add("Georgia" to 995)

            add("Myanmar" to 95)
            add("Thailand" to 66)
            add("Cambodia" to 855)
            add("Laos" to 856)
            add("Vietnam" to 84)
            add("Malaysia" to 60)
            add("Brunei" to 673)
            add("Singapore" to 65)
            add("Indonesia" to 62)
            add("Philippines" to 63)
            add("Turkey" to 90)
            add("Cyprus" to 357)
            add("Egypt" to 20)
            add("Libya" to 218)
            add("Tunisia" to 216)
            add("Algeria" to 213)
            add("Morocco" to 212)
            add("Mauritania" to 222)
            add("Mali" to 223)
            add("Niger" to 227)
            add("Chad" to 235)
            add("Sudan" to 249)
            add("South Sudan" to 211)
            add("Eritrea" to 291)
            add("Djibouti" to 253)
            add("Somalia" to 252)
            add("Ethiopia" to 251)
            add("Kenya" to 254)
            add("Uganda" to 256)
            add("Tanzania" to 255)
            add("Rwanda" to 250)
            add("Burundi" to 257)
            add("Mozambique" to 258)
            add("Malawi" to 265)
            add("Zambia" to 260)
            add("Zimbabwe" to 263)
            add("South Africa" to 27)
            add("Namibia" to 264)
            add("Botswana" to 267)
            add("Angola" to 244)
            add("Gabon" to 241)
            add("Congo (Republic)" to 242)
            add("Democratic Republic of Congo" to 243)
            add("Central African Republic" to 236)
            add("Cameroon" to 237)
            add("Nigeria" to 234)
            add("Benin" to 229)
            add("Togo" to 228)
            add("Ghana" to 233)
            add("Burkina Faso" to 226)
            add("Ivory Coast" to 225)
            add("Liberia" to 231)
            add("Sierra Leone" to 232)
            add("Guinea" to 224)
            add("Guinea-Bissau" to 245)
            add("Gambia" to 220)
            add("Senegal" to 221)
            add("Cape Verde" to 238)
            add("São Tomé and Príncipe" to 239)
            add("Equatorial Guinea" to 240)
            add("Lesotho" to 266)
            add("Eswatini" to 268)
            add("Seychelles" to 248)
            add("Mauritius" to 230)
            add("Madagascar" to 261)
            add("Comoros" to 269)
            add("Réunion" to 262)
            add("Mayotte" to 262)
            add("Comoros" to 269)
            add("Saint Helena" to 290)
            add("Western Sahara" to 212)

            // --- Oceania ---
            add("Australia" to 61)
            add("New Zealand" to 64)
            add("Papua New Guinea" to 675)
            add("Fiji" to 679)
            add("Solomon Islands" to 677)
            add("Vanuatu" to 678)
            add("New Caledonia" to 687)
            add("French Polynesia" to 689)
            add("Samoa" to 685)
            add("Tonga" to 676)
            add("Cook Islands" to 682)
            add("Niue" to 683)
            add("Tokelauv" to 690)
            add("Wallis and Futuna" to 681)
            add("Nauru" to 674)
            add("Kiribati" to 686)
            add("Tuvalu" to 688)

            // --- Other small OCI/territories ---
            add("British Antarctic Territory" to 672)
        }
    }
    /**
     * Navigation arguments of this screen. onCreate puts a plus in front of phoneNumber before
     * parsing it.
     */
    private val args: SearchResultPhoneNumberFragmentArgs by navArgs()
    /**
     * Created on first access. If the fragment has no context at that moment, the value stays null
     * for good, and the denied branch of requestCurrentLocation then shows nothing.
     */
    private val permissionDialog by lazy { context?.let { Dialog(it) } }

    override fun getLayoutId(): Int = R.layout.fragment_search_result_phone_number

    override val screenName: String? = ""

    /**
     * Returns the same navigator instance that setupViews binds and the back button uses.
     */
    override val navigation: SearchResultPhoneNumberNavigator get() = navigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With the argument "442071234567", the parser receives "+442071234567".
        phoneNumber = PhoneUtils.parsePhoneNumber("+" + args.phoneNumber)
        // If parsing failed, the safe call yields null, and calling toString on that gives the
        // text "null".
        countryCode = phoneNumber?.countryCode.toString()
        viewModel.initialize(requireContext())
    }

    /**
     * Runs with the view lifecycle, so the observer stops when the view is destroyed. Each
     * non-null coordinate pair from the view model becomes the phone marker for the current
     * national number.
     */
    override fun setupExtras() {
        viewModel.latLng.observe(viewLifecycleOwner) { location ->
            if (location != null) {
                val phoneNumberString = phoneNumber?.nationalNumber.toString()
                // placeMap maps national-number text to a Triple of (store time in ms, latitude,
                // longitude).
                val cachedLocation = viewModel.placeMap[phoneNumberString]
                // Cached coordinates are reused while they are under 20000 ms old. For an entry
                // stored at 1000, a value arriving at 15000 has age 14000, so the marker uses the
                // cached spot. A value arriving at 25000 has age 24000, so the new location
                // replaces the entry.
                if (viewModel.placeMap
                        .containsKey(phoneNumberString) && cachedLocation != null && System.currentTimeMillis() - cachedLocation.first < 20000
                ) {
                    addDeviceMarker(cachedLocation.second, cachedLocation.third, phoneNumberString)
                } else {
                    // Stores the current time, so the 20-second window starts now.
                    viewModel.placeMap[phoneNumberString] =
                        Triple(System.currentTimeMillis(), location.first, location.second)
                    addDeviceMarker(location.first, location.second, phoneNumberString)
                }
            }
        }
    }

    override fun setupViews() {
        binding.navigator = navigator

        // The safe cast leaves mapFragment null if R.id.map holds any other fragment or none, and
        // then no map callback ever arrives.
        mapFragment = childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment
        // Asynchronous: onMapReady runs later, after the map has loaded.
        mapFragment?.getMapAsync(this)
        // Must run before showPhoneInfo, which reads spinnerCountry.adapter to decide whether to
        // set the selection.
        setupCountrySpinner()
        showPhoneInfo(phoneNumber)
        setupClickListeners()
        showBannerBackupNative(
            this, "ADMOB_CollapsibleNative_NumberLocator",
            binding.adContainer
        )
    }

    /**
     * Keeps the map and resets the own-location marker, so the next moveToLocation adds a fresh
     * marker on this map instead of moving one left from an earlier map. Then it starts the
     * permission and location request.
     */
    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        myLocationMarker = null
        requestCurrentLocation()
    }

    override fun onStart() {
        // Forwards the lifecycle event to the map fragment before calling super; onStop does the
        // same.
        mapFragment?.onStart()
        super.onStart()
    }

    override fun onStop() {
        mapFragment?.onStop()
        super.onStop()
    }

    /**
     * Wrapped in runCatching, so a failure here leaves the spinner without an adapter and no
     * listener.
     */
    private fun setupCountrySpinner() {
        runCatching {
            // Each label looks like "  +1(United States)   ", padded with spaces on both sides.
            val countries = countryCallingList.map { "  +${it.second}(${it.first})   " }

            val adapter = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_spinner_item,
                countries
            )

            binding.spinnerCountry.adapter = adapter
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.spinnerCountry.onItemSelectedListener =
                object : android.widget.AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: android.widget.AdapterView<*>?,
                        view: android.view.View?,
                        position: Int,
                        id: Long
                    ) {
                        // The position indexes countryCallingList directly, because the adapter
                        // was built from that list in the same order.
                        val phoneNumber = countryCallingList[position]
                        // Overwrites countryCode with the chosen entry's code. This also happens
                        // when showPhoneInfo calls setSelection, so after any selection the search
                        // button uses the spinner's entry.
                        setCountryCode(phoneNumber.second.toString())
                    }

                    override fun onNothingSelected(parent: android.widget.AdapterView<*>?) {
                    }
                }
        }
    }

    fun setCountryCode(countryCode: String?) {
        this.countryCode = countryCode
    }

    fun getCountryCode(): String? {
        return countryCode
    }

    /**
     * Does nothing for a null number. Otherwise it fills the info texts and moves the spinner to
     * the number's calling code.
     */
    @SuppressLint("SetTextI18n")
    fun showPhoneInfo(phoneNumber: Phonenumber.PhoneNumber?) {
        phoneNumber?.let {
            PhoneUtils.checkPhoneNumber(phoneNumber)
            // A missing region or carrier is shown as the localized "unknown" string.
            val country = PhoneUtils.getRegion(phoneNumber) ?: getString(R.string.unknown)
            val carrier = PhoneUtils.getCarrier(phoneNumber) ?: getString(R.string.unknown)
            val accuracy = Random.nextInt(20, 80)
            // Only the national part goes into the edit text. The calling code lives in
            // countryCode and the spinner, and the search joins the two.
            binding.edtPhone.setText(phoneNumber.nationalNumber.toString())
            binding.tvCarrier.text = getString(R.string.carrier) + ": " + carrier
            binding.tvCountry.text = getString(R.string.country) + ": " + country
            binding.tvAccuracy.text = getString(R.string.accuracy) + ": " + accuracy + "%"

            // Compares with the parsed calling code. The result is -1 when no entry has that code,
            // and the spinner then keeps its current selection.
            val index = countryCallingList.indexOfFirst {
                it.second == phoneNumber.countryCode
            }
            // The empty check avoids selecting into an empty adapter, and runCatching swallows any
            // exception that setSelection throws.
            if (index > -1 && !binding.spinnerCountry.adapter.isEmpty) {
                runCatching {
                    binding.spinnerCountry.setSelection(index)
                }
            }
        }
    }

    /**
     * Wires the back, my-location, map-style, search and expand buttons. setOnSingleClick is used
     * for each of them.
     */
    private fun setupClickListeners() {
        binding.imageViewBack.setOnSingleClick {
            navigator.goBack()
        }
        binding.imageViewMyLocation.setOnSingleClick {
            requestCurrentLocation()
        }
        binding.imageViewMapStyle.setOnSingleClick {
            // Toggles between satellite and normal. With no map yet, isSatelliteMode is false and
            // the safe call skips the assignment.
            val isSatelliteMode = googleMap?.mapType == GoogleMap.MAP_TYPE_SATELLITE
            googleMap?.mapType =
                if (isSatelliteMode) GoogleMap.MAP_TYPE_NORMAL else GoogleMap.MAP_TYPE_SATELLITE
        }
        binding.tvSearch.setOnSingleClick {
            // Joins the code and the digits: countryCode "44" and text "2071234567" give
            // "442071234567", which is then normalized and parsed.
            val searchPhoneNumber = getCountryCode() + binding.edtPhone.text
            val phoneNumber = PhoneUtils.parsePhoneNumber(normalizePhoneNumber(searchPhoneNumber))
            // For empty or unparsable input it only shows a toast, and the shown number and
            // markers stay as they were.
            if (searchPhoneNumber.isEmpty() || phoneNumber == null) {
                AppUtils.showToast(requireContext(), getString(R.string.please_enter_a_valid_phone_number))
            } else {
                AppUtils.showToast(requireContext(), getString(R.string.phone_number_information_found))
                // On success it stores the new number, initializes the view model again and
                // refreshes the info views, which also moves the spinner to the new calling code.
                this.phoneNumber = phoneNumber
                viewModel.initialize(requireContext())
                showPhoneInfo(phoneNumber)
            }
        }
        binding.imageViewExpand.setOnSingleClick {
            // Flips the panel: a visible panel hides and the arrow turns to 180 degrees, and a
            // hidden panel shows and the arrow returns to 0.
            binding.layoutContent.isVisible = !binding.layoutContent.isVisible
            binding.imageViewExpand.rotation = if (binding.layoutContent.isVisible) {
                0f
            } else {
                180f
            }
        }
    }

    fun addDeviceMarker(lat: Double, lng: Double, phone: String) {
        // Each call removes the previous marker and adds a new one. The listener keeps the most
        // recently added one in searchMarker.
        lifecycleScope.launch {
            searchMarker?.remove()
            searchMarker = null
            // With no map, nothing is added and searchMarker stays null after the removal above.
            googleMap?.addCustomMarker(
                context = requireContext(),
                lat = lat,
                lng = lng,
                title = "",
                bitmap = BitmapDescriptorFactory.fromAsset("gridicons_phone.png"),
                isVisibility = true,
                listener = { marker -> searchMarker = marker }
            )
        }
    }

    /**
     * Shows the device position on the map, launched in lifecycleScope. The first call creates the
     * marker. Later calls move that marker and look up an address for its title. isMoveCamera also
     * centers the camera at zoom 16.
     */
    private fun moveToLocation(
        lat: Double,
        lng: Double,
        isMoveCamera: Boolean = false
    ) {
        lifecycleScope.launch {
            // If googleMap is still null, the result stays null, so the next call tries to create
            // the marker again.
            if (myLocationMarker == null) {
                myLocationMarker = googleMap?.addMarkerMyLocation(
                    context = requireContext(),
                    lat = lat,
                    lng = lng,
                    isMoveCamera = isMoveCamera
                )
                if (isMoveCamera) {
                    googleMap?.moveCameraTo(lat, lng, 16f)
                }
            } else {
                // Reuses the existing marker. The address lookup reports back through the
                // callback, and only then are the title and info window updated.
                myLocationMarker?.let { marker ->
                    marker.position = LatLng(lat, lng)
                    LocationUtils.getAddress(
                        context = requireContext(),
                        lat = lat,
                        lng = lng,
                        callback = { address ->
                            marker.title = address
                            marker.showInfoWindow()
                        }
                    )
                }
                if (isMoveCamera) {
                    googleMap?.moveCameraTo(lat, lng, 16f)
                }
            }
        }
    }

    /**
     * Entry point for the own-location flow, used by onMapReady, the my-location button and the
     * dialog's OK button.
     */
    private fun requestCurrentLocation() {
        try {
            // If permission is granted, it fetches the current location and centers on it, and
            // lookup errors are ignored. If permission is denied, any open dialog is dismissed
            // first, so repeated denials don't stack dialogs, and then a dialog is shown whose OK
            // runs this method again. The loop goes on until permission is granted or the user
            // leaves the dialog.
            checkPermissionLocation(
                onGranted = {
                    LocationUtils.getCurrentLocation(
                        context = requireContext(),
                        onSuccess = {
                            moveToLocation(it.latitude, it.longitude, true)
                        },
                        onError = {}
                    )
                }, onDenied = {
                    permissionDialog?.dismiss()
                    permissionDialog?.showNormalLocationDialog(
                        onOk = { requestCurrentLocation() }
                    )
                }
            )
        } catch (e: Exception) {
            // Location lookup is best-effort; failures are ignored
        }
    }
}
