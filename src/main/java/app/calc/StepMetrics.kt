package app.calc

import numbers.NumberUtils
import app.prefs.AppPrefs
import app.storage.MmkvHolder
import com.healthapplines.android.stepcounter.R
import com.draratia.step.StepCalculation
import com.draratia.ui.activity.track.MotionTrackActivity
import com.draratia.ui.viewmodel.HealthyModel
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * Step-derived metric helpers.
 */
object StepMetrics {

    /** km → mile conversion factor. */
    private const val KM_TO_MILE = 0.621371f

    /** Factor used by [walkCalories]. */
    private const val KCAL_PER_WALKED_METER = 0.48f

    /** kcal per kg per km for running (1.036). */
    private const val KCAL_PER_KG_PER_KM_RUN = 1.036f

    /** Bucket percentage thresholds for the step level. */
    private const val LEVEL_LOW = 50f
    /**
     * Bands are inclusive at 50 and 80, so exactly 50% or 80% falls in level Two; 100% and above
     * is level Four.
     */
    private const val LEVEL_MID = 80f
    private const val LEVEL_HIGH = 100f

    /** Icons used by StepLevel. */
    val levelIcons: Map<StepCalculation.StepLevel, Int> = mapOf(
        StepCalculation.StepLevel.One to R.drawable.emoji_cry,
        StepCalculation.StepLevel.Two to R.drawable.emoji_sad,
        StepCalculation.StepLevel.Three to R.drawable.emoji_smile,
        StepCalculation.StepLevel.Four to R.drawable.emoji_celebrate
    )

    /** Weekday labels keyed by day of week (Monday = 1 … Sunday = 7). */
    val weekdayLabels: Map<Int, Int> = mapOf(
        7 to R.string.FunSteps_Report_Week_Sunday,
        1 to R.string.FunSteps_Report_Week_Monday,
        2 to R.string.FunSteps_Report_Week_Tuesday,
        3 to R.string.FunSteps_Report_Week_Wednesday,
        4 to R.string.FunSteps_Report_Week_Thursday,
        5 to R.string.FunSteps_Report_Week_Friday,
        6 to R.string.FunSteps_Report_Week_Saturday
    )

    /** Month labels keyed by month number (January = 1). */
    val monthLabels: Map<Int, Int> = mapOf(
        1 to R.string.FunSteps_Report_Month_January,
        2 to R.string.FunSteps_Report_Month_February,
        3 to R.string.FunSteps_Report_Month_March,
        4 to R.string.FunSteps_Report_Month_April,
        5 to R.string.FunSteps_Report_Month_May,
        6 to R.string.FunSteps_Report_Month_June,
        7 to R.string.FunSteps_Report_Month_July,
        8 to R.string.FunSteps_Report_Month_August,
        9 to R.string.FunSteps_Report_Month_September,
        10 to R.string.FunSteps_Report_Month_October,
        11 to R.string.FunSteps_Report_Month_November,
        12 to R.string.FunSteps_Report_Month_December
    )

    /** BMI in one decimal place: weight_kg / (height_m ^ 2). */
    fun bmi(current: Float, height: Float = AppPrefs.getUserHeightOrEstimate()): Float {
        // Height is in centimetres; dividing by 100 gives metres, e.g. 170 cm and 65 kg give 65 /
        // 2.89 = 22.5.
        val ph = (height / 100)
        return NumberUtils.round(current / (ph * ph), 1)
    }

    /** Steps as kilometres, using the stored step length. */
    fun stepsToKm(steps: Float): Float =
        NumberUtils.round(MmkvHolder.getFloat(AppPrefs.getUserHeightOrEstimate() * 0.4f, "key_user_step_len") * steps / 100000f, 2)

    /** The callers that count whole steps. */
    fun stepsToKm(steps: Int): Float = stepsToKm(steps.toFloat())

    /** Steps as miles, using the stored step length. */
    fun stepsToMiles(steps: Float): Float =
        NumberUtils.round(MmkvHolder.getFloat(AppPrefs.getUserHeightOrEstimate() * 0.4f, "key_user_step_len") * steps / 100000f * KM_TO_MILE, 2)

    /** A weight in kg in the user's unit (kg or lbs). */
    fun convertWeight(kg: Float): Float = AppPrefs.convertWeightUnit(kg, AppPrefs.company)

    /** Seconds the steps take: the walking time the step details and reports read from [walkCalories]. */
    fun timeCost(steps: Float): Float = walkCalories(steps)

    /** Walking burn (kcal) — steps × 0.48. */
    fun walkCalories(steps: Float): Float = NumberUtils.round(KCAL_PER_WALKED_METER * steps, 2)

    fun walkCalories(steps: Int): Float = walkCalories(steps.toFloat())

