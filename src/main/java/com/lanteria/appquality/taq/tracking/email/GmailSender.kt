package com.lanteria.appquality.taq.tracking.email

import java.security.Security
import java.util.Properties
import javax.mail.Authenticator
import javax.mail.Message
import javax.mail.PasswordAuthentication
import javax.mail.Session
import javax.mail.Transport
import javax.mail.internet.InternetAddress
import javax.mail.internet.MimeMessage
import staq.GmailData

/**
 * Sends mail over SMTP with the account a GmailData names. JSSEProvider is registered only where its
 * Harmony classes exist, so elsewhere TLS stays with the platform's provider.
 */
object GmailSender {
    init {
        val harmony = runCatching { Class.forName("org.apache.harmony.xnet.provider.jsse.SSLContextImpl") }
        if (harmony.isSuccess) Security.addProvider(JSSEProvider())
    }

    /**
     * Throws a MessagingException when the server cannot be reached or refuses the mail.
     */
    fun sendGmail(data: GmailData) {
        val properties = Properties().apply {
            put("mail.smtp.host", data.host)
            put("mail.smtp.port", data.port.toString())
            put("mail.smtp.auth", "true")
            put("mail.smtp.starttls.enable", "true")
            put("mail.smtp.ssl.checkserveridentity", "true")
        }
        val session = Session.getInstance(properties, object : Authenticator() {
            override fun getPasswordAuthentication() = PasswordAuthentication(data.user, data.password)
        })
        val message = MimeMessage(session).apply {
            setFrom(InternetAddress(data.user))
            setRecipients(Message.RecipientType.TO, InternetAddress.parse(data.recipient))
            subject = data.subject
            setText(data.body, "UTF-8")
        }
        register(message)
    }

    fun register(message: Message) {
        Transport.send(message)
    }
}
