package com.ralretia.phone.tracker.ui.find_device

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

object FindDeviceConstants {
    const val TAG = "FindDeviceFragment"

    /**
     * Wraps a lambda as an Observer whose equality follows the wrapped function.
     */
    class FunctionDelegateObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
        override fun onChanged(value: T) {
            function(value)
        }

        override val functionDelegate: Function<*>
            get() = function

        /**
         * Equal to any Observer that is also a FunctionAdapter with the same function. hashCode
         * matches this.
         */
        override fun equals(other: Any?): Boolean {
            return other is Observer<*> &&
                    other is FunctionAdapter &&
                    functionDelegate == other.functionDelegate
        }

        override fun hashCode(): Int = functionDelegate.hashCode()
    }
}
