/*
 * Launches CheckScoreCoroutine with the score in the activity's lifecycle scope, so it is
 * cancelled with the activity.
 */
package com.draratia.ui.activity.main

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class ScoreCheckCallback(private val activity: MainBaseActivity):(String)->Unit  {
    override fun invoke(score: String) {
        activity.lifecycleScope.launch(block = CheckScoreCoroutine(activity, score))
    }
}
