// Stand-in for kpermissions (not served): a request for some permissions, answered through the
// activity's result registry, each result a PermissionStatus.
package com.fondesa.kpermissions.request

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import com.fondesa.kpermissions.PermissionStatus
import java.util.concurrent.atomic.AtomicInteger

class PermissionRequest internal constructor(
    private val activity: FragmentActivity,
    private val permissions: Array<String>
) {
    interface Listener {
        fun onPermissionsResult(result: List<PermissionStatus>)
    }

    private val listeners = mutableListOf<Listener>()

    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    fun send() {
        val key = "kpermissions_" + nextKey.getAndIncrement()
        lateinit var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>
        launcher = activity.activityResultRegistry.register(key, ActivityResultContracts.RequestMultiplePermissions()) { granted ->
            launcher.unregister()
            val result = permissions.map {
                if (granted[it] == true) PermissionStatus.Granted(it) else PermissionStatus.Denied(it)
            }
            listeners.toList().forEach { listener -> listener.onPermissionsResult(result) }
        }
        launcher.launch(permissions)
    }

    private companion object {
        val nextKey = AtomicInteger()
    }
}
