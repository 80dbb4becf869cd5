/*
 * A generic row for a multi-type detail list. Each secondary constructor picks or fixes a DataType
 * and fills only the fields for that kind of row, leaving the rest as null or empty strings.
 */
package com.draratia.model

import com.chad.library.adapter.base.entity.MultiItemEntity

class InfoDetailBean<T>(
    val type: DataType
) : MultiItemEntity {
    override val itemType: Int get() {
        return type.ordinal
    }

    var info: T? = null
    var link = ""
    var title = ""
    var imageUrl = ""

    var splitContent = ""

    var isVideoReady = false

    var placeID: String = ""

    /**
     * Unlike the image, link and split-content constructors, this one lets the caller choose the
     * DataType.
     */
    constructor(info: T?, dataType: DataType)
            : this(dataType) {
        this.info = info
    }

    constructor(imageUrl: String)
            : this(DataType.Data_Image) {
        this.imageUrl = imageUrl
    }

    constructor(link: String, title: String)
            : this(DataType.Data_Link) {
        this.link = link
        this.title = title
    }

    /**
     * The split-content row is always typed DataType.Data.
     */
    constructor(info: T?, splitContent: String)
            : this(DataType.Data) {
        this.info = info
        this.splitContent = splitContent
    }

    constructor(placeID: String, dataType: DataType) : this(dataType) {
        this.placeID = placeID
    }
}
