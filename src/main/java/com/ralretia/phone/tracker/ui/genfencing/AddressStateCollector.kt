/*
 * Reduces a geocoder state stream to the single-address state the view model publishes. Loading
 * passes through unchanged. A non-empty list yields its first address, while an empty list or an
 * upstream error becomes an Error with a fixed message, and the upstream cause is dropped.
 */
package com.ralretia.phone.tracker.ui.genfencing

import android.location.Address
import com.ralretia.vn.data.models.grpc_model.DataState
import kotlinx.coroutines.flow.FlowCollector

class AddressStateCollector(
    private val viewModel: GenfencingViewModel
) : FlowCollector<DataState<List<Address>>> {
    override suspend fun emit(state: DataState<List<Address>>) {
        when (state) {
            is DataState.Loading -> {
                viewModel._addressResult.value = DataState.Loading()
            }

            is DataState.Success -> {
                // For example, a list of two addresses publishes only the first; an empty list
                // falls through to the run branch.
                state.dataValue.firstOrNull()?.let { addr ->
                    viewModel._addressResult.value = DataState.Success(addr)
                } ?: run {
                    viewModel._addressResult.value = DataState.Error(Exception("Empty"))
                }
            }

            is DataState.Error -> {
                viewModel._addressResult.value = DataState.Error(Exception("Err"))
            }
        }
    }
}
