/*
 * Holds the price details of a one-time product and makes them Parcelable, so they can be nested
 * inside IapModel's parcel.
 */
package com.example.iaplibrary.model

import android.os.Parcel
import android.os.Parcelable

data class InAppModel(
    val name: String,
    val productId: String,
    val title: String,
    val formattedPrice: String,
    val priceAmountMicros: Long,
    val priceCurrencyCode: String
) : Parcelable, IapData {

    /**
     * The field order must match writeToParcel: four strings, a long, then a string; any null
     * string read throws via !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(name)
            writeString(productId)
            writeString(title)
            writeString(formattedPrice)
            // The price is kept in micros as a long, and the formatted string is stored
            // separately, not derived from it.
            writeLong(priceAmountMicros)
            writeString(priceCurrencyCode)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InAppModel> = object : Parcelable.Creator<InAppModel> {
            override fun createFromParcel(parcel: Parcel) = InAppModel(parcel)
            override fun newArray(size: Int): Array<InAppModel?> = arrayOfNulls(size)
        }
    }
}
