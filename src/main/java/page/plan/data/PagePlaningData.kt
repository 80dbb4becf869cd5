package page.plan.data

import com.draratia.db.entity.CustomPlanEntity

/**
 * selectDate is a string date; weekList holds the days shown for the plan.
 */
data class PagePlaningData(
    val weekList: List<List<PagePlaningDateData>>,
    val customPlanEntity: CustomPlanEntity,
    val courseList: List<com.draratia.db.entity.CustomPlanCourseEntity>?,
    val totalProgress: Float,
    val isExpirationHint: Boolean,
    val selectDate: String
)
