/*
 * Sends Firebase Analytics events under cleaned names: emojis are stripped, the name is trimmed,
 * and spaces become underscores. The log calls record the time of the latest event in
 * lastEventTime. logScreen remembers the screen in currentScreen and logs an event named after it,
 * carrying lastScreen as previous_screen, but only when the two differ. lastScreen moves forward
 * only when updateLastScreen is called. The paid-ad helpers copy the ad bundle and add screen
 * fields before logging it.
 */
package com.ralretia.phone.tracker.utils

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.vdurmont.emoji.EmojiParser

object Tracking {

    /**
     * Resolved when the object is first used.
     */
    val firebaseAnalytics: FirebaseAnalytics = Firebase.analytics

    @JvmField
    var lastEventTime: Long = 0

    var usedTime: Long = 0

    fun logEvent(eventName: String) {
        updateLastEventTime()
        // The order matters. "Open  Map" becomes "Open__Map" and then "Open_Map". Three spaces
        // leave "__", because the replace does a single non-overlapping pass.
        val event = EmojiParser.removeAllEmojis(eventName).trim().replace(" ", "_").trim().replace("__", "_")
        StringBuilder().append("logEvent: ").append(event)
        firebaseAnalytics.logEvent(event, Bundle.EMPTY)
    }

    fun logEventWithBundle(eventName: String, bundle: Bundle) {
        updateLastEventTime()
        val event = EmojiParser.removeAllEmojis(eventName).trim().replace(" ", "_").trim().replace("__", "_")
        StringBuilder().append("logEvent: ").append(event)
        for (key in bundle.keySet()) {
            StringBuilder().append("param: [").append(key).append(" = ").append(bundle[key]).append(']')
        }
        firebaseAnalytics.logEvent(event, bundle)
    }

    fun logEventWithParam(event: String, param: String, value: String) {
        updateLastEventTime()
        // Here "__" is replaced before spaces, so two spaces stay as "__", unlike logEvent.
        // logParams and logScreen use the same order.
        val event = EmojiParser.removeAllEmojis(event).trim().replace("__", "_").replace(" ", "_")
        StringBuilder().append("logEvent:| ").append(event)
        StringBuilder().append("param: [").append(param).append(" = ").append(value).append(']')
        // logParams updates the event time again and re-cleans the already cleaned name.
        logParams(event) {
            param(param, value)
        }
    }

    /*
     * update last time event present
     * */
    fun updateLastEventTime() {
        System.currentTimeMillis()
        lastEventTime = (System.currentTimeMillis())
    }

    /** The paid value of an ad (the ads SDK's Bundle) with the screen it showed on, and the next one for full-screen ads. */
    fun logPaidBanner(screen: String, paidValue: Bundle) = logPaid("paid_ad_banner", screen, "", paidValue)

    fun logPaidNative(screen: String, paidValue: Bundle) = logPaid("paid_ad_native", screen, "", paidValue)

    fun logPaidInter(curScreen: String, nextScreen: String, paidValue: Bundle) = logPaid("paid_ad_inter", curScreen, nextScreen, paidValue)

    fun logPaidOpenAd(curScreen: String, nextScreen: String, paidValue: Bundle) = logPaid("paid_ad_open", curScreen, nextScreen, paidValue)

    /**
     * Bundle(paidValue) adds the screen keys to a new Bundle rather than the caller's. Banner and
     * native ads send an empty next_screen.
     */
    private fun logPaid(event: String, screen: String, nextScreen: String, paidValue: Bundle) =
        logEventWithBundle(event, Bundle(paidValue).apply { putString("current_screen", screen); putString("next_screen", nextScreen) })

    const val PREVIOUS_SCREEN = "previous_screen"
    const val ENGAGEMENT_TIME = "engagement_time"
    const val AD_CLICK_CUSTOM = "ad_click_custom"

    /**
     * The ParametersBuilder block fills the bundle that becomes the event's parameters.
     */
    fun logParams(trackingName: String, block: ParametersBuilder.() -> Unit) {
        updateLastEventTime()
        val event = EmojiParser.removeAllEmojis(trackingName).trim().replace("__", "_").replace(" ", "_")
        StringBuilder().append("logParams: ").append(event)
        val builder = ParametersBuilder()
        builder.apply(block)
        for (key in builder.bundle.keySet()) {
            StringBuilder().append("param: [").append(key).append(" = ").append(builder.bundle[key]).append(']')
        }
        firebaseAnalytics.logEvent(event, builder.bundle)
    }

