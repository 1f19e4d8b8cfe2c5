package com.ralretia.phone.tracker.ui.geofencing_confirm

import android.content.Intent
import androidx.fragment.app.viewModels
import com.ralretia.phone.tracker.R
import com.ralretia.phone.tracker.base.BaseFragment
import com.ralretia.phone.tracker.databinding.FragmentGeofencingConfirmBinding
import com.ralretia.phone.tracker.utils.MMKVUtils
import com.ralretia.phone.tracker.utils.genfencing.MyGeofencingService
import com.ralretia.vn.data.models.GeofenceAlert
import com.ralretia.vn.data.models.grpc_model.DataState
import dagger.hilt.android.AndroidEntryPoint

/**
 * The geofence picked on the map, with its address, to save (the centre picker routes here; the
 * first commit has no fragment, so this is the shortest one). Saving stores it (MMKVUtils), starts
 * MyGeofencingService to watch it and goes to the list.
 */
@AndroidEntryPoint(BaseFragment::class)
class GeofencingConfirmFragment : Hilt_GeofencingConfirmFragment<FragmentGeofencingConfirmBinding, GeofencingConfirmNavigation>() {
    override val navigation = GeofencingConfirmNavigation(this)
    override val viewModel: GeofencingConfirmViewModel by viewModels()
    override val screenName: String? = null
    private val geofence by lazy { requireArguments().getParcelable<GeofenceAlert>("geofenceAlert")!! }

    override fun getLayoutId(): Int = R.layout.fragment_geofencing_confirm

    override fun setupViews() {
        binding.textViewTitle.text = geofence.title
        binding.imageViewBack.setOnClickListener(navigation.backClickListener)
        viewModel.address.observe(viewLifecycleOwner) { state ->
            binding.textViewAddress.text = (state as? DataState.Success)?.dataValue?.getAddressLine(0) ?: ""
        }
        viewModel.fetchAddress(geofence.latitude, geofence.longitude)
        binding.textViewConfirm.setOnClickListener {
            MMKVUtils.addGeofenceList(geofence)
            requireContext().startService(Intent(requireContext(), MyGeofencingService::class.java))
            navigation.navToGeofenceAlert()
        }
    }
}
