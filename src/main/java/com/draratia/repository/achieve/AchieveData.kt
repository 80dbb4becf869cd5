/*
 * Defines fixed achievement tier tables for nine categories and keeps the user's achievement
 * progress in memory, loaded from and written back through MmkvHolder. The tier tables and every
 * progress cache are built once, when the object is first touched, with stored JSON parsed by
 * Gson. Each public progress property returns a private in-memory value and, when assigned,
 * replaces that value and persists it under a fixed key. So changing fields of a returned record
 * stays in memory only until some caller assigns the property again. Lists use a per-index key
 * layout, single records one key each, and reset() clears only three of the records.
 */
package com.draratia.repository.achieve

import android.text.TextUtils
import androidx.annotation.Keep
import com.blankj.utilcode.util.GsonUtils
import com.healthapplines.android.stepcounter.R
import com.google.gson.reflect.TypeToken
import app.storage.MmkvHolder

/**
 * Singleton holder: Kotlin initializes its properties in textual order on first access, so the
 * first caller pays for every storage read below, and a cache declared later cannot be read by an
 * earlier initializer.
 */
object AchieveData {
    @Keep
    enum class AchieveType(val title: Int) {
        Level(R.string.FunSteps_Level),
        DailySteps(R.string.FunSteps_Daily_Step),
        ContiDays(R.string.FunSteps_ContinueDays),
        TotalDays(R.string.FunSteps_SumDays),
        TotalDis(R.string.App_SumDistance),
        Training(R.string.FunSteps_Train),
        Running(R.string.App_running),
        Cycling(R.string.App_Motion_Cycling),
        Walking(R.string.App_Motion_Walk),
    }

    /**
     * Ascending overall tiers where steps is the threshold; tier 1 needs 0, so it counts as
     * reached from the start. Each ALevel takes the plain drawable as reachIcon and the _grey
     * drawable as icon, and leaves desc at 0.
     */
    val achieveLevel = arrayListOf(
        ALevel(1, R.drawable.level_1, R.drawable.level_1_grey, 0),
        ALevel(2, R.drawable.level_2, R.drawable.level_2_grey, 12000),
        ALevel(3, R.drawable.level_3, R.drawable.level_3_grey, 30000),
        ALevel(4, R.drawable.level_4, R.drawable.level_4_grey, 50000),
        ALevel(5, R.drawable.level_5, R.drawable.level_5_grey, 75000),
        ALevel(6, R.drawable.level_6, R.drawable.level_6_grey, 100000),
        ALevel(7, R.drawable.level_7, R.drawable.level_7_grey, 150000),
        ALevel(8, R.drawable.level_8, R.drawable.level_8_grey, 200000),
        ALevel(9, R.drawable.level_9, R.drawable.level_9_grey, 300000),
        ALevel(10, R.drawable.level_10, R.drawable.level_10_grey, 400000),
        ALevel(11, R.drawable.level_11, R.drawable.level_11_grey, 500000),
        ALevel(12, R.drawable.level_12, R.drawable.level_12_grey, 600000),
        ALevel(13, R.drawable.level_13, R.drawable.level_13_grey, 750000),
        ALevel(14, R.drawable.level_14, R.drawable.level_14_grey, 900000),
        ALevel(15, R.drawable.level_15, R.drawable.level_15_grey, 1000000)
    )

    /**
     * Unlike the other tables this is a Map keyed by the tier number, which repeats the level
     * field inside each ALevel; toMap keeps insertion order, so iteration runs 3000 up to 60000,
     * and a repeated key would keep only its last pair.
     */
    val achieveDailyStep = arrayOf(
        1 to ALevel(1, R.drawable.step_3k, R.drawable.step_3k_grey, 3000, R.string.App_Achieve1),
        2 to ALevel(
            2,
            R.drawable.step_7k,
            R.drawable.step_7k_grey,
            7000,
            R.string.App_Achieve2
        ),
        3 to ALevel(
            3,
            R.drawable.step_10k,
            R.drawable.step_10k_grey,
            10000,
            R.string.App_Achieve3
        ),
        4 to ALevel(
            4,
            R.drawable.step_15k,
            R.drawable.step_15k_grey,
            15000,
            R.string.App_Achieve4
        ),
        5 to ALevel(
            5,
            R.drawable.step_20k,
            R.drawable.step_20k_grey,
            20000,
            R.string.App_Achieve5
        ),
        6 to ALevel(
            6,
            R.drawable.step_30k,
            R.drawable.step_30k_grey,
            30000,
            R.string.App_Achieve6
        ),
        7 to ALevel(
            7,
            R.drawable.step_40k,
            R.drawable.step_40k_grey,
            40000,
            R.string.App_Achieve7
        ),
        8 to ALevel(
            8,
            R.drawable.step_60k,
            R.drawable.step_60k_grey,
            60000,
            R.string.App_Achieve8
        )
    ).toMap()

