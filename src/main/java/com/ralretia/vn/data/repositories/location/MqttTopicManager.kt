/*
 * Keeps one MQTT subscription per topic on the shared client and exposes each topic's payloads as
 * a SharedFlow of UTF-8 strings. Messages go from the subscribe callback into a per-topic
 * MutableSharedFlow, which getTopicFlow wraps in a shared flow that subscribes when collection
 * starts. The three maps are shared state, and client must be set before registerTopic does
 * anything.
 */
package com.ralretia.vn.data.repositories.location

import com.hivemq.client.mqtt.MqttClientState
import com.hivemq.client.mqtt.datatypes.MqttQos
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.flow.shareIn
import com.hivemq.client.mqtt.mqtt3.Mqtt3AsyncClient
import com.hivemq.client.mqtt.mqtt3.message.publish.Mqtt3Publish
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object MqttTopicManager {
    private const val TAG = "MqttTopicManager"

    /**
     * Topics with a subscribe sent or done; add returning false is what stops duplicate
     * subscribes.
     */
    private val subscribedTopics = ConcurrentHashMap.newKeySet<String>()
    private val rawFlowMap = ConcurrentHashMap<String, MutableSharedFlow<String>>()
    private val sharedFlowMap = ConcurrentHashMap<String, SharedFlow<String>>()

    /**
     * SupervisorJob keeps one failing shared collector from cancelling the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    var client: Mqtt3AsyncClient? = null

    private fun onMessageReceived(
        topic: String,
        rawFlow: MutableSharedFlow<String>,
        message: Mqtt3Publish
    ) {
        val payload = message.payloadAsBytes.toString(Charsets.UTF_8)
        // tryEmit never suspends, so it can run on the client's callback thread; replay 1 keeps
        // the latest payload for late collectors.
        rawFlow.tryEmit(payload)
    }

    fun getTopicFlow(topic: String): SharedFlow<String> {
        val rawFlow = rawFlowMap.getOrPut(topic) {
            MutableSharedFlow(replay = 1, extraBufferCapacity = 8)
        }

        // Later callers get the same instance. registerTopic runs whenever sharing starts, on the
        // first collector and again after a 5000 ms idle stop.
        return sharedFlowMap.getOrPut(topic) {
            rawFlow
                .onSubscription {
                    // Make sure the MQTT subscription exists once someone collects this topic
                    registerTopic(topic)
                }
                .shareIn(
                    scope,
                    SharingStarted.WhileSubscribed(5000),
                    replay = 1
                )
        }
    }

    fun resubscribeAll() {
        // Snapshot then clear, so each registerTopic call can add its topic again.
        val topics = subscribedTopics.toList()
        subscribedTopics.clear()
        topics.forEach { registerTopic(it) }
    }

    fun registerTopic(topic: String) {
        val mqttClient = client
        // Empty topic, no client or an already marked topic makes this a no-op.
        if (topic.isEmpty() || mqttClient == null || !subscribedTopics.add(topic)) return

        val rawFlow = rawFlowMap.getOrPut(topic) {
            MutableSharedFlow(replay = 1, extraBufferCapacity = 8)
        }

        mqttClient.apply {
            subscribeWith()
                .topicFilter(topic)
                .qos(MqttQos.EXACTLY_ONCE)
                .callback { message -> onMessageReceived(topic, rawFlow, message) }
                .send()
                .whenComplete { _, error ->
                    if (error != null) {
                        // Marked before sending and unmarked again on failure, so a failed subscribe
                        // leaves the topic unmarked and a later call retries it.
                        subscribedTopics.remove(topic)
                    }
                }
        }
    }

    fun unregisterTopic(topic: String) {
        if (!subscribedTopics.contains(topic)) return

        client?.unsubscribeWith()
            ?.topicFilter(topic)
            ?.send()
            ?.whenComplete { _, error ->
                if (error == null) {
                    // Maps are cleared only on a successful unsubscribe, so a later getTopicFlow
                    // builds fresh flows.
                    subscribedTopics.remove(topic)
                    rawFlowMap.remove(topic)
                    sharedFlowMap.remove(topic)
                }
            }
    }

    fun isConnected(): Boolean {
        return client?.state == MqttClientState.CONNECTED
    }
}
