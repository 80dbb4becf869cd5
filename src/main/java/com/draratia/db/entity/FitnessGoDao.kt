/*
 * Room queries over FitnessGoEntity rows and FitnessGoDetailEntity rows, which link to them
 * through goId. Lookups ending in LIMIT 1 that return a nullable entity give null when nothing
 * matches, and list queries give an empty list. Rows are split by the fitnessLocalType column,
 * 'FITNESS' or 'TRAIN', and most reads filter on a set of GoState or GoType values and then take
 * the newest row by updateTime or startTime. Callers write with insert, the REPLACE upserts or
 * update, then read back through the queries below.
 */
package com.draratia.db.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

@Dao
interface FitnessGoDao {

    /**
     * The default conflict strategy is ABORT, so a duplicate primary key throws a constraint
     * exception. The returned Long is the new row id.
     */
    @Transaction
    @Insert
    suspend fun insert(data: FitnessGoEntity): Long

    /**
     * Same ABORT behaviour as the INSERT OR ABORT statement in FitnessGoDetailAbortInsertAdapter.
     */
    @Transaction
    @Insert
    suspend fun insertDetail(data: FitnessGoDetailEntity): Long

    /**
     * REPLACE deletes any row with a conflicting key and then inserts, so this works as an upsert.
     * The list holds one row id per argument, in argument order, and is empty when no arguments
     * are passed.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdateDetail(vararg data: FitnessGoDetailEntity): List<Long>

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdateGoEntity(vararg data: FitnessGoEntity): List<Long>

    /**
     * Rows are matched by primary key. If the key is missing, nothing changes and nothing is
     * inserted.
     */
    @Transaction
    @Update
    suspend fun update(data: FitnessGoEntity)

    /**
     * Returns null when the table is empty.
     */
    @Query("SELECT * FROM FitnessGoEntity LIMIT 1")
    @Transaction
    suspend fun queryFitnessGoOne(): FitnessGoEntity?

    @Query("select * from FitnessGoDetailEntity where goId =:goId order by createTime asc")
    @Transaction
    suspend fun queryGoDetails(goId: Long): MutableList<FitnessGoDetailEntity>

    /**
     * Returns null when no row has this thirdDataId.
     */
    @Query("select * from FitnessGoEntity where thirdDataId =:thirdDataId LIMIT 1")
    @Transaction
    suspend fun queryGoByThirdDataId(thirdDataId: String): FitnessGoEntity?

    @Transaction
    @Query("select * from FitnessGoEntity WHERE id = :id LIMIT 1")
    suspend fun queryGoWithAll(id: Long): FitnessGoWithAll?

    @Transaction
    @Query("select * from FitnessGoEntity WHERE fitnessPlanId = :fitnessPlanId ORDER BY startTime DESC LIMIT 1")
    suspend fun queryGoWithAllByPlanId(fitnessPlanId: Long): FitnessGoWithAll?

    @Query("SELECT * FROM FitnessGoEntity WHERE goState IN (:states) and updateTime >= :startTime and updateTime <= :endTime ORDER BY updateTime DESC LIMIT 1")
    fun queryGoByStateAndTime(
        states: List<GoState>,
        startTime: Long,
        endTime: Long,
    ): FitnessGoEntity?

    /**
     * 查询最新一条GoEntity
     */
    @Query("SELECT * FROM FitnessGoEntity WHERE goType IN (:types) ORDER BY startTime DESC LIMIT 1")
    suspend fun queryLatestGoByGoType(types: List<GoType>): FitnessGoEntity?


    @Query("SELECT * FROM FitnessGoEntity WHERE goState IN (:states) ORDER BY updateTime DESC LIMIT 1")
    suspend fun queryNewestGoByState(states: List<GoState>): FitnessGoEntity?

