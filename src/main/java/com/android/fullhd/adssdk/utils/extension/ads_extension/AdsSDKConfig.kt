/*
 * Loads the ad configuration for AdsSDK from an asset file, a JSON string or Firebase Remote
 * Config, and checks it before the SDK uses it. Every loader passes the raw JSON to
 * loadConfigJson, which tries the V4 layout (listAds as an object keyed by ad type name) and then
 * the V3 layout (listAds as an array). Each format loader validates keys with org.json, parses,
 * stores allowLoadAds and its message, rejects bad lists and only then writes adModelMap. A loader
 * records currentConfigAdSDK only on success, and isValidConfig needs that record, so a config
 * must load before ads are treated as configured.
 */
package com.android.fullhd.adssdk.utils.extension.ads_extension

import android.app.Application
import android.os.Build
import android.webkit.WebView

import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.admob.inter_ad.AdmobInter
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSourceConfig
import com.android.fullhd.adssdk.model.AdType
import com.android.fullhd.adssdk.model.CurrentConfigAdSDK
import com.android.fullhd.adssdk.utils.extension.getVersionName
import com.android.fullhd.adssdk.utils.extension.isNumericString
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

import org.json.JSONArray
import org.json.JSONObject

import staq.AdLogger
import staq.AssetReader
import staq.ConfigParser
import staq.JsonUtils

private const val TAG = "AdsSDKConfig"

/**
 * Real ads are only loaded when the version name is empty, or consists only of
 * digits and dots with a length of 5 or 6.
 */
fun isValidVersionName(app: Application): Boolean {
    // Worked cases: an empty name passes at once; "1.0" has length 3 and "1.10.10" has length 7,
    // so both fail the length check whatever their characters.
    val versionName = app.getVersionName()
    val isValid = versionName.isEmpty() ||
            (isNumericString(versionName) && listOf(5, 6).contains(versionName.length))
    if (!isValid) {
        // Debug and release builds return the same result; only the log level differs, error in
        // release and info in debug.
        if (!AdsSDK.isDebugMode()) {
            AdLogger.error(
                TAG,
                "This version NOT LOAD AD REAL but build RELEASE, because version must be contains only [. or 0 -> 9], this version $versionName"
            )
        } else {
            AdLogger.info(
                TAG,
                "This version NOT LOAD AD REAL, because version must be contains only [. or 0 -> 9], this version $versionName"
            )
        }
    }
    return isValid
}

/**
 * True only after a loader has recorded a source in currentConfigAdSDK and ads have not been
 * switched off, for example by the remote DisableDBVSDK flag.
 */
internal fun AdsSDK.isValidConfig(): Boolean {
    return currentConfigAdSDK != null && isAdsEnabled()
}


/**
 * Reads the asset through AdsSDK.app. If loadConfigJson fails, currentConfigAdSDK keeps whatever
 * it held before. Returns the receiver so calls can be chained.
 */
fun AdsSDK.loadConfigFromAsset(
    pathAsset: String,
    overrideOldConfig: Boolean = true
): AdsSDK {

    val assetReader = AssetReader
    if (AdsSDK.loadConfigJson(assetReader.readTextFromAsset(AdsSDK.app, pathAsset), overrideOldConfig)) {
        AdsSDK.currentConfigAdSDK = CurrentConfigAdSDK(
            configSourceType = AdSourceConfig.Asset,
            sourceConfigJson = "Asset path = $pathAsset"
        )
    }
    return this
}

fun AdsSDK.loadConfigFromJson(
    jsonDataAds: String,
    overrideOldConfig: Boolean = true
): AdsSDK {
    // Only the first 30 characters are kept in the source description; a 500-character JSON string
    // is stored as its first 30 characters followed by "...".
    if (AdsSDK.loadConfigJson(jsonDataAds, overrideOldConfig)) {
        AdsSDK.currentConfigAdSDK = CurrentConfigAdSDK(
            configSourceType = AdSourceConfig.Json,
            sourceConfigJson = "Json data = ${jsonDataAds.take(30)}..."
        )
    }
    return this
}



/**
 * Returns before the fetch completes: ads-enabled state, adModelMap, currentConfigAdSDK and the
 * interstitial interval all change later, inside the completion listener.
 */
