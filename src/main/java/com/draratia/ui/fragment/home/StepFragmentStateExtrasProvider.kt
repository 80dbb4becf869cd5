/*
 * Supplies CreationExtras for a lazily resolved owner: its default creation extras when it has a
 * default factory, otherwise CreationExtras.Empty.
 */
package com.draratia.ui.fragment.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class StepFragmentStateExtrasProvider(private val lazyOwner: Lazy<ViewModelStoreOwner>) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras =
        (lazyOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
