package com.draratia.repository

import com.draratia.db.SQLDatabase
import com.draratia.db.entity.FitnessBarEntity
import com.draratia.db.entity.FitnessPlanEntity
import com.draratia.db.entity.FitnessPlanWithAll
import com.draratia.db.entity.FitnessState
import com.frame.work.base.Ktx
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The custom fitness plan as the customized training result page makes it and the plan pages read
 * it: the days picked from the stored plans, kept in the database, and the schedule's progress.
 */
@RunWith(RobolectricTestRunner::class)
class FitnessRepositoryTest {
    private val dayMillis = 86_400_000L

    @Before
    fun openAsTheAppDoes() {
        val app = RuntimeEnvironment.getApplication()
        Ktx.install(app)
        MMKV.initialize(app)
        SQLDatabase.reset()
    }

    private fun plan(id: Long, dayth: Int, kcal: Float) = FitnessPlanWithAll(
        FitnessPlanEntity(1, dayth, 1, "https://plans/$id.png", 20, FitnessState.NOT_OVER, id, kcal),
        listOf(FitnessBarEntity(id, 0, 1, 5), FitnessBarEntity(id, 1, 2, 15)),
    )

    // Room refuses blocking queries on the main thread, so the calls run off it, as in the app.
    @Test
    fun aCustomPlanTakesTheStoredPlansAtTheCalorieTargetDayByDayAndIsKept() = runBlocking(Dispatchers.IO) {
        val dao = SQLDatabase.getInstance().getFitnessPlanDao()
        dao.insertOrUpdatePlanWithAll(plan(1, 1, 120f), plan(2, 2, 260f), plan(3, 3, 300f))

        val days = FitnessRepository.selectCustomFitness(250f, 3)

        // Only plans at or above 250 kcal qualify; the days cycle through them, one a day.
        assertEquals(listOf(260f, 300f, 260f).sorted(), days.map { it.fitnessPlanEntity.kcal }.sorted())
        assertEquals(listOf(1, 2, 3), days.map { it.fitnessPlanEntity.cusDayPos })
        assertEquals(listOf(dayMillis, dayMillis), days.zipWithNext { a, b -> b.fitnessPlanEntity.cusDateMillis - a.fitnessPlanEntity.cusDateMillis })
        assertTrue(days.all { it.fitnessPlanEntity.isCus && it.fitnessBarList.size == 2 })

        FitnessRepository.saveCustomFitness(days)

        assertTrue(FitnessRepository.isCustomFitnessValid())
        assertEquals(3, dao.queryCusFitnessPlanWithAll().size)
        // The stored plans themselves are untouched.
        assertEquals(3, dao.queryUnCusFitnessPlanWithAll().size)
    }

    @Test
    fun theScheduleIsBehindWithAPastDayUndoneAndAheadWithMoreDaysDoneThanPassed() = runBlocking(Dispatchers.IO) {
        val dao = SQLDatabase.getInstance().getFitnessPlanDao()
        dao.insertOrUpdatePlanWithAll(plan(1, 1, 300f))
        val now = System.currentTimeMillis()

        // Started two days ago and yesterday's day is still undone: behind.
        val behind = FitnessRepository.selectCustomFitness(100f, 3).onEachIndexed { i, day ->
            day.fitnessPlanEntity.cusDateMillis = now - 2 * dayMillis + i * dayMillis
            if (i == 0) day.fitnessPlanEntity.fitnessState = FitnessState.OVER
        }
        FitnessRepository.saveCustomFitness(behind)
        val (percent, level) = FitnessRepository.getCustomProgress()
        assertEquals(34, percent)
        assertEquals(FitnessRepository.ProgressLevel.SLOW, level)

        // Started today with all three days done: ahead.
        FitnessRepository.saveCustomFitness(FitnessRepository.selectCustomFitness(100f, 3).onEach {
            it.fitnessPlanEntity.fitnessState = FitnessState.OVER
        })
        assertEquals(Pair(100, FitnessRepository.ProgressLevel.FASTER), FitnessRepository.getCustomProgress())
    }
}
