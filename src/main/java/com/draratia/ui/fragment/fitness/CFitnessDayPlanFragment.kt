package com.draratia.ui.fragment.fitness

import com.frame.work.base.viewmodel.BaseViewModel
import com.draratia.ui.viewmodel.ResultItemHolder

/**
 * Fixes the view model type to BaseViewModel. A page re-created by the system gets no list back
 * (its card makes its pages anew), so it stays empty.
 */
class CFitnessDayPlanFragment(planWeexDataList:List<ResultItemHolder> = emptyList(),pagePos:Int = 0)
    : FitnessDayPlanFragment<BaseViewModel>(planWeexDataList,pagePos) {

    companion object {
        fun newInstance(planWeexDataList:List<ResultItemHolder>,pagePos:Int):CFitnessDayPlanFragment{
            return CFitnessDayPlanFragment(planWeexDataList,pagePos)
        }
    }

}