    /**
     * The steps field carries a day count here (1 up to 200), the same figure that appears in each
     * drawable name; the tiers ascend, so the first entry whose value exceeds a count marks the
     * next goal.
     */
    val achieveSign = arrayListOf(
        ALevel(1, R.drawable.continuous_days_1, R.drawable.continuous_days_1_grey, 1),
        ALevel(2, R.drawable.continuous_days_5, R.drawable.continuous_days_5_grey, 5),
        ALevel(3, R.drawable.continuous_days_10, R.drawable.continuous_days_10_grey, 10),
        ALevel(4, R.drawable.continuous_days_20, R.drawable.continuous_days_20_grey, 20),
        ALevel(5, R.drawable.continuous_days_30, R.drawable.continuous_days_30_grey, 30),
        ALevel(6, R.drawable.continuous_days_50, R.drawable.continuous_days_50_grey, 50),
        ALevel(7, R.drawable.continuous_days_100, R.drawable.continuous_days_100_grey, 100),
        ALevel(8, R.drawable.continuous_days_200, R.drawable.continuous_days_200_grey, 200)
    )

    /**
     * Again steps holds a day count, ascending from 5 to 365; the icon pairs follow the same
     * plain/_grey order as the other ALevel tables.
     */
    val achieveTotalDays = arrayListOf(
        ALevel(1, R.drawable.total_days_7, R.drawable.total_days_7_grey, 5),
        ALevel(2, R.drawable.total_days_14, R.drawable.total_days_14_grey, 20),
        ALevel(3, R.drawable.total_days_30, R.drawable.total_days_30_grey, 50),
        ALevel(4, R.drawable.total_days_60, R.drawable.total_days_60_grey, 75),
        ALevel(5, R.drawable.total_days_100, R.drawable.total_days_100_grey, 150),
        ALevel(6, R.drawable.total_days_180, R.drawable.total_days_180_grey, 225),
        ALevel(7, R.drawable.total_days_300, R.drawable.total_days_300_grey, 300),
        ALevel(8, R.drawable.total_days_365, R.drawable.total_days_365_grey, 365)
    )

    /**
     * Each ADistance pairs distance with britishDistance and a matching pair of british icons; for
     * example tier 4 pairs 42 with 26 and tier 10 pairs 1000 with 621. None of these entries
     * passes isSingleTime, so all twelve keep the default true.
     */
    val achieveDistance = arrayListOf(
        ADistance(
            1,
            R.drawable.distance_5,
            R.drawable.distance_5_grey,
            R.drawable.distance_3,
            R.drawable.distance_3_grey,
            5,
            3,
            R.string.App_Achieve9
        ),
        ADistance(
            2,
            R.drawable.distance_10,
            R.drawable.distance_10_grey,
            R.drawable.distance_6,
            R.drawable.distance_6_grey,
            10,
            6,
            R.string.App_Achieve10
        ),
        ADistance(
            3,
            R.drawable.distance_20,
            R.drawable.distance_20_grey,
            R.drawable.distance_12,
            R.drawable.distance_12_grey,
            20,
            12,
            R.string.App_Achieve11
        ),
        ADistance(
            4,
            R.drawable.distance_42,
            R.drawable.distance_42_grey,
            R.drawable.distance_26,
            R.drawable.distance_26_grey,
            42,
            26,
            R.string.App_Achieve12
        ),
        ADistance(
            5,
            R.drawable.distance_100,
            R.drawable.distance_100_grey,
            R.drawable.distance_62,
            R.drawable.distance_62_grey,
            100,
            62,
            R.string.App_Achieve13
        ),
        ADistance(
            6,
            R.drawable.distance_200,
            R.drawable.distance_200_grey,
            R.drawable.distance_124,
            R.drawable.distance_124_grey,
            200,
            124,
            R.string.App_Achieve14
        ),
        ADistance(
            7,
            R.drawable.distance_300,
            R.drawable.distance_300_grey,
            R.drawable.distance_186,
            R.drawable.distance_186_grey,
            300,
            186,
            R.string.App_Achieve15
        ),
        ADistance(
            8,
            R.drawable.distance_400,
            R.drawable.distance_400_grey,
            R.drawable.distance_249,
            R.drawable.distance_249_grey,
            400,
            249,
            R.string.App_Achieve16
        ),
        ADistance(
            9,
            R.drawable.distance_500,
            R.drawable.distance_500_grey,
            R.drawable.distance_311,
            R.drawable.distance_311_grey,
            500,
            311,
            R.string.App_Achieve17
        ),
        ADistance(
            10,
            R.drawable.distance_1000,
            R.drawable.distance_1000_grey,
            R.drawable.distance_621,
            R.drawable.distance_621_grey,
            1000,
            621,
            R.string.App_Achieve18
        ),
        ADistance(
            11,
            R.drawable.distance_8000,
            R.drawable.distance_8000_grey,
            R.drawable.distance_4971,
            R.drawable.distance_4971_grey,
            8000,
            4971,
            R.string.App_Achieve19
        ),
        ADistance(
            12,
            R.drawable.distance_10000,
            R.drawable.distance_10000_grey,
            R.drawable.distance_6214,
            R.drawable.distance_6214_grey,
            10000,
            6214,
            R.string.App_Achieve20
        )
    )

