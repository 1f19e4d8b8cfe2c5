// Stand-in for kpermissions (not served): builds a PermissionRequest for the given permissions.
package com.fondesa.kpermissions.builder

import androidx.fragment.app.FragmentActivity
import com.fondesa.kpermissions.request.PermissionRequest

class PermissionRequestBuilder internal constructor(
    private val activity: FragmentActivity,
    private val permissions: Array<String>
) {
    fun build(): PermissionRequest = PermissionRequest(activity, permissions)
}
