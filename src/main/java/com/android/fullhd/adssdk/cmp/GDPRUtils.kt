/*
 * Runs the User Messaging Platform consent flow and judges, from the IAB TCF strings in default
 * shared preferences, whether ad consent is enough. showCMP requests a consent info update, then
 * either reports consent that is already stored or loads and shows the form. Each path cancels the
 * optional timeout job and reports through notifyOnce, so the caller sees only the first result.
 * consentResult keeps the last decision for other code to read.
 */
package com.android.fullhd.adssdk.cmp

import android.content.Context
import android.preference.PreferenceManager
import androidx.appcompat.app.AppCompatActivity
import com.android.fullhd.adssdk.AdsSDK
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import staq.AdLogger
import com.ralretia.cmp.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object GDPRUtils {

    private val TAG = "GDPRUtils"

    /**
     * Starts true and becomes false only when the user dismisses the form without enough consent.
     */
    var consentResult: Boolean = true

    /**
     * A missing key counts as applying (default 1), so only a stored value other than 1 skips the
     * flow.
     */
    fun isGdprApplies(applicationContext: Context): Boolean {
        return PreferenceManager.getDefaultSharedPreferences(applicationContext)
            .getInt("IABTCF_gdprApplies", 1) == 1  // Default value is 1
    }

    fun showCMP(activity: AppCompatActivity, isTesting: Boolean = false, timeoutMillis: Long = 10_000, onDone: (Boolean) -> Unit) {
        // Local to one showCMP call; the first of timeout, error or final result reaches onDone
        // and later calls are dropped.
        var isInvoke: Boolean = false
        fun notifyOnce(result: Boolean) {
            if(!isInvoke){
                isInvoke = true
                onDone(result)
            }
        }

        try {
            // Execution does not return here, so the consent request still runs and its later
            // notifyOnce calls are ignored.
            if (!isGdprApplies(activity.application)) {
                consentResult = true
                notifyOnce(false)
            }

            var jobTimeout: Job? = null
            // A zero or negative timeout starts no job, leaving the UMP callbacks as the only way
            // onDone is called.
            if (timeoutMillis > 0) {
                jobTimeout = CoroutineScope(Dispatchers.IO).launch {
                    delay(timeoutMillis)
                    withContext(Dispatchers.Main) {
                        AdLogger.warn(TAG, "Timeout GDPR job timeout  $timeoutMillis")
                        notifyOnce(false)
                    }
                }
            }

            // Forces the EEA geography for this device's hashed id; it is passed to the request
            // only when isTesting is set.
            val debugSettings = ConsentDebugSettings.Builder(activity)
                .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                .addTestDeviceHashedId(Utils.getHashedAndroidId(activity))
                .build()

            val params = ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .setConsentDebugSettings(if(isTesting) debugSettings else null)
                .build()

            val consentInfo = UserMessagingPlatform.getConsentInformation(activity)
            consentInfo.requestConsentInfoUpdate(
                activity,
                params,
                {
                    // Passing notifyOnce as the callback lets the single-delivery guard cover the
                    // form paths too.
                    showConsentFormIfRequired(
                        activity,
                        jobTimeout, ::notifyOnce
                    )
                },
                { onConsentInfoUpdateError(jobTimeout, ::notifyOnce, it) }
            )

        } catch (ex: Throwable) {
            // Any throwable raised while setting up the request is reported as false.
            notifyOnce(false)
        }
    }

    /**
     * Reads the SDK application context rather than the activity, because it runs after the form
     * is dismissed.
     */
    private fun hasUserConsent(): Boolean = hasRequiredConsents(AdsSDK.app)

    fun hasRequiredConsents(applicationContext: Context): Boolean {
        val prefs = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        val purposeConsents = prefs.getString("IABTCF_PurposeConsents", "").orEmpty()
        val vendorConsents = prefs.getString("IABTCF_VendorConsents", "").orEmpty()
        val vendorLI = prefs.getString("IABTCF_VendorLegitimateInterests", "").orEmpty()
        val purposeLI = prefs.getString("IABTCF_PurposeLegitimateInterests", "").orEmpty()

        val googleVendorId = 755
        val hasGoogleVendorConsent = isConsentBitSet(vendorConsents, googleVendorId)
        // The same vendor bit is checked in both the vendor consent string and the vendor
        // legitimate interest string.
        val hasGoogleVendorLI = isConsentBitSet(vendorLI, googleVendorId)

        // Purpose 1 always requires consent
        val purpose1 = listOf(1)
        // Purposes 2, 7, 9, 10 can use legitimate interest
        val purposesWithLI = listOf(2, 7, 9, 10)
        // Check required purpose consents and legitimate interests
        val hasPurpose1Consent = hasAllPurposeConsents(purpose1, purposeConsents, hasGoogleVendorConsent)
        val hasOtherPurposes =
            hasPurposeConsentOrInterest(purposesWithLI, purposeConsents, purposeLI, hasGoogleVendorConsent, hasGoogleVendorLI)

        // Example: if the purpose 1 bit is '0', the result is false whatever the other purposes
        // hold.
        return hasPurpose1Consent && hasOtherPurposes
    }

    private fun hasAllPurposeConsents(
        purposes: List<Int>,
        purposeConsent: String,
        hasVendorConsent: Boolean,
    ): Boolean {
        return purposes.all { isConsentBitSet(purposeConsent, it) } && hasVendorConsent
    }

    private fun hasPurposeConsentOrInterest(
        purposes: List<Int>,
        purposeConsent: String,
        purposeLI: String,
        hasVendorConsent: Boolean,
        hasVendorLI: Boolean,
    ): Boolean {
        // Each of purposes 2, 7, 9 and 10 passes only if its legitimate interest bit is set
        // together with vendor legitimate interest, or its consent bit is set together with vendor
        // consent.
        return purposes.all { purpose ->
            (isConsentBitSet(purposeLI, purpose) && hasVendorLI) ||
                    (isConsentBitSet(purposeConsent, purpose) && hasVendorConsent)
        }
    }

    private fun isConsentBitSet(input: String, index: Int): Boolean {
        // Positions are 1-based: for "0100", index 2 reads input[1] == '1' (true), and index 5
        // exceeds length 4 (false), so an empty string fails every index.
        return input.length >= index && input[index - 1] == '1'
    }

    private fun showConsentFormIfRequired(
        activity: AppCompatActivity,
        jobTimeout: Job?,
        onDone: (Boolean) -> Unit
    ) {
        // Stored consent that is already enough reports false; true is reported only after the
        // user gives consent in the form.
        if (hasRequiredConsents(activity)) {
            // GDPR consent is already given
            jobTimeout?.cancel()
            consentResult = true
            onDone(false)

        } else {
            // Consent is not yet given then Show consent Form
            UserMessagingPlatform.loadConsentForm(
                activity,
                { showConsentForm(jobTimeout, activity, onDone, it) },
                { onConsentFormLoadError(jobTimeout, onDone, it) }
            )
        }
    }

    private fun showConsentForm(
        jobTimeout: Job?,
        activity: AppCompatActivity,
        onDone: (Boolean) -> Unit,
        it: ConsentForm
    ) {
        // Cancelling before show lets the user take longer than the timeout to answer.
        jobTimeout?.cancel()
        it.show(activity) {
            // Consent is read again from preferences after dismissal, since the form writes the
            // TCF strings there.
            if (hasUserConsent()) {
                AdLogger.info(TAG, "User choose Consent")
                consentResult = true
                onDone(true)
            } else {
                AdLogger.info(TAG, "User choose Do not consent")
                consentResult = false
                onDone(false)
            }
        }
    }

    /**
     * A form load failure logs, stops the timeout and reports false.
     */
    private fun onConsentFormLoadError(jobTimeout: Job?, onDone: (Boolean) -> Unit, it: FormError) {
        AdLogger.error(TAG, "loadConsentForm error: " + it.message)
        jobTimeout?.cancel()
        onDone(false)
    }

    private fun onConsentInfoUpdateError(
        jobTimeout: Job?,
        onDone: (Boolean) -> Unit,
        it: FormError
    ) {
        // A failed info update never reaches the form; it reports false after cancelling the
        // timeout.
        jobTimeout?.cancel()
        AdLogger.error(TAG, "requestConsentInfoUpdate error: " + it.message)
        onDone(false)
    }
}
