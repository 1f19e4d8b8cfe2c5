/*
 * Backs the share-location screen with a locator list held in an observable value and exposed as
 * LiveData. Fetches and removals run in viewModelScope and pass their result flows to the
 * collector classes, which write back into mutableLocations. Toggling an item updates both stored
 * data and the live list.
 */
package com.ralretia.phone.tracker.ui.share_location

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.ralretia.phone.tracker.base.BaseViewModel
import com.ralretia.phone.tracker.utils.MMKVUtils
import com.ralretia.phone.tracker.utils.location.LocationUtils
import com.ralretia.vn.data.models.InfoLocator
import com.ralretia.vn.data.models.grpc_model.JoinTrackingRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import staq.TrackingUseCase
import staq.ObservableValue

@HiltViewModel
class ShareLocationViewModel @Inject constructor(
    private val locationUseCase: TrackingUseCase
) :
    BaseViewModel() {

    /**
     * Sets the limit for isOverLimit; at its default of 0, any non-empty stored list is over the
     * limit.
     */
    var count: Int = 0

    fun formatDate(time: Long): String {
        return try {
            // Builds a new formatter on each call that gives a short month, day and year in the
            // device locale; any exception returns an empty string.
            val simpleDateFormat = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
            simpleDateFormat.format(time)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Marked internal so the collectors in this package can write it, while screens only observe
     * locations.
     */
    internal val mutableLocations = ObservableValue<List<InfoLocator>>()
    val locations: LiveData<List<InfoLocator>> = mutableLocations

    fun getListItemsBeLocatorOnLine(idDevice: String) {
        viewModelScope.launch {
            locationUseCase.getLocatorsByDevice(idDevice = idDevice)
                .collect(ListItemsCollector(this@ShareLocationViewModel))
        }
    }

    fun shareLocation(context: Context) {
        MMKVUtils.getLastLocation()?.let {
            LocationUtils.sendInfoToServer(
                context,
                locationUseCase,
                it.latitude,
                it.longitude
            )
        }
    }

    fun updateItemChecked(index : Int, item : InfoLocator, isChecked : Boolean){
        // The index must fall within the current list; the changed entry goes into a copy, so a
        // new list instance is published.
        val new = (mutableLocations.value?.toMutableList() ?: mutableListOf()).apply {
            this[index] = item.copy(enabled = isChecked)
        }
        // The list is stored before it is published, so stored data and observers hold the same
        // list.
        MMKVUtils.setShareLocationList(new)
        mutableLocations.value = new
    }

    fun removeTracking(idDevice: String, codeInvite: String) {
        viewModelScope.launch {
            locationUseCase.removeLocator(JoinTrackingRequest(idDevice, codeInvite))
                .collect(RemoveTrackingCollector(this@ShareLocationViewModel, idDevice))
        }
    }

    fun isOverLimit() : Boolean{
        // Reads the stored list rather than locations; for example, with count 3, four stored
        // entries return true.
        return MMKVUtils.getShareLocation().list.size > count
    }
}
