package staq

import androidx.fragment.app.Fragment
import com.fondesa.kpermissions.PermissionStatus
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.fondesa.kpermissions.extension.send

/**
 * Fluent permission request of a fragment: `with(fragment).request(perms).onGranted { }.onDenied { }`.
 * The request goes out once both callbacks are set; onGranted runs when every permission is
 * granted, onDenied otherwise.
 */
class Permissions private constructor(private val fragment: Fragment) {
    private var permissions: Array<String> = arrayOf()
    private var granted: (() -> Unit)? = null

    fun request(permissions: Array<String>) = apply { this.permissions = permissions }

    fun onGranted(action: () -> Unit) = apply { granted = action }

    fun onDenied(action: () -> Unit) = apply {
        fragment.permissionsBuilder(permissions.first(), *permissions.drop(1).toTypedArray()).build().send { result ->
            if (result.all { it is PermissionStatus.Granted }) granted?.invoke() else action()
        }
    }

    companion object {
        fun with(fragment: Fragment) = Permissions(fragment)
    }
}
