/*
 * Registers a message with GmailSender, then reports success on the Main dispatcher.
 */
package com.lanteria.appquality.taq.tracking.email

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.mail.Message

internal suspend inline fun CoroutineScope.gmailSenderSendMailNormalAsync3(
    gmail: Message,
    crossinline onSuccess: () -> Unit
) {
    GmailSender.register(gmail)
    // Reached only if register returns without throwing; suspends until onSuccess finishes.
    withContext(Dispatchers.Main) {
        onSuccess()
    }
}
