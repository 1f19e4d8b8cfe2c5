// Stand-in for the tracker backend's MQTT side (no such server can be had): an embedded Moquette
// broker on this machine (telemetry off, nothing persisted), through which the backend stand-in
// publishes tracking and notification messages in the shape the app parses: {action, data, topic}
// whose data is the encrypted {action, data: user, topic}.
package stubs.server

import android.util.Base64
import com.google.gson.Gson
import com.ralretia.vn.data.models.mqtt.tracking.MqttTrackingResponse
import com.ralretia.vn.data.models.mqtt.tracking.MqttTrackingUserResponse
import io.moquette.broker.Server
import io.moquette.broker.config.MemoryConfig
import io.moquette.interception.AbstractInterceptHandler
import io.moquette.interception.messages.InterceptSubscribeMessage
import io.moquette.interception.messages.InterceptUnsubscribeMessage
import io.netty.buffer.Unpooled
import io.netty.handler.codec.mqtt.MqttMessageBuilders
import io.netty.handler.codec.mqtt.MqttQoS
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.concurrent.ConcurrentHashMap
import java.util.Properties
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class TrackerBroker(port: Int) : AutoCloseable {
    private val server = Server()
    private val subscribed = ConcurrentHashMap.newKeySet<String>()

    init {
        val config = Properties().apply {
            setProperty("host", "127.0.0.1")
            setProperty("port", port.toString())
            setProperty("websocket_port", "disabled")
            setProperty("allow_anonymous", "true")
            setProperty("persistence_enabled", "false")
            setProperty("telemetry_enabled", "false")
        }
        server.startServer(MemoryConfig(config), listOf(object : AbstractInterceptHandler() {
            override fun getID() = "subscriptions"
            override fun onSessionLoopError(error: Throwable) = Unit
            override fun onSubscribe(message: InterceptSubscribeMessage) { subscribed += message.topicFilter }
            override fun onUnsubscribe(message: InterceptUnsubscribeMessage) { subscribed -= message.topicFilter }
        }))
    }

    /** Whether a client is subscribed to [topic] now, so that what is published there reaches it. */
    fun isSubscribed(topic: String) = topic in subscribed

    fun publish(topic: String, payload: String) {
        val message = MqttMessageBuilders.publish().topicName(topic).retained(false)
            .qos(MqttQoS.AT_LEAST_ONCE).payload(Unpooled.copiedBuffer(payload.toByteArray())).build()
        server.internalPublish(message, "tracker-backend")
    }

    /** A user's position on its tracking topic, encrypted with the topic's secret key. */
    fun publishTracking(topic: String, secretKey: String, action: String, user: MqttTrackingUserResponse) =
        publishEncrypted(topic, secretKey, action, Gson().toJson(MqttTrackingResponse(action, user, topic)))

    /** {action, data, topic} with [plain] encrypted as data. */
    fun publishEncrypted(topic: String, secretKey: String, action: String, plain: String) =
        publish(topic, Gson().toJson(mapOf("action" to action, "data" to encrypt(secretKey, plain), "topic" to topic)))

    private fun encrypt(secretKey: String, plain: String): String {
        val iv = ByteArray(16).also { SecureRandom().nextBytes(it) }
        val key = SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(secretKey.toByteArray()), "AES")
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, key, IvParameterSpec(iv))
        return Base64.encodeToString(iv + cipher.doFinal(plain.toByteArray()), Base64.NO_WRAP)
    }

    override fun close() = server.stopServer()
}
