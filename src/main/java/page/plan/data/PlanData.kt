/*
 * A row for a multi-type list, holding a plan entry or nothing and tagged with its DataType.
 */
package page.plan.data

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.draratia.model.DataType
import com.draratia.network.entity.resp.PlanListInfo

data class PlanData(
    val dataType: DataType,
    val entity: PlanListInfo?,
    val placeId: String = "",
) : MultiItemEntity {

    /**
     * Reordering the DataType constants changes these item type numbers.
     */
    override val itemType: Int
        get() = dataType.ordinal
}
