/*
 * Carries a latitude and longitude pair across a Parcel as two doubles, and Creator reads them
 * back in the order they were written, so latitude must come first on both sides.
 */
package com.ralretia.vn.data.models

import android.os.Parcel
import android.os.Parcelable

data class LocationModel (
    val latitude: Double,
    val longitude: Double
): Parcelable {

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) { with(dest){
        writeDouble(latitude)
        writeDouble(longitude)
    } }
    class Creator: Parcelable.Creator<LocationModel> {
        override fun createFromParcel(source: Parcel): LocationModel = LocationModel(
            source.readDouble(),
            source.readDouble()
        )
        override fun newArray(size: Int): Array<LocationModel?> = arrayOfNulls(size)
    }

    companion object { @JvmField val CREATOR: Parcelable.Creator<LocationModel> = Creator() }
}
