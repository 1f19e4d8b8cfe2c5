package com.android.fullhd.adssdk.cmp

import com.google.android.ump.ConsentInformation

/** UMP's consent status as an enum; fromInt reads the raw value ConsentInformation gives. */
enum class ConsentStatus(val value: Int) {
    UNKNOWN(ConsentInformation.ConsentStatus.UNKNOWN),
    NOT_REQUIRED(ConsentInformation.ConsentStatus.NOT_REQUIRED),
    REQUIRED(ConsentInformation.ConsentStatus.REQUIRED),
    OBTAINED(ConsentInformation.ConsentStatus.OBTAINED);

    companion object {
        fun fromInt(value: Int): ConsentStatus = values().find { it.value == value } ?: UNKNOWN
    }
}
