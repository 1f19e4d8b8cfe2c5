/*
 * Turns location states from HomeViewModel's location request into screen updates. A success
 * publishes the fix, saves it for sendLastLocation, and sends an empty message. An error produces
 * a localized prompt only when its message is LOCATION_DISABLED; other errors and loading are
 * ignored.
 */
package com.ralretia.phone.tracker.ui.home

import android.content.Context
import com.ralretia.phone.tracker.R
import com.ralretia.vn.data.models.LocationModel
import com.ralretia.vn.data.models.grpc_model.DataState
import kotlinx.coroutines.flow.FlowCollector
import com.ralretia.phone.tracker.utils.MMKVUtils

class LocationStateCollector(
    private val model:HomeViewModel,
    private val context: Context
                ): FlowCollector<DataState<LocationModel>> {

    override suspend fun emit(value: DataState<LocationModel>) {
        handleLocation(value)
    }
    private suspend fun handleLocation(state:DataState<LocationModel>){
        when (state) {
            is DataState.Success -> {
                model.mutableLocation.update(state.dataValue)
                MMKVUtils.setLastLocation(state.dataValue)
                // An empty message follows every successful fix, so message observers receive a
                // blank value whenever location works.
                model.mutableMessage.send("")
            }

            is DataState.Error -> {
                // Exact string match, so an error with any other message sends nothing.
                if (state.errorValue.message=="LOCATION_DISABLED"){
                    model.mutableMessage.send(context.getString(R.string.please_enable_location_in_settings))
                }
            }

            is DataState.Loading -> {}
        }
    }

}
