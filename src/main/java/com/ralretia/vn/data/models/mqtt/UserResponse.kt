/*
 * Holds a user's avatar, name and topic. In a Parcel these are stored as three strings: avatar,
 * name, and then the topic's tracking value. Parent parcels embed this layout inline.
 */
package com.ralretia.vn.data.models.mqtt

import android.os.Parcel
import android.os.Parcelable

data class UserResponse(val avatar: String, val name: String, val topic: TopicResponse) :
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeString(name)
        // The nested topic is written inline, without a class name
        topic.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserResponse> {
        /**
         * Reads avatar and name, then passes the same parcel to TopicResponse, so the read order
         * matches writeToParcel exactly.
         */
        override fun createFromParcel(parcel: Parcel): UserResponse {
            return UserResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                TopicResponse.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<UserResponse?> {
            return arrayOfNulls(size)
        }
    }
}
