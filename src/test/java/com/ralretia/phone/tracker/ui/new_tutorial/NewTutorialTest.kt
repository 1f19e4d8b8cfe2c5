package com.ralretia.phone.tracker.ui.new_tutorial

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.ralretia.phone.tracker.R
import com.ralretia.phone.tracker.RalretiaApplication
import com.ralretia.phone.tracker.texts
import com.ralretia.phone.tracker.ui.MainActivity
import com.ralretia.phone.tracker.ui.step_how_to.TypeHowToUse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import staq.TutorialFragmentDirections

@RunWith(RobolectricTestRunner::class)
@Config(application = RalretiaApplication::class)
class NewTutorialTest {
    @Test
    fun findDevicesTutorialShowsTheStepsOfItsGuide() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(R.id.findDeviceFragment)
        host.navController.navigate(TutorialFragmentDirections.forTutorial(TypeHowToUse.BE_LOCATOR))
        shadowOf(Looper.getMainLooper()).idle()

        val tutorial = host.childFragmentManager.primaryNavigationFragment as NewTutorialFragment
        assertEquals(listOf(
            "Step 1", "Ask your friends to send you their location code.",
            "Step 2", "Enter your friend's location code and confirm sharing.", "Done! Share your location with your family safely.",
        ), texts(tutorial.binding.epoxyItem))
    }
}