    /**
     * Reuses ALevel for a training count: steps holds the count needed, from 1 up to 1000,
     * ascending.
     */
    val train = arrayListOf(
        ALevel(1, R.drawable.achieve_train1, R.drawable.achieve_train1_grey, 1),
        ALevel(2, R.drawable.achieve_train2, R.drawable.achieve_train2_grey, 3),
        ALevel(3, R.drawable.achieve_train3, R.drawable.achieve_train3_grey, 5),
        ALevel(4, R.drawable.achieve_train4, R.drawable.achieve_train4_grey, 7),
        ALevel(5, R.drawable.achieve_train5, R.drawable.achieve_train5_grey, 10),
        ALevel(6, R.drawable.achieve_train6, R.drawable.achieve_train6_grey, 14),
        ALevel(7, R.drawable.achieve_train7, R.drawable.achieve_train7_grey, 21),
        ALevel(8, R.drawable.achieve_train8, R.drawable.achieve_train8_grey, 100),
        ALevel(9, R.drawable.achieve_train9, R.drawable.achieve_train9_grey, 500),
        ALevel(10, R.drawable.achieve_train10, R.drawable.achieve_train10_grey, 1000),
    )

    /**
     * Tiers 1 to 6 keep the default isSingleTime = true, and tiers 7 to 12 pass false; for
     * instance tier 5 pairs 42 with 26, tier 12 pairs 10000 with 6222.
     */
    val motionRun = arrayListOf(
        ADistance(
            1,
            R.drawable.achieve_run1,
            R.drawable.achieve_run1_grey,
            R.drawable.achieve_run_en1,
            R.drawable.achieve_run_en1_grey,
            3,
            2,
            R.string.App_Achieve65
        ),
        ADistance(
            2,
            R.drawable.achieve_run2,
            R.drawable.achieve_run2_grey,
            R.drawable.achieve_run_en2,
            R.drawable.achieve_run_en2_grey,
            5,
            3,
            R.string.App_Achieve66
        ),
        ADistance(
            3,
            R.drawable.achieve_run3,
            R.drawable.achieve_run3_grey,
            R.drawable.achieve_run_en3,
            R.drawable.achieve_run_en3_grey,
            10,
            6,
            R.string.App_Achieve67
        ),
        ADistance(
            4,
            R.drawable.achieve_run4,
            R.drawable.achieve_run4_grey,
            R.drawable.achieve_run_en4,
            R.drawable.achieve_run_en4_grey,
            21,
            13,
            R.string.App_Achieve68
        ),
        ADistance(
            5,
            R.drawable.achieve_run5,
            R.drawable.achieve_run5_grey,
            R.drawable.achieve_run_en5,
            R.drawable.achieve_run_en5_grey,
            42,
            26,
            R.string.App_Achieve69
        ),
        ADistance(
            6,
            R.drawable.achieve_run6,
            R.drawable.achieve_run6_grey,
            R.drawable.achieve_run_en6,
            R.drawable.achieve_run_en6_grey,
            50,
            32,
            R.string.App_Achieve70
        ),
        ADistance(
            7,
            R.drawable.achieve_run7,
            R.drawable.achieve_run7_grey,
            R.drawable.achieve_run_en7,
            R.drawable.achieve_run_en7_grey,
            100,
            66,
            R.string.App_Achieve71,
            false
        ),
        ADistance(
            8,
            R.drawable.achieve_run8,
            R.drawable.achieve_run8_grey,
            R.drawable.achieve_run_en8,
            R.drawable.achieve_run_en8_grey,
            360,
            222,
            R.string.App_Achieve72,
            false
        ),
        ADistance(
            9,
            R.drawable.achieve_run9,
            R.drawable.achieve_run9_grey,
            R.drawable.achieve_run_en9,
            R.drawable.achieve_run_en9_grey,
            666,
            444,
            R.string.App_Achieve73,
            false
        ),
        ADistance(
            10,
            R.drawable.achieve_run10,
            R.drawable.achieve_run10_grey,
            R.drawable.achieve_run_en10,
            R.drawable.achieve_run_en10_grey,
            888,
            555,
            R.string.App_Achieve74,
            false
        ),
        ADistance(
            11,
            R.drawable.achieve_run11,
            R.drawable.achieve_run11_grey,
            R.drawable.achieve_run_en11,
            R.drawable.achieve_run_en11_grey,
            1000,
            622,
            R.string.App_Achieve75,
            false
        ),
        ADistance(
            12,
            R.drawable.achieve_run12,
            R.drawable.achieve_run12_grey,
            R.drawable.achieve_run_en12,
            R.drawable.achieve_run_en12_grey,
            10000,
            6222,
            R.string.App_Achieve76,
            false
        ),
    )

