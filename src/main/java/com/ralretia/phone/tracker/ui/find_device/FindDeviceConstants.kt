/*
 * Holds the find-device log tag, a lambda-backed Observer wrapper and the ping button state enum.
 */
package com.ralretia.phone.tracker.ui.find_device

import androidx.lifecycle.Observer
import com.ralretia.phone.tracker.R
import kotlin.jvm.internal.FunctionAdapter

object FindDeviceConstants {
    const val TAG = "FindDeviceFragment"

    /**
     * Lets a plain function act as an Observer; onChanged forwards each value straight to it.
     */
    class FunctionDelegateObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
        override fun onChanged(value: T) {
            function(value)
        }

        override fun getFunctionDelegate(): Function<*> = function

        /**
         * Any Observer that is also a FunctionAdapter wrapping the same function counts as equal,
         * whatever its class. hashCode uses that function too, keeping the two consistent.
         */
        override fun equals(other: Any?): Boolean {
            return other is Observer<*> &&
                    other is FunctionAdapter &&
                    getFunctionDelegate() == other.getFunctionDelegate()
        }

        override fun hashCode(): Int = getFunctionDelegate().hashCode()
    }
}

/**
 * The ping button's states: the ripple runs while connecting and ringing; text and background of
 * the button per state.
 */
enum class STATE_SEARCH(val runAnim: Boolean, val textButton: Int, val color: Int) {
    START(false, R.string.search_device, R.color.Color_92A4F6),
    CONNECT(true, R.string.connecting, R.color.Color_A4B4FF),
    STOP(true, R.string.stop_search, R.color.Color_A4B4FF)
}
