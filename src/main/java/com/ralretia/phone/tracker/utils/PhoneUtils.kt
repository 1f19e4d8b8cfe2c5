package com.ralretia.phone.tracker.utils

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberToCarrierMapper
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import java.util.Locale

/**
 * Phone numbers through libphonenumber: parsing (international form, "+" and the calling code),
 * validity, country and carrier.
 */
object PhoneUtils {
    private val util: PhoneNumberUtil get() = PhoneNumberUtil.getInstance()

    /**
     * The number in [text], or null when it does not parse or is no valid number.
     */
    fun parsePhoneNumber(text: String): Phonenumber.PhoneNumber? = try {
        util.parse(text, null).takeIf { checkPhoneNumber(it) }
    } catch (e: NumberParseException) {
        null
    }

    fun checkPhoneNumber(phoneNumber: Phonenumber.PhoneNumber): Boolean = util.isValidNumber(phoneNumber)

    /**
     * The country of the number in English, e.g. "Vietnam"; null when no country has it.
     */
    fun getRegion(phoneNumber: Phonenumber.PhoneNumber): String? =
        util.getRegionCodeForNumber(phoneNumber)
            ?.takeIf { it != "ZZ" }
            ?.let { Locale("", it).getDisplayCountry(Locale.ENGLISH) }

    /**
     * The carrier the number was first given to; null when the carrier data does not know it.
     */
    fun getCarrier(phoneNumber: Phonenumber.PhoneNumber): String? =
        PhoneNumberToCarrierMapper.getInstance().getNameForNumber(phoneNumber, Locale.ENGLISH).ifEmpty { null }
}
