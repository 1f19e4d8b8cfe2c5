/*
 * A single-method listener that receives an ad's new StateLoadAd loading state.
 */
package com.ralretia.ads

import com.ralretia.ads.utils.StateLoadAd

interface StateADCallback {
    fun onStateChanged(state: StateLoadAd)
}
