/*
 * Mutable holder for one subscription's base price and billing period, plus optional trial and
 * sale offer data.
 */
package staq

/**
 * Every field has a default, so SubsDetails() builds an instance with no trial or sale offer.
 */
data class SubsDetails(
  var priceAmountMicrosBase: Long = 0L,
  var formattedPriceBase: String = "",
  var billingPeriod: String = "P1W",
  var recurrenceMode: Int = 1,
  var tokenBase: String = "",
  var hasFreeTrialOffer: Boolean = false,
  var tokenTrialOffer: String = "",
  var hasSaleOffer: Boolean = false,
  var tokenSaleOffer: String = "",
  var priceAmountMicrosSale: Long = 0L,
  var formattedPriceSale: String = ""
)
