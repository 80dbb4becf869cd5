package pribenia.ui

import com.draratia.db.entity.PribeNiaHelper

/**
 * 历史界面
 */
data class HistoryTotalBean(
        var type: Int = 0,
        var scanFood: PribeNiaHelper? = null,
        var date: Long = 0L
)
