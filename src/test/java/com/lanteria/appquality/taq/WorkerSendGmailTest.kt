package com.lanteria.appquality.taq

import android.os.Looper
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.lanteria.appquality.taq.task.WorkerSendGmail
import com.ralretia.phone.tracker.RalretiaApplication
import java.io.InputStream
import java.net.InetAddress
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.subethamail.smtp.helper.SimpleMessageListener
import org.subethamail.smtp.helper.SimpleMessageListenerAdapter
import org.subethamail.smtp.server.SMTPServer
import staq.GmailData

@RunWith(RobolectricTestRunner::class)
@Config(application = RalretiaApplication::class)
class WorkerSendGmailTest {
    private val mails = CopyOnWriteArrayList<String>()

    private fun smtpServer() = SMTPServer(SimpleMessageListenerAdapter(object : SimpleMessageListener {
        override fun accept(from: String, recipient: String) = true
        override fun deliver(from: String, recipient: String, data: InputStream) {
            mails.add("$from -> $recipient\n" + data.reader().readText())
        }
    })).apply {
        port = 2525
        bindAddress = InetAddress.getLoopbackAddress()
        start()
    }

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

    private fun feedback(body: String) = GmailData.fromSettings(RuntimeEnvironment.getApplication(), "Feedback", body).toJson()

    @Test
    fun mailArrivesAtTheSmtpServerOfTheSettings() {
        val server = smtpServer()
        try {
            assertEquals(WorkInfo.State.SUCCEEDED, send(feedback("The map is slow")))
        } finally {
            server.stop()
        }
        assertTrue(mails.single(), mails.single().startsWith("feedback@localhost -> support@localhost"))
        assertTrue(mails.single(), mails.single().contains("The map is slow"))
    }

    @Test
    fun unreadableDataOrNoServerFailsWithoutRetry() {
        assertEquals(WorkInfo.State.FAILED, send("not json"))
        assertEquals(WorkInfo.State.FAILED, send(feedback("nobody listens")))
        assertTrue(mails.isEmpty())
    }
}
