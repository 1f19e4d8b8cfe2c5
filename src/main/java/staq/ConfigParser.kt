package staq

import com.android.fullhd.adssdk.model.AdConfigModel
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdType
import com.google.gson.Gson
import org.json.JSONObject

/** Reads the two ad config formats the SDK accepts; null when the text cannot be read. */
object ConfigParser {
    /** V3: `listAds` is a list of spaces, each with its own `adsType`. */
    fun parseConfigV3(json: String): AdConfigModel? =
        try {
            Gson().fromJson(json, AdConfigModel::class.java)
        } catch (e: Exception) {
            AdLogger.error("ConfigParser", "parse V3 failed: $e")
            null
        }

    /** V4: `listAds` is an object keyed by ad type name, each holding the spaces of that type. */
    fun parseConfigV4(json: String): AdConfigModel? =
        try {
            val root = JSONObject(json)
            val listAds = root.getJSONObject(AdConfigModel.LIST_ADS)
            val models = AdType.values().flatMap { type ->
                val spaces = listAds.optJSONArray(type.typeName) ?: return@flatMap emptyList<AdModel>()
                (0 until spaces.length()).map { i ->
                    val item = spaces.getJSONObject(i)
                    val ids = item.getJSONArray(AdModel.IDS)
                    AdModel(
                        spaceName = item.getString(AdModel.SPACE_NAME),
                        ids = (0 until ids.length()).map { ids.getString(it) },
                        adsType = type.typeName,
                        status = item.getBoolean(AdModel.STATUS)
                    )
                }
            }
            AdConfigModel(root.getString(AdConfigModel.VERSION_NAME_DISABLE), models)
        } catch (e: Exception) {
            AdLogger.error("ConfigParser", "parse V4 failed: $e")
            null
        }
}
