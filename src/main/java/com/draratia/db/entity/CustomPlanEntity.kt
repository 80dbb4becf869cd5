/*
 * Room table row for one custom plan. It stores the server plan id, the display text and images,
 * the cycle and practice-day counts, the pay status, the plan state and the start and end dates.
 * CustomPlanWithAll links course and proportion rows to a plan through its id.
 */
package com.draratia.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room generates the id on insert while it is 0. createTime, startDate and endDate have no
 * defaults, so callers must pass them. planState starts as ING.
 */
@Entity(tableName = "CustomPlanEntity")
data class CustomPlanEntity(
    /**
     * 服务器计划Id
     */
    var serverPlanId: Long,
    /**
     * 图片
     */
    var imgUrl: String,
    /**
     * 标题
     */
    var title: String,
    /**
     * 周期
     */
    val planCycle: Int,
    /**
     * 练习天数
     */
    val practiceDays: Int,
    /**
     * 支付状态
     */
    val payStatus: Int,
    /**
     * 参加人数
     */
    var peopleCount: Int = 0,
    /**
     * 卡路里
     */
    val kcal: Float = 0f,
    /**
     * 发布时间
     */
    val uploadTime: Long = 0L,
    /**
     * 子标题
     */
    var subTitle: String = "",
    /**
     * 内容
     */
    var content: String? = "",
    /**
     * 内容图片
     */
    var contentImgUrl: String? = "",
    /**
     * 推荐内容
     */
    var recommend: String? = "",
    /**
     * 推荐内容图片
     */
    var recommendImgUrl: String? = "",
    /**
     * 训练类型Id
     */
    var planCategoryId: Long? = null,
    /**
     * 计划状态
     */
    var planState: PlanState = PlanState.ING,
    /**
     * 创建时间
     */
    var createTime: Long,
    /**
     * 开始时间
     */
    val startDate: String,
    /**
     * 结束时间
     */
    val endDate: String,
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0L
)
