/*
 * Gson model for one bitcoin price record; each field is nullable, so a key missing from the JSON
 * is left null.
 */
package com.ralretia.vn.data.entities

import com.google.gson.annotations.SerializedName

data class BitcoinPriceEntity (
    @SerializedName("ChangePercentFromLastMonth")
    val changePercentFromLastMonth: Double?,

    @SerializedName("Date")
    val date: String?,

    @SerializedName("High")
    val high: Double?,

    @SerializedName("Open")
    val open: Double?,

    @SerializedName("Price")
    val price: Double?,

    @SerializedName("Volume")
    val volume: String?
)
