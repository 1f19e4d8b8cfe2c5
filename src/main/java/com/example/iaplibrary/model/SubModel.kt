package com.example.iaplibrary.model

import android.os.Parcel
import android.os.Parcelable

/** One subscription offer of a product, at its cheapest pricing phase. */
data class SubModel(
    val name: String,
    val productId: String,
    val title: String,
    val price: String,
    val priceAmountMicros: Long,
    val priceCurrencyCode: String,
    val offerToken: String,
    val type: TypeSub
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        TypeSub.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(name)
            writeString(productId)
            writeString(title)
            writeString(price)
            writeLong(priceAmountMicros)
            writeString(priceCurrencyCode)
            writeString(offerToken)
            writeString(type.name)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubModel> = object : Parcelable.Creator<SubModel> {
            override fun createFromParcel(parcel: Parcel) = SubModel(parcel)
            override fun newArray(size: Int): Array<SubModel?> = arrayOfNulls(size)
        }
    }
}
