package com.ralretia.phone.tracker.ui.home_new_ui

import androidx.fragment.app.viewModels
import com.ralretia.phone.tracker.R
import com.ralretia.phone.tracker.base.BaseFragment
import com.ralretia.phone.tracker.databinding.FragmentHomeNewUiBinding
import com.ralretia.phone.tracker.utils.Tracking
import dagger.hilt.android.AndroidEntryPoint
import staq.homeNewUiItem
import staq.itemNativeHomeNewUi

/**
 * The hub: one item per route of HomeNewUINavigation, then its native-ad row.
 */
@AndroidEntryPoint(BaseFragment::class)
class HomeNewUIFragment : Hilt_HomeNewUIFragment<FragmentHomeNewUiBinding, HomeNewUINavigation>() {
    override val viewModel: HomeNewUIViewModel by viewModels()
    override val navigation = HomeNewUINavigation(this)
    override val screenName: String = Tracking.OPEN_SCREEN_19

    override fun getLayoutId(): Int = R.layout.fragment_home_new_ui

    override fun setupViews() {
        binding.recyclerView.withModels {
            fun item(title: Int, description: Int, icon: Int, color: Int, route: () -> Unit) = homeNewUiItem {
                withId(getString(title))
                setTitle(getString(title))
                setDescription(getString(description))
                setIconRes(icon)
                setColorRes(color)
                setClickHandler { route() }
            }
            item(R.string.hub_track_location, R.string.hub_track_location_description, R.drawable.ic_hub_track_location, R.color.hub_track_location) { navigation.goToTrackLocation() }
            item(R.string.hub_find_device, R.string.hub_find_device_description, R.drawable.ic_hub_find_device, R.color.hub_find_device) { navigation.goToFindDevice() }
            item(R.string.hub_add_tracker, R.string.hub_add_tracker_description, R.drawable.ic_hub_add_tracker, R.color.hub_add_tracker) { navigation.goToAddTracker() }
            item(R.string.hub_how_to_use, R.string.hub_how_to_use_description, R.drawable.ic_hub_how_to_use, R.color.hub_how_to_use) { navigation.goToHowToUse() }
            item(R.string.hub_setting, R.string.hub_setting_description, R.drawable.ic_hub_setting, R.color.hub_setting) { navigation.goToSetting() }
            item(R.string.hub_app_security, R.string.hub_app_security_description, R.drawable.ic_hub_app_security, R.color.hub_app_security) { navigation.goToAppSecurity() }
            item(R.string.hub_iap, R.string.hub_iap_description, R.drawable.ic_hub_iap, R.color.hub_iap) { navigation.goToIap() }
            itemNativeHomeNewUi {
                setId(0)
                setSpaceName("Admob_Native_General")
            }
        }
    }
}
