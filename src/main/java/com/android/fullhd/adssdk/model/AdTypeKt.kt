/*
 * Adds AdType checks, callable from Java through the AdTypeKt class.
 */
@file:JvmName("AdTypeKt")

package com.android.fullhd.adssdk.model

private const val TAG = "AdType"

fun AdType.isInter(): Boolean = this == AdType.Inter

/**
 * Any AdType not listed here returns false.
 */
fun AdType.isBanner(): Boolean =
    when (this) {
        AdType.BannerAdaptive,
        AdType.Banner300x250,
        AdType.BannerCollapsibleTop,
        AdType.BannerCollapsibleBottom -> true

        else -> false
    }
