package staq

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The app's interstitial settings as its ad helpers (utils/AdUtilsKt.kt) read them: below the show
 * limit only an already loaded interstitial is shown; the full-screen native after an
 * interstitial; the click state shared by the screens. Nothing in this version counts the shows.
 */
object AdConfig {
    private val clickState = MutableStateFlow(false)

    fun getShowCount(): Int = 0

    fun getShowLimit(): Int = 1

    fun isNativeFullEnabled(): Boolean = true

    fun getClickState(): MutableStateFlow<Boolean> = clickState
}
