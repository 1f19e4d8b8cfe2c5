/*
 * Shows a full-screen dialog for coarse and fine location. As soon as its view is ready, it asks
 * Play services whether the location settings meet a high-accuracy request. If the user can fix
 * them, it launches the system resolution prompt; that check is not tied to the dialog's
 * callbacks. Tapping next reports success directly when both permissions are held, or requests
 * them and lets LocationPermissionListener call onSuccess or onFailure and dismiss. Tapping back
 * just dismisses.
 */
package com.ralretia.phone.tracker.ui.dialog

import android.Manifest
import android.app.Activity
import android.content.IntentSender
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import com.android.lanteria.backup_transfer.utils.setPreventDoubleClick
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.tasks.Task
import com.ralretia.phone.tracker.base.BaseDialogFull
import com.ralretia.phone.tracker.databinding.DialogLocationPermissionFullBinding
// XXPermissions, which this file named PermissionRequester (staq).
import com.hjq.permissions.XXPermissions

class DialogLocationPermissionFull(
    private val activity: Activity,
    val l: Lifecycle?,
    val onSuccess: () -> Unit,
    val onFailure: () -> Unit,
) : BaseDialogFull<DialogLocationPermissionFullBinding>(
    activity,
    l,
    DialogLocationPermissionFullBinding::inflate
) {
    override fun onViewReady() {
        // The empty lambda means a satisfied or unchangeable settings state does nothing here;
        // only the resolution prompt, if launched, is visible to the user.
        checkLocationSettings2(activity) { }
        binding.ivBack.setPreventDoubleClick {
            dismiss()
        }
        binding.tvNext.setPreventDoubleClick {
            val permissions2 = arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
            )
            if (XXPermissions.isGranted(activity, permissions2)) {
                onSuccess.invoke()
                dismiss()
            } else {
                XXPermissions.with(activity).permission(permissions2).request(LocationPermissionListener(this))
            }
        }
    }

    // Checks the high-accuracy location settings and asks the user to resolve them if needed.
    fun checkLocationSettings2(
        activity: Activity,
        onOke: () -> Unit,
    ) {
        // runCatching drops any exception thrown while building or submitting the request;
        // failures of the asynchronous task itself reach the listeners below instead.
        runCatching {
            val mLocationRequest = LocationRequest()
            mLocationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY

            val builder = LocationSettingsRequest.Builder()
                .addLocationRequest(mLocationRequest)
            val result =
                LocationServices.getSettingsClient(activity)
                    .checkLocationSettings(builder.build())
            // The complete listener fires on both success and failure, so onLocationSettingsResult
            // decides the outcome by unwrapping the task itself.
            result.addOnCompleteListener { task -> onLocationSettingsResult(onOke, activity, task) }
                .addOnFailureListener { e -> onLocationSettingsFailure(e) }
        }
    }

    /**
     * Same window setup as the background dialog: white, then the full-screen layout, then
     * transparent, which is the background left in effect.
     */
    override fun show() {
        super.show()
        window?.setBackgroundDrawableResource(android.R.color.white)
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    companion object {

        /**
         * Unwraps the settings task. When the settings already satisfy the request, it calls
         * onOke. When they can be fixed, it starts the resolution prompt on the activity. When the
         * device cannot change them, it calls onOke anyway.
         */
        private fun onLocationSettingsResult(
            onOke: () -> Unit,
            activity: Activity,
            task: Task<LocationSettingsResponse>,
        ) {
            try {
                // getResult rethrows the task's failure as ApiException when it is one; any other
                // failure is wrapped in a RuntimeExecutionException and lands in the outer catch,
                // which calls nothing.
                val response = task.getResult(ApiException::class.java)

                val builder = StringBuilder()
                builder.apply {
                    append("showLocationPrompt: ")
                    append(response.locationSettingsStates?.isLocationUsable)
                }
                val builder2 = StringBuilder()
                builder2.apply {
                    append("showLocationPrompt: ")
                    append(response.locationSettingsStates?.isLocationPresent)
                }
                onOke.invoke()
            } catch (apiException: ApiException) {
                when (apiException.statusCode) {
                    // The prompt's result goes to the activity with request code 100, not to this
                    // dialog, so onOke is not called here once the launch succeeds.
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                        try {
                            (apiException as ResolvableApiException).startResolutionForResult(
                                activity,
                                100
                            )
                        } catch (e: IntentSender.SendIntentException) {
                            val builder = StringBuilder()
                            builder.append("showLocationPrompt: ").append(e)
                            // Failing to launch the prompt still lets the caller continue through
                            // onOke.
                            onOke.invoke()
                        } catch (e: ClassCastException) {
                            val builder = StringBuilder()
                            builder.append("showLocationPrompt: ").append(e)
                            // Reached when the exception is not a ResolvableApiException despite
                            // its status code.
                            onOke.invoke()
                        } catch (e: Exception) {
                            val builder = StringBuilder()
                            builder.append("showLocationPrompt: ").append(e)
                            onOke.invoke()
                        }
                    }

                    // The user cannot fix these settings from a prompt, so the caller continues;
                    // any other status code calls nothing.
                    LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                        onOke()
                    }
                }
                val builder1 = StringBuilder()
                builder1.apply {
                    append("showLocationPrompt: ")
                    append("code ")
                    append(apiException.statusCode)
                }
            } catch (e: Exception) {
            }
        }

        private fun onLocationSettingsFailure(exception: Exception) {
            val builder = StringBuilder()
            builder.append("showLocationPrompt: ").append("zo3 ").append(exception)
        }
    }
}
