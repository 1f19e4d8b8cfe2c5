package staq

/** One pricing phase of a subscription offer. */
data class PriceInfo(
    val formattedPrice: String,
    val priceCurrencyCode: String,
    val priceAmountMicros: Long,
    val billingPeriod: String
)
