package staq

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.ralretia.phone.tracker.R

/**
 * One e-mail and the SMTP account it goes out through, carried to WorkerSendGmail as a JSON string.
 */
data class GmailData(
    val host: String,
    val port: Int,
    val user: String,
    val password: String,
    val recipient: String,
    val subject: String,
    val body: String,
) {
    fun toJson(): String = Gson().toJson(this)

    companion object {
        /**
         * Null for a null or malformed string.
         */
        fun parse(json: String?): GmailData? = try {
            Gson().fromJson(json, GmailData::class.java)
        } catch (e: JsonSyntaxException) {
            null
        }

        /**
         * A mail to the feedback address, through the server and account of the SMTP settings.
         */
        fun fromSettings(context: Context, subject: String, body: String) = GmailData(
            context.getString(R.string.smtp_host),
            context.getString(R.string.smtp_port).toInt(),
            context.getString(R.string.smtp_user),
            context.getString(R.string.smtp_password),
            context.getString(R.string.feedback_email),
            subject,
            body,
        )
    }
}
