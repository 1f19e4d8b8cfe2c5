/*
 * Wraps the fragment's openAppDetailsSettings call as a zero-argument function so it can be passed
 * as a callback.
 */
package com.ralretia.phone.tracker.ui.find_device

import com.ralretia.phone.tracker.utils.extension.openAppDetailsSettings

internal class OpenAppDetailsAction(
    private val fragment: FindDeviceFragment
) : () -> Unit {
    override fun invoke() {
        fragment.openAppDetailsSettings()
    }
}
