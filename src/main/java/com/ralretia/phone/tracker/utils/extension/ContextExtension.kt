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

/** True when the system already exempts this app from battery optimisation (Doze). */
fun Context.isBatteryOptimizationIgnored(): Boolean =
    (getSystemService(Context.POWER_SERVICE) as android.os.PowerManager).isIgnoringBatteryOptimizations(packageName)

/** True on the makers whose phones keep an own auto-start switch that stops background apps. */
fun isAutoStartManufacturer(): Boolean =
    android.os.Build.MANUFACTURER.lowercase() in setOf("xiaomi", "oppo", "vivo", "letv", "honor", "huawei", "asus", "oneplus", "realme")
