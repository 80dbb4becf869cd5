/*
 * Multi-type list row that is either an article (DataType.Data) or an ad slot with a position.
 * itemType turns the DataType ordinal into the view type.
 */
package com.draratia.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.draratia.db.entity.ArticlesEntity

class ScienceBean(val type: DataType) : MultiItemEntity {

    var articles: ArticlesEntity? = null
    /**
     * Stays -1 for rows built from an ArticlesEntity.
     */
    var adPosition: Int = -1

    constructor(adPosition: Int) : this(DataType.AD5) {
        this.adPosition = adPosition
    }

    constructor(adPosition: Int, type: DataType) : this(type) {
        this.adPosition = adPosition
    }

    constructor(articles: ArticlesEntity) : this(DataType.Data) {
        this.articles = articles
    }

    /**
     * Reordering DataType entries changes these view-type numbers.
     */
    override val itemType: Int
        get() = type.ordinal
}
