package staq

import android.content.Context
import com.hivemq.client.mqtt.MqttClient
import com.hivemq.client.mqtt.mqtt3.Mqtt3AsyncClient
import com.hivemq.client.mqtt.mqtt3.message.connect.connack.Mqtt3ConnAck
import com.ralretia.phone.tracker.R
import com.ralretia.vn.data.repositories.location.MqttTopicManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import info.mqtt.android.service.MqttAndroidClient
import java.net.URI
import java.util.UUID
import javax.inject.Singleton
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttAsyncClient
import org.eclipse.paho.client.mqttv3.MqttConnectOptions

@Module
@InstallIn(SingletonComponent::class)
object MqttModule {
    /** The broker's address is the setting `mqtt_broker_uri`. */
    @Provides
    @Singleton
    fun provideMqttClient(@ApplicationContext context: Context) =
        MqttAndroidClient(context, context.getString(R.string.mqtt_broker_uri), MqttAsyncClient.generateClientId())

    /** The token of the client's connection, which starts here. */
    @Provides
    @Singleton
    fun provideMqttToken(client: MqttAndroidClient): IMqttToken =
        client.connect(MqttConnectOptions().apply { isAutomaticReconnect = true; isCleanSession = true })

    /**
     * The client the topic managers subscribe with, on the same broker; MqttTopicManager holds it
     * and its connection starts here.
     */
    @Provides
    @Singleton
    fun provideTopicClient(@ApplicationContext context: Context): Mqtt3AsyncClient {
        val broker = URI(context.getString(R.string.mqtt_broker_uri))
        return MqttClient.builder().useMqttVersion3()
            .identifier(UUID.randomUUID().toString())
            .serverHost(broker.host).serverPort(broker.port)
            .automaticReconnectWithDefaultConfig()
            .buildAsync()
            .also { client ->
                MqttTopicManager.client = client
                connect(client, { _, _ -> }, { })
            }
    }

    /**
     * Connects [client] unless it is connected already; [onSuccess] gets the acknowledgement and
     * whether the broker kept a session.
     */
    fun connect(client: Mqtt3AsyncClient, onSuccess: (Mqtt3ConnAck?, Boolean) -> Unit, onFailure: (Throwable) -> Unit) {
        if (client.state.isConnected) {
            onSuccess(null, true)
            return
        }
        client.connectWith().cleanSession(true).send().whenComplete { ack, error ->
            if (error == null) onSuccess(ack, ack.isSessionPresent) else onFailure(error)
        }
    }
}
