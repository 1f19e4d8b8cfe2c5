/*
 * Extracts a DataState's value only when it is a success.
 */
package com.ralretia.vn.data.models.grpc_model

/**
 * Yields null for every other state.
 */
val <T : Any> DataState<T>.successOrNull: T?
    get() = if (this is DataState.Success) this.dataValue else null
