package com.ralretia.phone.tracker

import android.app.Application
import com.google.firebase.FirebaseApp
import com.ralretia.ads.AdsController
import com.tencent.mmkv.MMKV
import dagger.hilt.android.HiltAndroidApp
import timber.log.Timber

/**
 * The Hilt root. At start it opens the key-value store, Firebase and the ads SDK, which the
 * screens and Tracking read from their first use.
 */
@HiltAndroidApp(Application::class)
class RalretiaApplication : Hilt_RalretiaApplication() {
    override fun onCreate() {
        super.onCreate()
        MMKV.initialize(this)
        FirebaseApp.initializeApp(this)
        AdsController.getInstance().init(this)
        Timber.plant(Timber.DebugTree())
    }
}
