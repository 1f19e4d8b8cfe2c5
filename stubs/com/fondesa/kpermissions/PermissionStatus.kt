// Stand-in for kpermissions (not served): the result for one permission.
package com.fondesa.kpermissions

sealed class PermissionStatus(val permission: String) {
    class Granted(permission: String) : PermissionStatus(permission)
    class Denied(permission: String) : PermissionStatus(permission)
}
