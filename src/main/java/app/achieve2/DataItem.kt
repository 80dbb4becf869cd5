package app.achieve2

import com.draratia.repository.achieve.AchieveData

/**
 * 本地化dataItem的bean
 * @param isOnlyTime 是否只展示天数
 * @param icon icon
 * @param pro 进度
 * @param count 统计
 * @param isReach 是否完成
 */
data class DataItem(
    val isOnlyTime: Boolean,
    val icon: Int,
    val pro: Int,
    val count: Int,
    val isReach: Boolean,
    val aLevel: AchieveData.ALevel? = null,
    val aDistance: AchieveData.ADistance? = null
)
