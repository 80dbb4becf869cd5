package pribenia.ui

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 历史界面
 */
data class AdapterBean(
        val totalBean: HistoryTotalBean? = null,
        val category: String?,
        override val itemType: Int,
        val position: Int = 0
) : MultiItemEntity
