/*
 * Wraps a single tracking string so it can travel in a Parcel on its own or nested inline inside
 * UserResponse.
 */
package com.ralretia.vn.data.models.mqtt

import android.os.Parcel
import android.os.Parcelable

data class TopicResponse(val tracking: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tracking)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TopicResponse> {
        override fun createFromParcel(parcel: Parcel): TopicResponse {
            // The single string it reads must be non-null, or !! throws.
            return TopicResponse(
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TopicResponse?> {
            return arrayOfNulls(size)
        }
    }
}
