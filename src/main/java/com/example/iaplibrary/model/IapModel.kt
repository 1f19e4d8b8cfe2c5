/*
 * Describes one Play Billing product: its type and id, subscription offers as SubModel entries, an
 * optional one-time InAppModel, and purchase state fields that can change after creation.
 * fromProductDetails builds these from ProductDetails, collapsing each subscription offer's
 * pricing phases into one price and a TypeSub label. The Parcel constructor and writeToParcel
 * share a fixed field order with 0/1 presence flags for the nullable parts. Nested SubModel and
 * InAppModel values are written inline through their own CREATORs.
 */
package com.example.iaplibrary.model

import android.os.Parcel
import android.os.Parcelable
import com.android.billingclient.api.ProductDetails
import staq.PriceInfo

data class IapModel(
    val type: String,
    val productId: String,
    val subscriptionDetails: List<SubModel>?,
    val inAppDetails: InAppModel? = null,
    var isPurchase: Boolean = false,
    var purchaseTime: Long = 0L,
    var purchaseToken: String = ""
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them; a null string in the parcel
     * makes the !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,

        kotlin.run {
            // A 0 flag restores null, which differs from an empty list, written as flag 1 and size
            // 0.
            val hasList = parcel.readInt() != 0
            if (!hasList) null
            else {
                val size = parcel.readInt()
                val list = ArrayList<SubModel>(size)
                repeat(size) { list.add(SubModel.CREATOR.createFromParcel(parcel)) }
                list
            }
        },

        kotlin.run {
            val hasInApp = parcel.readInt() != 0
            if (hasInApp) InAppModel.CREATOR.createFromParcel(parcel) else null
        },

        parcel.readInt() != 0,
        parcel.readLong(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(type)
            writeString(productId)

            if (subscriptionDetails == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(subscriptionDetails.size)
                subscriptionDetails.forEach { it.writeToParcel(this, flags) }
            }

            if (inAppDetails == null) {
                writeInt(0)
            } else {
                writeInt(1)
                inAppDetails.writeToParcel(this, flags)
            }

            // Booleans are stored as an int 1 or 0 and read back as nonzero.
            writeInt(if (isPurchase) 1 else 0)
            writeLong(purchaseTime)
            writeString(purchaseToken)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IapModel> = object : Parcelable.Creator<IapModel> {
            override fun createFromParcel(parcel: Parcel) = IapModel(parcel)
            override fun newArray(size: Int): Array<IapModel?> = arrayOfNulls(size)
        }

        fun fromProductDetails(listData: List<ProductDetails>): List<IapModel> {
            return listData.map { item ->
                val listSub = mutableListOf<SubModel>()
                // Each offer becomes one SubModel; a product with no subscription offers gets an
                // empty list, not null.
                item.subscriptionOfferDetails?.forEach { subItem ->
                    var type = TypeSub.Base
                    // Tìm giá rẻ nhất trong các giá của sub
                    var cheapest: PriceInfo? = null
                    subItem.pricingPhases.pricingPhaseList.forEach {
                        val priceInfo = PriceInfo(
                            it.formattedPrice,
                            it.priceCurrencyCode,
                            it.priceAmountMicros,
                            it.billingPeriod
                        )
                        // Once the first phase is stored, a later phase only counts when the
                        // stored price is nonzero. For example, phases of 4990000 then 2990000
                        // micros end with cheapest 2990000 and type Sale, while a first phase of 0
                        // keeps Trail at 0 and ignores the rest.
                        cheapest?.let { current ->
                            // sub have rate sale
                            if (current.priceAmountMicros != 0L) {
                                if (current.priceAmountMicros > priceInfo.priceAmountMicros) {
                                    cheapest = priceInfo
                                }
                                // Sale is set for any later phase after a nonzero first one, even
                                // when that phase is not cheaper.
                                type = TypeSub.Sale
                            }
                        } ?: run {
                            // first phase: sub free trail or base price
                            type = if (priceInfo.priceAmountMicros == 0L) TypeSub.Trail else TypeSub.Base
                            cheapest = priceInfo
                        }
                    }

                    // Requires at least one pricing phase per offer; with none, cheapest stays
                    // null and this throws.
                    val cheapestPriceInfo = cheapest!!
                    listSub.add(
                        SubModel(
                            item.name,
                            item.productId,
                            item.title,
                            cheapestPriceInfo.formattedPrice,
                            cheapestPriceInfo.priceAmountMicros,
                            cheapestPriceInfo.priceCurrencyCode,
                            subItem.offerToken,
                            type
                        )
                    )
                }

                val inApp = item.oneTimePurchaseOfferDetails?.let {
                    InAppModel(
                        name = item.name,
                        productId = item.productId,
                        title = item.title,
                        formattedPrice = it.formattedPrice,
                        priceAmountMicros = it.priceAmountMicros,
                        priceCurrencyCode = it.priceCurrencyCode
                    )
                }

                IapModel(
                    type = item.productType,
                    productId = item.productId,
                    subscriptionDetails = listSub,
                    inAppDetails = inApp
                )
            }
        }
    }
}
