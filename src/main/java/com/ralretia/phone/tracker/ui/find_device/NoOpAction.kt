/*
 * A zero-argument action that does nothing, for callbacks that need none.
 */
package com.ralretia.phone.tracker.ui.find_device

internal object NoOpAction : () -> Unit {
    override fun invoke() {}
}
