/*
 * Drives the consent flow of Google's User Messaging Platform and reads the IAB TCF values that
 * the SDK stores in the default SharedPreferences. requestConsent refreshes consent info, or skips
 * the refresh when the status is already OBTAINED. The status it reports, together with
 * hasConsentForAllPurposes, decides whether a form is loaded. requestAndLoadAndShow loads a form
 * and shows it at once, while preloadFormIfNeed only caches it in consentForm. showConsentForm
 * shows the cached form if there is one, and otherwise runs the full request, load and show path.
 * The fields are shared state written from SDK callbacks, and each callback reports the status as
 * a ConsentStatus built with fromInt.
 */
package com.android.fullhd.adssdk.cmp

import android.app.Activity
import android.content.Context
import android.preference.PreferenceManager
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import staq.AdLogger
import com.ralretia.cmp.Utils

object GDPRUtilsV2 {
    private const val TAG = "GDPRUtilsV2"
    /**
     * Raw SDK status code, written by the info-update success, the cached OBTAINED path, a form
     * dismissal and a shown form's result.
     */
    var consentStatus: Int = 0
    /**
     * Set by either form-load path and cleared only when loadForm fails; showConsentForm reuses it
     * while it is non-null.
     */
    var consentForm: ConsentForm? = null
    /**
     * Written only on a successful info update, so it stays UNKNOWN when requestConsent takes the
     * cached OBTAINED path.
     */
    var privacyOptionsRequirementStatus = ConsentInformation.PrivacyOptionsRequirementStatus.UNKNOWN

    /**
     * The default of 1 means a missing key counts as GDPR applying.
     */
    fun isGdprApplies(appContext: Context): Boolean {
        return PreferenceManager.getDefaultSharedPreferences(appContext)
                .getInt(
                    /* key = */ "IABTCF_gdprApplies",
                    /* defValue = */ 1
                ) == 1
    }

    /**
     * Needs every listed purpose bit set and the vendor's consent; with an empty list, all() is
     * true and only hasVendorConsent decides.
     */
    private fun hasPurposeConsents(
        targeted: List<Int>,
        purposeConsent: String,
        hasVendorConsent: Boolean
    ): Boolean {
        return targeted.all {
            isPurposeConsented(
                input = purposeConsent,
                purpose = it
            )
        } && hasVendorConsent
    }

    /**
     * Each purpose passes on its own, either by legitimate interest (its bit in purposeLI plus
     * vendor interest) or by consent, so purposes may be covered by different bases.
     */
    private fun hasPurposeConsentsOrInterests(
        targeted: List<Int>,
        purposeConsent: String,
        purposeLI: String,
        hasVendorConsent: Boolean,
        hasVendorLI: Boolean
    ): Boolean {
        return targeted.all {
            (isPurposeConsented(
                input = purposeLI,
                purpose = it
            ) && hasVendorLI) || (isPurposeConsented(
                input = purposeConsent,
                purpose = it
            ) && hasVendorConsent)
        }
    }


    /**
     * Purpose 1 must be consented, while purposes 2, 7, 9 and 10 may use consent or legitimate
     * interest; with no TCF data stored, every string is empty, every bit check fails and the
     * result is false.
     */
    fun hasConsentForAllPurposes(applicationContext: Context): Boolean {

        val sharedPref = PreferenceManager.getDefaultSharedPreferences(applicationContext)

        val purposeConsent = sharedPref.getString("IABTCF_PurposeConsents", "") ?: ""
        val vendorConsent = sharedPref.getString("IABTCF_VendorConsents", "") ?: ""
        val purposeLI = sharedPref.getString("IABTCF_VendorLegitimateInterests", "") ?: ""
        val vendorLI = sharedPref.getString("IABTCF_PurposeLegitimateInterests", "") ?: ""

        // Consent and legitimate interest of vendor 755
        val hasVendorConsent = isPurposeConsented(input = vendorConsent, purpose = 755)
        // purposeLI holds the string read from IABTCF_VendorLegitimateInterests, so bit 755 here
        // is the vendor's legitimate interest.
        val hasVendorLI = isPurposeConsented(input = purposeLI, purpose = 755)

        // vendorLI, read from IABTCF_PurposeLegitimateInterests, supplies the per-purpose interest
        // bits. Example: purposeConsent "1000000000" with vendor consent passes purpose 1, and
        // purpose 2 then needs bit 2 of vendorLI plus vendor interest.
        return (hasPurposeConsents(
            targeted = listOf(1),
            purposeConsent = purposeConsent,
            hasVendorConsent = hasVendorConsent
        ) && hasPurposeConsentsOrInterests(
            targeted = listOf(2, 7, 9, 10),
            purposeConsent = purposeConsent,
            purposeLI = vendorLI,
            hasVendorConsent = hasVendorConsent,
            hasVendorLI = hasVendorLI
        ))
    }