    /**
     * A null screenName logs nothing and leaves the event time unchanged.
     */
    fun logScreen(screenName: String?, timeUsedScreen: Long) {
        StringBuilder().append("1: ").append(screenName)
        screenName?.apply {
            StringBuilder().append("2: ").append(this)
            StringBuilder().append("3: ").append(lastScreen)
            updateLastEventTime()
            val screen = EmojiParser.removeAllEmojis(this).trim().replace("__", "_").replace(" ", "_")
            StringBuilder().append("logView: ").append(screen)
            // The event is named with the raw screenName, and logParams does its own cleaning. The
            // cleaned screen value above is not sent.
            currentScreen = this
            // The first screen reports previous_screen "null". Calling again with the same name
            // before updateLastScreen logs again, because lastScreen has not changed yet.
            if (currentScreen != lastScreen) {
                StringBuilder().append("previous_screen :  ").append(lastScreen)
                logParams(currentScreen) {
                    param(PREVIOUS_SCREEN, lastScreen)
                    param(ENGAGEMENT_TIME, "$timeUsedScreen")
                    // Only open_screen_10 carries a "type" param, taken from trackingType at the
                    // time of logging.
                    if (screenName == OPEN_SCREEN_10) {
                        param("type", trackingType)
                    }
                }
            }
        }
    }

    /*
     * update last screen future log event param previous screen
     * */
    var currentScreen: String = ""

    /**
     * Blank names are ignored, so lastScreen keeps the last non-blank screen that was passed on.
     */
    fun updateLastScreen() {
        if ((lastScreen != currentScreen) && currentScreen.isNotBlank()) {
            lastScreen = currentScreen
            StringBuilder().append("setLastScreen: ").append(lastScreen)
        }
    }

    /*
     * screen sent as previous_screen, updated by [updateLastScreen]
     * */
    var lastScreen: String = "null"

    var savedScreen: String = "null"

    /*
     * screen constants
     * */

    const val OPEN_SCREEN_1 = "open_screen_1"
    const val OPEN_SCREEN_2 = "open_screen_2"
    const val OPEN_SCREEN_3 = "open_screen_3"
    const val OPEN_SCREEN_4 = "open_screen_4"
    const val OPEN_SCREEN_5 = "open_screen_5"
    const val OPEN_SCREEN_6 = "open_screen_6"
    const val OPEN_SCREEN_7 = "open_screen_7"
    const val OPEN_SCREEN_8 = "open_screen_8"
    const val OPEN_SCREEN_9 = "open_screen_9"
    const val OPEN_SCREEN_10 = "open_screen_10"
    const val OPEN_SCREEN_11 = "open_screen_11"
    const val OPEN_SCREEN_12 = "open_screen_12"
    const val OPEN_SCREEN_13 = "open_screen_13"
    const val OPEN_SCREEN_14 = "open_screen_14"
    const val OPEN_SCREEN_15 = "open_screen_15"
    const val OPEN_SCREEN_16 = "open_screen_16"
    const val OPEN_SCREEN_17 = "open_screen_17"
    const val OPEN_SCREEN_18 = "open_screen_18"
    const val OPEN_SCREEN_19 = "open_screen_19"
    const val OPEN_SCREEN_20 = "open_screen_20"
    const val OPEN_SCREEN_21 = "open_screen_21"
    const val OPEN_SCREEN_22 = "open_screen_22"
    const val OPEN_SCREEN_100 = "open_screen_100"

    const val KEY_GET_TIME_REMOTE = "key_get_time_remote"
    const val SHOW_AD_INTERSTITIAL = "show_ad_interstitial"
    const val SHOW_AD_BANNER = "show_ad_banner"
    const val SHOW_AD_OPEN_ADS = "show_ad_open_ads"
    const val SHOW_AD_NATIVE = "show_ad_native"
    const val KEY_FAILED_START_SERVICE = "key_failed_start_service"

    const val HIT_2_1 = "hit_2_1"
    const val HIT_2_2 = "hit_2_2"
    const val HIT_3_1 = "hit_3_1"

    const val HIT_5_1 = "hit_5_1"
    const val HIT_5_2 = "hit_5_2"
    const val HIT_5_3 = "hit_5_3"
    const val HIT_5_4 = "hit_5_4"
    const val HIT_5_5 = "hit_5_5"
    const val HIT_5_6 = "hit_5_6"
    const val HIT_5_7 = "hit_5_7"


    const val HIT_6_1 = "hit_6_1"
    const val HIT_6_2 = "hit_6_2"

    const val HIT_6_3 = "hit_6_3"
    const val HIT_6_4 = "hit_6_4"

    const val HIT_9_1 = "hit_9_1"
    const val HIT_9_2 = "hit_9_2"

    const val HIT_8_1 = "hit_8_1"
    const val HIT_11_1 = "hit_11_1"
    const val HIT_12_1 = "hit_12_1"


    const val HIT_100_1 = "hit_100_1"

    /**
     * Mutable. The value is read each time open_screen_10 is logged.
     */
    var trackingType = "track_location"
}
