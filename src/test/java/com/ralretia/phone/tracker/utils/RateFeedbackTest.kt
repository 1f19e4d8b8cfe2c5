package com.ralretia.phone.tracker.utils

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.ralretia.phone.tracker.R
import com.ralretia.phone.tracker.RalretiaApplication
import com.ralretia.phone.tracker.ui.MainActivity
import java.io.InputStream
import java.net.InetAddress
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.subethamail.smtp.helper.SimpleMessageListener
import org.subethamail.smtp.helper.SimpleMessageListenerAdapter
import org.subethamail.smtp.server.SMTPServer

@RunWith(RobolectricTestRunner::class)
@Config(application = RalretiaApplication::class)
class RateFeedbackTest {
    private val stars = listOf(R.id.imageViewRateOneStart, R.id.imageViewRateTwoStart,
        R.id.imageViewRateThreeStart, R.id.imageViewRateFourStart, R.id.imageViewRateFiveStart)

    /** The app's rate entry on its first screen; picks [count] stars (none for 0) and taps Rate. */
    private fun rate(count: Int): Fragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val fragment = host.childFragmentManager.primaryNavigationFragment!!
        fragment.forceShowRateApp()
        val dialog = ShadowDialog.getLatestDialog()
        if (count > 0) dialog.findViewById<View>(stars[count - 1]).performClick()
        dialog.findViewById<View>(R.id.tvRate).performClick()
        return fragment
    }

    private fun Dialog.chooseOption(index: Int, text: String) {
        findViewById<LinearLayout>(R.id.layoutContent).getChildAt(index).performClick()
        findViewById<EditText>(R.id.editTextFB).setText(text)
        findViewById<View>(R.id.tvSubmit).performClick()
    }

    @Test
    fun lowRatingSendsTheFeedbackTextToTheSmtpServer() {
        val mails = CopyOnWriteArrayList<String>()
        val server = SMTPServer(SimpleMessageListenerAdapter(object : SimpleMessageListener {
            override fun accept(from: String, recipient: String) = true
            override fun deliver(from: String, recipient: String, data: InputStream) {
                mails.add("$from -> $recipient\n" + data.reader().readText())
            }
        })).apply { port = 2525; bindAddress = InetAddress.getLoopbackAddress(); start() }
        try {
            rate(2)
            ShadowDialog.getLatestDialog().chooseOption(3, "  The map is slow ")
            val end = System.currentTimeMillis() + 10_000
            while (mails.isEmpty() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        } finally {
            server.stop()
        }
        assertTrue(mails.single(), mails.single().startsWith("feedback@localhost -> support@localhost"))
        assertTrue(mails.single(), mails.single().contains("Subject: Other"))
        assertTrue(mails.single(), mails.single().contains("The map is slow"))
    }

    @Test
    fun highRatingOpensTheStore() {
        val fragment = rate(4)
        val intent = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("market://details?id=com.ralretia.phone.tracker", intent.dataString)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun rateNeedsAStarAndFeedbackNeedsAReason() {
        rate(0)
        assertEquals("Please select a star rating", ShadowToast.getTextOfLatestToast())
        val rateDialog = ShadowDialog.getLatestDialog()
        assertTrue(rateDialog.isShowing)
        rateDialog.findViewById<View>(stars[0]).performClick()
        Thread.sleep(450) // a second tap on Rate within 400 ms is dropped
        rateDialog.findViewById<View>(R.id.tvRate).performClick()
        val feedback = ShadowDialog.getLatestDialog()
        feedback.findViewById<View>(R.id.tvSubmit).performClick()
        assertEquals("Please leave your feedback before submitting", ShadowToast.getTextOfLatestToast())
        feedback.chooseOption(3, " ")
        assertEquals(2, ShadowToast.shownToastCount())
        assertTrue(feedback.isShowing)
    }
}
