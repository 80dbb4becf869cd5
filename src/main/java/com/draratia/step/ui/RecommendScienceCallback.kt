package com.draratia.step.ui

import com.draratia.model.ScienceBean
import app.ui.AppDispatchers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The science list fetched for the step details page: its first unread article is recommended in
 * the page's dialog; nothing is shown when every article was read.
 */
class RecommendScienceCallback(private val activity: StepDetailsActivity) : (ArrayList<ScienceBean>?) -> Unit {
    override fun invoke(list: ArrayList<ScienceBean>?) {
        val article = list?.mapNotNull { it.articles }?.firstOrNull { it.isRead == 0 } ?: return
        AppDispatchers.global.launch(Dispatchers.Main) {
            activity.showRecommendScienceDialog(article)
        }
    }
}
