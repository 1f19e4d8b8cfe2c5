/*
 * Base ViewModel that runs flow-based requests and mirrors their DataState into shared loading and
 * error LiveData for the UI to observe. executeTask collects each flow in viewModelScope, so
 * collection stops when the ViewModel is cleared.
 */
package com.ralretia.phone.tracker.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralretia.vn.data.models.grpc_model.DataState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

open class BaseViewModel(): ViewModel() {
 private val _loadingState = MutableLiveData(false)
    private val _errorState = MutableLiveData<TypeError>()

    val loadingState: LiveData<Boolean>
        get() = _loadingState

    val errorState: LiveData<TypeError>
        get() = _errorState


    /**
     * Each emission calls the matching callback first and then updates state. Success and Loading
     * reset the error to NULL, Error maps its exception message to a TypeError, and loading stays
     * true only while Loading is the latest state. Concurrent tasks share the same two LiveData,
     * so the last emission from any task wins.
     */
    fun <T> executeTask(requestFlow: suspend CoroutineScope.() -> Flow<DataState<T>>, onSuccess: (T) -> Unit, onError: (Exception) -> Unit = { error->   }) {
        viewModelScope.launch {

            requestFlow().collect { dataState ->
                when (dataState) {
                    is DataState.Success -> {
                        onSuccess(dataState.dataValue)
                        _errorState.value =TypeError.NULL
                        _loadingState.value = false
                    }
                    is DataState.Error -> {
                        onError(dataState.errorValue)
                        _errorState.value = dataState.errorValue.message.toTypeError()
                        _loadingState.value = false
                    }
                    is DataState.Loading -> {
                        _errorState.value =TypeError.NULL
                        _loadingState.value = true

                    }
                }
            }

        }
    }
    // Messages containing "UNAVAILABLE" map to GRPC_UNAVAILABLE, everything else to ERROR_NORMAL
    fun    String?.toTypeError(): TypeError {
       // Matching is case-sensitive, and a null message gives ERROR_NORMAL.
       if(this!=null && this.contains("UNAVAILABLE"))return  TypeError.GRPC_UNAVAILABLE
       return  TypeError.ERROR_NORMAL
    }
}
