/*
 * Applies location stream states to the view model. Each success updates _location and stores the
 * location through MMKVUtils as the last known one. Errors are only logged and loading is ignored,
 * so observers keep the previous location.
 */
package com.ralretia.phone.tracker.ui.genfencing

import com.ralretia.phone.tracker.utils.MMKVUtils
import com.ralretia.vn.data.models.LocationModel
import com.ralretia.vn.data.models.grpc_model.DataState
import kotlinx.coroutines.flow.FlowCollector
import android.util.Log

class LocationStateCollector(private val viewModel: GenfencingViewModel) :
    FlowCollector<DataState<LocationModel>> {
    override suspend fun emit(state: DataState<LocationModel>) {
        when (state) {
            is DataState.Success -> {
                viewModel._location.value = state.dataValue
                MMKVUtils.setLastLocation(state.dataValue)
            }

            is DataState.Error -> {
                Log.e("LocationStateCollector", "startLocationUpdate: $state")
            }
            else -> {}


        }
    }
}
