package com.ralretia.phone.tracker.ui.share_location

import android.Manifest
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.ralretia.phone.tracker.R
import com.ralretia.phone.tracker.RalretiaApplication
import com.ralretia.phone.tracker.call
import com.ralretia.phone.tracker.idleUntil
import com.ralretia.phone.tracker.ui.MainActivity
import com.ralretia.phone.tracker.ui.edit_profile.EditProfileFragment
import com.ralretia.phone.tracker.utils.MMKVUtils
import com.ralretia.vn.data.models.LocationModel
import com.ralretia.vn.data.models.grpc_model.JoinTrackingRequest
import com.ralretia.vn.data.models.grpc_model.UserTrackingRequest
import com.ralretia.vn.data.models.grpc_model.UserTrackingResponse
import com.suke.widget.SwitchButton
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.server.TrackerBackend
import stubs.server.TrackerBroker

@RunWith(RobolectricTestRunner::class)
@Config(application = RalretiaApplication::class)
class ShareLocationTest {
    private val app get() = RuntimeEnvironment.getApplication() as RalretiaApplication

    private fun openShareLocation(): ShareLocationFragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(R.id.shareLocationFragment)
        shadowOf(Looper.getMainLooper()).idle()
        return host.childFragmentManager.primaryNavigationFragment as ShareLocationFragment
    }

    private fun ShareLocationFragment.items(): List<View> {
        val list = binding.recyclerLocators
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    @Before
    fun thisDeviceWithPermissions() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "dev-A")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    }

    /** My Share location with Bob tracking me, once his row shows; passes the screen and me to [block]. */
    private fun bobTrackingMe(block: (ShareLocationFragment, UserTrackingResponse) -> Unit) {
        TrackerBroker(1883).use { broker ->
            TrackerBackend(50051, broker).use {
                val useCase = app.trackingUseCase
                val alice = call { useCase.updateUserTracking(UserTrackingRequest("", "dev-A", "Alice")) }
                call { useCase.updateUserTracking(UserTrackingRequest("", "dev-B", "Bob")) }
                call { useCase.getUserTrackingFromJoin(JoinTrackingRequest("dev-B", alice.id)) }
                MMKVUtils.setCurrentUser(alice)

                val fragment = openShareLocation()
                idleUntil { fragment.items().size == 1 }
                block(fragment, alice)
            }
        }
    }

    /** Picks [entry] of Bob's row's menu (0: edit profile, 1: remove). */
    private fun ShareLocationFragment.pickFromMenu(entry: Int) {
        items().single().findViewById<View>(R.id.image_menu).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        powerMenu!!.menuListView.run { performItemClick(getChildAt(entry), entry, entry.toLong()) }
    }

    @Test
    fun sharingSwitchedOffAndOn() = bobTrackingMe { fragment, alice ->
        MMKVUtils.setLastLocation(LocationModel(21.0, 105.8))
        val item = fragment.items().single()
        assertEquals("Bob", item.findViewById<TextView>(R.id.text_title).text.toString())
        val switch = item.findViewById<SwitchButton>(R.id.switch_enabled)
        assertTrue(switch.isChecked)

        // Off: kept for Bob in the share list; on again: my position goes to the backend.
        switch.isChecked = false
        idleUntil { !MMKVUtils.getShareLocation().list.single().enabled }
        val heard = CountDownLatch(1)
        val watcher = MqttClient("tcp://127.0.0.1:1883", "watcher", MemoryPersistence())
        watcher.connect()
        watcher.subscribe(alice.topic.topic) { _, _ -> heard.countDown() }
        fragment.items().single().findViewById<SwitchButton>(R.id.switch_enabled).isChecked = true
        idleUntil { heard.count == 0L }
        assertTrue(heard.await(1, TimeUnit.SECONDS))
        watcher.disconnect()
        assertTrue(MMKVUtils.getShareLocation().list.single().enabled)
    }

    @Test
    fun removingALocatorFromItsMenu() = bobTrackingMe { fragment, _ ->
        fragment.pickFromMenu(1)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.textViewDelete).performClick()
        idleUntil { fragment.items().isEmpty() }
        assertEquals(0, fragment.items().size)
        assertTrue(call { app.trackingUseCase.getLocatorsByDevice("dev-A") }.isEmpty())
        assertTrue(call { app.trackingUseCase.getLocators("dev-B") }.isEmpty())
    }

    @Test
    fun editingATrackersProfileRenamesThatTracker() = bobTrackingMe { fragment, _ ->
        fragment.pickFromMenu(0)
        val screen = { fragment.parentFragmentManager.primaryNavigationFragment }
        idleUntil { screen() is EditProfileFragment }
        val edit = screen() as EditProfileFragment
        assertEquals("Bob", edit.binding.etName.text.toString())
        edit.binding.etName.setText("Bob B.")
        edit.binding.tvSave.performClick()
        idleUntil { screen() is ShareLocationFragment }
        val back = screen() as ShareLocationFragment
        idleUntil { back.items().size == 1 }
        assertEquals("Bob B.", back.items().single().findViewById<TextView>(R.id.text_title).text.toString())
        assertEquals("Alice", MMKVUtils.getCurrentUser()!!.name)
    }

    @Test
    fun addingATrackerByCode() {
        TrackerBroker(1883).use { broker ->
            TrackerBackend(50051, broker).use {
                val useCase = app.trackingUseCase
                val alice = call { useCase.updateUserTracking(UserTrackingRequest("", "dev-A", "Alice")) }
                val bob = call { useCase.updateUserTracking(UserTrackingRequest("", "dev-B", "Bob")) }
                MMKVUtils.setCurrentUser(alice)

                val fragment = openShareLocation()
                fragment.binding.textViewAddLocator.performClick()
                val dialog = ShadowDialog.getLatestDialog()
                val join = dialog.findViewById<View>(R.id.textViewJoin)
                val error = dialog.findViewById<TextView>(R.id.textViewError)
                dialog.findViewById<EditText>(R.id.textViewCode).setText("zzzzzz")
                join.performClick()
                idleUntil { error.visibility == View.VISIBLE && join.isEnabled }
                assertEquals("Code was not found", error.text.toString())
                dialog.findViewById<EditText>(R.id.textViewCode).setText(bob.id)
                Thread.sleep(600) // past the double-tap guard
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
                join.performClick()
                idleUntil { !dialog.isShowing }
                assertEquals(listOf(bob.id), call { useCase.getLocators("dev-A") }.map { it.idCode })
                assertEquals(listOf(alice.id), call { useCase.getLocatorsByDevice("dev-B") }.map { it.idCode })
            }
        }
    }
}
