package com.draratia.ui.fragment.fitness

import com.frame.work.base.viewmodel.BaseViewModel
import com.draratia.ui.viewmodel.ResultItemHolder

/**
 * Fixes the view model type to BaseViewModel; pagePos must be a valid index into planWeexDataList.
 */
class CFitnessDayPlanFragment(planWeexDataList:List<ResultItemHolder>,pagePos:Int)
    : FitnessDayPlanFragment<BaseViewModel>(planWeexDataList,pagePos) {

    companion object {
        fun newInstance(planWeexDataList:List<ResultItemHolder>,pagePos:Int):CFitnessDayPlanFragment{
            return CFitnessDayPlanFragment(planWeexDataList,pagePos)
        }
    }

}
