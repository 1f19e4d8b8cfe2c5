/*
 * Carries an action, a data string and a topic through a Parcel as three plain strings. They are
 * written and read in one fixed order: action, data, topic.
 */
package com.ralretia.vn.data.models.mqtt

import android.os.Parcel
import android.os.Parcelable

data class ActionTopicNotificationResponseEncode(val action: String, val data: String, val topic: String) :
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(action)
            writeString(data)
            writeString(topic)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ActionTopicNotificationResponseEncode> {
        override fun createFromParcel(parcel: Parcel): ActionTopicNotificationResponseEncode {
            // Reads the strings in the same order that writeToParcel wrote them. If any slot holds
            // null, !! throws a NullPointerException.
            return ActionTopicNotificationResponseEncode(
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ActionTopicNotificationResponseEncode?> {
            return arrayOfNulls(size)
        }
    }
}
