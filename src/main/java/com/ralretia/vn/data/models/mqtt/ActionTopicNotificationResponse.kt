/*
 * Holds an action name and a user payload, which Gson fills from the JSON key "data", and answers
 * whether the action is a ping start or a ping stop. In a Parcel it is stored as flat strings in
 * this order: action, then the user's avatar and name, then the topic's tracking. createFromParcel
 * reads them back in that same order, so any change to the write side must be made on the read
 * side too.
 */
package com.ralretia.vn.data.models.mqtt

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.ralretia.phone.tracker.hungvv.phone_tracker
import java.util.Locale

data class ActionTopicNotificationResponse(
    val action: String,

    @SerializedName("data")
    val user: UserResponse
) : Parcelable {

    /**
     * Compares both names in lower case under Locale.ROOT, so "ping_start" and "Ping_Start" both
     * match PING_START, and any exception gives false.
     */
    val isPingStart: Boolean
        get() {
            return try {
                action.lowercase(Locale.ROOT) ==
                        phone_tracker.EnumAction.PING_START.name.lowercase(Locale.ROOT)
            } catch (e: Exception) {
                false
            }
        }
    val isPingStop: Boolean
        get() {
            return try {
                action.lowercase(Locale.ROOT) ==
                        phone_tracker.EnumAction.PING_STOP.name.lowercase(Locale.ROOT)
            } catch (e: Exception) {
                false
            }
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(action)
        }
        // The nested user is written inline, without a class name
        user.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ActionTopicNotificationResponse> {
        override fun createFromParcel(parcel: Parcel): ActionTopicNotificationResponse {
            // Reads the action first and then lets UserResponse consume the next strings. A null
            // action string makes !! throw.
            return ActionTopicNotificationResponse(
                parcel.readString()!!,
                UserResponse.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ActionTopicNotificationResponse?> {
            return arrayOfNulls(size)
        }
    }
}
