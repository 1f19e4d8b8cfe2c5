package com.ralretia.phone.tracker.ui.dialog

import staq.fi5

/** Forwards the permission request result to the dialog's callbacks and closes it. */
class RecognitionPermissionCallback(private val dialog: DialogActivityRecognizePermissionFull) :
    fi5 {
    /**
     * Only all == true counts as success, so a partial result calls onFailure. Both paths dismiss.
     */
    override fun a(permissions: List<String>, all: Boolean) {
        if (all) {
            dialog.onSuccess.invoke()
            dialog.dismiss()
        } else {
            dialog.onFailure.invoke()
            dialog.dismiss()
        }
    }

    /**
     * b always reports failure, whatever the value of never.
     */
    override fun b(permissions: List<String>, never: Boolean) {
        dialog.onFailure.invoke()
        dialog.dismiss()
    }
}
