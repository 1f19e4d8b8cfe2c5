/*
 * Holds one price point: a date string, a numeric price and a volume string.
 */
package com.ralretia.vn.data.models

data class BitcoinModel(
    val date: String,
    val price: Double,
    val volume: String
)
