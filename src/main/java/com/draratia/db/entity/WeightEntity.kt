/*
 * Holds one weight record as a Room table row and as a Parcelable. writeToParcel writes the five
 * fields in constructor order, and CREATOR reads them back in that same order to rebuild the
 * object.
 */
package com.draratia.db.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class WeightEntity(
    @PrimaryKey(autoGenerate = true) var id: Int,
    var date: String,
    var month: String,
    var weight: Float,
    var timestamp: Long,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any field added or reordered here must change in createFromParcel in the same position, or
     * the values read back shift into the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(date)
        parcel.writeString(month)
        parcel.writeFloat(weight)
        parcel.writeLong(timestamp)
    }

    companion object CREATOR : Parcelable.Creator<WeightEntity> {
        override fun createFromParcel(parcel: Parcel): WeightEntity {
            return WeightEntity(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<WeightEntity?> {
            return arrayOfNulls(size)
        }
    }
}
