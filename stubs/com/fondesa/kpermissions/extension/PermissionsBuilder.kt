// Stand-in for kpermissions (com.github.fondesa:kpermissions, not served): the builder and send
// extension the app calls, asking through the activity's result registry.
package com.fondesa.kpermissions.extension

import androidx.fragment.app.Fragment
import com.fondesa.kpermissions.PermissionStatus
import com.fondesa.kpermissions.builder.PermissionRequestBuilder
import com.fondesa.kpermissions.request.PermissionRequest

fun Fragment.permissionsBuilder(firstPermission: String, vararg otherPermissions: String): PermissionRequestBuilder =
    PermissionRequestBuilder(requireActivity(), arrayOf(firstPermission, *otherPermissions))

fun PermissionRequest.send(callback: (List<PermissionStatus>) -> Unit) {
    addListener(object : PermissionRequest.Listener {
        override fun onPermissionsResult(result: List<PermissionStatus>) {
            removeListener(this)
            callback(result)
        }
    })
    send()
}
