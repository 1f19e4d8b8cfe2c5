package staq

import android.content.Context
import com.ralretia.phone.tracker.R
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import info.mqtt.android.service.MqttAndroidClient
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
}
