package com.ralretia.phone.tracker.utils

import androidx.fragment.app.Fragment
import com.ralretia.phone.tracker.utils.ads.InterUtils

/**
 * The general interstitial before a screen change, with the defaults (general space, no screen
 * names): InterUtils.showInterGeneral. The geofence navigations call it; the first commit has no
 * such function.
 */
fun Fragment.showInterNextActionWithDefaults(nextAction: () -> Unit) =
    InterUtils.showInterGeneral(lifecycle = lifecycle, changeScreen = nextAction)
