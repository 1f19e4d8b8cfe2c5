package com.ralretia.phone.tracker.ui.home

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.ralretia.phone.tracker.RalretiaApplication
import com.ralretia.phone.tracker.databinding.FragmentHomeBinding
import com.ralretia.vn.data.models.InfoDevice
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = RalretiaApplication::class)
class HomeBindingTest {
    @Test
    fun noDeviceOffersTheAddButtonAndDevicesOfferTheListAndFinder() {
        val activity = Robolectric.setupActivity(FragmentActivity::class.java)
        val app = activity.application as RalretiaApplication
        val model = HomeViewModel(app.trackingUseCase, app)
        val binding = FragmentHomeBinding.inflate(activity.layoutInflater)
        binding.lifecycleOwner = activity
        binding.setViewModel(model)

        model.mutableDevices.update(emptyList())
        shadowOf(Looper.getMainLooper()).idle()
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.layoutButtonCenter.visibility)
        assertEquals(View.VISIBLE, binding.viewFindDeviceDisabled.visibility)
        assertEquals(View.GONE, binding.layoutHeader.visibility)
        assertEquals(View.GONE, binding.imageViewFindDeviceEnable.visibility)

        model.mutableDevices.update(listOf(InfoDevice(code = "B0B", name = "Bob", image = null)))
        shadowOf(Looper.getMainLooper()).idle()
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.layoutButtonCenter.visibility)
        assertEquals(View.GONE, binding.viewFindDeviceDisabled.visibility)
        assertEquals(View.VISIBLE, binding.layoutHeader.visibility)
        assertEquals(View.VISIBLE, binding.imageViewFindDeviceEnable.visibility)
    }
}
