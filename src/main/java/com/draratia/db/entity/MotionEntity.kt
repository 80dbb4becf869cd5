/*
 * Room row for one motion record holding step count, duration, state and location data as strings;
 * the latlngList getter parses the latLng JSON into map coordinates afresh on every read, choosing
 * the parse path by the keys it finds.
 */
package com.draratia.db.entity

import android.text.TextUtils
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.blankj.utilcode.util.GsonUtils
import com.google.android.gms.maps.model.LatLng
import com.google.gson.reflect.TypeToken

@Entity(tableName = "MotionEntity")
data class MotionEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,//id
    var timestamp: Long,//时间戳

    var step: Int,//步数
    var duration: Long,//运动时长
    var state: Int,// 运动状态

    var latLng: String,

    var trackPath: String,
) {
    @Ignore
    var isFromHistory = false

    val latlngList: ArrayList<LatLng>
        get() {
            var list = ArrayList<LatLng>()
            // An empty latLng skips parsing and yields an empty list.
            if (!TextUtils.isEmpty(latLng)) {
                // Entries with a "c" key are stored as LatLngB and converted to LatLng
                if (latLng.contains("\"c\"")) {
                    val latLngsB = GsonUtils.fromJson<ArrayList<LatLngB>>(latLng,
                        object : TypeToken<ArrayList<LatLngB>>() {}.type)!!
                    for (latLngB in latLngsB) {
                        list.add(LatLng(latLngB.c, latLngB.d))
                    }
                } else {
                    list = GsonUtils.fromJson(latLng,
                        object : TypeToken<ArrayList<LatLng?>?>() {}.type)
                }
            }
            return list
        }

    fun toLatLng() {
    }
}
