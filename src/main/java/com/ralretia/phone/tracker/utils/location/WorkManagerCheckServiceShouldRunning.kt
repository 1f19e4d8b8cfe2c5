package com.ralretia.phone.tracker.utils.location

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.ralretia.phone.tracker.RalretiaApplication
import com.ralretia.phone.tracker.utils.MMKVUtils
import com.ralretia.phone.tracker.utils.awaitValue
import com.ralretia.phone.tracker.utils.extension.getDeviceIdEx
import com.ralretia.vn.data.models.InfoLocator
import com.ralretia.vn.data.models.grpc_model.UserTrackingRequest
import staq.AppUtils
import staq.TrackingUseCase
import kotlinx.coroutines.Job
import java.util.concurrent.TimeUnit

class WorkManagerCheckServiceShouldRunning(
    val context: Context,
    val workerParams: WorkerParameters,
    val locationUseCase: TrackingUseCase,
) :
    CoroutineWorker(context, workerParams) {

    private var currentJob: Job? = null
    private var activeJob: Job? = null
    private var pendingJob: Job? = null

    companion object {
        private const val tag = "tagWorkManagerServiceCheck"
        /**
         * Blocks the calling thread until WorkManager answers. An ENQUEUED request counts as
         * running, so a request that is scheduled but waiting also prevents another enqueue.
         */
        fun isWorkRunning(context: Context): Boolean {
            val workManager = WorkManager.getInstance(context)
            val workInfo = workManager.getWorkInfosForUniqueWork(tag).get()

            return workInfo.any {
                it.state == WorkInfo.State.RUNNING || it.state == WorkInfo.State.ENQUEUED
            }
        }

        fun registerWorkManager(context: Context) {
            try {
                if (isWorkRunning(context).not()) {
                    val networkType = Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()

                    // Runs every 20 minutes, with the first run 10 minutes after enqueue, and only
                    // while a network is connected. A retried run waits 15 minutes times the
                    // attempt count: 15, 30, 45 and so on.
                    val workManager = PeriodicWorkRequest.Builder(
                        WorkManagerCheckServiceShouldRunning::class.java,
                        20,
                        TimeUnit.MINUTES
                    )
                        .addTag(tag)
                        .setConstraints(networkType)
                        .setInitialDelay(10, TimeUnit.MINUTES)
                        .setBackoffCriteria(
                            BackoffPolicy.LINEAR,
                            15,
                            TimeUnit.MINUTES
                        )
                        .build()
                    WorkManager.getInstance(context)
                        // Enqueued as the unique work isWorkRunning reads.
                        .enqueueUniquePeriodicWork(tag, ExistingPeriodicWorkPolicy.KEEP, workManager)
                }
            } catch (e: Exception) {
                "registerWorkManager: ${e.message}"
            }
        }
    }

    override suspend fun doWork(): Result {

        // A null pair means the lists could not be fetched. The run is retried and no service is
        // stopped, so a failed fetch never shuts anything down.
        val pair = updateListLocatorAndBeLocator(locationUseCase, context)
        if (pair == null) {
            return Result.retry()
        }
        val locatorList = pair.first
        val belocatoList = pair.second
        // Refreshes the stored user before the stop checks below.
        getCurrentUser(context)
        // With no one on the be-locator list, this device's location service is stopped.
        if (belocatoList.isEmpty()) {
            MyLocationService.stopService(context)
        }

        if (locatorList.isEmpty()) {
            TrackingAnotherUserService.stopService(context)

        }
        "doWork: belocato = ${belocatoList.map { it.name }}"
        "doWork: locator  = ${locatorList.map { it.name }}"
        // MQTT is stopped only when both lists are empty, the network is connected and the app is
        // not hidden. Otherwise it stays up.
        if (locatorList.isEmpty() && belocatoList.isEmpty() && AppUtils.isNetworkConnected(
                context
            ) && !RalretiaApplication.isAppHidden()
        ) {
            ServiceMQTT.stopService(context)
        }

        return Result.success()
    }

    private suspend fun getCurrentUser(appContext: Context) {
        // With no stored user there is nothing to refresh.
        val currentUser = MMKVUtils.getCurrentUser() ?: return

        val request = UserTrackingRequest(
            "", appContext.getDeviceIdEx(),
            currentUser.name
        )
        val status = locationUseCase.getUserTrackingInfo(request)
        // Only a non-null result replaces the stored user. A failed call leaves it unchanged.
        status.awaitValue()?.let { data ->
            "getCurrentUser: onSuccess $data"
            MMKVUtils.setCurrentUser(data)
        }
    }


    private suspend fun updateListLocatorAndBeLocator(
        locationUseCase: TrackingUseCase,
        appContext: Context
    ): Pair<List<InfoLocator>, List<InfoLocator>>? {
        val status =
            locationUseCase.getTrackingLists(
                appContext.getDeviceIdEx()
            )
        val pair = status.awaitValue()
        // The be-locator list is merged into the stored share list, while the locator list is
        // saved through a separate call.
        pair?.let {
            val locatorList = it.first
            val beLocatorList = it.second
            MMKVUtils.mergeShareLocationList(beLocatorList)
            MMKVUtils.setLocatorList(locatorList)
        }
        return pair
    }


}
