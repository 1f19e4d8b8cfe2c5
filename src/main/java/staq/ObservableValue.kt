package staq

import androidx.lifecycle.MutableLiveData

/**
 * A LiveData the view models write through [update]; set on the main thread, where their
 * collectors run.
 */
class ObservableValue<T> : MutableLiveData<T>() {
    fun update(newValue: T) {
        value = newValue
    }
}