    private fun createDebugSettings(
        activity: Activity,
        isDebug: Boolean
    ): ConsentDebugSettings = ConsentDebugSettings.Builder(activity)
        .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
        .setForceTesting(isDebug).addTestDeviceHashedId(Utils.getHashedAndroidId(activity))
        .build()

    // The TCF bit string is 1-based: position n holds the flag for purpose or vendor n
    private fun isPurposeConsented(input: String, purpose: Int): Boolean =
        input.length >= purpose && input[purpose - 1] == '1'

    private fun requestConsent(
        activity: Activity, isDebug: Boolean,
        requestOk: (consentStatus: ConsentStatus) -> Unit,
        requestError: (message: String) -> Unit,
    ) {
        val debugSettings = createDebugSettings(activity = activity, isDebug = isDebug)
        val params = ConsentRequestParameters.Builder()
            .apply { if (isDebug) setConsentDebugSettings(debugSettings) }
            .build()
        val consentInformation = UserMessagingPlatform.getConsentInformation(activity)
        // An OBTAINED status already held by the SDK skips the async update, and requestOk is
        // called synchronously.
        if (consentInformation.consentStatus == ConsentInformation.ConsentStatus.OBTAINED) {
            AdLogger.info(TAG, "requestConsent status cached [consentStatus = ${ConsentStatus.fromInt(consentStatus)}]")
            consentStatus = ConsentInformation.ConsentStatus.OBTAINED

            requestOk(
                ConsentStatus.fromInt(consentInformation.consentStatus)
            )
        } else {
            // Asynchronous; exactly one of the two lambdas later reports to the caller.
            consentInformation.requestConsentInfoUpdate(activity, params, {
                onConsentInfoUpdateSuccess(consentInformation, requestOk)
            }, {
                onConsentInfoUpdateFailure(requestError, it)
            })
        }

    }

    private fun onConsentInfoUpdateSuccess(
        consentInformation: ConsentInformation,
        requestOk: (consentStatus: ConsentStatus) -> Unit
    ) {
        // Cached so callers can read the latest status and privacy-options requirement without
        // another request.
        consentStatus = consentInformation.consentStatus
        privacyOptionsRequirementStatus = consentInformation.privacyOptionsRequirementStatus
        AdLogger.info(TAG, "requestConsentInfoUpdate Oke [consentStatus = ${ConsentStatus.fromInt(consentStatus)}]")
        requestOk(
            ConsentStatus.fromInt(consentStatus)
        )
    }

    private fun onConsentInfoUpdateFailure(
        requestError: (message: String) -> Unit,
        it: FormError
    ) {
        AdLogger.info(TAG, "requestConsentInfoUpdate ERROR [code = ${it.errorCode}, message = ${it.message}]")
        requestError(it.message)
    }

    /**
     * Both outcomes end in onOke, so the caller always receives a status even if no form appears.
     */
    private fun loadForm(
        activity: Activity,
        onOke: (consentStatus: ConsentStatus) -> Unit
    ) {
        UserMessagingPlatform.loadConsentForm(
            activity,
            {
                onConsentFormLoaded(activity, onOke, it)
            },
            {
                onConsentFormLoadFailed(onOke, activity, it)
            }
        )
    }

