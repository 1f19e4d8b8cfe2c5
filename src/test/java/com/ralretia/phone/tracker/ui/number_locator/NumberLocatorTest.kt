package com.ralretia.phone.tracker.ui.number_locator

import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.ralretia.phone.tracker.R
import com.ralretia.phone.tracker.RalretiaApplication
import com.ralretia.phone.tracker.idleUntil
import com.ralretia.phone.tracker.ui.MainActivity
import com.ralretia.phone.tracker.ui.dialog.DialogChooseTrack
import com.ralretia.phone.tracker.ui.search_result_phone_number.SearchResultPhoneNumberFragment
import com.ralretia.phone.tracker.utils.MMKVUtils
import com.ralretia.vn.data.models.LocationModel
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = RalretiaApplication::class)
class NumberLocatorTest {
    private fun idle() {
        Thread.sleep(600) // past the double-tap guard
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    }

    @Test
    fun aNumberShowsItsCountryAndCarrierOrTheError() {
        MMKVUtils.setLastLocation(LocationModel(21.00, 105.80))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        Firebase.remoteConfig.setDefaultsAsync(mapOf("Enable_NumberLocator" to true))
        // No screen of this version shows the dialog (README): shown here with the route its caller would give.
        val dialog = DialogChooseTrack(activity, null, {}, { host.navController.navigate(R.id.numberLocatorFragment) })
        dialog.show()
        val byNumber = dialog.findViewById<View>(R.id.layoutTrackByPhoneNumber)
        assertEquals(View.VISIBLE, byNumber.visibility)
        byNumber.performClick()
        idle()
        val locator = host.childFragmentManager.primaryNavigationFragment as NumberLocatorFragment
        locator.binding.edtPhone.setText("+84 912 345 678")
        locator.binding.tvSearch.performClick()
        idle()

        val result = host.childFragmentManager.primaryNavigationFragment as SearchResultPhoneNumberFragment
        assertEquals(activity.getString(R.string.country) + ": Vietnam", result.binding.tvCountry.text.toString())
        assertEquals(activity.getString(R.string.carrier) + ": Vinaphone", result.binding.tvCarrier.text.toString())

        // A second number's place is marked in place of the first number's.
        var map: GoogleMap? = null
        (result.childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map = it }
        fun places() = result.viewModel.placeMap.values.map { LatLng(it.second, it.third) }
        idleUntil { places().size == 1 && map?.markers?.any { it.position == places()[0] } == true }
        result.binding.edtPhone.setText("987654321")
        result.binding.tvSearch.performClick()
        idleUntil { places().size == 2 && map!!.markers.any { it.position == places()[1] } }
        assertEquals(listOf(false, true), places().map { place -> map!!.markers.any { it.position == place } })

        idle()
        result.binding.edtPhone.setText("12")
        result.binding.tvSearch.performClick()
        idle()
        assertEquals(activity.getString(R.string.please_enter_a_valid_phone_number), ShadowToast.getTextOfLatestToast())
    }
}
