/*
 * Joins tracking with a code typed into the input dialog. The text is lowercased and sent with
 * this device's ID through the use case, and each emitted DataState drives the dialog. Loading
 * calls startInputJoinLoading. Success clears the failure counter, resets the button, passes the
 * response and the trimmed code to onOke, and logs a success event when online. Error passes the
 * message to reportInputJoinFailure and then picks one of three toasts by failure count and
 * network state. The counter is a caller-owned Ref.IntRef, so its value carries over between
 * calls.
 */
package com.ralretia.phone.tracker.utils

import android.app.Dialog
import android.view.Window
import android.widget.Toast
import androidx.core.os.bundleOf
import com.ralretia.phone.tracker.R
import com.ralretia.phone.tracker.utils.extension.getDeviceIdEx
import com.ralretia.vn.data.models.grpc_model.DataState
import com.ralretia.vn.data.models.grpc_model.JoinTrackingRequest
import com.ralretia.vn.data.models.grpc_model.UserTrackingResponse
import kotlin.jvm.internal.Ref
import com.ralretia.phone.tracker.databinding.DlShowInputCodeBinding
import staq.TrackingUseCase
import staq.isNetworkConnected

suspend fun inviteCodeJoin(locationUseCase: TrackingUseCase, window: Window, binding: DlShowInputCodeBinding, countFailure: Ref.IntRef, onOke: (UserTrackingResponse, String) -> Unit, onFAQ: () -> Unit, dialog: Dialog) {
    val deviceId = window.context.getDeviceIdEx()
    // Lowercasing here means the request always carries the code in lower case, whatever case the
    // user typed.
    val code = binding.textViewCode.text.toString().lowercase()
    locationUseCase.getUserTrackingFromJoin(JoinTrackingRequest(deviceId, code)).collect { state ->
        when (state) {
            is DataState.Success -> {
                // Success clears the counter, so the FAQ threshold below counts only errors since
                // the last success.
                countFailure.element = 0
                resetInputJoinButton(binding, dialog)
                onOke(state.dataValue, binding.textViewCode.text.toString().trim().lowercase())
                if (window.context.isNetworkConnected()) {
                    Tracking.logEventWithBundle(
                        "hit_6_4", bundleOf(
                            "fail_error" to "null",
                            "status" to "success",
                            "type" to "join",
                        )
                    )
                }
            }
            is DataState.Loading -> {
                startInputJoinLoading(binding)
            }
            is DataState.Error -> {
                reportInputJoinFailure(
                    countFailure,
                    binding,
                    "${state.errorValue.message}"
                )
                // Message is built but not logged.
                StringBuilder().append("openDialogInputCodeInvite: ").append(countFailure.element)
                // The threshold reads whatever value reportInputJoinFailure left in countFailure.
                // For example, 2 takes this branch and 1 does not. Above 1, the count goes back to
                // 0, and the user is pointed to the instructions through a toast and onFAQ instead
                // of an error message.
                if (countFailure.element > 1) {
                    countFailure.element = 0
                    Toast.makeText(
                        window.context,
                        window.context.getString(R.string.click_the_how_to_use_button_to_see_connection_instructions),
                        Toast.LENGTH_SHORT
                    ).show()
                    onFAQ()
                } else {
                    // Below the threshold, the toast separates offline from online failures.
                    // Offline asks the user to check the network, and online names the trimmed
                    // code that was not found.
                    if (!window.context.isNetworkConnected()) {
                        Toast.makeText(
                            window.context,
                            window.context.getString(R.string.please_check_your_network),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        Toast.makeText(
                            window.context,
                            "${window.context.getString(R.string.cannot_find_phone_with_code)} ${binding.textViewCode.text.trim()}",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                // The reset runs on every error path, after the toast and any onFAQ call.
                resetInputJoinButton(binding, dialog)
            }
        }
    }
}
