package com.ralretia.phone.tracker.ui.step_how_to

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.ralretia.phone.tracker.R
import com.ralretia.phone.tracker.RalretiaApplication
import com.ralretia.phone.tracker.texts
import com.ralretia.phone.tracker.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import staq.ShareLocationFragmentDirections
import stubs.server.TrackerBackend
import stubs.server.TrackerBroker

@RunWith(RobolectricTestRunner::class)
@Config(application = RalretiaApplication::class)
class StepHowToTest {
    @Test
    fun shareLocationsStepsRouteListsTheSteps() {
        TrackerBroker(1883).use { b -> TrackerBackend(50051, b).use {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            host.navController.navigate(R.id.shareLocationFragment)
            shadowOf(Looper.getMainLooper()).idle()
            host.navController.navigate(ShareLocationFragmentDirections.actionToStepHowToFragment(TypeHowToUse.LOCATOR))
            shadowOf(Looper.getMainLooper()).idle()

            val steps = host.childFragmentManager.primaryNavigationFragment as StepHowToFragment
            assertEquals(3, steps.binding.epoxyItem.adapter!!.itemCount)
            assertEquals(listOf("Step 1", "On the home screen, press Add."), texts(steps.binding.epoxyItem).take(2))
        } }
    }
}