    /**
     * Tiers 1 to 6 keep isSingleTime = true, and tiers 7 to 11 pass false; distance climbs from 5
     * to 10000, with britishDistance from 3 to 6220.
     */
    val motionCycling = arrayListOf(
        ADistance(
            1,
            R.drawable.achieve_cycling1,
            R.drawable.achieve_cycling1_grey,
            R.drawable.achieve_cycling_en1,
            R.drawable.achieve_cycling_en1_grey,
            5,
            3,
            R.string.App_Achieve77
        ),
        ADistance(
            2,
            R.drawable.achieve_cycling2,
            R.drawable.achieve_cycling2_grey,
            R.drawable.achieve_cycling_en2,
            R.drawable.achieve_cycling_en2_grey,
            15, 9,
            R.string.App_Achieve78
        ),
        ADistance(
            3,
            R.drawable.achieve_cycling3,
            R.drawable.achieve_cycling3_grey,
            R.drawable.achieve_cycling_en3,
            R.drawable.achieve_cycling_en3_grey,
            30, 18,
            R.string.App_Achieve79,
        ),
        ADistance(
            4,
            R.drawable.achieve_cycling4,
            R.drawable.achieve_cycling4_grey,
            R.drawable.achieve_cycling_en4,
            R.drawable.achieve_cycling_en4_grey,
            75, 46,
            R.string.App_Achieve80,
        ),
        ADistance(
            5,
            R.drawable.achieve_cycling5,
            R.drawable.achieve_cycling5_grey,
            R.drawable.achieve_cycling_en5,
            R.drawable.achieve_cycling_en5_grey,
            150, 95,
            R.string.App_Achieve81
        ),
        ADistance(
            6,
            R.drawable.achieve_cycling6,
            R.drawable.achieve_cycling6_grey,
            R.drawable.achieve_cycling_en6,
            R.drawable.achieve_cycling_en6_grey,
            250, 155,
            R.string.App_Achieve82,
        ),
        ADistance(
            7,
            R.drawable.achieve_cycling7,
            R.drawable.achieve_cycling7_grey,
            R.drawable.achieve_cycling_en8,
            R.drawable.achieve_cycling_en8_grey,
            500, 311,
            R.string.App_Achieve83, false,
        ),
        ADistance(
            8,
            R.drawable.achieve_cycling8,
            R.drawable.achieve_cycling8_grey,
            R.drawable.achieve_cycling_en9,
            R.drawable.achieve_cycling_en9_grey,
            1000, 622,
            R.string.App_Achieve84,
            false
        ),
        ADistance(
            9,
            R.drawable.achieve_cycling9,
            R.drawable.achieve_cycling9_grey,
            R.drawable.achieve_cycling_en10,
            R.drawable.achieve_cycling_en10_grey,
            2500, 1555,
            R.string.App_Achieve85,
            false
        ),
        ADistance(
            10,
            R.drawable.achieve_cycling10,
            R.drawable.achieve_cycling10_grey,
            R.drawable.achieve_cycling_en11,
            R.drawable.achieve_cycling_en11_grey,
            5000, 3110,
            R.string.App_Achieve86,
            false
        ),
        ADistance(
            11,
            R.drawable.achieve_cycling11,
            R.drawable.achieve_cycling11_grey,
            R.drawable.achieve_cycling_en7,
            R.drawable.achieve_cycling_en7_grey,
            10000, 6220,
            R.string.App_Achieve87,
            false
        ),
    )

