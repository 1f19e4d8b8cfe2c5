/*
 * Wraps any Throwable in an Exception so onFailure always receives an Exception.
 */
package com.lanteria.appquality.taq.tracking.email

internal inline fun gmailSenderSendMailNormalAsyncFailure(
    onFailure: (Exception) -> Unit,
    throwable: Throwable
) {
    onFailure(Exception(throwable))
}
