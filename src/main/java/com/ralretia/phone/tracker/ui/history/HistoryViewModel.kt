/*
 * Loads a device's location history for one calendar day and turns it into time-range entries, and
 * also stops tracking a device. shouldUpdate converts the chosen day into bounds in seconds,
 * collects getDeviceHistory, and on success passes the entries to combineLocationToGroup. That
 * method geocodes each entry on a background dispatcher and merges consecutive entries with the
 * same address into one labelled entry. The grouped list reaches devicesData through a callback on
 * the main thread, while loading follows the flow's Loading, Success and Error states. unTracking
 * reports its outcome through untrackResult.
 */
package com.ralretia.phone.tracker.ui.history

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.ralretia.phone.tracker.base.BaseViewModel
import com.ralretia.phone.tracker.utils.location.LocationUtils
import com.ralretia.vn.data.models.InfoDevice
import com.ralretia.vn.data.models.grpc_model.DataState
import com.ralretia.vn.data.models.grpc_model.JoinTrackingRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import staq.ObservableValue
import staq.TrackingUseCase

@HiltViewModel
class HistoryViewModel @Inject constructor(
    private val locationUseCase: TrackingUseCase
) : BaseViewModel() {

    /**
     * Holds the grouped history; each entry's name is replaced by its time-range label rather than
     * kept as the device name.
     */
    private val _devices = ObservableValue<List<InfoDevice>>()
    val devicesData: LiveData<List<InfoDevice>> = _devices

    private val _untrackResult = ObservableValue<Boolean>()
    val untrackResult: LiveData<Boolean> = _untrackResult

    private val _loading = ObservableValue<Boolean>()
    val loading: LiveData<Boolean> = _loading

    /**
     * Collects the stop-tracking flow; Loading states are ignored, so untrackResult only ever
     * receives final outcomes.
     */
    fun unTracking(idDevice: String, codeInvite: String) {
        viewModelScope.launch {
            locationUseCase.stopTracking(JoinTrackingRequest(idDevice, codeInvite)).collect {
                when (it) {
                    is DataState.Success -> {
                        // Errors post false, so observers see failed results as well.
                        _untrackResult.postValue(it.dataValue)
                    }
                    is DataState.Error -> {
                        Log.e("HistoryViewModel", "unTracking: ERRR ${it.errorValue.message}")
                        _untrackResult.postValue(false)
                    }
                    is DataState.Loading -> {}
                }
            }
        }
    }
    fun combineLocationToGroup(
        context: Context,
        list: List<InfoDevice>,
        onSuccess: (List<InfoDevice>) -> Unit
    ) {
        // An empty history skips the coroutine, so the callback runs at once on the caller's
        // thread.
        if (list.isEmpty()) {
            onSuccess(emptyList())
            return
        }
        // Address lookups run on Dispatchers.Default, off the main thread, and the result is
        // handed back on Main.
        viewModelScope.launch(Dispatchers.Default) {
            val mapLocationDirection = ArrayList<InfoDevice>()
            var location: String
            var i = 0
            while (i < list.size) {
                val currentDevice = list[i]
                location = LocationUtils.getAddress(
                    context, list[i].lat,
                    list[i].long
                )

                val result = findNextDifferentLocation(context, location, list, i)
                val nextIndex = result.first
                val nextDevice = result.second
                if (nextDevice != null) {
                    mapLocationDirection.add(
                        currentDevice.copy(
                            name = "${formatTime(currentDevice.updatedAt)} - ${formatTime(nextDevice.updatedAt)}"
                        )
                    )
                }else{
                    // Reached for the final run. For addresses A, B, B, entry 0 is labelled "t0 -
                    // t1", then at i = 1 no later address differs, and since 1 < lastIndex it is
                    // labelled "t1 - t2".
                    mapLocationDirection.add(
                        currentDevice.copy(
                            name = if (i < list.lastIndex) "${formatTime(currentDevice.updatedAt)} - ${formatTime(list.last().updatedAt)}" else "${formatTime(currentDevice.updatedAt)}"
                        )
                    )
                }

                // If no later entry differs, the remaining entries form one run that ends at the
                // last entry, and the scan stops. For addresses A, A, B the labels are "t0 - t2"
                // and then "t2".
                i = nextIndex ?: list.size
            }
            withContext(Dispatchers.Main) {
                onSuccess(mapLocationDirection)
            }
        }
    }

    /**
     * Scans from start inclusive, comparing each entry's address with nameLocation. It returns the
     * index and entry of the first one that differs, or a pair of nulls if none does. The caller
     * advances its loop to that index, skipping the run of equal addresses.
     */
    fun findNextDifferentLocation(
        context: Context,
        nameLocation: String,
        list: List<InfoDevice>,
        start: Int
    ): Pair<Int?, InfoDevice?> {
        for (i in start until list.size) {
            val nextLocation = LocationUtils.getAddress(context, list[i].lat , list[i].long )
            if (nextLocation != nameLocation) {
                return i to list[i]
            }
        }
        return null to null
    }


    fun formatDateTime(timeStart: Long): String {
        try {
            return SimpleDateFormat(
                "HH:mm - dd//MM/yyyy",
            ).format(Calendar.getInstance(Locale.getDefault()).apply {
                // timeStart is treated as seconds since the epoch, so it is scaled to milliseconds
                // before formatting.
                timeInMillis = timeStart.times(1000)
            }.time)
        } catch (e: Exception) {

        }
        // Any formatting failure is swallowed and yields an empty string instead of throwing.
        return ""
    }

    fun shouldUpdate(context: Context, idCode: String, timeSelected: Long) {
        // Bounds are sent in seconds; the integer division also drops the milliseconds that
        // startOfDay and endOfDay leave unchanged.
        val timeStart = startOfDay(timeSelected).div(1000)
        val timeEnd = endOfDay(timeSelected).div(1000)
        // Debug text only; it is not logged
        "getHistory: FROM ${formatDateTime(timeStart)} TO ${formatDateTime(timeEnd)}"
        viewModelScope.launch {
            locationUseCase.getDeviceHistory(idCode, timeStart, timeEnd).collect { result ->
                when (result) {
                    is DataState.Success -> {
                        combineLocationToGroup(context, result.dataValue) {
                            // Entries whose time labels coincide are collapsed, keeping the first.
                            // Loading is cleared only after grouping finishes, not when Success
                            // arrives.
                            _devices.postValue(it.distinctBy { device -> device.name }.toMutableList())
                            _loading.postValue(false)
                        }
                    }

                    is DataState.Error -> {
                        // Debug text only; it is not logged
                        "getListDeviceLocator: ERROR ${result.errorValue}"
                        _loading.postValue(false)
                    }

                    is DataState.Loading -> {
                        _loading.postValue(true)
                    }
                }
            }
        }
    }

    /**
     * Uses the default time zone and sets hour, minute and second but not milliseconds, so the
     * result keeps timeSelected's millisecond field.
     */
    fun startOfDay(timeSelected: Long): Long {
        val calendar = Calendar.getInstance().apply {
            timeInMillis = timeSelected
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
        }
        return calendar.timeInMillis
    }

    /**
     * Gives 23:59:59 of the same day in the default time zone, so the seconds range passed to
     * getDeviceHistory covers the whole day.
     */
    fun endOfDay(timeSelected: Long): Long {
        val calendar = Calendar.getInstance().apply {
            timeInMillis = timeSelected
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
        }
        return calendar.timeInMillis
    }

    fun formatTime(timeStart: Long): String {
        try {
            return SimpleDateFormat(
                "HH:mm ",
            ).format(Calendar.getInstance(Locale.getDefault()).apply {
                timeInMillis = timeStart.times(1000)
            }.time)
        } catch (e: Exception) {

        }
        return ""
    }
}
