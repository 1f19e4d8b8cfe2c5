package com.android.lanteria.backup_transfer.callback

import android.app.Dialog
import android.view.View

import androidx.annotation.Keep

/**
 * Every callback has an empty default body, so an implementer overrides only the dialog events it
 * needs.
 */
@Keep
interface BackupTransferListener {
    /**
     * Called when an exception occurs.
     * Provides the Exception that caused the failure.
     */
    fun onError(e: Exception) {}

    fun onShowDialog(dialog: Dialog?, view: View?) {}

    /**
     * Called when an action button in the dialog is clicked.
     *
     * @param dialog The dialog where the action occurred.
     * @param view The View that triggered the action, e.g., the button clicked.
     */
    fun onClickActionButton(dialog: Dialog?, view: View?) {}

    fun onDismissDialog(dialog: Dialog?, view: View?) {}
}
