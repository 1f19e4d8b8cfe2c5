package com.android.fullhd.adssdk.utils.wait

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull

object WaitChannel {

    private val waitFlow = MutableStateFlow(false)
    private val mutex = Mutex()

    /**
     * SupervisorJob keeps one failing collector from cancelling the others.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    // Runs block under the mutex for each wait state; while waiting, it runs
    // once the flag clears, or after 3 seconds if it never does.
    fun waitA(block: () -> Unit) {
        scope.launch(Dispatchers.IO) {
            // The flag is read once, so block runs once for this call.
            waitFlow.value.let { shouldWait ->
                if (shouldWait) {
                    val result = withTimeoutOrNull(3000L) {
                        waitFlow.collectLatest { it ->
                            if (!it) {
                                mutex.withLock { block() }
                                cancel()
                            }
                        }
                    }
                    if (result == null) {
                        mutex.withLock { block() }
                    }
                } else {
                    mutex.withLock { block() }
                }
            }
        }
    }

    fun setShouldWait(shouldWait: Boolean) {
        // Setting the value the flag already holds emits nothing, so it does not restart the
        // 3-second wait.
        waitFlow.value = shouldWait
    }
}
