/*
 * A WorkManager coroutine job that parses a GmailData string from its input and sends it through
 * GmailSender on the IO dispatcher. It succeeds only when parsing yields a value and sending
 * throws nothing.
 */
package com.lanteria.appquality.taq.task

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.lanteria.appquality.taq.tracking.email.GmailSender
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import staq.GmailData

class WorkerSendGmail(context: Context, workerParams: WorkerParameters) : CoroutineWorker(
    context,
    workerParams
) {
    companion object {
        /**
         * Callers must store the serialized GmailData under this input key.
         */
        val gmailDataKey = "KEY_GMAIL_DATA"
    }

    override suspend fun doWork(): Result {
        val gmailData = GmailData.parse(inputData.getString(gmailDataKey))
        return withContext(Dispatchers.IO) {
            if (gmailData != null) {
                try {
                    GmailSender.sendGmail(gmailData)
                    Result.success()
                } catch (e: Exception) {
                    Result.failure();
                }
            } else {
                Result.failure()
            }
        }
    }

}
