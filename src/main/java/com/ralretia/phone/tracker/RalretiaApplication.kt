package com.ralretia.phone.tracker

import android.app.Application
import androidx.work.Configuration
import com.google.firebase.FirebaseApp
import com.ralretia.ads.AdsController
import com.tencent.mmkv.MMKV
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import staq.TrackingUseCase
import timber.log.Timber

/**
 * The Hilt root. At start it opens the key-value store, Firebase and the ads SDK, which the
 * screens and Tracking read from their first use. WorkManager starts on its first use with the default
 * configuration (work-runtime's own initializer is in its manifest, which is not merged here).
 */
@HiltAndroidApp(Application::class)
class RalretiaApplication : Hilt_RalretiaApplication(), Configuration.Provider {
    @Inject
    lateinit var trackingUseCase: TrackingUseCase

    override fun onCreate() {
        super.onCreate()
        MMKV.initialize(this)
        FirebaseApp.initializeApp(this)
        AdsController.getInstance().init(this)
        Timber.plant(Timber.DebugTree())
    }

    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()
}