    /**
     * Tiers 1 to 5 keep isSingleTime = true, and tiers 6 to 8 pass false; distance climbs from 3
     * to 1000, paired with 2 up to 622.
     */
    val motionWalk = arrayListOf(
        ADistance(
            1,
            R.drawable.achieve_walk1,
            R.drawable.achieve_walk1_grey,
            R.drawable.achieve_walk_en1,
            R.drawable.achieve_walk_en1_grey,
            3, 2,
            R.string.App_Achieve88
        ),
        ADistance(
            2,
            R.drawable.achieve_walk2,
            R.drawable.achieve_walk2_grey,
            R.drawable.achieve_walk_en2,
            R.drawable.achieve_walk_en2_grey,
            5, 3,
            R.string.App_Achieve89
        ),
        ADistance(
            3,
            R.drawable.achieve_walk3,
            R.drawable.achieve_walk3_grey,
            R.drawable.achieve_walk_en3,
            R.drawable.achieve_walk_en3_grey,
            10, 6,
            R.string.App_Achieve90,
        ),
        ADistance(
            4,
            R.drawable.achieve_walk4,
            R.drawable.achieve_walk4_grey,
            R.drawable.achieve_walk_en4,
            R.drawable.achieve_walk_en4_grey,
            20, 12,
            R.string.App_Achieve91,
        ),
        ADistance(
            5,
            R.drawable.achieve_walk5,
            R.drawable.achieve_walk5_grey,
            R.drawable.achieve_walk_en5,
            R.drawable.achieve_walk_en5_grey,
            50, 31,
            R.string.App_Achieve92
        ),
        ADistance(
            6,
            R.drawable.achieve_walk6,
            R.drawable.achieve_walk6_grey,
            R.drawable.achieve_walk_en6,
            R.drawable.achieve_walk_en6_grey,
            100, 62,
            R.string.App_Achieve93, false,
        ),
        ADistance(
            7,
            R.drawable.achieve_walk7,
            R.drawable.achieve_walk7_grey,
            R.drawable.achieve_walk_en7,
            R.drawable.achieve_walk_en7_grey,
            500, 311,
            R.string.App_Achieve94,
            false
        ),
        ADistance(
            8,
            R.drawable.achieve_walk8,
            R.drawable.achieve_walk8_grey,
            R.drawable.achieve_walk_en8,
            R.drawable.achieve_walk_en8_grey,
            1000, 622,
            R.string.App_Achieve95,
            false
        ),
    )

    /**
     * Tier record with two icon pairs: reachIcon/icon go with distance and
     * britishReachIcon/britishIcon go with britishDistance. desc 0 means no description resource
     * was given, and isSingleTime defaults to true unless a table passes false.
     */
    @Keep
    data class ADistance(
        val level: Int,
        val reachIcon: Int,
        val icon: Int,
        val britishReachIcon: Int,
        val britishIcon: Int, val distance: Int, val britishDistance: Int = 0,
        val desc: Int = 0,
        val isSingleTime: Boolean = true
    )

    /**
     * Generic tier record: steps is whatever threshold its table measures (steps, days or a
     * count), and desc stays 0 unless a table passes a resource id, as achieveDailyStep does.
     */
    @Keep
    data class ALevel(
        val level: Int,
        val reachIcon: Int,
        val icon: Int,
        val steps: Int,
        val desc: Int = 0
    )

    /**
     * All three fields default to null, so a caller can fill the text plus either an ALevel or an
     * ADistance and leave the rest empty.
     */
    class TripleContainer(
        val first: String? = null,
        val second: ALevel? = null,
        val third: ADistance? = null
    )

