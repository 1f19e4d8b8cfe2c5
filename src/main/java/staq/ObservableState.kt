package staq

import androidx.lifecycle.MutableLiveData

/**
 * A LiveData of messages the view models [send]; set on the main thread, where their collectors
 * run.
 */
class ObservableState<T> : MutableLiveData<T>() {
    fun send(message: T) {
        value = message
    }
}
