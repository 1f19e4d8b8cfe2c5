// Stand-in for Google's User Messaging Platform (UMP, not served): no consent server is reached.
// Consent is required where the request asks for the EEA debug geography and nothing is stored
// yet; the form is a plain dialog with two buttons, and the choice is written to the IAB TCF keys
// in the default shared preferences, where a real form writes it.
package com.google.android.ump

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager

class FormError(val errorCode: Int, val message: String)

class ConsentDebugSettings private constructor(val debugGeography: Int, val forceTesting: Boolean, val testDeviceHashedIds: List<String>) {
    object DebugGeography {
        const val DEBUG_GEOGRAPHY_DISABLED = 0
        const val DEBUG_GEOGRAPHY_EEA = 1
        const val DEBUG_GEOGRAPHY_NOT_EEA = 2
    }

    class Builder(context: Context) {
        private var debugGeography = DebugGeography.DEBUG_GEOGRAPHY_DISABLED
        private var forceTesting = false
        private val ids = mutableListOf<String>()
        fun setDebugGeography(geography: Int) = apply { debugGeography = geography }
        fun setForceTesting(force: Boolean) = apply { forceTesting = force }
        fun addTestDeviceHashedId(id: String) = apply { ids.add(id) }
        fun build() = ConsentDebugSettings(debugGeography, forceTesting, ids.toList())
    }
}

class ConsentRequestParameters private constructor(val tagForUnderAgeOfConsent: Boolean, val consentDebugSettings: ConsentDebugSettings?) {
    class Builder {
        private var underAge = false
        private var debugSettings: ConsentDebugSettings? = null
        fun setTagForUnderAgeOfConsent(underAge: Boolean) = apply { this.underAge = underAge }
        fun setConsentDebugSettings(settings: ConsentDebugSettings?) = apply { debugSettings = settings }
        fun build() = ConsentRequestParameters(underAge, debugSettings)
    }
}

class ConsentInformation internal constructor() {
    object ConsentStatus {
        const val UNKNOWN = 0
        const val NOT_REQUIRED = 1
        const val REQUIRED = 2
        const val OBTAINED = 3
    }

    enum class PrivacyOptionsRequirementStatus { NOT_REQUIRED, REQUIRED, UNKNOWN }

    fun interface OnConsentInfoUpdateSuccessListener {
        fun onConsentInfoUpdateSuccess()
    }

    fun interface OnConsentInfoUpdateFailureListener {
        fun onConsentInfoUpdateFailure(error: FormError)
    }

    var consentStatus: Int = ConsentStatus.UNKNOWN
        internal set
    var privacyOptionsRequirementStatus = PrivacyOptionsRequirementStatus.UNKNOWN
        private set

    /** The request seen last, so that a test can read what was asked. */
    var lastRequest: ConsentRequestParameters? = null
        private set

    fun requestConsentInfoUpdate(
        activity: Activity,
        params: ConsentRequestParameters,
        onSuccess: OnConsentInfoUpdateSuccessListener,
        onFailure: OnConsentInfoUpdateFailureListener
    ) {
        lastRequest = params
        val inEea = params.consentDebugSettings?.debugGeography == ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA
        if (consentStatus != ConsentStatus.OBTAINED) {
            consentStatus = if (inEea) ConsentStatus.REQUIRED else ConsentStatus.NOT_REQUIRED
        }
        privacyOptionsRequirementStatus =
            if (inEea) PrivacyOptionsRequirementStatus.REQUIRED else PrivacyOptionsRequirementStatus.NOT_REQUIRED
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
            .putInt("IABTCF_gdprApplies", if (inEea) 1 else 0).apply()
        Handler(Looper.getMainLooper()).post { onSuccess.onConsentInfoUpdateSuccess() }
    }

    fun isConsentFormAvailable(): Boolean = consentStatus == ConsentStatus.REQUIRED || consentStatus == ConsentStatus.OBTAINED

    fun canRequestAds(): Boolean = consentStatus == ConsentStatus.NOT_REQUIRED || consentStatus == ConsentStatus.OBTAINED

    fun reset() {
        consentStatus = ConsentStatus.UNKNOWN
        privacyOptionsRequirementStatus = PrivacyOptionsRequirementStatus.UNKNOWN
    }
}

/** The consent form: "Consent" grants every purpose and vendor, "Do not consent" none. */
class ConsentForm internal constructor(private val info: ConsentInformation) {
    fun interface OnConsentFormDismissedListener {
        fun onConsentFormDismissed(error: FormError?)
    }

    fun show(activity: Activity, onDismissed: OnConsentFormDismissedListener) {
        fun choose(consent: Boolean) {
            val bits = { n: Int -> (if (consent) "1" else "0").repeat(n) }
            PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putString("IABTCF_PurposeConsents", bits(11))
                .putString("IABTCF_PurposeLegitimateInterests", bits(11))
                .putString("IABTCF_VendorConsents", bits(1000))
                .putString("IABTCF_VendorLegitimateInterests", bits(1000))
                .apply()
            info.consentStatus = ConsentInformation.ConsentStatus.OBTAINED
        }
        AlertDialog.Builder(activity)
            .setMessage("Consent")
            .setPositiveButton("Consent") { _, _ -> choose(true) }
            .setNegativeButton("Do not consent") { _, _ -> choose(false) }
            .setOnDismissListener { onDismissed.onConsentFormDismissed(null) }
            .show()
    }
}

object UserMessagingPlatform {
    private var information: ConsentInformation? = null

    fun interface OnConsentFormLoadSuccessListener {
        fun onConsentFormLoadSuccess(form: ConsentForm)
    }

    fun interface OnConsentFormLoadFailureListener {
        fun onConsentFormLoadFailure(error: FormError)
    }

    @JvmStatic
    fun getConsentInformation(context: Context): ConsentInformation =
        information ?: ConsentInformation().also { information = it }

    @JvmStatic
    fun loadConsentForm(
        context: Context,
        onSuccess: OnConsentFormLoadSuccessListener,
        onFailure: OnConsentFormLoadFailureListener
    ) {
        val info = getConsentInformation(context)
        Handler(Looper.getMainLooper()).post {
            if (info.isConsentFormAvailable()) onSuccess.onConsentFormLoadSuccess(ConsentForm(info))
            else onFailure.onConsentFormLoadFailure(FormError(1, "No available form"))
        }
    }
}
