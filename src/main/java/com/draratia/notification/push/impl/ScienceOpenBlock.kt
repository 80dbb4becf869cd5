package com.draratia.notification.push.impl

import com.draratia.db.entity.ArticlesEntity
import com.draratia.model.NewsShowSource
import com.draratia.ui.activity.main.MainBaseActivity
import com.draratia.ui.activity.science.ScienceDetailActivity

/**
 * The article may be null when the database lookup finds no match; then nothing opens.
 */
class ScienceOpenBlock(
    private val article: ArticlesEntity?,
    private val owner: MainBaseActivity
) {
    /**
     * Open the science article detail page for the hit article.
     *
     * Steps:
     * 1) If article is not null: start ScienceDetailActivity
     */
    fun invoke() {
        // 1. Open detail screen.
        if (article != null) {
            // Push is passed as the show source so the detail screen can tell push opens from
            // other entries.
            ScienceDetailActivity.start(owner, article, NewsShowSource.Push, arrayOf())
        }
    }

}
