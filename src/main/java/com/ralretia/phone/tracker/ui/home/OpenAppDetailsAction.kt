/*
 * A no-argument callback that calls openAppDetailsSettings on the fragment when it is invoked.
 */
package com.ralretia.phone.tracker.ui.home

import com.ralretia.phone.tracker.utils.extension.openAppDetailsSettings

internal class OpenAppDetailsAction(
    private val fragment: HomeFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.openAppDetailsSettings()
    }
}
