/*
 * Defines a Room table of courses scheduled inside a custom plan, one row per course occurrence,
 * each linked to a CustomPlanEntity row through customPlanId.
 */
package com.draratia.db.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Deleting a CustomPlanEntity removes its course rows by cascade, and the index on customPlanId
 * lets that lookup avoid scanning the whole table.
 */
@Entity(
    foreignKeys = arrayOf(
        ForeignKey(
            onDelete = ForeignKey.CASCADE,
            entity = CustomPlanEntity::class,
            parentColumns = ["id"],
            childColumns = ["customPlanId"]
        )
    ),
    indices = [Index(value = ["customPlanId"])]
)
data class CustomPlanCourseEntity(

    var customPlanId: Long,

    //天数第几天
    val dayth: Int,

    //循环第几次
    val cycle: Int,

    val courseId: Long,

    val imgUrl: String,

    val title: String,

    var owningDate: String,

    val suggestType: Int,

    val type: Int,

    val costTime: Long,

    var isComplete: Boolean = false,

    val categoryId: Long? = null,

    val categoryName: String?= null,

    @PrimaryKey(autoGenerate = true)
    var id: Long = 0L
) {
}