    /**
     * Fields are var so holders can update a record in place, but such edits reach storage only
     * when the list is assigned back to dailyStepCache.
     */
    data class DailyStep(var level: Int, var count: Int, var lastReachDate: Long)

    // Lists are stored one entry per key (key + index), with the entry count under key + "_array_index".
    private var _dailyStepCache: List<DailyStep> = ArrayList<DailyStep>().apply {
        // Runs once at object init; any exception from the size read or a Gson parse is caught, so
        // entries added before the failure stay and the rest are dropped.
        try {
            // Reads the entry count from the index key; if that count is zero or negative, repeat
            // runs no iterations and the cache starts empty.
            val size =
                MmkvHolder.getArraySize("AchieveData_DailyStep" + "_array_index", false)
            repeat(size) {
                // Keys join prefix and index with no separator, e.g. index 2 reads
                // "AchieveData_DailyStep2".
                val data =
                    MmkvHolder.getStringOrEmpty(
                        "AchieveData_DailyStep" + it, false
                    )
                // Blank entries are skipped rather than added as null, so the list can be shorter
                // than size and list positions need not match stored indexes.
                if (!TextUtils.isEmpty(data)) {
                    // Gson builds the object from its field names, so renaming a DailyStep
                    // property makes old stored values load into that field as 0.
                    val item = GsonUtils.getGson().fromJson<DailyStep>(data, object : TypeToken<DailyStep>() {}.type)

                    add(item)
                }
            }
        } catch (e: Exception) {
            // The error is only printed; startup continues with whatever was loaded, and nothing
            // rewrites storage until the setter runs.
            e.printStackTrace()
        }
    }

    /**
     * The getter never rereads storage; the setter swaps the list and persists it, so replace the
     * whole list, for example with a changed copy, to save changes.
     */
    var dailyStepCache: List<DailyStep>
        get() = _dailyStepCache
        set(value) {
            // The field is set first, so in-memory reads see the new list even if putList then
            // throws.
            _dailyStepCache = value

            // The key here must stay equal to the prefix the initializer reads, or saved entries
            // would never load back.
            MmkvHolder.putList(
                "AchieveData_DailyStep",
                value,
                false
            )
        }

    /**
     * reset() and the load lambda both use the all-zero instance, so zeros stand for no sign
     * history.
     */
    data class SignData(
        var currentLevel: Int,
        var continuousDays: Int,
        var allDays: Int,
        var lastSignTime: Long
    )

    /**
     * Single record under one key; the lambda builds the same all-zero SignData that reset()
     * writes.
     */
    private var _signCache =
        MmkvHolder.getObject("AchieveData_SignData", object : TypeToken<SignData>() {}, false) { SignData(0, 0, 0, 0) }

    var signCache: SignData
        get() = _signCache
        set(value) {
            _signCache = value

            // putObject takes value then key, the reverse of getObject's key-first order.
            MmkvHolder.putObject(value, "AchieveData_SignData", false)
        }

    /**
     * Wrapped in a data class so it can be stored as one JSON object; reset() leaves it untouched.
     */
    data class TrainCount(var current: Int)

    /**
     * Same single-record pattern as the sign cache, with an all-zero TrainCount built by the
     * lambda.
     */
    private var _trainCache =
        MmkvHolder.getObject<TrainCount>("AchieveData_TrainData", object : TypeToken<TrainCount>() {}, false) { TrainCount(0) }

    var trainCache: TrainCount
        get() = _trainCache
        set(value) {
            _trainCache = value

            // Only assignment reaches this write; incrementing current on the returned object
            // alone changes memory only.
            MmkvHolder.putObject(value, "AchieveData_TrainData", false)
        }

    /**
     * Same per-index load as the daily-step list, under the "AchieveData_MotionLastMaxDistance"
     * prefix.
     */
    private var _motionMaxCache: List<MotionLastMaxDistance> = ArrayList<MotionLastMaxDistance>().apply {
        // A failure part way keeps the entries already added, as in the daily-step loader.
        try {
            val size =
                MmkvHolder.getArraySize("AchieveData_MotionLastMaxDistance" + "_array_index", false)
            repeat(size) {
                val data =
                    MmkvHolder.getStringOrEmpty(
                        "AchieveData_MotionLastMaxDistance" + it, false
                    )
                // Empty strings are skipped, so the list may hold fewer entries than the stored
                // count.
                if (!TextUtils.isEmpty(data)) {
                    // The type field is rebuilt from the stored enum name, which the @Keep on
                    // AchieveType keeps stable.
                    val item = GsonUtils.getGson()
                        .fromJson<MotionLastMaxDistance>(data, object : TypeToken<MotionLastMaxDistance>() {}.type)

                    add(item)
                }
            }
        } catch (e: Exception) {
            // Swallowed like the other loaders; the object still initializes.
            e.printStackTrace()
        }
    }

