package com.ralretia.phone.tracker

import android.app.Application
import android.content.Context
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.google.firebase.FirebaseApp
import com.ralretia.ads.AdsController
import com.ralretia.phone.tracker.utils.MMKVUtils
import com.ralretia.phone.tracker.utils.location.LocationUtils
import com.ralretia.phone.tracker.utils.location.WorkManagerCheckServiceShouldRunning
import com.ralretia.phone.tracker.utils.location.WorkManagerStopAllService
import com.tencent.mmkv.MMKV
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import staq.TrackingUseCase
import timber.log.Timber

/**
 * The Hilt root. At start it opens the key-value store, Firebase and the ads SDK, which the
 * screens and Tracking read from their first use, and registers the periodic service workers. WorkManager
 * starts on its first use with this configuration, whose factory gives the service workers the tracking
 * use case (work-runtime's own initializer is in its manifest, which is not merged here).
 */
@HiltAndroidApp(Application::class)
class RalretiaApplication : Hilt_RalretiaApplication(), Configuration.Provider {
    @Inject
    lateinit var trackingUseCase: TrackingUseCase

    override fun onCreate() {
        super.onCreate()
        app = this
        MMKV.initialize(this)
        FirebaseApp.initializeApp(this)
        AdsController.getInstance().init(this)
        Timber.plant(Timber.DebugTree())
        WorkManagerCheckServiceShouldRunning.registerWorkManager(this)
        WorkManagerStopAllService.registerWorkManager(this)
    }

    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder().setWorkerFactory(ServiceWorkerFactory()).build()

    /** Builds the service workers with the use case; other workers by the default reflection. */
    private inner class ServiceWorkerFactory : WorkerFactory() {
        override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? =
            when (workerClassName) {
                WorkManagerCheckServiceShouldRunning::class.java.name ->
                    WorkManagerCheckServiceShouldRunning(appContext, workerParameters, trackingUseCase)
                WorkManagerStopAllService::class.java.name -> WorkManagerStopAllService(appContext, workerParameters, trackingUseCase)
                else -> null
            }
    }

    companion object {
        private lateinit var app: RalretiaApplication

        /** Whether the location service may run: the app may track this device's location. */
        fun isLocationServiceAllowed(): Boolean = LocationUtils.canTrackLocation(app)

        fun isAppHidden(): Boolean = MMKVUtils.isAppHidden()
    }
}
