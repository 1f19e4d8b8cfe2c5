package staq

import com.android.fullhd.adssdk.model.AdStatus

/** What every format controller of the ads SDK offers for one space. */
interface AdManager {
    /** The key its loader is cached under. */
    fun getCacheKey(space: String): String

    fun getAdStatus(space: String): AdStatus?

    fun destroyAd(space: String)
}
