/*
 * Gives customized-plan fragments one CustomizedTrainingViewModel scoped to the hosting activity,
 * plus a flag for one-time event reporting.
 */
package com.draratia.ui.fragment.customized

import androidx.fragment.app.createViewModelLazy

import com.frame.work.base.viewmodel.BaseViewModel
import com.draratia.ui.base.BaseFragment
import com.draratia.ui.viewmodel.CustomizedTrainingViewModel

abstract class CustomizedChooseFragment : BaseFragment<CustomizedTrainingViewModel>() {
    /**
     * Uses the activity's store, factory and extras, so each fragment of this kind in one activity
     * gets the same view model, created on the first read of value.
     */
    @JvmField
    val viewModelLazy =
        createViewModelLazy(CustomizedTrainingViewModel::class, { requireActivity().viewModelStore },
            extrasProducer = { requireActivity().defaultViewModelCreationExtras },
            factoryProducer = { requireActivity().defaultViewModelProviderFactory })

    override fun createViewModel(): CustomizedTrainingViewModel {
        return viewModelLazy.value
    }

    @JvmField
    var reported = false
}
