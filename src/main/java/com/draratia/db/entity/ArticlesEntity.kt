package com.draratia.db.entity

import android.graphics.Bitmap
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import kotlin.jvm.Transient

/**
 * id is the primary key; isPushed and pushFlag default to 0 when not given.
 */
@Entity(tableName = "ArticlesEntity")
data class ArticlesEntity(
    @PrimaryKey
    var id: Int,
    var type: Int,
    var imgUrl: String?,
    var bgColor: String?,
    var title:String="",
    var orderNum: Int,
    var version: Int,
    var isRead: Int,
    var content: String?,
    var isPushed: Int=0,
    @ColumnInfo(defaultValue = "0")
    var pushFlag: Int=0
){
    /**
     * Kept only in memory: Room neither stores nor reads it, and Transient leaves it out of Java
     * serialization.
     */
    @Ignore
    @Transient
    var imageBmp: Bitmap? = null

    /**
     * Copies display fields from dbData, keeping id, type, isRead and push state unchanged.
     */
    fun resetData(dbData: HealthFaqArticlesContentEntity){
        imgUrl=dbData.imgUrl
        bgColor=dbData.bgColor
        // A null title from dbData becomes an empty string, because title is not nullable here.
        title=dbData.title?:""
        orderNum=dbData.orderNum
        version=dbData.version
        content=dbData.content
        content = dbData.content

    }

}
