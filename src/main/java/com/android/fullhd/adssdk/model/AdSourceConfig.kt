package com.android.fullhd.adssdk.model

/** Where the ad config in use came from. */
enum class AdSourceConfig { Asset, Json, RemoteConfig }

data class CurrentConfigAdSDK(
    val configSourceType: AdSourceConfig,
    val sourceConfigJson: String
)
