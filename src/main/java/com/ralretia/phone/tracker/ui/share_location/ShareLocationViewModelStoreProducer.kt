/*
 * Returns the ViewModelStore of a lazily supplied owner, so ViewModels live as long as that
 * owner's store.
 */
package com.ralretia.phone.tracker.ui.share_location

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ShareLocationViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
