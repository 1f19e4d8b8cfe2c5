/*
 * Describes one tracked user: avatar, battery, id, coordinates, name, optional status, update time
 * and disconnect list. Gson maps the snake_case keys by annotation. The user is flattened field by
 * field into a Parcel, and creation reads the fields back in the same sequence.
 * MqttTrackingResponse calls both directions directly to embed a user inside its own parcel.
 * Callers read the fields through the Value properties.
 */
package com.ralretia.vn.data.models.mqtt.tracking

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MqttTrackingUserResponse(
    private val avatar: String,
    private val battery: Int,
    private val id: String,
    private val lat: Double,
    private val long: Double,
    private val name: String,
    private val status: Boolean? = false,
    @SerializedName("updated_time")
    private val updated_time: Int,
    @SerializedName("disconnect_tracking")
    private val disconnectTracking: List<String>?
) : Parcelable {

    /**
     * The companion is named CREATOR so the Android framework can find the creator when
     * unparceling.
     */
    companion object CREATOR : Parcelable.Creator<MqttTrackingUserResponse> {
        override fun createFromParcel(parcel: Parcel): MqttTrackingUserResponse {
            // For status, a flag of 0 yields null; otherwise the next int is the value. For
            // example, the ints 1 then 0 read back as false.
            return MqttTrackingUserResponse(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readInt(),
                parcel.createStringArrayList(),
            )
        }

        override fun newArray(size: Int): Array<MqttTrackingUserResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeInt(battery)
        parcel.writeString(id)
        // Latitude is written before longitude, and the reader depends on this order.
        parcel.writeDouble(lat)
        parcel.writeDouble(long)
        parcel.writeString(name)
        // Presence flag first, then the value when status is not null
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (status) 1 else 0)
        }
        parcel.writeInt(updated_time)
        // A null list is written as length -1, which createStringArrayList turns back into null.
        parcel.writeStringList(disconnectTracking)
    }
    val avatarValue: String get() = avatar
    val batteryValue: Int get() = battery
    val idValue: String get() = id
    val latValue: Double get() = lat
    val longValue: Double get() = long
    val nameValue: String get() = name
    val statusValue: Boolean? get() = status
    val updatedTimeValue: Int get() = updated_time
    val disconnectTrackingValue: List<String>? get() = disconnectTracking
}
