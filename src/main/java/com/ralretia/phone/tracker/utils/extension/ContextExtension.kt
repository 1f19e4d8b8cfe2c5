package com.ralretia.phone.tracker.utils.extension

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

/**
 * This device's id towards the tracker backend: the ANDROID_ID, empty if the system has none.
 */
@SuppressLint("HardwareIds")
fun Context.getDeviceIdEx(): String =
    Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: ""
