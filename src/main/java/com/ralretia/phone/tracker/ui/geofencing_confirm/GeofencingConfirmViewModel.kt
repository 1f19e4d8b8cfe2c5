/*
 * Turns a latitude/longitude pair into a single Address for the geofence confirm screen.
 * fetchAddress collects the getAddresses flow from TrackingUseCase and maps each state into
 * address. Loading is re-posted as is. A success keeps only its first Address. An empty success or
 * any error becomes an Error with a fixed message, so the original cause is dropped.
 */
package com.ralretia.phone.tracker.ui.geofencing_confirm

import android.content.Context
import android.location.Address
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralretia.phone.tracker.base.BaseViewModel
import com.ralretia.vn.data.models.grpc_model.DataState
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.launch
import staq.TrackingUseCase
import staq.getAddresses

@HiltViewModel
class GeofencingConfirmViewModel @Inject constructor(
    private val locationUseCase: TrackingUseCase,
    @ApplicationContext private val context: Context
) : BaseViewModel() {

    // LiveData for the address
    private val _address = MutableLiveData<DataState<Address>>(DataState.Loading())
    /**
     * Starts as Loading, so observers see a loading state before fetchAddress is first called.
     */
    val address: LiveData<DataState<Address>> = _address

    // Function to fetch address from LocationUseCase
    fun fetchAddress(lat: Double, lng: Double) {
        // Each call launches its own collection in viewModelScope. That collection is cancelled
        // when the ViewModel is cleared, not by a later call.
        viewModelScope.launch {
            val addressFlow = locationUseCase.getAddresses(context, lat, lng, 2)
            addressFlow.collect { state ->
                when (state) {
                    is DataState.Loading -> _address.postValue(DataState.Loading())
                    is DataState.Success -> {
                        // Only the first resolved address is used
                        val firstAddress = state.dataValue.firstOrNull()
                        // For example, a Success carrying an empty list posts Error("Empty")
                        // instead of Success.
                        if (firstAddress != null) {
                            _address.postValue(DataState.Success(firstAddress))
                        } else {
                            _address.postValue(DataState.Error(Exception("Empty")))
                        }
                    }
                    is DataState.Error -> _address.postValue(DataState.Error(Exception("Err")))
                }
            }
        }
    }
}
