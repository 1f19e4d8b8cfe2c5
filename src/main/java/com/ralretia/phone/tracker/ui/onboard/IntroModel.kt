/*
 * Holds one onboarding page's title and image resources; EMPTY marks a page that shows an ad.
 */
package com.ralretia.phone.tracker.ui.onboard

data class IntroModel(val title: String?, val image: Int, val imageBg: Int? = null) {
    companion object {
        val EMPTY = IntroModel(null, -1 , null)
    }
}
