/*
 * A Hilt-injected view model that holds two ObservableValue holders: one for a list of IapProducts
 * and one for a single selected IapProducts entry.
 */
package com.ralretia.phone.tracker.ui.iap

import com.ralretia.phone.tracker.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import staq.IapProducts
import staq.ObservableValue

@HiltViewModel
class IapViewModel @Inject constructor(): BaseViewModel() {
    val products = ObservableValue<List<IapProducts>>()
    val selectedProduct = ObservableValue<IapProducts>()
}
