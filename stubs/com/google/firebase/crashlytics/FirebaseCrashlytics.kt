// Stand-in for Firebase Crashlytics (not served): recorded non-fatal exceptions are kept in memory.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {
    val recorded = mutableListOf<Throwable>()

    fun recordException(throwable: Throwable) {
        recorded.add(throwable)
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
