/*
 * Full-screen variant of the bound-dialog base, using a light theme with no title bar. onCreate
 * inflates the binding, sets it as content, blocks cancel and outside-touch dismissal and attaches
 * a lifecycle observer. It calls onViewReady last, so subclasses see a ready binding. show
 * stretches the window to widthRatio of getScreenWidth(), which is the full width by default, with
 * wrap-content height and a transparent background.
 */
package com.ralretia.phone.tracker.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.ralretia.phone.tracker.utils.getScreenWidth

abstract class BaseDialogFull<VBinding : ViewDataBinding>(
    context: Context,
    val lifecycle: Lifecycle?,
    val bindingInflater: (LayoutInflater) -> VBinding
) : Dialog(context, android.R.style.Theme_Light_NoTitleBar) {


    private var _binding: VBinding? = null

    val binding: VBinding
        get() = _binding as VBinding

    open val widthRatio: Float
        get() = 1f


    abstract fun onViewReady()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = bindingInflater.invoke(layoutInflater)
        setContentView(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        observeLifecycle()
        onViewReady()
    }


    override fun show() {
        super.show()
        val totalWidth = getScreenWidth() * widthRatio
        window?.setLayout(totalWidth.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    fun observeLifecycle() {
        lifecycle?.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // The observer unregisters itself on ON_DESTROY and dismisses only if the
                    // dialog is still showing, so a hidden dialog is left alone.
                    lifecycle?.removeObserver(this)
                    if (isShowing) dismiss()
                }
            }
        })
    }
}
