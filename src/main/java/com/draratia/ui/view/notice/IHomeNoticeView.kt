/*
 * Defines the calls the home notice cards share: a permission check, show and hide calls,
 * lifecycle binding, plus one shared flag.
 */
package com.draratia.ui.view.notice

import android.view.View
import androidx.lifecycle.LifecycleOwner

interface IHomeNoticeView {
    fun isAllowed(force: Boolean): Boolean
    fun setShown(isFake: Boolean)
    fun bindLifecycle(lifecycleOwner: LifecycleOwner)
    fun showOnView(bottomRecyclerView: View?, isFake: Boolean)

    companion object {
        /// 是否开始动画
        var isCanStartShow: Boolean = false
    }
}
