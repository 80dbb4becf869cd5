package com.draratia.db

import com.draratia.db.entity.BloodPressureEntity
import com.draratia.db.entity.ColorStyle
import com.draratia.db.entity.DrinkWaterEntity
import com.draratia.db.entity.Frequency
import com.draratia.db.entity.HeartRateEntity
import com.draratia.db.entity.MedicationInfoEntity
import com.draratia.db.entity.MedicationTimeEntity
import com.draratia.db.entity.PribeNiaEntity
import com.draratia.db.entity.TreatmentEntity
import com.draratia.db.entity.TreatmentsWithAll
import com.draratia.db.entity.WalkEntity
import com.draratia.db.entity.WeightEntity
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

@RunWith(RobolectricTestRunner::class)
class SQLDatabaseTest {
    private val day = "2026-12-14"

    @Before
    fun openAsTheAppDoes() {
        val app = RuntimeEnvironment.getApplication()
        Ktx.install(app)
        MMKV.initialize(app)
        SQLDatabase.reset()
    }

    // Room refuses blocking queries on the main thread, so the jobs' calls run off it, as in the app.
    @Test
    fun theJobsTablesKeepWhatIsWrittenAndReadItBackAsTheScreensAsk() = runBlocking(Dispatchers.IO) {
        val db = SQLDatabase.getInstance()

        // Steps and water: a day's rows add up to the day's total.
        db.getWalkDao().insert(
            WalkEntity(month = "2026-12", date = day, hour = 8, step = 1200, targetSteps = 6000, updateTime = 1L),
            WalkEntity(month = "2026-12", date = day, hour = 9, step = 800, targetSteps = 6000, updateTime = 2L),
        )
        assertEquals(2000, db.getWalkDao().queryStepsByDate(day).totalStep)
        db.getDrinkWaterDao().insertOrUpdate(DrinkWaterEntity(date = day, timeStamp = 1L, value = 250))
        db.getDrinkWaterDao().insertOrUpdate(DrinkWaterEntity(date = day, timeStamp = 2L, value = 300))
        assertEquals(550, db.getDrinkWaterDao().queryByDate(day).total)

        // Weight, heart rate and blood pressure: the newest valid record is the one shown.
        db.getWeightDao().insert(WeightEntity(0, day, "2026-12", 61.5f, 10L), WeightEntity(0, day, "2026-12", 60.8f, 20L))
        assertEquals(60.8f, db.getWeightDao().queryLast()!!.weight)
        db.getHeartRateDao().insertOrUpdate(arrayOf(
            HeartRateEntity(cid = 1, bmpValue = 72, bmpStatus = 1, addTimeStamp = 10L, hrv = 41.5),
            HeartRateEntity(cid = 2, bmpValue = 90, bmpStatus = 2, addTimeStamp = 20L, delStatus = 0),
        ))
        assertEquals(listOf(72 to 41.5), db.getHeartRateDao().queryAllEffective().map { it.bmpValue to it.hrv })
        db.getBloodPressureDao().insertOrUpdate(
            BloodPressureEntity(cid = 1, contract = 118, diastole = 76, pulse = 70, addTimeStamp = 10L),
            BloodPressureEntity(cid = 2, contract = 135, diastole = 88, pulse = 75, addTimeStamp = 20L),
        )
        assertEquals(135, db.getBloodPressureDao().queryLast()!!.contract)
    }

    @Test
    fun aTreatmentIsStoredWithItsMedicinesAndTimesAndDeletingItRemovesThem() = runBlocking(Dispatchers.IO) {
        val dao = SQLDatabase.getInstance().getTreatmentsDao()
        dao.insertOrUpdate(TreatmentsWithAll(
            TreatmentEntity("Blood pressure", 1L, 0L, 86_400_000L, Frequency.EVERY_DAY, ColorStyle.STYLE_2),
            listOf(MedicationInfoEntity(0, "Amlodipine", 30f, 1f, "tablet")),
            listOf(MedicationTimeEntity(0, 8 * 3_600_000L, true), MedicationTimeEntity(0, 20 * 3_600_000L, false)),
        ))

        val stored = dao.query().single()
        assertEquals(Frequency.EVERY_DAY to ColorStyle.STYLE_2, stored.treatment.frequency to stored.treatment.colorStyle)
        assertEquals(listOf("Amlodipine"), stored.medicationInfoList.map { it.name })
        assertEquals(listOf(true, false), stored.medicationTimeList.sortedBy { it.time }.map { it.isOn })

        // The medicine and time rows hang on the treatment and go with it: stored again under the
        // same id, the treatment has none left.
        dao.delete(stored.treatment)
        dao.insertOrUpdate(TreatmentsWithAll(stored.treatment, emptyList(), emptyList()))
        assertTrue(dao.query().single().let { it.medicationInfoList.isEmpty() && it.medicationTimeList.isEmpty() })
    }

    @Test
    fun aFileOfTheVersionBeforeIsUpgradedAndKeepsItsData() = runBlocking(Dispatchers.IO) {
        val db = SQLDatabase.getInstance()
        db.getWeightDao().insert(WeightEntity(0, day, "2026-12", 61.5f, 10L))
        // As the file of version 15 was: without the food-scan table.
        db.openHelper.writableDatabase.run {
            execSQL("DROP TABLE PribeNiaEntity")
            version = 15
        }
        db.close()
        SQLDatabase.reset()

        val upgraded = SQLDatabase.getInstance()
        assertEquals(61.5f, upgraded.getWeightDao().queryLast()!!.weight)
        upgraded.getPribeNiaDao().savePribeNia(PribeNiaEntity(content = "{}", date = 1L, sourcePath = "scan.jpg"))
        assertEquals(1, upgraded.getPribeNiaDao().getPribeNiaCount())
    }
}
