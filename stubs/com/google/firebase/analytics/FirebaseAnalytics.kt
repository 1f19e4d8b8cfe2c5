// Stand-in for Firebase Analytics (not served): events are kept in memory, in order, instead of
// being sent to Google, so the app's logging can be read back.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle

class FirebaseAnalytics private constructor() {
    val events = mutableListOf<Pair<String, Bundle>>()

    fun logEvent(name: String, params: Bundle?) {
        events.add(name to Bundle(params ?: Bundle.EMPTY))
    }

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
