/*
 * Defines a closed set of error values for the ads layer. Fixed cases are singleton objects with
 * preset text. Cases that need context are classes that build their message from a passed string,
 * a space name or a Google Mobile Ads AdError. toString puts the runtime class's simple name
 * before the message, so a log shows which case occurred.
 */
package com.android.fullhd.adssdk.model

import com.google.android.gms.ads.AdError

sealed class AdSDKError(
    val message: String?
) {
    override fun toString(): String {
        // For example, TimeoutLoad prints "TimeoutLoad --> [Timeout loading]".
        return "${javaClass.simpleName} --> [$message]"
    }

    object Premium : AdSDKError("Premium")
    object DisableByConfig : AdSDKError("Disable By Config,Please check version disabled or check ads status ")
    object WrongAdType : AdSDKError("Wrong Ad Type")


    object HaveAdFullScreenShowing : AdSDKError("Have ad full screen showing on top, prevent show override")

    object CouldNotFindActivityShowAd : AdSDKError("Could not find activity show ads. Try use fun [registerProcessLifeOwner, registerActivityLifecycle, addCurrentToListActivityInProcess] to add activity show ad")

    /**
     * A null message is interpolated as the text "null", so TimeBetweenShowAd(null) reads "Time
     * between show ad null".
     */
    class TimeBetweenShowAd(message: String?) : AdSDKError("Time between show ad $message")

    class NotDefineConfig(space: String?) : AdSDKError("SpaceName $space not define in ad config, please check again !")

    object AdIsLoading : AdSDKError("Ads is loading,Function not wait loading done -> not run ")

    object AdIsError : AdSDKError("Ads is error, Current state ads is error, you need call new ads ")

    object NotInHasMapCache : AdSDKError("Ads not in has map cache, you must be call load first")

    class AdExpired(message: String) : AdSDKError("Ads are no longer valid, paid after this time $message")

    object AdHasBeenShowed : AdSDKError("Ads has been shown or ads view null, you must be call loading new ads")

    /**
     * Flattens the AdError's message, domain and integer code into one string, and the AdError
     * itself is not kept.
     */
    class FailedToLoad(loadAdsError: AdError) : AdSDKError("[message = ${loadAdsError.message}, domain = ${loadAdsError.domain}, code = ${loadAdsError.code}]")

    class PreventAction(message: String) : AdSDKError("Prevent this action because $message")

    object TimeoutLoad : AdSDKError("Timeout loading")

    object IdAdsNotValidate : AdSDKError("Id Ads not valid may by id ads  is null or blank")

    object NoInternet : AdSDKError("No Internet")

    class FailedToShow(loadAdsError: AdError) : AdSDKError("[message = ${loadAdsError.message}, domain = ${loadAdsError.domain}, code = ${loadAdsError.code}]")
}
