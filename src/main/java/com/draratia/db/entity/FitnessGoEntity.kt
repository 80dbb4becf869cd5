package com.draratia.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.draratia.business.health.model.BrandType

/**
 * 锻炼
 * @property startTime      开始时间
 * @property goType         计划类型
 * @property goState        计划状态
 * @property updateTime     步数更新
 * @property stepNum        步数
 * @property duration       持续时间
 * @property endTime        结束时间
 * @property trackPath      跑步轨迹保存的文件
 * @property fitnessPlanId  训练营计划id
 * @property fitnessPlanIconUrl 训练营计划ICON URL
 * @property fitnessType    健身运动类型
 * @property fitnessLocalType 类型 FITNESS, TRAIN, CUSTOM_PLAN
 * @property thirdDataId    用于标示第三方数据
 * @property motionFunType  动作类型
 */
@Entity(tableName = "FitnessGoEntity")
data class FitnessGoEntity(
    var startTime: Long,
    var goType: GoType,
    var goState: GoState,
    var updateTime: Long,
    var stepNum: Int,
    var duration: Long,
    var endTime: Long?,
    var trackPath: String?,
    var fitnessPlanId: Long?,
    var fitnessPlanIconUrl: String?,
    var fitnessType: Int?,
    @ColumnInfo(defaultValue = "FITNESS") var fitnessLocalType: FitnessLocalType = FitnessLocalType.FITNESS,
    @ColumnInfo(defaultValue = "APP") var brandType: BrandType = BrandType.APP,
    @ColumnInfo(defaultValue = "0.0") var distance: Double = 0.0,
    @ColumnInfo(defaultValue = "") var thirdDataId: String = "",
    @PrimaryKey(autoGenerate = true) var id: Long = 0L,
    @ColumnInfo(name = "motionFunType", defaultValue = "0") var motionFunType: Int = 0,
    @ColumnInfo(defaultValue = "0") var customPlanId: Long = 0L,
    @ColumnInfo(defaultValue = "0") var localCourseId: Long = 0L
)
