package com.ralretia.phone.tracker.ui.dialog

import android.Manifest
import android.content.pm.PackageManager
import com.ralretia.phone.tracker.RalretiaApplication
import com.ralretia.phone.tracker.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = RalretiaApplication::class)
class PermissionDialogTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private var result = ""

    /** Answers the permission request the dialog made, granting or refusing every permission. */
    private fun answer(grant: Int): List<String> {
        val request = shadowOf(activity).lastRequestedPermission
        if (grant == PackageManager.PERMISSION_GRANTED) shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { grant })
        return request.requestedPermissions.toList()
    }

    @Test
    fun continueAsksForLocationAndTheGrantReachesTheListener() {
        val dialog = DialogLocationPermissionFull(activity, activity.lifecycle, { result = "granted" }, { result = "refused" })
        dialog.show()
        dialog.binding.tvNext.performClick()
        val asked = answer(PackageManager.PERMISSION_GRANTED)
        assertEquals(listOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION), asked)
        assertEquals("granted", result)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun aRefusalTakesTheFailureBranch() {
        val dialog = DialogNotificationPermissionFull(activity, activity.lifecycle, { result = "granted" }, { result = "refused" })
        dialog.show()
        dialog.binding.tvNext.performClick()
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), answer(PackageManager.PERMISSION_DENIED))
        assertEquals("refused", result)
        assertFalse(dialog.isShowing)
    }
}
