package app.achieve2

import com.draratia.repository.achieve.AchieveData

/**
 * One tile of an achievement card. isOnlyTime tiers are reached once, so they show no "X" count;
 * progress -1 hides the bar. The tile holds the level or distance tier it stands for.
 */
data class AchieveItem(
    val isOnlyTime: Boolean,
    val icon: Int,
    val progress: Int,
    val count: Int,
    val isReach: Boolean,
    val aLevel: AchieveData.ALevel? = null,
    val aDistance: AchieveData.ADistance? = null
)
