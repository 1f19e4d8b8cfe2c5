// Stand-in for Firebase's FirebaseApp (not served): it only holds the application context that the
// other Firebase stand-ins use. No Google service is contacted.
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor(val applicationContext: Context) {
    companion object {
        private var app: FirebaseApp? = null

        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp =
            FirebaseApp(context.applicationContext).also { app = it }

        @JvmStatic
        fun getInstance(): FirebaseApp =
            app ?: throw IllegalStateException("Default FirebaseApp is not initialized")
    }
}
