/*
 * Fluent holder for an ad show request: each setter stores the show type, place id or show
 * callback and returns the same instance for chaining, and the getters read the values back.
 */
package com.draratia.model

import com.bumptech.glide.AdShowCallback
import poly.ad.core.ADType

/**
 *@Description:广告构建
 **/
class Builder() {
    /**
     * Marked transient so that JVM serialization skips the callback when the builder is
     * serialized.
     */
    @Transient
    private var adInterCallBack: AdShowCallback? = null
    private var showType: ADType? = null
    private var placeId: String = ""
    fun setShowType(showType: ADType): Builder {
        this.showType = showType
        return this
    }
    fun setPlaceId(placeId: String): Builder {
        this.placeId = placeId
        return this
    }

    fun setAdInterCallBack(adInterCallBack: AdShowCallback): Builder {
        this.adInterCallBack = adInterCallBack
        return this
    }

    fun getShowType(): ADType? {
        return showType
    }

    fun getPlaceId(): String {
        return placeId
    }

    fun getAdInterCallBack(): AdShowCallback? {
        return adInterCallBack
    }
}
