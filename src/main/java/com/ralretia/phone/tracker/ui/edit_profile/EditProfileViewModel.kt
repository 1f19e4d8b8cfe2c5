/*
 * Sends a profile edit through the tracking use case and reports the outcome as a success flag and
 * an error message the screen observes. On success, the returned user is cached in MMKVUtils. Both
 * outcomes log a "hit_3_1" event with the nickname and the avatar kind.
 */
package com.ralretia.phone.tracker.ui.edit_profile

import android.content.Context
import androidx.lifecycle.LiveData
import com.ralretia.phone.tracker.R
import com.ralretia.phone.tracker.base.BaseViewModel
import com.ralretia.phone.tracker.utils.Tracking
import com.ralretia.vn.data.models.grpc_model.UserTrackingRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.ralretia.phone.tracker.utils.MMKVUtils
import com.ralretia.phone.tracker.utils.NetworkUtils
import staq.ObservableValue
import staq.TrackingUseCase

@HiltViewModel
class EditProfileViewModel @Inject constructor(private val locationUseCase: TrackingUseCase) :
    BaseViewModel() {

    private val successState = ObservableValue<Boolean>()
    private val errorMessage = ObservableValue<String>()

    fun updateProfile(context: Context, userTrackingRequest: UserTrackingRequest) {
        // Only whether an avatar is present matters here; any non-null avatar logs "custom" and a
        // null one logs "default".
        val valueAvatar: String = if (userTrackingRequest.avatar == null) {
            "default"
        } else {
            "custom"
        }
        executeTask(
            {
                locationUseCase.getUserTrackingInfo(userTrackingRequest)
            },
            {
                // Stored under the user's id, which the screens read a shown name and photo from.
                MMKVUtils.saveTrackingUser(it)
                // The current-user copy is replaced only when the edited profile has the signed-in
                // user's id; edits to other tracked users, or a missing current user, leave it
                // unchanged.
                if (it.id == MMKVUtils.getCurrentUser()?.id) MMKVUtils.setCurrentUser(it)

                "updateProfile: success $it"
                successState.setValue(true)
                // Clears any earlier error, so a stale size message is not shown after a later
                // success.
                errorMessage.setValue(null)
                Tracking.logParams("hit_3_1") {
                    param("nick_name", userTrackingRequest.name)
                    param("avatar", valueAvatar)
                    param("status", "success")
                    param("type", "edit")
                    param("fail_error", "null")
                }
            },
            {
                "updateProfile: Error ${it.message}"
                // The server rejects oversized avatar uploads with RESOURCE_EXHAUSTED
                if (it.message?.contains("RESOURCE_EXHAUSTED") == true) {
                    // Only this failure sets a message; other errors leave errorMessage at its
                    // previous value, and observers see only the false flag.
                    errorMessage.setValue(context.getString(R.string.image_size_is_too_large_please_choose_another_photo))
                }
                successState.setValue(false)
                // True when a network is available; it is logged with the error text to record
                // connectivity at the moment of failure.
                val hasNetworkError = NetworkUtils.isNetworkAvailable(context)

                Tracking.logParams("hit_3_1") {
                    param("nick_name", userTrackingRequest.name)
                    param("avatar", valueAvatar)
                    param("status", "fail")
                    param("type", "edit")
                    param("fail_error", "${it.message}has network : $hasNetworkError")
                }
            }

        )
    }

    fun getErrorMessageLive(): LiveData<String> = errorMessage
    fun getSuccessStateLive(): LiveData<Boolean> = successState

    fun setSuccessState(state: Boolean) {
        successState.setValue(state)
    }
}
