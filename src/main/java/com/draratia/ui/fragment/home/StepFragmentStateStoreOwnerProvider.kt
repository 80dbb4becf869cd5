/*
 * Calls the owner provider and casts its StepFragment to ViewModelStoreOwner, which every androidx
 * Fragment implements.
 */
package com.draratia.ui.fragment.home

import androidx.lifecycle.ViewModelStoreOwner

class StepFragmentStateStoreOwnerProvider(private val provider: StepFragmentStateOwnerProvider) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner =
        provider.invoke() as ViewModelStoreOwner
}
