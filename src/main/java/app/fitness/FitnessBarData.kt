/*
 * Wraps one list row for a multi-type adapter: a DataType that picks the row's view type, plus an
 * optional fitness bar entity. Equality, hash and text form all cover the type, the bar and
 * placeId.
 */
package app.fitness

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.draratia.db.entity.FitnessBarEntity
import com.draratia.model.DataType

class FitnessBarData(val dataType: DataType, val fitnessBar: FitnessBarEntity? = null) :
    MultiItemEntity {
    val placeId: String = ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FitnessBarData) return false

        if (dataType != other.dataType) return false
        if (fitnessBar != other.fitnessBar) return false
        if (placeId != other.placeId) return false

        return true
    }

    /**
     * A null fitnessBar hashes to 0 through Kotlin's nullable hashCode(), so rows without a bar
     * still hash consistently.
     */
    override fun hashCode(): Int = 31 * (31 * dataType.hashCode() + fitnessBar.hashCode()) + placeId.hashCode()

    override fun toString(): String = "BarData(dataType=$dataType, fitnessBar=$fitnessBar, placeId=$placeId)"

    /**
     * The view type is the enum ordinal, so reordering DataType constants changes which layout
     * each row gets.
     */
    override val itemType: Int get() = dataType.ordinal
}