fun AdsSDK.loadConfigFromRemoteConfig(
    keyConfigAds: String,
    keyTimeBetweenAdInter: String = "",
    overrideOldConfig: Boolean = true
): AdsSDK {
    val instanceConfig: FirebaseRemoteConfig = Firebase.remoteConfig
    val configSettings = remoteConfigSettings {
        // A zero minimum interval makes each call ask the server for fresh values instead of
        // reusing a cached fetch.
        minimumFetchIntervalInSeconds = 0
    }


    instanceConfig.setConfigSettingsAsync(configSettings)

    // The listener runs whether the fetch succeeded or failed; the task result is not checked, so
    // on failure the values read are the previously activated ones or Remote Config defaults.
    instanceConfig.fetchAndActivate().addOnCompleteListener { task ->


        val isDisableDBV = Firebase.remoteConfig.getBoolean("DisableDBVSDK")
        AdsSDK.setAdsEnabled(!isDisableDBV)


        val cont = instanceConfig.getString(keyConfigAds)
        // A missing key reads as an empty string, which skips parsing and goes straight to the
        // warning.
        if (cont.length > 0 && AdsSDK.loadConfigJson(cont, overrideOldConfig)) {
            AdsSDK.currentConfigAdSDK = CurrentConfigAdSDK(
                configSourceType = AdSourceConfig.RemoteConfig,
                sourceConfigJson = "Remote Key = $keyConfigAds"
            )
        } else {
            AdLogger.warn(
                TAG,
                "Invalid remote config ads, Check if the variable exists in the remote config [$keyConfigAds]"
            )
        }
        // The interval key is optional; an empty key name skips this block entirely.
        if (keyTimeBetweenAdInter.length > 0) {
            val timeBetweenAd = instanceConfig.getLong(keyTimeBetweenAdInter)
            // A missing key reads as 0, so it and any negative value only log a warning and
            // setTimeBetweenAd is not called.
            if (timeBetweenAd == 0L || timeBetweenAd <= 0) {
                AdLogger.warn(
                    TAG,
                    "Invalid time between, Check if the variable exists in the remote config [$keyTimeBetweenAdInter]"
                )
            } else {
                AdmobInter.setTimeBetweenAd(timeBetweenAd)
            }
        }
    }

    return this
}

/**
 * runCatching swallows any exception, including the IllegalStateException WebView throws if it was
 * already initialised in this process. Android does not let processes share one WebView data
 * directory, so each secondary process gets a suffix; the main process, whose name equals the
 * package name, is left alone.
 */
fun setWebViewDataDirectorySuffix(app: Application) {
    kotlin.runCatching {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = Application.getProcessName()
            val packageName = app.packageName
            if (packageName != processName) WebView.setDataDirectorySuffix(processName)
        }
    }
}


/**
 * Together with setAdModel this drives isConfigReady: a non-null selectedAdModel marks a
 * full-screen ad in preparation.
 */
internal fun AdsSDK.clearAdModel() {
    selectedAdModel = null
}

internal fun AdsSDK.setAdModel(adModel: AdModel) {
    selectedAdModel = adModel
}

/**
 * Tries the V4 format first and falls back to the V3 format.
 */
internal fun AdsSDK.loadConfigJson(
    jsonDataAds: String,
    overrideOldConfig: Boolean = true
): Boolean {
    var resultV3 = false
    var exceptionV3: Exception? = null

    var resultV4 = false
    var exceptionV4: Exception? = null

    // Exceptions from each attempt are kept rather than thrown; malformed JSON makes the
    // JSONObject constructor in the validator throw, since it sits outside the validator's own try
    // blocks.
    try {
        resultV4 = loadConfigV4(jsonDataAds, overrideOldConfig)
    } catch (e: Exception) {
        exceptionV4 = e
    }

    if (resultV4) return true

    // A V3 document fails V4 validation without an exception, because getJSONObject("listAds")
    // fails on an array, so it falls through to here.
    try {
        resultV3 = loadConfigV3(jsonDataAds, overrideOldConfig)
    } catch (e: Exception) {
        exceptionV3 = e
    }

    // When both attempts threw, two error lines are logged; when V4 returned false quietly and V3
    // failed, only the second one is.
    if (exceptionV3 != null && exceptionV4 != null) {
        AdLogger.error(
            TAG,
            "Cannot load config json from v3 and v4 config file.\n " +
                    "if you use json format v3 error = ${exceptionV3.message}," +
                    "\n if you use json format v4 error = ${exceptionV4.message}"
        )
    }
    if (!resultV3) {
        AdLogger.error(
            TAG,
            "Cannot load config json from v3 and v4 config file.\n exceptionV3 = ${exceptionV3?.message}. \n exceptionV4 = ${exceptionV4?.message}"
        )
    }
    // resultV4 is always false here, so this equals resultV3.
    return resultV3 || resultV4
}


