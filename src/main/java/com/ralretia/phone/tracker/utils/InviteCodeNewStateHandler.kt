/*
 * Handles the states of a code-join flow for the newer invite dialog as a FlowCollector, so it can
 * be passed straight to a flow's collect. emit forwards each DataState to handleState, which
 * follows the same steps as inviteCodeJoin. Loading calls startNewJoinLoading. Success clears the
 * failure counter, resets the button, passes the response and the trimmed, lowercased code to
 * onOke, and logs when online. Error reports the message and shows a toast chosen by failure count
 * and network state. The counter is a caller-owned Ref.IntRef, so its value lasts across emissions
 * and collections.
 */
package com.ralretia.phone.tracker.utils

import android.app.Dialog
import android.view.Window
import android.widget.Toast
import androidx.core.os.bundleOf
import com.ralretia.phone.tracker.R
import com.ralretia.vn.data.models.grpc_model.DataState
import com.ralretia.vn.data.models.grpc_model.UserTrackingResponse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import com.ralretia.phone.tracker.databinding.InviteNewBinding
import staq.isNetworkConnected

/**
 * Keeps no state of its own beyond constructor references, and the caller sees every change made
 * here to countFailure.
 */
class InviteCodeNewStateHandler(
    private val countFailure: Ref.IntRef,
    private val onOke: (UserTrackingResponse, String) -> Unit,
    private val binding: InviteNewBinding,
    private val window: Window,
    private val onFAQ: () -> Unit,
    private val dialog : Dialog
) : FlowCollector<DataState<UserTrackingResponse>> {
    /**
     * collect calls emit once per value, so states are handled one at a time in the order the flow
     * emits them.
     */
    override suspend fun emit(value: DataState<UserTrackingResponse>) {
        handleState(value)
    }

    private suspend fun handleState(state: DataState<UserTrackingResponse>) {
        when (state) {
            is DataState.Success -> {
                countFailure.element = 0
                resetNewJoinButton(binding,dialog)
                // The code is read from the text field at this moment, trimmed and lowercased, so
                // onOke gets the field's current text.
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
                startNewJoinLoading(binding,)
            }
            is DataState.Error -> {
                reportNewJoinFailure(
                    countFailure,
                    binding,
                    "${state.errorValue.message}"
                )
                // Message is built but not logged.
                StringBuilder().append("openDialogInputCodeInvite: ").append(countFailure.element)
                // The threshold reads the value reportNewJoinFailure left in countFailure. For
                // example, 2 takes this branch and 1 does not. Above 1, the count is cleared and
                // onFAQ runs instead of an error toast.
                if (countFailure.element > 1) {
                    countFailure.element = 0
                    Toast.makeText(
                        window.context,
                        window.context.getString(R.string.click_the_how_to_use_button_to_see_connection_instructions),
                        Toast.LENGTH_SHORT
                    ).show()
                    onFAQ()
                } else {
                    // Below the threshold, an offline device gets the network message, and an
                    // online one gets the trimmed code that was not found.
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
                // The button is reset on every error path, after the toast and any onFAQ call.
                resetNewJoinButton(binding,dialog)
            }
        }
    }
}
