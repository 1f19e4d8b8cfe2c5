/*
 * Generic base for dialogs built on a data binding. onCreate inflates the binding through the
 * supplied inflater, sets it as content, makes the dialog non-cancelable and registers a lifecycle
 * observer. It then calls setupViews, so subclasses can use binding there. show sizes the window
 * to a fraction of the system screen width, and the observer dismisses the dialog when the given
 * lifecycle is destroyed.
 */
package com.ralretia.phone.tracker.base

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

abstract class BaseDialog<VBinding : ViewDataBinding>(
    context: Context,
    val lifecycle: Lifecycle?,
    val bindingInflater: (LayoutInflater) -> VBinding
) : Dialog(context) {


    /**
     * Null until onCreate runs, so check isBindingInitialized before reading binding from outside
     * setupViews.
     */
    private var _binding: VBinding? = null

    val binding: VBinding
        get() = _binding as VBinding

    open val widthRatio: Float
        get() = 0.9f

    val screenWidth: Int
        get() = Resources.getSystem().displayMetrics.widthPixels

    abstract fun setupViews()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = bindingInflater.invoke(layoutInflater)
        setContentView(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        observeLifecycle()
        setupViews()
    }

    fun isBindingInitialized(): Boolean = _binding != null

    override fun show() {
        super.show()
        // Sizing comes after super.show(), once the window exists. For example, a 1080 px screen
        // with ratio 0.9 gives a 972 px wide window.
        val totalWidth = screenWidth * widthRatio
        window?.setLayout(totalWidth.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    fun observeLifecycle() {
        lifecycle?.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    lifecycle?.removeObserver(this)
                    if (isShowing) dismiss()
                }
            }
        })
    }
}
