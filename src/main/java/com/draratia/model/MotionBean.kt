/*
 * An adapter row whose view type is dataType.ordinal; the entity constructor always marks it
 * DataType.Data.
 */
package com.draratia.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.draratia.db.entity.MotionEntity

class MotionBean(
    val dataType: DataType
) : MultiItemEntity {

    override val itemType: Int get() = dataType.ordinal

    constructor(entity: MotionEntity) : this(DataType.Data) {
        this.entity = entity
    }

    var entity: MotionEntity? = null
}
