/*
 * Starts background location services on the main thread based on tracking lists fetched from the
 * backend for this device, and refreshes the stored current user. runServiceIfHaveTracking calls
 * updateListLocatorAndBeLocator on an IO coroutine, which saves both lists through MMKVUtils
 * before any service is chosen. getCurrentUser runs separately and writes back only a non-null
 * answer.
 */
package com.ralretia.phone.tracker.utils

import android.content.Context
import com.ralretia.phone.tracker.utils.extension.getDeviceIdEx
import com.ralretia.phone.tracker.utils.location.LocationUtils
import com.ralretia.phone.tracker.utils.location.MyLocationService
import com.ralretia.phone.tracker.utils.location.ServiceMQTT
import com.ralretia.phone.tracker.utils.location.TrackingAnotherUserService
import com.ralretia.vn.data.models.InfoLocator
import com.ralretia.vn.data.models.grpc_model.UserTrackingRequest
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import staq.TrackingUseCase

object ServiceManager {

    fun runServiceIfHaveTracking(locationUseCase: TrackingUseCase, context: Context) {
        // A new scope is built on each call, so the work is not tied to any caller's lifecycle;
        // the handler is passed the CoroutineExceptionHandler key, so the context treats it as the
        // exception handler.
        CoroutineScope(Dispatchers.IO.plus(RunServiceExceptionHandler(CoroutineExceptionHandler))).launch {
            // A null fetch ends the coroutine before any service starts; otherwise first is the
            // locator list and second is the be-locator list.
            val (listLocator, listBeLocator) = updateListLocatorAndBeLocator(locationUseCase, context) ?: return@launch
            "runServiceIfHaveTracking: listBeLocator ${listBeLocator?.map { it.name }}"
            "runServiceIfHaveTracking: listLocator ${listLocator?.map { it.name }}"
            // Each non-empty list starts its own services, so both blocks can run; only
            // MyLocationService is gated by canTrackLocation.
            if (listBeLocator.isNotEmpty()) {
                withContext(Dispatchers.Main) {
                    if (LocationUtils.canTrackLocation(context)) {
                        MyLocationService.startService(context)
                    }
                }
            }
            if (listLocator.isNotEmpty()) {
                withContext(Dispatchers.Main) {
                    ServiceMQTT.startService(context)
                    TrackingAnotherUserService.startService(context)
                }
            }
        }
    }

      /**
       * Suspends until the fetch completes, stores both lists before returning the same pair, and
       * stores nothing when the result is null.
       */
      suspend fun updateListLocatorAndBeLocator(locationUseCase: TrackingUseCase, context: Context): Pair<List<InfoLocator>, List<InfoLocator>>? {
        return locationUseCase.getTrackingLists(context.getDeviceIdEx()).awaitValue()?.also {
            val listLocator = it.first
            val listBeLocator = it.second
            // The be-locator list goes to a merge call, while the locator list goes to a setter.
            MMKVUtils.mergeShareLocationList(listBeLocator)
            MMKVUtils.setLocatorList(listLocator)
        }
    }


    class RunServiceExceptionHandler(key: CoroutineExceptionHandler.Key) : CoroutineExceptionHandler,
        AbstractCoroutineContextElement(key) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            "runServiceIfHaveTracking: $exception"

        }

    }
    fun getCurrentUser(context: Context, locationUseCase: TrackingUseCase){
        CoroutineScope(Dispatchers.IO).launch {
            // With no stored user, no request is made.
            val userCurrent = MMKVUtils.getCurrentUser() ?: return@launch
            // The backend answers the stored user for its device id and name.
            val result = locationUseCase.getUserTrackingInfo(
                UserTrackingRequest(
                    phoneNumber = "",
                    deviceId = context.getDeviceIdEx(),
                    name = userCurrent.name
                )
            ).awaitValue()
            // A null answer leaves the stored user unchanged.
            if (result != null) {
                "getCurrentUser: onSuccess $result"
                MMKVUtils.setCurrentUser(result)
            }
        }
    }

}
