/*
 * Room table of rows that each belong to a FitnessPlanEntity through planId, made Parcelable so a
 * row can be passed between Android components. The Parcel constructor reads the five fields back
 * in exactly the order writeToParcel writes them.
 */
package com.draratia.db.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Deleting a FitnessPlanEntity also deletes its rows here, and the planId index lets that cascade
 * find them without a full table scan.
 */
@Entity(
    indices = [
        Index(
            value = ["planId"]
        )
    ],
    foreignKeys = [
        ForeignKey(
            entity = FitnessPlanEntity::class,
            parentColumns = ["id"],
            childColumns = ["planId"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
data class FitnessBarEntity(
    //计划id
    var planId: Long,
    //序列(第几组)
    var idx: Int,
    //类型（跑步，跳绳。。。）
    var type: Int,
    //分钟个数
    var minute: Int,

    @PrimaryKey
    var id: Long = 0
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<FitnessBarEntity> {
        override fun createFromParcel(parcel: Parcel): FitnessBarEntity {
            return FitnessBarEntity(parcel)
        }

        override fun newArray(size: Int): Array<FitnessBarEntity?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readLong()
    ) {
    }

    /**
     * The write order must match the reads in the Parcel constructor, so a new field goes in at
     * the same position in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(planId)
        parcel.writeInt(idx)
        parcel.writeInt(type)
        parcel.writeInt(minute)
        parcel.writeLong(id)
    }

    override fun describeContents(): Int {
        return 0
    }
}
