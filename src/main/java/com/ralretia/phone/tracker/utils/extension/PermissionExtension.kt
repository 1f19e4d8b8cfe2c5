package com.ralretia.phone.tracker.utils.extension

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import androidx.fragment.app.Fragment
import staq.AppUtils

/** The auto-start manager screens of the makers whose systems stop background apps. */
private val autoStartScreens = mapOf(
    "xiaomi" to ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"),
    "oppo" to ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"),
    "vivo" to ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"),
    "letv" to ComponentName("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity"),
    "honor" to ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity"),
    "huawei" to ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"),
    "asus" to ComponentName("com.asus.mobilemanager", "com.asus.mobilemanager.MainActivity"),
)

/** Whether this device's maker has an auto-start manager the app must be allowed in. */
fun isAutoStartManufacturer(): Boolean = Build.MANUFACTURER.lowercase() in autoStartScreens

/** Opens the maker's auto-start manager, or this app's settings page when it cannot be opened. */
fun Context.requestAutoStart() {
    val screen = autoStartScreens[Build.MANUFACTURER.lowercase()]
    runCatching {
        startActivity(Intent().setComponent(screen!!).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }.onFailure { AppUtils.openAppSettings(this, true) }
}

fun Context.isBatteryOptimizationIgnored(): Boolean =
    (getSystemService(Context.POWER_SERVICE) as PowerManager).isIgnoringBatteryOptimizations(packageName)

/** Asks the system to leave this app out of battery optimization (its list when it cannot ask). */
@SuppressLint("BatteryLife")
fun Fragment.requestIgnoreBatteryOptimization() {
    val context = context ?: return
    runCatching {
        startActivity(Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:" + context.packageName)))
    }.onFailure { runCatching { startActivity(Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)) } }
}

/** Opens this app's system settings page (where a refused permission can be given). */
fun Fragment.openAppDetailsSettings() {
    AppUtils.openAppSettings(requireContext(), false)
}
