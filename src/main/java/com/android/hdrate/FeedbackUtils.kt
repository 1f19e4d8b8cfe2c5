/*
 * Builds and shows a modal feedback dialog with a fixed list of reasons, where only the last
 * reason reveals a free-text field. showFeedback inflates the dialog and has addFeedbackOptions
 * add one row per entry of feedbackOptions. It then wires each row to a single-choice index that
 * the submit handler checks before it dismisses and calls onFeedback. bindOption and deselectAll
 * switch the check icon on each row, and an optional Lifecycle dismisses the dialog on ON_DESTROY.
 */
package com.android.hdrate

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.android.lanteria.backup_transfer.utils.setPreventDoubleClick
import com.ralretia.phone.tracker.R
import staq.DialogFeedbackBinding
import staq.ItemFeedbackBinding
import staq.hideKeyboard

object FeedbackUtils {

    fun showFeedback(
        context: Context?,
        lifecycle: Lifecycle? = null,
        onFeedback: (position: Int, key: String, reason: String) -> Unit,
    ): Dialog? {
        // With no context nothing is built, and the caller gets null instead of a dialog.
        if (context == null) return null


        // The last option is the free-text one; with the four entries of feedbackOptions this is
        // index 3.
        val indexOtherItem = feedbackOptions.size - 1
        // A value of -1 means no row is chosen yet, and submit rejects it.
        var indexFeedback = -1
        return try {
            val dialog = Dialog(context)

            val  binding = DialogFeedbackBinding.inflate(dialog.layoutInflater)
            dialog.setContentView(binding.root)
            val layoutContent = binding.layoutContent
            // The rows must be added before the click loop below, which only iterates the children
            // present now. A child's index equals its feedbackOptions index because rows are
            // appended in list order.
            addFeedbackOptions(binding, dialog, context, layoutContent)

            //set feedback-option
            layoutContent.children.forEachIndexed { index, v ->
                v.setPreventDoubleClick {
                    // Clearing every row first keeps exactly one row checked.
                    layoutContent.deselectAll()
                    v.bindOption(isSelected = true)
                    binding.tvSubmit.isActivated = true
                    // Picking a fixed reason hides and empties the text field, so text typed for
                    // the other option is not sent.
                    if (index != indexOtherItem) {
                        binding.editTextFB.isVisible = false
                        binding.editTextFB.text.clear()
                        context.hideKeyboard(binding.editTextFB)
                    } else {
                        binding.editTextFB.isVisible = true
                    }
                    indexFeedback = index
                }
            }

            binding.ivCloseTop.setPreventDoubleClick {
                dialog.dismiss()
            }
            //Send feedback
            binding.tvSubmit.setPreventDoubleClick {
                val reason = binding.editTextFB.text.toString().trim()
                // For example, index 3 with blank or whitespace-only text shows the toast and
                // keeps the dialog open.
                if (indexFeedback == -1 ||
                    (indexFeedback == indexOtherItem && reason.isEmpty())
                ) {
                    Toast.makeText(
                        context,
                        R.string.text_hd_fb_please_leave_feedback_before_submitting,
                        Toast.LENGTH_LONG
                    ).show()
                    return@setPreventDoubleClick
                }

                dialog.dismiss()
                // The key is the chosen option's label text. The reason stays empty for fixed
                // options because their selection clears the field.
                val key = context.getString(feedbackOptions[indexFeedback])
                onFeedback.invoke(indexFeedback, key, reason)
            }
            if (lifecycle != null) {
                lifecycle.addObserver(object : LifecycleEventObserver {
                    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            dialog.dismiss()
                            // The observer removes itself so it runs only once for this dialog.
                            lifecycle.removeObserver(this)
                        }
                    }
                })
            }

            dialog.window?.apply {
                // The width is 90% of the screen width, so 1080 px gives 972 px.
                val width = (Resources.getSystem().displayMetrics.widthPixels * 0.9).toInt()
                dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
                dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                attributes.gravity = Gravity.CENTER
                // Back presses and outside touches cannot close the dialog; only the close icon or
                // a valid submit can.
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)
                dialog.show()
            }
            dialog
        } catch (e: Exception) {
            // Any exception while building or showing the dialog yields null.
            null
        }
    }

    private fun addFeedbackOptions(
        binding: DialogFeedbackBinding,
        dialog: Dialog,
        context: Context,
        layoutContent: LinearLayout,
    ) {
        binding.editTextFB.isVisible = false
        for (option in feedbackOptions) {
            val optionBinding = ItemFeedbackBinding.inflate(dialog.layoutInflater)
            optionBinding.root.bindOption(isSelected = false, label = context.getString(option))
            // Inserting at the current childCount appends the row at the end, which keeps the
            // order of feedbackOptions.
            layoutContent.addView(optionBinding.root, binding.layoutContent.childCount)
        }
    }

    private val feedbackOptions = listOf(
        R.string.text_feedback_hd_1,
        R.string.text_feedback_hd_2,
        R.string.text_feedback_hd_3,
        R.string.text_feedback_other,
    )

    private fun LinearLayout.deselectAll() {
        this.children.forEach { item ->
            item.bindOption(isSelected = false)
        }
    }

    /**UI - FeedBack*/
    private fun View.bindOption(isSelected: Boolean, label: String? = null) {
        // The safe call skips a view that has no check icon.
        findViewById<ImageView>(R.id.ivChecked)?.isActivated = isSelected
        // A null label leaves the text unchanged, so selection changes do not relabel the row.
        if (label != null)
            findViewById<TextView>(R.id.tvFeedback)?.text = label
    }
}
