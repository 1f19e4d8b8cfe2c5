/*
 * Dismisses the fragment's location-permission dialog and then shows its normal-location variant,
 * whose action opens the app details settings. If the dialog is null, nothing happens.
 */
package com.ralretia.phone.tracker.ui.home

import com.ralretia.phone.tracker.utils.showNormalLocationDialog

internal class ShowNormalLocationDialogAction(
    private val fragment: HomeFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.locationPermissionsDialog?.dismiss()
        fragment.locationPermissionsDialog?.showNormalLocationDialog(
            OpenAppDetailsAction(fragment)
        )
    }
}
