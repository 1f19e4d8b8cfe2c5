/*
 * Wraps the fragment as a no-argument callback that requests auto-start, and does nothing once the
 * fragment has no context.
 */
package com.ralretia.phone.tracker.ui.home

import com.ralretia.phone.tracker.utils.extension.requestAutoStart

internal class ConfigBottomSheetAutoStartAction(
    private val fragment: HomeFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.context?.requestAutoStart()
    }
}