    /**
     * Stored under the same prefix the loader reads; reassign the list to persist edits to any
     * entry.
     */
    var motionMaxCache: List<MotionLastMaxDistance>
        get() = _motionMaxCache
        set(value) {
            _motionMaxCache = value

            // The write uses the same prefix the initializer reads back.
            MmkvHolder.putList(
                "AchieveData_MotionLastMaxDistance",
                value,
                false
            )
        }

    /**
     * The lastTime default applies only when Kotlin code builds the object; Gson, which builds the
     * loaded copies, does not run the constructor for a class without a no-arg constructor.
     */
    data class MotionAchieve(var level: Int, var count: Int, var lastCount: Int, var lastTime: Long = 0L)

    /**
     * distance is var, so it can be raised in place, though only reassigning motionMaxCache
     * persists that.
     */
    data class MotionLastMaxDistance(
        val type: AchieveType,
        var distance: Float
    )

    /**
     * current and last are Float and lastTime defaults to 0, so the all-zero instance means no
     * distance yet.
     */
    data class MotionDistanceSum(
        var current: Float,
        var last: Float,
        var lastTime: Long = 0L
    )

    /**
     * Loads through getObjectDefault, which takes no boolean argument, with the key passed first
     * and an all-zero MotionDistanceSum lambda.
     */
    private var _motionRunSumCache = MmkvHolder.getObjectDefault<MotionDistanceSum>(
        "AchieveData_MotionRun_Sum",
        object : TypeToken<MotionDistanceSum>() {}
    ) { MotionDistanceSum(0f, 0f) }

    /**
     * Setter keeps the usual order: replace the in-memory value, then persist it.
     */
    var motionRunSumCache: MotionDistanceSum
        get() = _motionRunSumCache
        set(value) {
            _motionRunSumCache = value

            // Writes with the same key that the getObjectDefault call above reads.
            MmkvHolder.putObject(value, "AchieveData_MotionRun_Sum", false)
        }

    /**
     * Per-index load under the "AchieveData_MotionRun" prefix, which is distinct from the "_Sum"
     * single-record key, so the two never collide.
     */
    private var _motionRunCache: List<MotionAchieve> = ArrayList<MotionAchieve>().apply {
        // Exceptions leave a partial list, as in the other loaders.
        try {
            val size =
                MmkvHolder.getArraySize("AchieveData_MotionRun" + "_array_index", false)
            repeat(size) {
                val data =
                    MmkvHolder.getStringOrEmpty(
                        "AchieveData_MotionRun" + it, false
                    )
                // Blank entries are skipped, so positions can shift against stored indexes.
                if (!TextUtils.isEmpty(data)) {
                    val item = GsonUtils.getGson().fromJson<MotionAchieve>(data, object : TypeToken<MotionAchieve>() {}.type)

                    add(item)
                }
            }
        } catch (e: Exception) {
            // Only printed; run progress then starts from whatever was read.
            e.printStackTrace()
        }
    }

    /**
     * Reassign the whole list to persist changed MotionAchieve fields.
     */
    var motionRunCache: List<MotionAchieve>
        get() = _motionRunCache
        set(value) {
            _motionRunCache = value

            MmkvHolder.putList(
                "AchieveData_MotionRun",
                value,
                false
            )
        }

    /**
     * Same single-record pattern as the run sum, under the cycling key.
     */
    private var _motionCyclingSumCache = MmkvHolder.getObjectDefault<MotionDistanceSum>(
        "AchieveData_MotionCycling_Sum",
        object : TypeToken<MotionDistanceSum>() {}
    ) { MotionDistanceSum(0f, 0f) }

    /**
     * Setter replaces the value and persists it; in-place edits alone are not saved.
     */
    var motionCyclingSumCache: MotionDistanceSum
        get() = _motionCyclingSumCache
        set(value) {
            _motionCyclingSumCache = value

            MmkvHolder.putObject(value, "AchieveData_MotionCycling_Sum", false)
        }

