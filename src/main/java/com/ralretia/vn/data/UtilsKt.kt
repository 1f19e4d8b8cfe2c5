package com.ralretia.vn.data

import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

// Resumes with the task's result, or with null if the task failed or was cancelled.
suspend fun <T> Task<T>.await(): T? = suspendCoroutine { continuation ->
    if (this.isComplete) {
        // A completed task may have failed or been cancelled, so only a successful one yields its
        // result.
        if (isSuccessful) {
            continuation.resume(this.result)
        } else {
            continuation.resume(null)
        }
    } else {
        // Resuming the same continuation twice throws IllegalStateException, so only one outcome
        // may resume it.
        addOnSuccessListener {
            continuation.resume(it)
        }
        addOnFailureListener {
            continuation.resume(null)
        }
        addOnCanceledListener {
            continuation.resume(null)
        }
    }
}
