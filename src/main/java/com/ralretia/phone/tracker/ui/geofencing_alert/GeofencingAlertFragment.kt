package com.ralretia.phone.tracker.ui.geofencing_alert

import android.widget.TextView
import androidx.fragment.app.viewModels
import com.ralretia.phone.tracker.R
import com.ralretia.phone.tracker.base.BaseFragment
import com.ralretia.phone.tracker.databinding.FragmentGeofencingAlertBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The saved geofences (GeofencingConfirmNavigation routes here; the first commit has no fragment,
 * so this is the shortest one): a row per geofence opens its map, the button a new geofence.
 */
@AndroidEntryPoint(BaseFragment::class)
class GeofencingAlertFragment : Hilt_GeofencingAlertFragment<FragmentGeofencingAlertBinding, GeofencingAlertNavigation>() {
    override val navigation = GeofencingAlertNavigation(this)
    override val viewModel: GeofencingAlertViewModel by viewModels()
    override val screenName: String? = null

    override fun getLayoutId(): Int = R.layout.fragment_geofencing_alert

    override fun setupViews() {
        binding.imageViewBack.setOnClickListener(navigation.backClickListener)
        binding.textViewAdd.setOnClickListener { navigation.navToNewGeofence(null) }
        viewModel.geofences.observe(viewLifecycleOwner) { geofences ->
            binding.layoutGeofences.removeAllViews()
            geofences.orEmpty().forEach { geofence ->
                binding.layoutGeofences.addView(TextView(requireContext()).apply {
                    text = geofence.title
                    setOnClickListener { navigation.navToGeofenceMap(geofence) }
                })
            }
        }
        viewModel.loadGeofences()
    }
}
