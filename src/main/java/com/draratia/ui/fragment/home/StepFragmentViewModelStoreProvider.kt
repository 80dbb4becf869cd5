/*
 * Returns the lazily resolved owner's ViewModelStore, so the first call forces the Lazy to
 * initialise.
 */
package com.draratia.ui.fragment.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StepFragmentViewModelStoreProvider(private val lazyOwner: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = lazyOwner.value.viewModelStore
}
