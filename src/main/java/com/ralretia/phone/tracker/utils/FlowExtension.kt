/*
 * Suspends on a DataState flow until the first non-Loading state arrives, then returns that state,
 * or unwraps only a Success into its value.
 */
package com.ralretia.phone.tracker.utils

import com.ralretia.vn.data.models.grpc_model.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

private const val TAG = "FlowExtension"

suspend fun <T> Flow<DataState<T>>.awaitResult(): DataState<T> {
    return try {
        this.first {
            it !is DataState.Loading
        }
    } catch (e: Exception) {
        DataState.Error(e)
    }
}

suspend fun <T> Flow<DataState<T>>.awaitValue(): T? {
    return try {
        first { it !is DataState.Loading }.let {
            if (it is DataState.Success) {
                it.dataValue
            } else null
        }
    } catch (e: Exception) {
        null
    }
}
