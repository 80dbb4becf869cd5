/*
 * Stores one day of a weekly fitness plan as a Room table row and lets that row be sent through an
 * Android Parcel. writeToParcel writes sixteen values, and the Parcel constructor reads them back
 * positionally in the same order, so any field change must be made in both places. CREATOR hands
 * that constructor to the platform when it rebuilds instances.
 */
package com.draratia.db.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The ColumnInfo defaultValue strings set defaults in the database schema, while the Kotlin
 * defaults apply only to constructor calls in code.
 */
@Entity
data class FitnessPlanEntity constructor(
    var week: Int,//第几周
    var dayth: Int,//第几天
    var type: Int,//类型
    var iconUrl: String,//图片地址
    var totalMinute: Int,//运动时长 分钟
    var fitnessState: FitnessState = FitnessState.NOT_OVER,//完成状态，默认 NOT_OVER 未完成
    @PrimaryKey
    var id: Long = 0L,
    @ColumnInfo(defaultValue = "0.0")
    var kcal: Float,//卡路里
    @ColumnInfo(defaultValue = "0")
    var isCus: Boolean = false,//是否是自由训练
    @ColumnInfo(defaultValue = "0")
    var cusDayPos: Int = 0,//自由训练第几天的位置
    @ColumnInfo(defaultValue = "0")
    var cusDateMillis: Long = 0,//自由训练的当天的毫秒数
    @ColumnInfo(defaultValue = "FITNESS")
    var fitnessLocalType: FitnessLocalType = FitnessLocalType.FITNESS,//自由训练的本地训练类型
    @ColumnInfo(defaultValue = "")
    var trainTitle: String = "",//训练标题
    @ColumnInfo(defaultValue = "")
    var trainContent: String = "",//训练内容
    @ColumnInfo(defaultValue = "0")
    var customPlanId: Long = 0,//自定义计划的id
    @ColumnInfo(defaultValue = "0")
    var localCourseId: Long = 0L,//本地课程的id
) : Parcelable {

    /**
     * The platform looks up CREATOR to rebuild instances; newArray returns an array of nulls of
     * the requested size.
     */
    companion object CREATOR : Parcelable.Creator<FitnessPlanEntity> {

        override fun createFromParcel(parcel: Parcel): FitnessPlanEntity {
            return FitnessPlanEntity(parcel)
        }

        override fun newArray(size: Int): Array<FitnessPlanEntity?> {
            return arrayOfNulls(size)
        }

    }

    /**
     * Reads are positional, so the sixth read is the FitnessState ordinal that was written sixth.
     * An ordinal outside the enum's range throws an exception, and a null string becomes empty.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()?:"",
        parcel.readInt(),
        FitnessState.values()[parcel.readInt()],
        parcel.readLong(),
        parcel.readFloat(),
        parcel.readByte() != 0.toByte(),
        parcel.readInt(),
        parcel.readLong(),
        FitnessLocalType.values()[parcel.readInt()],
        parcel.readString()?:"",
        parcel.readString()?:"",
        parcel.readLong(),
        parcel.readLong()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(week)
        parcel.writeInt(dayth)
        parcel.writeInt(type)
        parcel.writeString(iconUrl)
        parcel.writeInt(totalMinute)
        // Enums are written as ordinals, so reordering the FitnessState or FitnessLocalType
        // constants changes what existing parcels decode to.
        parcel.writeInt(fitnessState.ordinal)
        parcel.writeLong(id)
        parcel.writeFloat(kcal)
        // The Boolean is written as one byte, 1 or 0, and the reader treats any nonzero byte as
        // true.
        parcel.writeByte(if (isCus) 1 else 0)
        parcel.writeInt(cusDayPos)
        parcel.writeLong(cusDateMillis)
        parcel.writeInt(fitnessLocalType.ordinal)
        parcel.writeString(trainTitle)
        parcel.writeString(trainContent)
        parcel.writeLong(customPlanId)
        parcel.writeLong(localCourseId)
    }

}