    /** Rough estimate by walked km × user weight × 1.036 — kcal. */
    fun calorieBurn(steps: Float): Float {
        val weight = AppPrefs.getDefaultWeightTarget()
        return NumberUtils.round(stepsToKm(steps) * weight * KCAL_PER_KG_PER_KM_RUN, 2)
    }

    fun calorieBurn(steps: Int): Float = calorieBurn(steps.toFloat())

    /** Variant of [calorieBurn] that takes a distance in km. */
    fun runCalorieBurn(walkKm: Float): Float =
        NumberUtils.round(walkKm * AppPrefs.getDefaultWeightTarget() * KCAL_PER_KG_PER_KM_RUN, 2)

    /**
     * Estimated burn for a motion session, picking the formula by activity type:
     * - Run → distance_km × weight × 1.036
     * - Walk → distance_km × weight × 0.57
     * - Other types → distance_km × weight × a factor chosen by the average speed in km/h.
     */
    fun motionCalories(
        motionFunType: MotionTrackActivity.MotionFunType,
        distanceKm: Float,
        durationMillis: Long
    ): Float {
        val weight = AppPrefs.getDefaultWeightTarget()
        val kcal = when (motionFunType) {
            MotionTrackActivity.MotionFunType.Run -> distanceKm * weight * KCAL_PER_KG_PER_KM_RUN
            MotionTrackActivity.MotionFunType.Walk -> distanceKm * weight * KCAL_PER_KG_PER_KM_WALK
            else -> {
                // Average speed in km/h: 5 km over 1,800,000 ms (half an hour) gives 10 km/h.
                val m = distanceKm / (durationMillis.toFloat() / TimeUnit.HOURS.toMillis(1))
                val sigma = when {
                    // A zero duration yields NaN or infinity here; those fall back to the lowest
                    // factor instead of the highest.
                    m < 16 || m.isNaN() || Float.NEGATIVE_INFINITY == m || Float.POSITIVE_INFINITY == m -> 0.14f
                    m < 19 -> 0.16f
                    m < 22 -> 0.18f
                    else -> 0.2f
                }
                distanceKm * weight * sigma
            }
        }
        // Every branch is rounded the same way, so callers always get two decimals whatever the
        // activity type.
        return NumberUtils.round(kcal, 2)
    }

    /** kcal per kg per km for walking. */
    private const val KCAL_PER_KG_PER_KM_WALK = 0.57f

    /** Format a Float for display — whole numbers without decimals, others rounded to 2 places. */
    fun formatNumber(value: Float): String =
        if (abs((value - value.toInt())) == 0f) value.toInt().toString()
        else NumberUtils.round(value, 2).toString()

    /** Recommended daily step target from the user's BMI. */
    fun recommendedSteps(): Int {
        // BMI is taken from the weight target and the stored or estimated height, not from a
        // measured weight.
        val bmi = bmi(AppPrefs.getDefaultWeightTarget())
        val healthyModel = HealthyModel()
        val bmiLevel = healthyModel.bmiLevel(bmi)
        // At or below Low3 the target is fixed at 7000; otherwise BMI 22 gives 22 / 55.9 × 1000 /
        // 0.04 = 9838 steps.
        return if (bmiLevel <= HealthyModel.BMILevel.Low3) 7000
        else (bmi / 55.9f * 1000 / 0.04).toInt()
    }

    /**
     * Buckets the progress of [stepNumber] towards [target] into a step level.
     */
    fun levelOf(stepNumber: Int, target: Int): StepCalculation.StepLevel {
        // Progress is a percentage rounded to one decimal, so 49.96% becomes 50.0 and lands in
        // level Two.
        val progress = percentOf(stepNumber, target)
        return when {
            progress < LEVEL_LOW -> StepCalculation.StepLevel.One
            progress in LEVEL_LOW..LEVEL_MID -> StepCalculation.StepLevel.Two
            // Values between 80 and 80.1 cannot occur after rounding to one decimal, so no
            // progress falls through this gap.
            progress > LEVEL_MID && progress < LEVEL_HIGH -> StepCalculation.StepLevel.Three
            else -> StepCalculation.StepLevel.Four
        }
    }

    /**
     * getValue throws if a level has no icon, so every StepLevel must stay in levelIcons.
     */
    fun levelIconRes(stepNumber: Int, target: Int): Int =
        levelIcons.getValue(levelOf(stepNumber, target))

    /**
     * A zero target falls back to the stored daily target; if that is also zero the result is
     * infinity or NaN.
     */
    fun percentOf(steps: Int, target: Int): Float =
        NumberUtils.round(steps.toFloat() / (target.takeIf { it != 0 } ?: AppPrefs.targetSteps) * 100, 1)
}
