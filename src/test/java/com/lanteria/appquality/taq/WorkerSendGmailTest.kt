package com.lanteria.appquality.taq

import android.os.Looper
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.lanteria.appquality.taq.task.WorkerSendGmail
import com.ralretia.phone.tracker.RalretiaApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import staq.GmailData

@RunWith(RobolectricTestRunner::class)
@Config(application = RalretiaApplication::class)
class WorkerSendGmailTest {
    private fun send(json: String?): WorkInfo.State {
        val workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        val request = OneTimeWorkRequestBuilder<WorkerSendGmail>()
            .setInputData(workDataOf(WorkerSendGmail.gmailDataKey to json)).build()
        workManager.enqueue(request)
        val end = System.currentTimeMillis() + 10_000
        while (!workManager.getWorkInfoById(request.id).get().state.isFinished && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return workManager.getWorkInfoById(request.id).get().state
    }

    @Test
    fun unreadableDataOrNoServerFailsWithoutRetry() {
        assertEquals(WorkInfo.State.FAILED, send("not json"))
        // No SMTP server listens on the settings' port here.
        val mail = GmailData.fromSettings(RuntimeEnvironment.getApplication(), "Other", "nobody listens")
        assertEquals(WorkInfo.State.FAILED, send(mail.toJson()))
    }
}
