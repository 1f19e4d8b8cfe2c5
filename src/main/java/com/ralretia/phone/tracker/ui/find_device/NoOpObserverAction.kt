/*
 * Another zero-argument action that does nothing when it is invoked.
 */
package com.ralretia.phone.tracker.ui.find_device

internal object NoOpObserverAction : () -> Unit {
    override fun invoke() {
    }
}
