package com.ralretia.vn.data.models.grpc_model

/**
 * Result of a data-layer request as a flow emits it: Loading, then Success or Error.
 */
sealed class DataState<out T> {
    data class Success<out T>(val dataValue: T) : DataState<T>()
    data class Error(val errorValue: Exception) : DataState<Nothing>()
    class Loading : DataState<Nothing>()
}
