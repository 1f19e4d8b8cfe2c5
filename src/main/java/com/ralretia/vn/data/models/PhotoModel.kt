/*
 * Holds one media item's id, name, content URI, file path, creation time, folder id, uuid and
 * duration. It parcels these eight fields as longs and strings in a fixed order, and Creator reads
 * them back in that same order.
 */
package com.ralretia.vn.data.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Defaults give an id of -1 and a duration of 3000, and every string starts out empty.
 */
data class PhotoModel(val id: Long = -1,
                      val name: String = "",
                      val uri: String = "",
                      var path: String = "",
                      val timeCreated: Long = 0,
                      val idFolder: Long = 0,
                      var uuid: String = "",
                      var duration: Long = 3000,
    ) : Parcelable {

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) { with(dest){
        writeLong(id)
        writeString(name)
        writeString(uri)
        writeString(path)
        writeLong(timeCreated)
        writeLong(idFolder)
        writeString(uuid)
        writeLong(duration)
    } }

    class Creator: Parcelable.Creator<PhotoModel> {
        /**
         * Each readString is asserted non-null, which holds for parcels made by writeToParcel
         * because every string field is non-null. The constructor arguments follow the write order
         * exactly.
         */
        override fun createFromParcel(source: Parcel): PhotoModel = PhotoModel(
            source.readLong(),
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readLong(),
            source.readLong(),
            source.readString()!!,
            source.readLong()
        )
        override fun newArray(size: Int): Array<PhotoModel?> = arrayOfNulls(size)
    }

    companion object { @JvmField val CREATOR: Parcelable.Creator<PhotoModel> = Creator() }
}
