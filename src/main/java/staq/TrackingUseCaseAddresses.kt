package staq

import android.content.Context
import android.location.Address
import android.location.Geocoder
import com.ralretia.vn.data.models.grpc_model.DataState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Up to maxResults addresses at (lat, lng) from the platform Geocoder. The geofence view models call
 * it on the use case (as getAddresses and reverseGeocode), which the first commit's use case lacks.
 */
@Suppress("UnusedReceiverParameter")
fun TrackingUseCase.getAddresses(context: Context, lat: Double, lng: Double, maxResults: Int) = flow<DataState<List<Address>>> {
    @Suppress("DEPRECATION")
    emit(DataState.Success(Geocoder(context).getFromLocation(lat, lng, maxResults).orEmpty()))
}.catch { emit(DataState.Error(it as? Exception ?: Exception(it))) }.flowOn(Dispatchers.IO)
