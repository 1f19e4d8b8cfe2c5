/*
 * Holds one tracking message: an action, a topic, and a user payload that Gson reads from the JSON
 * "data" key. It can also travel through an Android Parcel. The parcel layout is the action
 * string, then the user's own fields, then the topic. Reading and writing must follow that same
 * order.
 */
package com.ralretia.vn.data.models.mqtt.tracking

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MqttTrackingResponse(
    private val action: String,
    @SerializedName("data")
    private val user: MqttTrackingUserResponse,
    private val topic: String
) : Parcelable {
    val actionValue: String
        get() = action
    val userValue: MqttTrackingUserResponse
        get() = user
    val topicValue: String
        get() = topic

    companion object CREATOR : Parcelable.Creator<MqttTrackingResponse> {
        override fun createFromParcel(parcel: Parcel): MqttTrackingResponse {
            // Each !! throws if a null string was written. The user is read in place between the
            // two strings, so the cursor reaches the topic only after every user field is
            // consumed.
            return MqttTrackingResponse(
                parcel.readString()!!,
                MqttTrackingUserResponse.createFromParcel(parcel),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MqttTrackingResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(action)
        // The user's fields go in directly, with no nested-parcelable header, so the reader must
        // call the user creator itself.
        user.writeToParcel(parcel, flags)
        parcel.writeString(topic)
    }
}