    private fun onConsentFormLoadFailed(
        onOke: (consentStatus: ConsentStatus) -> Unit,
        activity: Activity,
        it: FormError
    ) {
        // Clearing the cache makes a later showConsentForm go through the request path instead of
        // a stale form; the status is still reported from the current consent information.
        consentForm = null
        onOke(
            ConsentStatus.fromInt(
                UserMessagingPlatform.getConsentInformation(activity).consentStatus
            )
        )
        AdLogger.info(TAG, "loadConsentForm ERROR [code = ${it.errorCode}, message = ${it.message}]")
    }

    private fun onConsentFormLoaded(
        activity: Activity,
        onOke: (consentStatus: ConsentStatus) -> Unit,
        consentForm: ConsentForm
    ) {
        // Qualified because the parameter shadows the field; the form is cached even when it is
        // not shown here.
        GDPRUtilsV2.consentForm = consentForm
        val status =
            UserMessagingPlatform.getConsentInformation(activity).consentStatus
        AdLogger.info(TAG, "loadConsentForm Oke $status ")
        // The form is shown only when the status is REQUIRED; any other status is passed straight
        // to onOke.
        if (status == ConsentInformation.ConsentStatus.REQUIRED) {

            consentForm.show(activity) {
                onFormDismissed(activity, onOke, it)
            }
        } else {
            onOke(
                ConsentStatus.fromInt(status)
            )
            AdLogger.info(TAG, "Form not show because not require consent = $status ")
        }
    }

    private fun onFormDismissed(
        activity: Activity,
        onOke: (consentStatus: ConsentStatus) -> Unit,
        it: FormError?
    ) {
        // The status is read again after dismissal so the callback reflects the user's choice.
        consentStatus = UserMessagingPlatform.getConsentInformation(activity).consentStatus
        AdLogger.info(TAG, "Form dismiss consentSts= ${ConsentStatus.fromInt(consentStatus)} ")
        onOke(
           ConsentStatus.fromInt(consentStatus)
        )
    }

    /**
     * Loads and caches a form without showing it; success carries no status.
     */
    private fun loadFormAndRequest(
        activity: Activity,
        requestOk: () -> Unit,
        requestError: (message: String) -> Unit
    ) {
        UserMessagingPlatform.loadConsentForm(
            activity,
            {
                onConsentFormReady(requestOk, it)
            },
            {
                onConsentFormLoadError(requestError, it)
            }
        )

    }

    private fun onConsentFormReady(
        requestOk: () -> Unit,
        it: ConsentForm
    ) {
        consentForm = it
        AdLogger.info(TAG, "loadConsentForm Oke ")
        requestOk()
    }

    private fun onConsentFormLoadError(
        requestError: (message: String) -> Unit,
        it: FormError
    ) {
        AdLogger.info(TAG, "loadConsentForm ERROR [code = ${it.errorCode}, message = ${it.message}]")
        requestError(it.message)
    }

    /**
     * @param isShowAgainWhenDoNotConsent là có hiện lại lần sau khi người dùng bấm từ chối hoặc không bấm gì trong form trước
     */
    private fun requestAndLoadAndShow(
        activity: Activity,
        isDebug: Boolean,
        isShowAgainWhenDoNotConsent: Boolean = true,
        requestOk: (consentStatus: ConsentStatus) -> Unit,
        requestError: (message: String) -> Unit
    ) {
        // Example: the status is NOT_REQUIRED, the flag is true and no TCF data is stored, so
        // hasConsentForAllPurposes is false and a form loads. onConsentFormLoaded then skips
        // showing it because the status is not REQUIRED, and reports NOT_REQUIRED.
        requestConsent(
            activity,
            isDebug = isDebug,
            requestOk = {
                if (it == ConsentStatus.REQUIRED || (isShowAgainWhenDoNotConsent && !hasConsentForAllPurposes(
                        activity
                    ))
                ) loadForm(activity, requestOk) else requestOk(it)
            },
            requestError = requestError
        )

    }

