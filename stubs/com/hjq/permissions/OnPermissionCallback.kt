// Stand-in for XXPermissions (com.github.getActivity:XXPermissions, not served): the result callback.
package com.hjq.permissions

interface OnPermissionCallback {
    /** The permissions granted; [allGranted] when they are all that was asked. */
    fun onGranted(permissions: List<String>, allGranted: Boolean)

    /** The permissions refused; [doNotAskAgain] when the system will not ask for one of them again. */
    fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {}
}
