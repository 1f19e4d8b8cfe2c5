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
import staq.AppUtils
import staq.TrackingUseCase
import java.util.concurrent.TimeUnit

class WorkManagerStopAllService(
    val context: Context,
    val workerParams: WorkerParameters,
    val locationUseCase: TrackingUseCase
) : CoroutineWorker(context, workerParams) {
    companion object {
        private const val tag = "tagWorkManagerStopService"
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

                    // Runs every 5 hours, with the first run 5 hours after enqueue, and only while
                    // a network is connected.
                    val workManager = PeriodicWorkRequest.Builder(
                        WorkManagerStopAllService::class.java,
                        5,
                        TimeUnit.HOURS
                    )
                        .addTag(tag)
                        .setConstraints(networkType)
                        .setInitialDelay(5, TimeUnit.HOURS)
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
        // Services are stopped only when the network is connected and the app is not hidden.
        // Otherwise the run retries after 15 minutes times the attempt count.
        if(AppUtils.isNetworkConnected(context) && !RalretiaApplication.isAppHidden()){
            // If one stop call throws, the later ones are skipped, but the run still reports
            // success.
            runCatching {
                ServiceMQTT.stopService(context)
                MyLocationService.stopService(context)
                TrackingAnotherUserService.stopService(context)
            }
            return Result.success()
        }
        return Result.retry()
    }
}