fun AdsSDK.loadConfigV3(
    jsonDataAds: String,
    overrideOldConfig: Boolean = true
): Boolean {

    // The validator returns false for missing keys but can throw for text that is not a JSON
    // object; that exception propagates to loadConfigJson.
    if (!validateJsonV3(jsonDataAds)) return false

    val adConfig = ConfigParser.parseConfigV3(jsonDataAds)

    if (adConfig == null) {
        AdLogger.error(
            TAG,
            "Load config ads failed !, ads config = null, check path or data load json"
        )
        return false
    }


    // allowLoadAds and its message are stored before the list checks below, so a config rejected
    // later still changes them.
    val (isSuccess, msg) = adConfig.checkThisVersionAllowLoadAds(AdsSDK.app)
    AdsSDK.allowLoadAds = isSuccess
    AdsSDK.messageAllowLoadAds = msg

    val listAds = adConfig.listAdsChild
    if (listAds.isEmpty()) {
        AdLogger.error(
            TAG,
            "Load config ads failed !, List ad config is empty"
        )
        return false
    }

    // Example: spaces ["home", "home", "splash"] count to {home=2, splash=1}, the filter leaves
    // {home=2}, and the whole config is rejected.
    val duplicatedSpaces = listAds.groupingBy {
        it.spaceName
    }.eachCount().filter {
        it.value != 1
    }

    if (duplicatedSpaces.isNotEmpty()) {
        AdLogger.error(
            TAG,
            "Load config ads failed !, Duplicate space ${duplicatedSpaces.keys}, must be unique space in config ads "
        )
        return false
    }

    val unsupportedAdsType = listAds.filter {
        !AdType.values().contains(
            it.type
        )
    }

    if (unsupportedAdsType.isNotEmpty()) {
        AdLogger.error(
            TAG,
            "Load config ads failed !, Unsupported type in model " +
                    "$unsupportedAdsType" +
                    ", must be one of in ${AdType.values()
                        .map { it.typeName }} "
        )
        return false
    }

    // V3 also rejects an empty ids list; V4 below only rejects blank entries, so an empty list
    // passes there.
    val unsupportedIds = listAds.filter {
        it.ids.isEmpty() || it.ids.any { adId -> adId.isBlank() }
    }

    if (unsupportedIds.isNotEmpty()) {
        AdLogger.error(
            TAG,
            "Load config ads failed !, Id ads of space name " +
                    "$unsupportedIds" +
                    " is invalid (ID ads must not empty, blank) "
        )
        return false
    }

    // Informational only; a config with every space disabled still loads.
    if (listAds.all { !it.status }) {
        AdLogger.info(
            TAG,
            "ALL ADS ARE Disabled. Are you sure? You can put a * in versionNameDisable to turn off all ads in all versions Or the specified versions are separated by ," +
                    ""
        )
    }

    // With overrideOldConfig false the maps merge: a space with the same name replaces the old
    // entry and other old spaces remain.
    if (overrideOldConfig) {
        AdsSDK.adModelMap
            .clear()
    }

    // associateBy cannot lose entries here because duplicate space names were rejected above.
    AdsSDK.adModelMap
        .putAll(listAds.associateBy { it.spaceName })

    AdLogger.info(TAG, "Load config ads success V3 format = ${JsonUtils.toJson(listAds)}")
    return true
}


/**
 * Same pipeline as loadConfigV3; the differences are the validator, the parser and the weaker ids
 * check.
 */
fun AdsSDK.loadConfigV4(jsonDataAds: String, overrideOldConfig: Boolean = true): Boolean {

    val isCorrectJsonFormat = validateJsonV4(jsonDataAds)
    if (!isCorrectJsonFormat) {
        return false
    }

    val adConfig = ConfigParser.parseConfigV4(jsonDataAds)

    if (adConfig == null) {
        AdLogger.error(
            TAG,
            "Load config ads failed !, ads config = null, check path or data load json"
        )
        return false
    }

    val (isSuccess, message) = adConfig.checkThisVersionAllowLoadAds(AdsSDK.app)
    AdsSDK.allowLoadAds = isSuccess
    AdsSDK.messageAllowLoadAds = message

    val listAds = adConfig.listAdsChild
    if (listAds.isEmpty()) {
        AdLogger.error(
            TAG,
            "Load config ads failed !, List ad config is empty"
        )
        return false
    }

    val duplicatedSpaces = listAds.groupingBy {
        it.spaceName
    }.eachCount().filter {
        it.value != 1
    }

    if (duplicatedSpaces.isNotEmpty()) {
        AdLogger.error(
            TAG,
            "Load config ads failed !, Duplicate space ${duplicatedSpaces.keys}, must be unique space in config ads "
        )
        return false
    }

    val unsupportedAdsType = listAds.filter { !AdType.values().contains(it.type) }

    if (unsupportedAdsType.isNotEmpty()) {
        AdLogger.error(
            TAG,
            "Load config ads failed !, Unsupported type in model " +
                    "$unsupportedAdsType" +
                    ", must be one of in ${AdType.values()
                        .map { it.typeName }} "
        )
        return false
    }

    val unsupportedIds = listAds.filter { model ->
        model.ids.any {
            it.isBlank()
        }
    }

    if (unsupportedIds.isNotEmpty()) {
        AdLogger.error(
            TAG,
            "Load config ads failed !, Id ads of space name " +
                    "$unsupportedIds" +
                    " is invalid (ID ads must not empty, blank) "
        )
        return false
    }

    if (listAds.all { !it.status }) {
        AdLogger.info(
            TAG,
            "ALL ADS ARE Disabled. Are you sure? You can put a * in versionNameDisable to turn off all ads in all versions Or the specified versions are separated by ," +
                    ""
        )
    }

    if (overrideOldConfig) {
        AdsSDK.adModelMap
            .clear()
    }

    AdsSDK.adModelMap
        .putAll(listAds.associateBy { it.spaceName })

    AdLogger.info(TAG, "Load config ads success V4 format = ${JsonUtils.toJson(listAds)}")
    return true
}

