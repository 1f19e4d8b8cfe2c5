/*
 * Turns each state from the locator fetch into the view model's location list. A success is merged
 * into stored data and the stored list is then published, an error publishes an empty list, and
 * loading changes nothing.
 */
package com.ralretia.phone.tracker.ui.share_location

import com.ralretia.vn.data.models.InfoLocator
import com.ralretia.vn.data.models.grpc_model.DataState
import kotlinx.coroutines.flow.FlowCollector
import com.ralretia.phone.tracker.utils.MMKVUtils

class ListItemsCollector(
    private val viewModel: ShareLocationViewModel,
) : FlowCollector<DataState<List<InfoLocator>>> {
    override suspend fun emit(value: DataState<List<InfoLocator>>) {
        collectState(value)
    }

    private suspend fun collectState(state: DataState<List<InfoLocator>>) {
        when (state) {
            is DataState.Loading -> {
            }

            is DataState.Error -> {
                "getListItemsBeLocator: ERRR ${state.errorValue.message}"
                viewModel.mutableLocations.value = emptyList()
            }

            is DataState.Success -> {
                "getListItemsBeLocator: SUCESS ${state.dataValue}"
                MMKVUtils.mergeShareLocationList(state.dataValue)
                // Publishes the list read back after the merge, so observers see the stored result
                // rather than the raw server data.
                viewModel.mutableLocations.value = MMKVUtils.getShareLocation().list
            }
        }
    }
}
