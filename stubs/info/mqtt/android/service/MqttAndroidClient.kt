// Stand-in for the Android MQTT service client (info.mqtt.android.service, not served): the same
// constructor over the served Paho client, which does the MQTT work (connect returns its token).
package info.mqtt.android.service

import android.content.Context
import org.eclipse.paho.client.mqttv3.MqttAsyncClient
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence

class MqttAndroidClient(val context: Context, serverURI: String, clientId: String) :
    MqttAsyncClient(serverURI, clientId, MemoryPersistence())
