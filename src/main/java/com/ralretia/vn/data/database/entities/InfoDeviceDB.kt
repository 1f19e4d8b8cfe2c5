/*
 * Stores a tracked device's location, battery level and removal flag as a Room row. The same class
 * is Parcelable, so a row can be passed between Android components. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order.
 */
package com.ralretia.vn.data.database.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Calendar

/**
 * With autoGenerate, an idLog of 0 lets Room assign the key on insert.
 */
@Entity
@Keep
data class InfoDeviceDB(
    @PrimaryKey(autoGenerate = true) var idLog: Int = 0,
    var idCode: String = "",
    var code: String = "",
    var name: String = "",
    var image: String?,
    @ColumnInfo(name = "latitude") var lat: Double = 0.0,
    @ColumnInfo(name = "longitude") var longtitude: Double = 0.0,
    var percentBattery: Int = 0,
    var updatedAt: Long = Calendar.getInstance().timeInMillis,
    var batteryStatus: Int = 1,
    var isRemove: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes fields in constructor order; createFromParcel reads them back in exactly this order,
     * so adding, removing or reordering a field must change both methods.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(idLog)
        parcel.writeString(idCode)
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(image)
        parcel.writeDouble(lat)
        parcel.writeDouble(longtitude)
        parcel.writeInt(percentBattery)
        parcel.writeLong(updatedAt)
        parcel.writeInt(batteryStatus)
        // Parcel has no Boolean write here, so true becomes 1 and false becomes 0.
        parcel.writeInt(if (isRemove) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<InfoDeviceDB> {
        /**
         * The three non-null strings are asserted with !!, and image stays nullable; the last int
         * maps back to true when it is nonzero.
         */
        override fun createFromParcel(parcel: Parcel): InfoDeviceDB {
            return InfoDeviceDB(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<InfoDeviceDB?> {
            return arrayOfNulls(size)
        }
    }
}
