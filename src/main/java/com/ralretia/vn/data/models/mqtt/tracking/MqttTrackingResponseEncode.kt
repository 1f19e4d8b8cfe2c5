/*
 * Carries a tracking message whose "data" JSON field is kept as a raw string, not parsed into a
 * user object. The action and topic sit beside it. The parcel holds three strings in the order
 * action, data, topic. Both writeToParcel and createFromParcel must keep this order.
 */
package com.ralretia.vn.data.models.mqtt.tracking

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MqttTrackingResponseEncode(
    private val action: String,
    @SerializedName("data")
    private val data: String,
    private val topic: String
) : Parcelable {
    val actionValue: String
        get() = action
    val dataValue: String
        get() = data
    val topicValue: String
        get() = topic
    companion object CREATOR : Parcelable.Creator<MqttTrackingResponseEncode> {
        /**
         * Reads the three strings back in write order. Each !! throws NullPointerException when a
         * null was stored in that slot.
         */
        override fun createFromParcel(parcel: Parcel): MqttTrackingResponseEncode {
            return MqttTrackingResponseEncode(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MqttTrackingResponseEncode?> {
            return arrayOfNulls(size)
        }
    }
    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(action)
        parcel.writeString(data)
        parcel.writeString(topic)
    }
}
