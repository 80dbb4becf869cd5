/*
 * Calls the view model owner provider and casts its StepFragment to ViewModelStoreOwner, which
 * every androidx Fragment implements.
 */
package com.draratia.ui.fragment.home

import androidx.lifecycle.ViewModelStoreOwner

class StepFragmentViewModelStoreOwnerProvider(private val provider: StepFragmentViewModelOwnerProvider) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner =
        provider.invoke() as ViewModelStoreOwner
}
