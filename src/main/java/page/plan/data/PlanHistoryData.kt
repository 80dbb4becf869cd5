/*
 * A row for the plan history list, holding a custom plan or nothing and tagged with its DataType.
 */
package page.plan.data

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.draratia.db.entity.CustomPlanEntity
import com.draratia.model.DataType

data class PlanHistoryData(
    val dataType: DataType,
    val entity: CustomPlanEntity?,
    val placeId: String = "",
) : MultiItemEntity {

    /**
     * The item type is the DataType ordinal, so it follows the order of the constants.
     */
    override val itemType: Int
        get() = dataType.ordinal
}
