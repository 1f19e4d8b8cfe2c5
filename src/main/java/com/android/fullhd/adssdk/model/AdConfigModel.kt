/*
 * Holds ad settings read through Gson field names: a string of app version names with ads
 * disabled, plus the list of ad models. checkThisVersionAllowLoadAds parses that string, compares
 * it with the running app's version name and returns whether ads may load plus a text reason.
 */
package com.android.fullhd.adssdk.model

import android.app.Application
import com.android.fullhd.adssdk.utils.extension.getVersionName
import com.google.gson.annotations.SerializedName
import staq.AdLogger

data class AdConfigModel(
    @SerializedName(value = VERSION_NAME_DISABLE)
    val versionDisable: String,
    @SerializedName(value = LIST_ADS)
    val listAdsChild: List<AdModel>,
) {
    /**
     * Pieces are trimmed and blanks dropped, so "1.0, ,1.1," gives ["1.0", "1.1"]; an exception
     * yields an empty list, which disables no version.
     */
    private fun getListVersionNameDisableAds(pattern: String) = try {
        versionDisable
            .split(pattern)
            .map { it.trim().toString() }
            .filter { it.isNotEmpty() }
    } catch (e: Exception) {
        emptyList()
    }

    fun checkThisVersionAllowLoadAds(app: Application): Pair<Boolean, String> =
        try {
            val versionDisableTemp = versionDisable.trim().toString()
            if (versionDisableTemp == "*") {
                AdLogger.error("AdsConfigModel", "DISABLED AD ALL VERSION")
                Pair(false, "Disabled ad all version")
            } else {
                // The separator is chosen in the order "|", "-", ","; "1.0|1.1-b" splits on "|"
                // into ["1.0", "1.1-b"].
                val listVersionNameDisableAds = if (versionDisableTemp.contains("|")) {
                    getListVersionNameDisableAds("|")
                } else if (versionDisableTemp.contains("-")) {
                    getListVersionNameDisableAds("-")
                } else {
                    getListVersionNameDisableAds(",")
                }
                AdLogger.debug("AdsConfigModel", "Version disabled ads ${listVersionNameDisableAds}")
                // The flag is true only when the app version is absent from the list; the text is
                // the list's string form, such as "[1.0, 1.1]".
                Pair(!listVersionNameDisableAds.contains(app.getVersionName()), listVersionNameDisableAds.toString())
            }
        } catch (ex: Exception) {
            // Any failure while checking allows ads.
            Pair(true, "Allow show ad")
        }

    companion object {
        const val VERSION_NAME_DISABLE = "versionNameDisable"
        const val LIST_ADS = "listAds"
    }

}
