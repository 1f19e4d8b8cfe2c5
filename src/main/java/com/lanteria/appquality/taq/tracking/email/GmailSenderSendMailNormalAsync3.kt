package com.lanteria.appquality.taq.tracking.email

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import staq.rx6

internal suspend inline fun CoroutineScope.gmailSenderSendMailNormalAsync3(
    gmail: rx6,
    crossinline onSuccess: () -> Unit
) {
    GmailSender.register(gmail)
    // Only onSuccess is switched to Main; register runs on the caller's dispatcher.
    withContext(Dispatchers.Main) {
        onSuccess()
    }
}