/**
 * Checks only that keys exist with readable types; the values read are discarded and parsing is
 * left to ConfigParser.
 */
fun validateJsonV3(jsonDataAds: String): Boolean {
    val jsonObjectTotal = JSONObject(jsonDataAds)
    try {
        jsonObjectTotal.getString("versionNameDisable")
    } catch (e: Exception) {
        AdLogger.error(
            TAG,
            "Invalid JSON key, Your check file json has field  [versionNameDisable], $e"
        )
        return false
    }
    var jsonArrayListAds = JSONArray()
    try {
        jsonArrayListAds = jsonObjectTotal.getJSONArray("listAds")
    } catch (e: Exception) {
        AdLogger.error(
            TAG,
            "Invalid JSON key, Your check file json has field [ listAds], $e"
        )
        return false
    }

    // Holds the last name read, so on failure it names either the failing element or the one
    // before it, which is why the message says "or item after".
    var spaceName = ""
    try {

        // Each field is read only to make sure it exists with the right type
        for (i in 0 until jsonArrayListAds.length()) {
            val jsonObjectElement = jsonArrayListAds.getJSONObject(i)
            spaceName = jsonObjectElement.getString("spaceName")
            val typeStr = jsonObjectElement.getString("adsType")
            val idAds = jsonObjectElement.getJSONArray("ids")
            val status = jsonObjectElement.getBoolean("status")
        }
    } catch (e: Exception) {
        AdLogger.error(
            TAG,
            "Invalid JSON key in model [$spaceName] or item after [$spaceName], Your check file json has field  [spaceName, adsType, ids, status], $e"
        )
        return false
    }
    return true
}

fun validateJsonV4(jsonDataAds: String): Boolean {
    val jsonObjectTotal = JSONObject(jsonDataAds)
    try {
        jsonObjectTotal.getString("versionNameDisable")
    } catch (e: Exception) {
        AdLogger.error(
            TAG,
            "Invalid JSON key, Your check file json has field  [versionNameDisable], $e"
        )
        return false
    }
    var jsonObjectListAds = JSONObject()
    try {
        jsonObjectListAds = jsonObjectTotal.getJSONObject("listAds")
    } catch (e: Exception) {
        AdLogger.error(
            TAG,
            "Invalid JSON key, Your check file json has field [ listAds], $e"
        )
        return false
    }

    // Each AdType's typeName is looked up as a key under listAds; keys that match no type are
    // never read. Elements here need no adsType field, since the key gives the type.
    AdType.values().forEach { adType ->
        var jsonArrayListAds = JSONArray()
        try {
            jsonArrayListAds = jsonObjectListAds.getJSONArray(adType.typeName)
        } catch (e: Exception) {
            // A missing ad type is treated as an empty list
        }

        // As in V3, this keeps the last name read so the log can point near the failing element.
        var spaceName = ""
        try {

            for (i in 0 until jsonArrayListAds.length()) {
                val jsonObjectElement = jsonArrayListAds.getJSONObject(i)
                spaceName = jsonObjectElement.getString("spaceName")
                val idAds = jsonObjectElement.getJSONArray("ids")
                val status = jsonObjectElement.getBoolean("status")
            }
        } catch (e: Exception) {
            AdLogger.error(
                TAG,
                "Invalid JSON key in model [$spaceName] or item after [$spaceName], Your check file json has field  [spaceName, adsType, ids, status], $e"
            )
            return false
        }
    }
    return true
}

/**
 * True while a full-screen ad is being prepared (its space set by setAdModel, its loading dialog
 * up): another full-screen ad must not show then.
 */
fun AdsSDK.isConfigReady(): Boolean = selectedAdModel != null
