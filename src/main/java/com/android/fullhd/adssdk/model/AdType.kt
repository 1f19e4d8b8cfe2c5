package com.android.fullhd.adssdk.model

/**
 * The ad formats a space can have; [typeName] is how the config names it, [idTest] the ad unit
 * Google publishes for tests of that format.
 */
enum class AdType(val typeName: String, val idTest: String) {
    BannerAdaptive("BannerAdaptive", "ca-app-pub-3940256099942544/9214589741"),
    Banner300x250("Banner300x250", "ca-app-pub-3940256099942544/6300978111"),
    BannerCollapsibleTop("BannerCollapsibleTop", "ca-app-pub-3940256099942544/2014213617"),
    BannerCollapsibleBottom("BannerCollapsibleBottom", "ca-app-pub-3940256099942544/2014213617"),
    Inter("Inter", "ca-app-pub-3940256099942544/1033173712"),
    InterSplash("InterSplash", "ca-app-pub-3940256099942544/1033173712"),
    Native("Native", "ca-app-pub-3940256099942544/2247696110"),
    NativeCollapsible("NativeCollapsible", "ca-app-pub-3940256099942544/2247696110"),
    OpenAppResume("OpenAppResume", "ca-app-pub-3940256099942544/9257395921"),
    OpenAppSplash("OpenAppSplash", "ca-app-pub-3940256099942544/9257395921"),
    Rewarded("Rewarded", "ca-app-pub-3940256099942544/5224354917"),
    RewardInter("RewardInter", "ca-app-pub-3940256099942544/5354046379"),
}