    /**
     * Uses the same decision as requestAndLoadAndShow but only preloads the form; the outcome is
     * only logged, with elapsed milliseconds measured from timeStart.
     */
    fun preloadFormIfNeed(
        activity: Activity,
        isDebug: Boolean,
        isShowAgainWhenDoNotConsent: Boolean = true
    ) {
        val timeStart = System.currentTimeMillis()
        requestConsent(activity, isDebug = isDebug, requestOk = {
            AdLogger.debug(TAG, "requestConsent oke status = $it ${System.currentTimeMillis() - timeStart}")
            if (it == ConsentStatus.REQUIRED || (isShowAgainWhenDoNotConsent && !hasConsentForAllPurposes(
                    activity
                ))
            ) {
                loadFormAndRequest(activity, requestOk = {
                    AdLogger.debug(TAG, "loadConsentForm oke ${System.currentTimeMillis() - timeStart}")

                }, requestError = {
                    AdLogger.debug(TAG, "loadConsentForm err time =  ${System.currentTimeMillis() - timeStart}, err = $it")

                })

            }
        }, requestError = {
            AdLogger.debug(TAG, "requestConsent err time = ${System.currentTimeMillis() - timeStart}, err = $it")

        })
    }


    /**
     * @param isShowAgainWhenDoNotConsent là có hiện lại lần sau khi người dùng bấm từ chối hoặc không bấm gì trong form trước
     */
    fun showConsentForm(
        activity: Activity,
        isDebug: Boolean,
        isShowAgainWhenDoNotConsent: Boolean = true,
        requestOk: (consentStatus: ConsentStatus) -> Unit,
        requestError: (message: String) -> Unit
    ) {
        // show returns Unit, so the elvis branch runs only when no form is cached; the lambda runs
        // after the form closes.
        this.consentForm?.show(
            activity
        ) { formError ->
            onFormShowResult(
                activity,
                isDebug,
                isShowAgainWhenDoNotConsent,
                requestOk,
                requestError,
                formError
            )
        } ?: kotlin.run {

            // runCatching drops any exception thrown while starting the flow without calling
            // requestError; exceptions raised later inside SDK callbacks are outside it.
            runCatching {
                AdLogger.info(TAG,"Form == null -> start requestAndLoadAndShow ")

                requestAndLoadAndShow(activity, isDebug = isDebug, isShowAgainWhenDoNotConsent = isShowAgainWhenDoNotConsent, requestOk = requestOk, requestError = requestError)
            }

        }
    }

    private fun onFormShowResult(
        activity: Activity,
        isDebug: Boolean,
        isShowAgainWhenDoNotConsent: Boolean,
        requestOk: (consentStatus: ConsentStatus) -> Unit,
        requestError: (message: String) -> Unit,
        formError: FormError?
    ) {
        AdLogger.info(TAG, "Form show with info err = [code = ${formError?.errorCode}, message = ${formError?.message}] ")

        // A null error means the form closed normally; an error triggers a fresh request, load and
        // show.
        if (formError == null) {
            onFormShownConsentStatus(activity, requestOk)
        } else {
            requestAndLoadAndShow(
                activity,
                isDebug,
                isShowAgainWhenDoNotConsent,
                requestOk,
                requestError
            )
        }
    }

    private fun onFormShownConsentStatus(
        activity: Activity,
        requestOk: (consentStatus: ConsentStatus) -> Unit
    ) {
        // Read after the form closes so requestOk gets the status as it stands after the user's
        // choice.
        this.consentStatus = UserMessagingPlatform.getConsentInformation(activity).consentStatus
        AdLogger.info(TAG, "Form oke consentSts= ${ConsentStatus.fromInt(consentStatus)} ")

        requestOk(
            ConsentStatus.fromInt(consentStatus)
        )
    }

}
