/*
 * Joins tracking for a known code. It reads this device's ID from the window's context, sends the
 * ID and the code through the use case, and reacts to each DataState the flow emits. Loading
 * disables both dialog buttons, and Success and Error enable them again. Success then hands the
 * caller an InfoLocator built from the code, name and avatar and logs a success event. Error calls
 * onFailure.
 */
package com.ralretia.phone.tracker.utils

import android.view.Window
import androidx.core.os.bundleOf
import com.ralretia.phone.tracker.utils.extension.getDeviceIdEx
import com.ralretia.vn.data.models.InfoLocator
import com.ralretia.vn.data.models.grpc_model.DataState
import com.ralretia.vn.data.models.grpc_model.JoinTrackingRequest
import com.ralretia.phone.tracker.databinding.InfoConnectBinding
import staq.TrackingUseCase
import staq.isNetworkConnected

suspend fun infoConnectJoin(locationUseCase: TrackingUseCase, window: Window, code: String, binding: InfoConnectBinding, onSuccess: (InfoLocator) -> Unit, name: String, avatarUrl: String, onFailure: () -> Unit) {
    val deviceId = window.context.getDeviceIdEx()
    // collect suspends until the flow ends, so the calling coroutine stays busy for the whole
    // join, and every emission updates the same binding.
    locationUseCase.joinTracking(JoinTrackingRequest(deviceId, code)).collect { state ->
        when (state) {
            is DataState.Success -> {
                // Loading disabled both buttons, so they must be enabled again here or the dialog
                // would stay locked after a successful join.
                binding.connectButton.isEnabled = true
                binding.cancelButton.isEnabled = true
                onSuccess(
                    InfoLocator(
                        idCode = code,
                        name = name,
                        avatar = avatarUrl,
                        secretKey = ""
                    )
                )
                Tracking.logEventWithBundle(
                    "hit_6_4", bundleOf(
                        "fail_error" to "null",
                        "status" to "success",
                        "type" to "accept",
                    )
                )
            }

            is DataState.Loading -> {
                binding.connectButton.isEnabled = false
                binding.cancelButton.isEnabled = false
            }

            is DataState.Error -> {
                // The failure event is logged only while the device is online, so offline failures
                // leave no analytics record.
                if (window.context.isNetworkConnected()) {
                    Tracking.logEventWithBundle(
                        "hit_6_4",
                        bundleOf(
                            "fail_error" to "Dialog Info Connect ${state.errorValue.message}",
                            "status" to "fail",
                            "type" to "accept",
                        )
                    )
                }
                binding.connectButton.isEnabled = true
                binding.cancelButton.isEnabled = true
                // onFailure runs after the buttons are enabled again, so anything the callback
                // does with the dialog finds working buttons.
                onFailure()
                // Message is built but not logged.
                StringBuilder().append("openDialogInfoConnect: error ").append(state)
            }
        }
    }
}