    /**
     * 查询全部(健身)数据  进行中＋已结束
     */
    @Query("SELECT * FROM FitnessGoEntity WHERE goState IN (:states) and fitnessLocalType = 'FITNESS' ORDER BY updateTime DESC")
    suspend fun queryFitnessByState(states: List<GoState>): List<FitnessGoEntity>

    /**
     * 查询最新一条(健身)数据
     */
    @Query("SELECT * FROM FitnessGoEntity WHERE goState IN (:states) and fitnessLocalType = 'FITNESS' ORDER BY updateTime DESC LIMIT 1")
    suspend fun queryFitnessByStateLast(states: List<GoState>): List<FitnessGoEntity>

    /**
     * 查询全部(健身)数据  进行中＋已结束
     */
    @Query("SELECT * FROM FitnessGoEntity WHERE goState IN (:states) and motionFunType IN (:funTypes) and fitnessLocalType = 'FITNESS' ORDER BY updateTime DESC")
    suspend fun queryFitnessByStateAndFunType(
        states: List<GoState>,
        funTypes: List<Int>,
    ): List<FitnessGoEntity>

    /**
     * 查询某个课程下已完成的健身
     */
    @Query("SELECT * FROM FitnessGoEntity WHERE localCourseId IN (:localCourseIds) and goState = 'OVER'")
    @Transaction
    fun queryCompletedFitnessByLocalCourseIds(localCourseIds: List<Long>): List<FitnessGoWithAll>



    /**
     * The rank is one plus the number of TRAIN rows in the same plan that started strictly
     * earlier. For example, two earlier rows give 3. Rows with equal startTime get the same rank,
     * and goState is not checked.
     */
    @Query("SELECT COUNT(*) + 1 FROM FitnessGoEntity WHERE startTime < :startTime and fitnessPlanId = :fitnessPlanId and fitnessLocalType = 'TRAIN'")
    suspend fun queryTrainRank(startTime: Long, fitnessPlanId: Long): Int

    /**
     * 查询全部(运动)数据  进行中＋已结束
     */
    @Query("SELECT * FROM FitnessGoEntity WHERE goState IN (:states) and fitnessLocalType = 'TRAIN' ORDER BY updateTime DESC")
    suspend fun queryTrainByState(states: List<GoState>): List<FitnessGoEntity>

    /**
     * LIMIT 1 here gives a list with at most one element, empty when nothing matches, rather than
     * a nullable entity.
     */
    @Query("SELECT * FROM FitnessGoEntity WHERE goState IN (:states) and fitnessLocalType = 'TRAIN' ORDER BY updateTime DESC LIMIT 1")
    suspend fun queryTrainByStateLast(states: List<GoState>): List<FitnessGoEntity>

    /**
     * 按id批量删除健身数据
     */
    @Query("DELETE FROM FitnessGoEntity WHERE id IN (:ids)")
    fun deleteGoByIds(ids: List<Long>)

    /**
     * An id that matches no row deletes nothing and raises no error.
     */
    @Query("DELETE FROM FitnessGoEntity WHERE id = :id")
    suspend fun deleteGoById(id: Long)

    /**
     * 查询多组状态数据
     */
    @Query("SELECT * FROM FitnessGoEntity WHERE goState IN (:states) and goType IN (:types) and fitnessLocalType = 'FITNESS' ORDER BY updateTime DESC")
    suspend fun queryFitnessByStateAndPlanMachine(
        states: List<GoState>,
        types: List<GoType> = arrayOf(GoType.PLAN_MACHINE, GoType.PLAN_OUT).toMutableList()
    ): List<FitnessGoEntity>

    /**
     * Unlike the other state queries, this one has no fitnessLocalType filter and no ORDER BY, so
     * the order of rows is not defined.
     */
    @Query("SELECT * FROM FitnessGoEntity WHERE goType IN (:types) And goState IN (:states)")
    suspend fun queryGoByTypeAndState(types: List<GoType>, states: List<GoState>): List<FitnessGoEntity>


}
