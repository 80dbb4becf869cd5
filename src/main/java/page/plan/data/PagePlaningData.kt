package page.plan.data

import com.draratia.db.entity.CustomPlanEntity

/**
 * selectDate is a string date; weekList holds the days shown for the plan.
 */
data class PagePlaningData(
    val weekList: ArrayList<PagePlaningDateData>,
    val customPlanEntity: CustomPlanEntity,
    val courseList: List<*>?,
    val totalProgress: Float,
    val isExpirationHint: Boolean,
    val selectDate: String
)
