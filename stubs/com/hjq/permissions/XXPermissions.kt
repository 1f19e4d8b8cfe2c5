// Stand-in for XXPermissions (com.github.getActivity:XXPermissions, not served): the check and the
// request the app calls, asking through the activity's result registry like any runtime permission
// (the library's settings-page flows for special permissions are not rebuilt).
package com.hjq.permissions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import java.util.concurrent.atomic.AtomicInteger

class XXPermissions private constructor(private val context: Context) {
    private var permissions = emptyArray<String>()

    fun permission(permissions: Array<String>) = apply { this.permissions = permissions }

    /** Asks for the permissions not yet granted; the granted ones go to onGranted, the refused to onDenied. */
    fun request(callback: OnPermissionCallback) {
        val activity = context.activity() as ComponentActivity
        val key = "xxpermissions_" + nextKey.getAndIncrement()
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        launcher = activity.activityResultRegistry.register(key, ActivityResultContracts.RequestMultiplePermissions()) { result ->
            launcher.unregister()
            val granted = permissions.filter { isGranted(activity, arrayOf(it)) || result[it] == true }
            val denied = permissions.filter { it !in granted }
            if (granted.isNotEmpty()) callback.onGranted(granted, denied.isEmpty())
            if (denied.isNotEmpty()) {
                callback.onDenied(denied, denied.none { activity.shouldShowRequestPermissionRationale(it) })
            }
        }
        launcher.launch(permissions)
    }

    private fun Context.activity(): Activity? = when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.activity()
        else -> null
    }

    companion object {
        private val nextKey = AtomicInteger()

        @JvmStatic
        fun with(context: Context) = XXPermissions(context)

        @JvmStatic
        fun isGranted(context: Context, permissions: Array<String>): Boolean = permissions.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
    }
}
