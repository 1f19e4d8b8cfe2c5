package com.ralretia.phone.tracker.ui.edit_profile

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore.MediaColumns
import android.provider.Settings
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.ralretia.phone.tracker.R
import com.ralretia.phone.tracker.RalretiaApplication
import com.ralretia.phone.tracker.call
import com.ralretia.phone.tracker.idleUntil
import com.ralretia.phone.tracker.ui.MainActivity
import com.ralretia.phone.tracker.ui.edit_profile.choose_photo.ChoosePhotoFragment
import com.ralretia.phone.tracker.utils.MMKVUtils
import com.ralretia.vn.data.models.grpc_model.JoinTrackingRequest
import com.ralretia.vn.data.models.grpc_model.UserTrackingRequest
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.TrackerBackend
import stubs.server.TrackerBroker

@RunWith(RobolectricTestRunner::class)
@Config(application = RalretiaApplication::class)
class EditProfileTest {
    /** The phone's gallery: one photo. */
    class Gallery : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
            MatrixCursor(arrayOf(MediaColumns._ID, MediaColumns.DATA, MediaColumns.DATE_ADDED, MediaColumns.SIZE)).apply {
                addRow(arrayOf<Any>(1L, photo.path, 1L, photo.length()))
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    companion object {
        lateinit var photo: File
    }

    private val app get() = RuntimeEnvironment.getApplication() as RalretiaApplication

    @Test
    fun newNameAndPhotoSavedAndSeenBack() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "dev-A")
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", Manifest.permission.WRITE_EXTERNAL_STORAGE)
        photo = File(app.cacheDir, "me.png").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        Robolectric.setupContentProvider(Gallery::class.java, "media")
        TrackerBroker(1883).use { broker ->
            TrackerBackend(50051, broker).use { backend ->
                val useCase = app.trackingUseCase
                val alice = call { useCase.updateUserTracking(UserTrackingRequest("", "dev-A", "Alice")) }
                call { useCase.updateUserTracking(UserTrackingRequest("", "dev-B", "Bob")) }
                call { useCase.getUserTrackingFromJoin(JoinTrackingRequest("dev-B", alice.id)) }
                MMKVUtils.setCurrentUser(alice)

                val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
                val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
                host.navController.navigate(R.id.editProfileFragment)
                shadowOf(Looper.getMainLooper()).idle()
                val screen = { host.childFragmentManager.primaryNavigationFragment }
                val edit = screen() as EditProfileFragment
                assertEquals("Alice", edit.binding.etName.text.toString())
                assertTrue(!edit.binding.tvSave.isEnabled)

                edit.binding.etName.setText("Alice Smith")
                edit.binding.ivEditAvatar.performClick()
                idleUntil { screen() is ChoosePhotoFragment }
                val photos = (screen() as ChoosePhotoFragment).binding.recyclerView
                idleUntil {
                    photos.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
                    photos.layout(0, 0, 1080, 1000)
                    photos.childCount == 1
                }
                photos.getChildAt(0).performClick()
                idleUntil { screen() is EditProfileFragment }
                val back = screen() as EditProfileFragment
                assertEquals("Alice Smith", back.binding.etName.text.toString())
                back.binding.tvSave.performClick()
                idleUntil { screen() !is EditProfileFragment }

                // The backend has the new name and photo, and Bob, who tracks me, sees them.
                assertEquals("Alice Smith", MMKVUtils.getCurrentUser()!!.name)
                val seenByBob = call { useCase.getLocators("dev-B") }.single()
                assertEquals("Alice Smith", seenByBob.name)
                assertTrue(seenByBob.avatar!!.isNotEmpty())
                assertEquals(seenByBob.avatar, backend.users["dev-A"]!!.avatar)
            }
        }
    }
}
