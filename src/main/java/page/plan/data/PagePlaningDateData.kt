/*
 * One day cell in a plan week; only isSelect can change in place.
 */
package page.plan.data

data class PagePlaningDateData(
    val date: String,
    val dayOfMonth: Int,
    val isEnable: Boolean,
    val isToday: Boolean,
    var isSelect: Boolean,
    val hasMustCourse: Boolean,
    val isMustComplete: Boolean
)
