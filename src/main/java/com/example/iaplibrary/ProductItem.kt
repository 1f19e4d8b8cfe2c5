package com.example.iaplibrary

/** A product id to load, with its Play Billing product type ("inapp" or "subs"). */
data class ProductItem(val productId: String, val type: String)
