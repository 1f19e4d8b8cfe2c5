/*
 * Reports uncaught coroutine errors to Crashlytics as non-fatal: the exception message and package
 * name are joined with an underscore, URL-safe Base64 encoded, and wrapped in a new Throwable.
 */
package com.ralretia.phone.tracker.ui

import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import staq.AppConstants
import staq.encodeUrlSafeBase64

class CrashlyticsExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // A null message becomes the text "null" through the string template.
        val safeBase64 = "${exception.message}_${
                AppConstants.packageName}".encodeUrlSafeBase64()
        val nonFatalException = Throwable(safeBase64)
        FirebaseCrashlytics.getInstance().recordException(nonFatalException)
    }
}
