/*
 * Makes a list row from a DataType and an optional heart-rate entity, with the DataType ordinal as
 * view type; the secondary constructor makes an entity-less row carrying placeId.
 */
package app.callbacks2

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.draratia.db.entity.HeartRateEntity
import com.draratia.model.DataType

class HeartRateListItem(val type: DataType , val heartRateEntity: HeartRateEntity?) : MultiItemEntity {
    override val itemType: Int
        get() = type.ordinal

    var placeId = ""

    constructor(placeID: String,adType: DataType) : this(adType,null) {
        this.placeId = placeID
    }

    override fun toString(): String {
        return "ListData(type=$type, heartRateEntity=$heartRateEntity)"
    }

    /**
     * equals and hashCode ignore placeId, so rows differing only there are equal; a null entity
     * hashes as 0.
     */
    override fun hashCode(): Int {
        return type.hashCode() * 31 + (heartRateEntity?.hashCode() ?: 0)
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeartRateListItem) return false
        if (this.type != other.type) return false
        if (this.heartRateEntity != other.heartRateEntity) return false
        return true
    }
}
