/*
 * Models one row of a multi-type list adapter: the row's view type comes from dataType, and the
 * row carries one of three kinds of data: a FitnessGoEntity with its route points, title and
 * cover; a TrainEntity; or plan fields.
 */
package com.draratia.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.android.gms.maps.model.LatLng
import com.draratia.db.entity.FitnessGoEntity
import com.draratia.db.entity.FitnessPlanEntity
import com.draratia.db.entity.TrainEntity

class FitnessGoBean(
    var dataType: DataType,
    val placeId: String = ""
) : MultiItemEntity {
    /**
     * This is derived from the enum ordinal, so reordering the DataType constants changes the view
     * type of every row.
     */
    override val itemType: Int get() {
        return dataType.ordinal
    }
    var entity : FitnessGoEntity? = null
    var latLngs: List<LatLng>? = null
    var title: String? = null
    var cover: String? = null

    var planEntity: FitnessPlanEntity? = null
    var sameGroupId: Int = 0
    var samePosType: Int = 0
    var times: Int = 0

    var trainEntity: TrainEntity? = null

    /**
     * Both secondary constructors fix dataType to DataType.Data and leave placeId empty.
     */
    constructor(entity: FitnessGoEntity, latLngs: List<LatLng>,
                title: String? = null,
                cover: String? = null) : this(dataType = DataType.Data) {
        this.entity = entity
        this.latLngs = latLngs
        this.title = title
        this.cover = cover
    }

    constructor(trainEntity: TrainEntity) : this(dataType = DataType.Data) {
        this.trainEntity = trainEntity
    }
}
