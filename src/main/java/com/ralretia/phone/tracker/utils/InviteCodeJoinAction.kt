/*
 * Joins a tracking session by invite code. The code typed into the dialog is paired with this
 * device's id in a JoinTrackingRequest. The use case's response flow is then collected by an
 * InviteCodeNewStateHandler, which is handed the same failure counter, callbacks, binding, window
 * and dialog. execute suspends until that flow completes.
 */
package com.ralretia.phone.tracker.utils

import android.app.Dialog
import android.view.Window
import com.ralretia.phone.tracker.utils.extension.getDeviceIdEx
import com.ralretia.vn.data.models.grpc_model.JoinTrackingRequest
import com.ralretia.vn.data.models.grpc_model.UserTrackingResponse
import kotlin.jvm.internal.Ref
import com.ralretia.phone.tracker.databinding.InviteNewBinding
import staq.TrackingUseCase

class InviteCodeJoinAction(
    private val locationUseCase: TrackingUseCase,
    private val window: Window,
    // The invite dialog's binding, the one its state handler takes.
    private val binding: InviteNewBinding,
    private val countFailure: Ref.IntRef,
    private val onOke: (userTrackingDataDto: UserTrackingResponse?, url: String) -> Unit,
    private val onFaq: () -> Unit,
    private val dialog: Dialog
) {
    suspend fun execute() {
        val deviceID =
            window.context.getDeviceIdEx()
        // Lowercasing makes the code case-insensitive, so typing "AbC" sends "abc".
        val inputCode = binding.textViewCode.text.toString().lowercase()
        val joinRequest =
            JoinTrackingRequest(deviceID, inputCode)
        val raw = locationUseCase.getUserTrackingFromJoin(joinRequest)
        raw.collect(
            InviteCodeNewStateHandler(
                countFailure,
                onOke,
                binding,
                window,
                onFaq,
                dialog
            )
        )
    }
}
