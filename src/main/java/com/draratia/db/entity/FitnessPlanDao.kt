/*
 * Room data access for fitness plans and the bars that belong to them. Writes go through
 * insertOrUpdatePlanWithAll, which stores each plan and then rewrites its bars with ids derived
 * from the plan id. Reads split plans into custom ones (isCus = 1), filtered by cusDateMillis or
 * ordered by cusDayPos, and non-custom ones, selected by type, state and fitnessLocalType
 * 'FITNESS'. Relation queries carry @Transaction, so each plan and its bars are read together.
 */
package com.draratia.db.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface FitnessPlanDao {
    /**
     * REPLACE overwrites a plan whose id is already stored with the incoming entity's values. The
     * list holds one row id per argument.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun insertOrUpdatePlanEntity(vararg data: FitnessPlanEntity): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun insertOrUpdateBarEntity(vararg data: FitnessBarEntity): List<Long>

    /**
     * Runs as one transaction. Plans are written first, then the bars from every entry in one
     * batch. Called with no arguments, neither step has anything to write.
     */
    @Transaction
    suspend fun insertOrUpdatePlanWithAll(vararg data: FitnessPlanWithAll) {
        data.forEach {
            var queryPlan = queryPlanById(it.fitnessPlanEntity.id)
            // A stored plan in state OVER is updated column by column, so its fitnessState and any
            // column not in updatePlan stay as stored. Every other plan, new or existing, goes
            // through the REPLACE insert, which takes all of its values from the incoming entity.
            if (queryPlan != null && queryPlan.fitnessState == FitnessState.OVER){
                updatePlan(
                    it.fitnessPlanEntity.week,
                    it.fitnessPlanEntity.dayth,
                    it.fitnessPlanEntity.type,
                    it.fitnessPlanEntity.iconUrl,
                    it.fitnessPlanEntity.totalMinute,
                    it.fitnessPlanEntity.trainTitle,
                    it.fitnessPlanEntity.trainContent,
                    it.fitnessPlanEntity.id
                )
            }else{
                insertOrUpdatePlanEntity(it.fitnessPlanEntity)
            }

        }

        // Bars are changed in place before insertion. Each bar gets its owning plan's id, and its
        // id becomes planId * 1000 + idx; for example, plan 12 with idx 3 gives 12003. Ids stay
        // distinct across plans only while idx lies in 0..999.
        val barArray = data.map { planWithAll ->
            planWithAll.fitnessBarList.forEach { bar ->
                bar.planId = planWithAll.fitnessPlanEntity.id
                // 条目 id 由计划 id 和条目序号组合而成
                bar.id = planWithAll.fitnessPlanEntity.id * 1000 + bar.idx
            }
            planWithAll.fitnessBarList
        }.flatten().toTypedArray()

        // Bars whose derived ids are already stored are replaced. Stored bars whose ids are not
        // produced here are left as they are.
        insertOrUpdateBarEntity(*barArray)
    }

    /**
     * Returns the number of rows changed, which is 0 when no plan has this id.
     */
    @Query("UPDATE FitnessPlanEntity SET week = :week, dayth = :dayth, type = :type, iconUrl = :iconUrl, totalMinute = :totalMinute,trainTitle = :trainTitle,trainContent = :trainContent WHERE id = :id")
    @Transaction
    suspend fun updatePlan(
        week: Int,
        dayth: Int,
        type: Int,
        iconUrl: String,
        totalMinute: Int,
        trainTitle: String,
        trainContent: String,
        id: Long
    ): Int

    // 新的状态
    @Query("UPDATE FitnessPlanEntity SET fitnessState = :newState WHERE id = :id")
    suspend fun updatePlanState(id: Long, newState: FitnessState)

    // 更新 非自定义 训练状态
    @Query("UPDATE FitnessPlanEntity SET fitnessState = :newState WHERE type = :type and isCus = 0")
    suspend fun updateUnCusFitnessPlanState(newState: FitnessState, type: Int)

    // 根据开始和结束区间查询自定义运动计划
    @Transaction
    @Query("select * from FitnessPlanEntity where isCus = 1 and cusDateMillis >= :startTime and cusDateMillis <= :endTime")
    suspend fun queryCusFitnessPlanWithAllByDate(
        startTime: Long,
        endTime: Long
    ): List<FitnessPlanWithAll>

    // 根据开始和结束区间查询自定义运动计划
    @Transaction
    @Query("select * from FitnessPlanEntity where isCus = 1 and cusDateMillis >= :startTime and cusDateMillis <= :endTime limit 1")
    suspend fun querySingleCusFitnessPlanWithAllByDate(
        startTime: Long,
        endTime: Long
    ): FitnessPlanWithAll?

    @Transaction
    @Query("select * from FitnessPlanEntity where isCus = 1 and cusDateMillis >= :startTime and cusDateMillis <= :endTime  limit 1")
    suspend fun queryCusFitnessByDate(
        startTime: Long,
        endTime: Long
    ): FitnessPlanWithAll?


    @Transaction
    @Query("select count(*) from FitnessPlanEntity WHERE isCus = 1")
    suspend fun queryCusFitnessPlanWithAllCount(): Int

    /**
     * Picks the custom plan in the given state with the highest cusDayPos, or returns null if none
     * matches.
     */
    @Transaction
    @Query("select * from FitnessPlanEntity where isCus = 1 and fitnessState = :state order by cusDayPos desc limit 1")
    suspend fun queryNewestCusFitness(state: FitnessState): FitnessPlanWithAll?


    @Transaction
    @Query("select * from FitnessPlanEntity where isCus = 1 order by cusDayPos asc")
    suspend fun queryCusFitnessPlanWithAll(): List<FitnessPlanWithAll>

    @Transaction
    @Query("select * from FitnessPlanEntity where isCus = 1 order by cusDayPos asc")
    suspend fun queryCusFitness(): List<FitnessPlanWithAll>

    @Transaction
    @Query("select count(*) from FitnessPlanEntity WHERE isCus = 1")
    suspend fun queryCusFitnessCount(): Int

    // 查询所有 自定义训练,列表，可能有 null 这种占位符

    @Transaction
    @Query("select * from FitnessPlanEntity where isCus = 1 order by cusDayPos asc")
    suspend fun queryCusFitnessCanNull(): List<FitnessPlanWithAll>

    /**
     * Removes every custom plan row in one statement and leaves non-custom plans as they are.
     */
    @Transaction
    @Query("DELETE FROM FitnessPlanEntity WHERE isCus = 1")
    suspend fun deleteCusFitnessPlans()

    /**
     * Both bounds are inclusive, so a plan dated exactly at startTime or endTime is returned.
     */
    @Transaction
    @Query("select * from FitnessPlanEntity where isCus = 1 and cusDateMillis >= :startTime and cusDateMillis <= :endTime")
    suspend fun queryCusFitnessListByDate(startTime: Long, endTime: Long): List<FitnessPlanWithAll>


    // 获得训练类型 剧本
    @Transaction
    @Query("select * from FitnessPlanEntity WHERE isCus = :isCustom and fitnessLocalType = 'FITNESS'")
    suspend fun queryFitnessPlanWithAll(isCustom: Boolean): List<FitnessPlanWithAll>

    // 非自定义列表
    @Transaction
    @Query("select * from FitnessPlanEntity WHERE isCus = 0 and fitnessLocalType = 'FITNESS'")
    suspend fun queryUnCusFitnessPlanWithAll(): List<FitnessPlanWithAll>


    /**
     * Returns only the plan row without its bars, or null when the id is absent.
     * insertOrUpdatePlanWithAll uses it to read the stored state.
     */
    @Transaction
    @Query("SELECT * FROM FitnessPlanEntity WHERE id = :id")
    suspend fun queryPlanById(id: Long): FitnessPlanEntity?



    @Transaction
    @Query("select * from FitnessPlanEntity WHERE id = :id")
    suspend fun queryPlanWithAll(id: Long): FitnessPlanWithAll?

    // 按状态和类型查询单个非自定义运动计划
    @Transaction
    @Query("select * from FitnessPlanEntity WHERE fitnessState = :state and type = :type and isCus = 0 and fitnessLocalType = 'FITNESS' LIMIT 1")
    suspend fun queryUnCusFitnessPlanWithAllByStateAndType(
        state: FitnessState,
        type: Int
    ): FitnessPlanWithAll?

}
