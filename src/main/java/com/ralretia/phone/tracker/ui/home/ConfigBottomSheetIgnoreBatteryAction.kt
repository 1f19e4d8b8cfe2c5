/*
 * A no-argument callback that calls requestIgnoreBatteryOptimization on the fragment, so the
 * fragment can be passed wherever a plain action is expected.
 */
package com.ralretia.phone.tracker.ui.home

import com.ralretia.phone.tracker.utils.extension.requestIgnoreBatteryOptimization

internal class ConfigBottomSheetIgnoreBatteryAction(
    private val fragment: HomeFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.requestIgnoreBatteryOptimization()
    }
}
