package page.plan.data

import com.draratia.db.entity.CustomPlanEntity

/**
 * selectDate is a string date; weekList holds the plan's weeks, seven days each (the last may be shorter).
 */
data class PagePlaningData(
    val weekList: ArrayList<List<PagePlaningDateData>>,
    val customPlanEntity: CustomPlanEntity,
    val courseList: List<*>?,
    val totalProgress: Float,
    val isExpirationHint: Boolean,
    val selectDate: String
)
