/*
 * Carries one page of plans with refresh and has-more flags and the result type.
 */
package page.plan.data

import com.draratia.network.ApiResultType

data class PagePlanData(
    val planList: ArrayList<PlanData>,
    val isRefresh: Boolean,
    val hasMore: Boolean,
    val apiResultType: ApiResultType
)
