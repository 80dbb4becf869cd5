/*
 * Sends the rating score to the main view model, advances the guide dialog queue and shows the
 * rating toast.
 */
package com.draratia.ui.activity.main

import com.blankj.utilcode.util.ToastUtils
import com.healthapplines.android.stepcounter.R
import com.draratia.ui.viewmodel.MainViewModel
import app.dialog.GuideDialogQueue

fun MainBaseActivity.sendScoreFeedback(score: String) {
    // Throws ClassCastException if this activity's viewModel is not a MainViewModel.
    val mainViewModel: MainViewModel = viewModel as MainViewModel
    mainViewModel.feedback(score)
    GuideDialogQueue.showNext()
    ToastUtils.showLong(R.string.FunSteps_Rating_Toast)
}
