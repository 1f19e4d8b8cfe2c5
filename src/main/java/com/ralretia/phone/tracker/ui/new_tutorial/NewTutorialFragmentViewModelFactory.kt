package com.ralretia.phone.tracker.ui.new_tutorial

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the default ViewModel factory of the lazily resolved owner,
 * falling back to the fragment's own default factory.
 */
class NewTutorialFragmentViewModelFactory(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {

        // The owner resolves only when a factory is requested, not at construction.
        val owner = ownerDelegate.value

        // An owner that does not implement HasDefaultViewModelProviderFactory gets the fragment's
        // default factory instead.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory
    }
}
