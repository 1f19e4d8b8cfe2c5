/*
 * Exposes the device location and a reverse-geocoded address for the geofencing screen as
 * LiveData. getCurrentLocation streams locations from the use case into LocationStateCollector,
 * and fetchAddress streams address lookups into AddressStateCollector. Both collectors write the
 * internal mutable fields, while screens observe the read-only views. Each method cancels its
 * previous job first, so at most one stream of each kind runs at a time.
 */
package com.ralretia.phone.tracker.ui.genfencing

import android.content.Context
import android.location.Address
import android.location.LocationManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.location.LocationServices
import com.ralretia.phone.tracker.base.BaseViewModel
import staq.TrackingUseCase
import staq.getAddresses
import com.ralretia.vn.data.models.LocationModel
import com.ralretia.vn.data.models.grpc_model.DataState
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class GenfencingViewModel @Inject constructor(
    private val locationUseCase: TrackingUseCase,
    @ApplicationContext private val context: Context,
) : BaseViewModel() {

    internal val _location = MutableLiveData<LocationModel>()
    val userLocate: LiveData<LocationModel> = _location
    /**
     * Never reassigned in this class, so every location request passes 0.
     */
    private var minDistance = 0f
    private var locationJob: Job? = null
    private var addressJob: Job? = null
    /**
     * Starts as Loading so observers see a pending state before the first fetch completes.
     */
    internal val _addressResult = MutableLiveData<DataState<Address>>(DataState.Loading())
    val userAddress: LiveData<DataState<Address>> = _addressResult
    /**
     * 7000 ms, that is 7 seconds between requested updates.
     */
    private val updateIntervalMillis = 7000L



    /**
     * The context parameter shadows the injected application context, so the fused client and
     * LocationManager are built from the caller's context.
     */
    fun getCurrentLocation(context: Context) {
        locationJob?.cancel()
        val fused = LocationServices.getFusedLocationProviderClient(context)
        // The safe cast gives null instead of throwing, and that null is passed on to the use
        // case.
        val lm = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager

        // viewModelScope runs on the main thread, which the collectors' direct LiveData value
        // writes depend on.
        locationJob = viewModelScope.launch {
            locationUseCase.requestLocation(
                fused, lm, updateIntervalMillis, minDistance
            ).collect(LocationStateCollector(this@GenfencingViewModel))
        }
    }


    fun fetchAddress(lat: Double, lng: Double) {
        addressJob?.cancel()
        addressJob = viewModelScope.launch {
            // Asks for up to two results, but only the first is kept. Each call cancels the
            // previous collection, so only the latest coordinate sets addressResult.
            locationUseCase.getAddresses(context, lat, lng, maxResults = 2)
                .collect(AddressStateCollector(this@GenfencingViewModel))
        }
    }



}
