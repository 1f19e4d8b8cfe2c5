/*
 * Creates a user profile. createUser compresses the optional avatar and builds a
 * UserTrackingRequest from the device id and name. It then passes the request to
 * TrackingUseCase.updateUserTracking through BaseViewModel.executeTask on the main dispatcher. A
 * success stores the returned user in UserSession and pushes true to createSuccess. A failure
 * pushes user-facing text to errorMessage and false to createSuccess. Both outcomes log a
 * "hit_3_1" analytics event.
 */
package com.ralretia.phone.tracker.ui.create_profile

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.ralretia.phone.tracker.R
import com.ralretia.phone.tracker.base.BaseViewModel
import com.ralretia.phone.tracker.ui.edit_profile.EditProfileFragment
import com.ralretia.phone.tracker.utils.Tracking
import com.ralretia.phone.tracker.utils.extension.getDeviceIdEx
import com.ralretia.vn.data.models.grpc_model.UserTrackingRequest
import com.zxy.tiny.Tiny
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.ByteArrayOutputStream
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import staq.LiveValue
import staq.NetworkUtils
import staq.ObservableValue
import staq.TrackingUseCase
import staq.UserSession

@HiltViewModel
class CreateProfileViewModel @Inject constructor(
    private val locationUseCase: TrackingUseCase
) : BaseViewModel() {
    /**
     * getCreateSuccess returns this as a LiveData, so ObservableValue must be a LiveData subtype;
     * getErrorMessage does the same with LiveValue.
     */
    private val createSuccess = ObservableValue<Boolean>()
    private val errorMessage = LiveValue<String>()
    fun createUser(context: Context, name: String, avatar: Bitmap?) {
        // Avatar compression and the device-id lookup run on the IO dispatcher, off the main
        // thread.
        viewModelScope.launch(Dispatchers.IO) {
            var arrayAvatar: ByteArray? = null
            avatar?.let {
                // compressSync blocks until compression finishes, which is why this runs inside
                // the IO coroutine.
                val statusBitmap = Tiny.getInstance().source(it).asBitmap().withOptions(Tiny.BitmapCompressOptions()).compressSync()
                val baos = ByteArrayOutputStream()
                // PNG is lossless, so Android ignores the quality value 80 here.
                statusBitmap.bitmap.compress(Bitmap.CompressFormat.PNG, 80, baos)
                arrayAvatar = baos.toByteArray()
            }
            val deviceId: String = context.getDeviceIdEx()
            // The empty id marks a create request, and the avatar bytes stay null when no bitmap
            // was given. The tracking label below comes from EditProfileFragment's selected
            // avatar, not from the avatar parameter.
            val userRequest =
                UserTrackingRequest("", deviceId, name, if (avatar == null) null else arrayAvatar)
                // Tracking label: whether a custom avatar was picked
                val valueAvatar = if(EditProfileFragment.getSelectedAvatar() != null) {
                    "custom"
                }
                else{
                    "default"
                }
            withContext(Dispatchers.Main) {
                // The three lambdas are, in order, the remote call, the success handler that
                // receives the returned user, and the failure handler that receives an error with
                // a message.
                executeTask(
                    {
                        locationUseCase.updateUserTracking(
                            userRequest
                        )
                    },
                    {
                        // The user is stored in the session first, and UserSession.save() runs
                        // after the event has been logged.
                        UserSession.saveUser(it)
                        createSuccess.update(true)
                        Tracking.logEventWithBuilder("hit_3_1"){
                            param("nick_name", name)
                            param("avatar", valueAvatar )
                            param("status", "success")
                            param("type", "create")
                            param("fail_error", "null")
                        }
                        UserSession.save()

                    },
                    {
                        // A message containing the gRPC status name RESOURCE_EXHAUSTED is shown as
                        // the avatar image being too large.
                        if (it.message != null && it.message!!.contains("RESOURCE_EXHAUSTED")) {
                            errorMessage.update(context.getString(R.string.image_size_is_too_large_please_choose_another_photo))
                        }
                        createSuccess.update(false)
                        // This is true when the network is available. When it is false, the
                        // network text is pushed after the image-size text, so it replaces that
                        // text.
                        val hasNetworkError = NetworkUtils.isNetworkAvailable(context)
                        if(!hasNetworkError){
                            errorMessage.update(context.getString(R.string.please_check_your_network))
                        }
                        Tracking.logEventWithBuilder("hit_3_1"){
                            param("nick_name", name)
                            param("avatar", valueAvatar )
                            param("status", "fail")
                            param("type", "create")
                            // The message and the flag are joined with no space. For a null
                            // message with no network this gives "nullhas network : false".
                            param("fail_error", it.message + "has network : $hasNetworkError")
                        }
                    }
                )
            }

        }
    }

    /**
     * Callers get a read-only view, so only this view model can push new values.
     */
    fun getErrorMessage(): LiveData<String> = errorMessage

    fun getCreateSuccess(): LiveData<Boolean> = createSuccess


}
