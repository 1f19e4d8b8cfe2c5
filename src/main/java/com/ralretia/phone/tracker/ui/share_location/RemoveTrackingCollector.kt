/*
 * Reacts to removing a locator by fetching that device's locator list again, but only on success;
 * errors and loading leave the list as it is.
 */
package com.ralretia.phone.tracker.ui.share_location

import com.ralretia.vn.data.models.grpc_model.DataState
import kotlinx.coroutines.flow.FlowCollector

class RemoveTrackingCollector(
    private val viewModel: ShareLocationViewModel,
    private val idDevice: String
) : FlowCollector<DataState<Boolean>> {

    override suspend fun emit(value: DataState<Boolean>) {
        collectState(value)
    }

    private suspend fun collectState(state: DataState<Boolean>) {
        when (state) {
            is DataState.Loading -> {
            }

            is DataState.Error -> {
                "getListItemsBeLocator: ERRR ${state.errorValue.message}"
            }

            is DataState.Success -> {
                "getListItemsBeLocator: SUCESS ${state.dataValue}"
                // The new fetch is collected by ListItemsCollector, using the device id given at
                // construction.
                viewModel.getListItemsBeLocatorOnLine(idDevice)
            }
        }
    }
}
