/*
 * Runs a repeating countdown label on the debug floating button, bound to the service lifecycle.
 * On create, a coroutine advances the shared elapsed counter each second and writes the remaining
 * whole seconds to the label on the main thread. On destroy, the job is cancelled.
 */
package com.android.fullhd.adssdk.debug.debug_service_controller

import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.ralretia.phone.tracker.R
import com.android.fullhd.adssdk.debug.DebugViewService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private val TAG = "DebugViewCountDownTime"

internal fun DebugViewService.startCountDownTime() {
    lifecycle.addObserver(LifecycleEventObserver { source, event ->
        when (event) {
            Lifecycle.Event.ON_CREATE -> {

                // The job is stored on the service so the ON_DESTROY branch can cancel it.
                jobCountDown = CoroutineScope(Dispatchers.IO).launch {

                    if (isActive) {

                        delay(1_000)

                        withContext(Dispatchers.Main) {
                            // The label is touched only while the button is attached to the
                            // window, so a removed overlay is skipped rather than updated.
                            if (floatingButton.isAttachedToWindow) {
                                floatingButton.findViewById<TextView>(R.id.tvTimeCountDown).text =
                                    ((maxTimeCountDownMillis - currentTimeCountDown) / 1_000).toString()
                            }
                        }

                        while (true) {
                            currentTimeCountDown += 1_000
                            // Wrap example: with a 5000 ms maximum and 4000 elapsed, the step
                            // reaches 5000, resets to 0, and the label reads 5 again.
                            if (currentTimeCountDown >= maxTimeCountDownMillis) {
                                currentTimeCountDown = 0
                            }
                            if (isActive) {
                                delay(1_000)
                                withContext(Dispatchers.Main) {
                                    if (floatingButton.isAttachedToWindow) {
                                        floatingButton.findViewById<TextView>(R.id.tvTimeCountDown).text =
                                            ((maxTimeCountDownMillis - currentTimeCountDown) / 1_000).toString()

                                    }
                                }
                            } else {
                                break
                            }
                        }

                    }

                }

            }

            Lifecycle.Event.ON_DESTROY -> {
                jobCountDown?.cancel()
            }

            else -> {}
        }
    })
}
