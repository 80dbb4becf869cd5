/*
 * Opens the article behind a tapped list item once an ad callback fires. It reads the adapter item
 * at the stored position and, if that item carries an article entity, starts ScienceDetailActivity
 * for it. It picks a source and decides whether to pass a shared-element pair for the item's
 * background image.
 */
package com.draratia.ui.activity.science

import android.graphics.Rect
import android.view.View
import androidx.core.util.Pair
import com.bumptech.glide.AdShowCallback
import com.healthapplines.android.stepcounter.R
import com.draratia.db.entity.ArticlesEntity
import com.draratia.model.InfoDetailBean
import com.draratia.model.NewsShowSource
import com.draratia.ui.adapter.ScienceDetailAdapter
import kotlin.jvm.internal.Ref

/**
 * Opens the tapped article; both onNotShown and onClosed route here, so either outcome still
 * navigates.
 */
class ArticleClickHandler(
        private val adapter: ScienceDetailAdapter,
        private val pos : Int,
        private val view: View,
        private val activity: ScienceDetailActivity,
        private val transitionName: Ref.ObjectRef<*>
) : AdShowCallback() {
    override fun onNotShown() {
        openArticleDetail()
    }

    override fun onClosed(completed: Boolean) {
        openArticleDetail()
    }

    fun openArticleDetail() {
        // This throws if pos no longer indexes adapter.data or if the item there is not an
        // InfoDetailBean.
        val bean = adapter.data[pos] as InfoDetailBean<*>
        // A null info skips navigation entirely, with no fallback.
        val entity = bean.info as ArticlesEntity?
        entity?.let { at ->
            val iv: View = view.findViewById<View>(R.id.iv_bg)!!
            val localVisibleRect = Rect()
            iv.getLocalVisibleRect(localVisibleRect)
            // The result is HealthFaq only when both the activity source and the article type are
            // HealthFaq; every other combination becomes Recommend.
            val source = if (activity.source == NewsShowSource.HealthFaq) {
                if (at.type == NewsShowSource.HealthFaq.id) NewsShowSource.HealthFaq else NewsShowSource.Recommend
            } else {
                NewsShowSource.Recommend
            }
            // Shared-element transition only when the image is fully visible
            if (localVisibleRect.height() == view.height) {
                // The name joins the article id to the prefix, so id 42 gives "transitionName42".
                val pairs = arrayOf(Pair<View, String>(iv, "transitionName${at.id}"))
                // transitionName.element must be a String or null, or the cast throws.
                ScienceDetailActivity.start(activity, at, source, pairs, transitionName.element as String?)
            } else {
                ScienceDetailActivity.start(activity, at, source, emptyArray(), transitionName.element as String?)
            }
        }
    }
}
