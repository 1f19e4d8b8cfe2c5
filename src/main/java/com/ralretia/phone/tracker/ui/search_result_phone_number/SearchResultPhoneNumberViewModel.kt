/*
 * Resolves a coordinate pair for the search result screen and exposes it through latLng.
 * initialize starts from the saved last location, or requests the current one when none is saved;
 * findPoint then reverse-geocodes the points from nearbyPoints and posts one of them.
 */
package com.ralretia.phone.tracker.ui.search_result_phone_number

import android.content.Context
import android.location.Address
import android.location.Geocoder
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralretia.phone.tracker.base.BaseViewModel
import com.ralretia.phone.tracker.utils.MMKVUtils
import com.ralretia.phone.tracker.utils.location.LocationUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class SearchResultPhoneNumberViewModel @Inject constructor() : BaseViewModel() {
    /**
     * Stays null until findPoint posts a point. It uses postValue because it is written from IO
     * coroutines.
     */
    val latLng = MutableLiveData<Pair<Double, Double>?>(null)
    val placeMap = mutableMapOf<String, Triple<Long, Double, Double>>()
    fun initialize(context: Context) {
        runCatching {
            // Runs on the IO dispatcher because the geocoding done later blocks.
            viewModelScope.launch(Dispatchers.IO) {
                val location = MMKVUtils.getLastLocation()
                if (location != null) {
                    findPoint(context, location.latitude, location.longitude)
                } else {
                    // When onError fires, nothing is posted, so latLng keeps its current value.
                    LocationUtils.getCurrentLocation(context, onSuccess = {
                        viewModelScope.launch(Dispatchers.IO) {
                            findPoint(context, it.latitude, it.longitude)
                        }
                    }, onError = {
                    })
                }
            }
        }
    }

    // Picks the first nearby point that has a place name, else the first nearby point
    private suspend fun findPoint(
        context: Context,
        latitude: Double,
        longitude: Double
    ) {
        // Points are geocoded one after another. For example, if A, B, C and D are returned and
        // only C yields a name, C is posted.
        val listLatLong = nearbyPoints(latitude, longitude, 4)
        val listValid = mutableListOf<Pair<Double, Double>>()
        listLatLong.forEach {
            val placeName = getPlaceNameFromLatLng(context, it.first, it.second)
            if (placeName.isNotBlank()) {
                listValid.add(it)
            }
        }
        if (listValid.isEmpty()) {
            // With no named point, this falls back to the first returned point.
            latLng.postValue(listLatLong.first())
        } else {
            latLng.postValue(listValid.first())

        }
    }

    suspend fun getPlaceNameFromLatLng(
        context: Context,
        latitude: Double,
        longitude: Double
    ): String {
        // Returns an empty string when there is no address, the feature name is null or the
        // geocoder throws; findPoint treats this as having no name.
        return withContext(Dispatchers.IO) {
            var placeName = ""
            try {
                // Tạo đối tượng Geocoder
                val geocoder = Geocoder(context, Locale.getDefault())
                // Lấy địa chỉ từ tọa độ (latitude, longitude)
                val addresses: List<Address>? = geocoder.getFromLocation(latitude, longitude, 1)

                // Kiểm tra xem danh sách kết quả có phần tử không
                if (!addresses.isNullOrEmpty()) {
                    val address = addresses[0]
                    // Lấy tên địa điểm (có thể là tên đường, khu phố, thành phố, quốc gia, v.v.)
                    placeName = address.featureName ?: ""
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            placeName
        }
    }
}
