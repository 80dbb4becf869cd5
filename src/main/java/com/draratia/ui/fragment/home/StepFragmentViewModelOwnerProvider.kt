/*
 * Function object returning the StepFragment it was constructed with.
 */
package com.draratia.ui.fragment.home

class StepFragmentViewModelOwnerProvider(private val fragment: StepFragment) :
    () -> StepFragment {
    override fun invoke(): StepFragment = fragment
}
