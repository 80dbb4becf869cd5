/*
 * Wraps one fitness list row for a multi-type adapter. The row's view type is its DataType
 * ordinal, and its plan entity may be null. Equality and hashing both cover all three fields, so
 * two rows match only when their type, plan and placeId all match.
 */
package app.fitness2

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.draratia.db.entity.FitnessPlanWithAll
import com.draratia.model.DataType

class FitnessMultiItem(
    val dataType: DataType,
    val entity: FitnessPlanWithAll?,
    val placeId: String,
) : MultiItemEntity {

    override val itemType: Int
        get() = dataType.ordinal

    override fun toString(): String {
        return "FitnessMultiItem(dataType=$dataType, entity=$entity, placeId=$placeId)"
    }

    override fun hashCode(): Int {
        var result = dataType.hashCode()
        result = 31 * result + (entity?.hashCode() ?: 0)
        result = 31 * result + placeId.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FitnessMultiItem) return false

        if (dataType != other.dataType) return false
        if (entity != other.entity) return false
        if (placeId != other.placeId) return false

        return true
    }
}
