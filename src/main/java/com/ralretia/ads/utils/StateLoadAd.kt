package com.ralretia.ads.utils

/**
 * Load state of one ad space, as AdsController reports it.
 */
enum class StateLoadAd {
    NONE, LOADING, SUCCESS, FAILED
}
