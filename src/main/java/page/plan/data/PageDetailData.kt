/*
 * Holds one plan-detail load: its result type, the detail (possibly null), and the day, percentage
 * and course collections derived from it.
 */
package page.plan.data

import com.draratia.network.ApiResultType
import com.draratia.network.entity.resp.PlanDetail

data class PageDetailData(
    val apiResultType: ApiResultType,
    val planDetail: PlanDetail?,
    val percentageList: List<*>?,
    val dayNumList: List<*>,
    val courseArrangeMap : Map<*,*>,
    val hasCustom: Boolean,
)