    /**
     * Per-index load under the "AchieveData_MotionCycling" prefix.
     */
    private var _motionCyclingCache: List<MotionAchieve> = ArrayList<MotionAchieve>().apply {
        // Failure keeps the entries already added.
        try {
            val size =
                MmkvHolder.getArraySize("AchieveData_MotionCycling" + "_array_index", false)
            repeat(size) {
                val data =
                    MmkvHolder.getStringOrEmpty(
                        "AchieveData_MotionCycling" + it, false
                    )
                // Empty entries are skipped, not stored as nulls.
                if (!TextUtils.isEmpty(data)) {
                    val item = GsonUtils.getGson().fromJson<MotionAchieve>(data, object : TypeToken<MotionAchieve>() {}.type)

                    add(item)
                }
            }
        } catch (e: Exception) {
            // Swallowed; initialization continues.
            e.printStackTrace()
        }
    }

    /**
     * Same replace-then-persist setter as the other lists.
     */
    var motionCyclingCache: List<MotionAchieve>
        get() = _motionCyclingCache
        set(value) {
            _motionCyclingCache = value

            MmkvHolder.putList(
                "AchieveData_MotionCycling",
                value,
                false
            )
        }

    /**
     * Same single-record pattern as the run sum, under the walk key.
     */
    private var _motionWalkSumCache = MmkvHolder.getObjectDefault<MotionDistanceSum>(
        "AchieveData_MotionWalk_Sum",
        object : TypeToken<MotionDistanceSum>() {}
    ) { MotionDistanceSum(0f, 0f) }

    /**
     * Setter replaces the value and persists it.
     */
    var motionWalkSumCache: MotionDistanceSum
        get() = _motionWalkSumCache
        set(value) {
            _motionWalkSumCache = value

            MmkvHolder.putObject(value, "AchieveData_MotionWalk_Sum", false)
        }

    /**
     * Per-index load under the "AchieveData_MotionWalk" prefix.
     */
    private var _motionWalkCache: List<MotionAchieve> = ArrayList<MotionAchieve>().apply {
        // Failure keeps the entries already added.
        try {
            val size =
                MmkvHolder.getArraySize("AchieveData_MotionWalk" + "_array_index", false)
            repeat(size) {
                val data =
                    MmkvHolder.getStringOrEmpty(
                        "AchieveData_MotionWalk" + it, false
                    )
                // Empty entries are skipped.
                if (!TextUtils.isEmpty(data)) {
                    val item = GsonUtils.getGson().fromJson<MotionAchieve>(data, object : TypeToken<MotionAchieve>() {}.type)

                    add(item)
                }
            }
        } catch (e: Exception) {
            // Swallowed; initialization continues.
            e.printStackTrace()
        }
    }

    /**
     * Reassign to persist; edits to list entries alone stay in memory.
     */
    var motionWalkCache: List<MotionAchieve>
        get() = _motionWalkCache
        set(value) {
            _motionWalkCache = value

            MmkvHolder.putList(
                "AchieveData_MotionWalk",
                value,
                false
            )
        }

    /**
     * Every field is var except lastUpdateTime, which is val, so recording a new update time needs
     * a new instance (for example via copy) assigned to lastLevel.
     */
    data class LastLevel(
        var level: Int,
        var dailyStep: Int,
        var signDays: Int,
        var totalDays: Int,
        var totalDistance: Int,
        var train: Int,
        val lastUpdateTime: Long
    )

    /**
     * Single record, with an all-zero LastLevel built by the lambda, matching what reset() writes.
     */
    private var _lastLevel =
        MmkvHolder.getObject("AchieveData_LastLevel", object : TypeToken<LastLevel>() {}, false) {
            LastLevel(0, 0, 0, 0, 0, 0, 0)
        }

    /**
     * Same replace-then-persist setter as the other records.
     */
    var lastLevel: LastLevel
        get() = _lastLevel
        set(value) {
            _lastLevel = value

            MmkvHolder.putObject(value, "AchieveData_LastLevel", false)
        }

    /**
     * Clears only the daily-step list, the sign record and lastLevel; training and the motion
     * caches keep their values. Each assignment goes through its setter, so each is persisted
     * separately, and a failure part way leaves the earlier writes in place.
     */
    fun reset() {
        // An empty list goes through putList like any other value, replacing the stored daily-step
        // entries.
        dailyStepCache = mutableListOf()
        signCache = SignData(0, 0, 0, 0)
        lastLevel = LastLevel(0, 0, 0, 0, 0, 0, 0)
    }
}
