/*
 * Describes one ad placement read from a remote config through Gson: its space name, its list of
 * ad ids, its type name and an on/off flag. checkAccept decides whether the placement may be used
 * by combining that flag with the global state in AdsSDK. getIdAutoVariant picks the id for a
 * given request slot, and type turns the type name into an AdType, throwing on unknown names.
 * diffUtil, equals and hashCode all compare the same four fields.
 */
package com.android.fullhd.adssdk.model

import androidx.recyclerview.widget.DiffUtil
import com.android.fullhd.adssdk.AdsSDK
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AdModel constructor(

    @SerializedName(SPACE_NAME)
    @Expose
    val spaceName: String,

    //id admob
    @SerializedName(IDS)
    @Expose
    val ids: List<String>,

    @SerializedName(ADS_TYPE)
    @Expose
    val adsType: String,

    @SerializedName(STATUS)
    @Expose
    val status: Boolean
) {

    companion object {

        /**
         * Items count as the same when their spaceName matches, and contents count as the same
         * only when equals matches all four fields, so a new id list shows up as a content change.
         */
        val diffUtil = object : DiffUtil.ItemCallback<AdModel>() {
            override fun areItemsTheSame(oldItem: AdModel, newItem: AdModel): Boolean =
                oldItem.spaceName == newItem.spaceName

            override fun areContentsTheSame(oldItem: AdModel, newItem: AdModel): Boolean =
                oldItem == newItem
        }

        /**
         * Tạo AdModel tượng trưng cho trường hợp chưa khai báo entry với key spaceName trong File remote
         */
        fun provideAdModelNotDefined(spaceName: String): AdModel = AdModel(
            spaceName = spaceName,
            ids = emptyList(),
            adsType = AD_MODEL_NOT_DEFINED,
            status = false
        )

        const val SPACE_NAME = "spaceName"
        const val IDS = "ids"
        const val ADS_TYPE = "adsType"
        const val STATUS = "status"

        /**
         * Models built by provideAdModelNotDefined carry this type name and status false, so
         * checkAccept rejects them with DisableByConfig before any global check.
         */
        private const val AD_MODEL_NOT_DEFINED = "adModelNotDefined"
    }

    /**
     * Returns true only on an exact match with some AdType typeName; toString checks this first
     * because the type getter throws otherwise.
     */
    fun checkAdsTypeValid(): Boolean = AdType.values().map { it.typeName }.contains(adsType)

    /**
     * Check xem adModel này có available ko
     */
    fun checkAccept(): Pair<Boolean, AdSDKError?> {
        // The first check that fails sets the error, so a placement with status false reports
        // DisableByConfig even for a premium user.
        return when {
            !status -> Pair(false, AdSDKError.DisableByConfig)
            AdsSDK.isPremium() -> Pair(false, AdSDKError.Premium)
            !AdsSDK.isAdsEnabled() -> Pair(false, AdSDKError.DisableByConfig)
            !AdsSDK.isInternetAvailable() -> Pair(false, AdSDKError.NoInternet)
            else -> Pair(true, null)
        }
    }

    /**
     * Returns the real id at [index], or the type's test id when real ids are not used.
     *
     * @param index: vị trí thêm request.
     */
    fun getIdAutoVariant(index: Int): String {
        // With two ids, index 1 gives ids[1], or type.idTest in debug mode, while index 2 gives ""
        // in every mode.
        return if (index < ids.size) {
            if (AdsSDK.isDebugMode() || !AdsSDK.isUseRealId()) type.idTest
            else ids.getOrNull(index) ?: ""
        } else
            ""
    }

    /**
     * The lookup runs on every access, and an unknown adsType throws here.
     */
    val type: AdType
        get() = AdType.values().find { it.typeName == adsType }
            ?: throw Exception(
                "Unsupported type $adsType in space = ${spaceName}}, must be one of in ${
                    AdType.values().map {
                        it.typeName
                    }
                } "
            )

    /**
     * An empty spaceName or adsType prints as "?", and any exception is returned as text instead
     * of being thrown.
     */
    override fun toString(): String {
        return try {
            if (checkAdsTypeValid()) {
                "[spaceName = ${
                    spaceName
                }, adsType = $adsType, status = $status , idReal = $ids]"
            } else {
                "[spaceName = ${if (spaceName.isEmpty()) "?" else spaceName}, adsType = ${
                    if (adsType.isEmpty()) "?" else adsType
                }]"
            }
        } catch (e: Exception) {
            e.toString()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdModel) return false

        if (spaceName != other.spaceName) return false
        if (ids != other.ids) return false
        if (adsType != other.adsType) return false
        if (status != other.status) return false

        return true
    }

    /**
     * The ids ["a", "b"] give "a-b", and an empty list gives "".
     */
    val idCachedSpace: String
        get() = this.ids.joinToString(separator = "-")

    /**
     * Covers the same fields as equals, so equal models always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = spaceName.hashCode()
        result = 31 * result + ids.hashCode()
        result = 31 * result + adsType.hashCode()
        result = 31 * result + (if (status) 1 else 0)
        return result
    }
}
