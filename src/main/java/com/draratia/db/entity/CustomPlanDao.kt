/*
 * Room data access for custom plans, their course rows and their proportion rows. Writes go
 * through insertOrUpdatePlanWithAll, which saves the plan first and then stamps the returned plan
 * id onto each child before inserting the children, all inside one transaction. Reads pick plans
 * by id, by state or by end date, with the newest createTime first. Separate update queries change
 * a plan's state or a single course's completion flag.
 */
package com.draratia.db.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.storage.DateUtils
import time.TimeUtils

@Dao
interface CustomPlanDao {

    /**
     * REPLACE means an existing row with the same id is overwritten rather than rejected, and the
     * returned row id is what insertOrUpdatePlanWithAll uses as the children's foreign key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun insertOrUpdatePlanEntity(data: CustomPlanEntity): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun insertOrUpdateCourseEntity(vararg data: CustomPlanCourseEntity): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun insertOrUpdateProportionEntity(vararg data: ProportionEntity): List<Long>

    /**
     * Descending createTime with limit 1 returns only the most recently created plan in that
     * state, or null when none exists.
     */
    @Query("select * from CustomPlanEntity WHERE planState = :state order by createTime desc limit 1")
    @Transaction
    suspend fun queryPlanByPlanState(state: PlanState) : CustomPlanEntity?

    @Query("select * from CustomPlanEntity WHERE planState = :state order by createTime desc")
    @Transaction
    suspend fun queryPlanListByPlanState(state: PlanState) : List<CustomPlanEntity>

    @Transaction
    suspend fun insertOrUpdatePlanWithAll(data: CustomPlanWithAll) {
        // The plan is written first because its returned row id becomes customPlanId on every
        // child, and a null child list simply skips that insert.
        val planId = insertOrUpdatePlanEntity(data.customPlanEntity)
        data.customPlanCourseList?.forEach {
            it.customPlanId = planId
        }
        data.customPlanCourseList?.toTypedArray()?.let {
            insertOrUpdateCourseEntity(*it)
        }
        data.proportionList?.forEach {
            it.customPlanId = planId
        }
        data.proportionList?.toTypedArray()?.let {
            insertOrUpdateProportionEntity(*it)
        }
    }

    @Transaction
    @Query("select * from CustomPlanEntity WHERE id = :id")
    suspend fun queryPlanWithAll(id: Long): CustomPlanWithAll?

    @Transaction
    @Query("select * from CustomPlanEntity WHERE planState = :planState order by createTime desc limit 1")
    suspend fun queryPlanWithAllByState(planState: PlanState): CustomPlanWithAll?

    //查找当前执行中计划
    @Transaction
    @Query("select * from CustomPlanEntity WHERE planState = 'ING' AND endDate >= :compareDate order by createTime desc limit 1")
    suspend fun queryOngoingPlan(compareDate: String = DateUtils.formatMillisWithPattern(TimeUtils.now(), "yyyy-MM-dd")): CustomPlanEntity?

    //查找当前执行中计划
    @Transaction
    @Query("select * from CustomPlanEntity WHERE planState = 'ING' AND endDate >= :compareDate order by createTime desc limit 1")
    suspend fun queryOngoingPlanWithAll(compareDate: String = DateUtils.formatMillisWithPattern(TimeUtils.now(), "yyyy-MM-dd")): CustomPlanWithAll?

    @Query("UPDATE CustomPlanEntity SET planState = :planState WHERE id = :customPlanId")
    suspend fun updateCustomPlanState(planState: PlanState, customPlanId: Long)

    @Query("UPDATE CustomPlanCourseEntity SET isComplete = :isComplete WHERE id = :localCourseId")
    suspend fun updateCourseComplete(isComplete: Boolean, localCourseId: Long)

    @Query("select * from CustomPlanCourseEntity WHERE id = :localCourseId")
    @Transaction
    suspend fun queryCustomPlanCourse(localCourseId: Long): CustomPlanCourseEntity?

    @Query("select * from CustomPlanCourseEntity WHERE owningDate = :owningDate and suggestType = :suggestType and isComplete = :isComplete")
    @Transaction
    suspend fun queryCustomPlanCourseList(owningDate: String, suggestType: Int, isComplete: Boolean): List<CustomPlanCourseEntity>

    /**
     * Course rows belonging to the deleted plans are removed too, through the CASCADE foreign key
     * on CustomPlanCourseEntity.
     */
    @Query("DELETE FROM CustomPlanEntity WHERE planState = :state")
    @Transaction
    suspend fun deleteCustomPlansByState(state: PlanState)

}
