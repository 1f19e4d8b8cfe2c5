package com.ralretia.phone.tracker.ui.share_location

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer that forwards each value to a function; equal to any other such wrapper of the same function.
class FunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Wrappers of the same function compare equal, so LiveData.removeObserver can match a new
     * wrapper.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * Consistent with equals, so hashed lookups find equal wrappers.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
