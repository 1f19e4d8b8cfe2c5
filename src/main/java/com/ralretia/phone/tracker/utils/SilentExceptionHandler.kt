/*
 * Coroutine exception handler that swallows every uncaught exception passed to it, so a coroutine
 * using it neither crashes nor logs.
 */
package com.ralretia.phone.tracker.utils

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class SilentExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Do nothing (silently ignore)
    }
}
