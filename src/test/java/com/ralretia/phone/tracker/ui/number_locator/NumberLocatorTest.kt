package com.ralretia.phone.tracker.ui.number_locator

import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.ralretia.phone.tracker.R
import com.ralretia.phone.tracker.RalretiaApplication
import com.ralretia.phone.tracker.ui.MainActivity
import com.ralretia.phone.tracker.ui.dialog.DialogChooseTrack
import com.ralretia.phone.tracker.ui.search_result_phone_number.SearchResultPhoneNumberFragment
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

        result.binding.edtPhone.setText("12")
        result.binding.tvSearch.performClick()
        idle()
        assertEquals(activity.getString(R.string.please_enter_a_valid_phone_number), ShadowToast.getTextOfLatestToast())
    }
}
