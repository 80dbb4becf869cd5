/*
 * Shows one achievement category as a card with a title, a line saying how far the next level is,
 * and a horizontal strip of level tiles. bindAchieveType reads the data for the given AchieveType
 * from AchieveData and StepCountControl and picks the first level not yet passed as the current
 * level. It then builds one AchieveItem per level and hands the list to RvAdapter, which sizes and
 * draws each tile. Walking, Cycling and Running go through showDistanceItems, which mixes
 * single-run levels and cumulative distance levels.
 */
package com.draratia.ui.achieve.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.calc.StepMetrics
import app.ui.setDebouncedClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.appevents.UnitConversion
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.LayoutAchieveTypeBinding
import com.draratia.repository.achieve.AchieveData
import com.draratia.repository.achieve.AchieveData.ADistance
import com.draratia.repository.achieve.AchieveData.AchieveType
import com.draratia.repository.achieve.AchieveData.MotionDistanceSum
import com.draratia.step.StepCountControl
import com.draratia.ui.achieve.AchieveActivity
import com.draratia.ui.achieve.AchieveActivity.Companion.Source
import androidx.room.support.SwitchLambda
import app.ui.utils.DensityUtils
import kotlin.math.max
import app.achieve2.AchieveItem
import numbers.roundHalfUp
import app.prefs.AppPrefs.company

/**
 * Every call to bindAchieveType replaces the tile list, the description text and the layout
 * manager, so one view can be rebound to another category.
 */
class AchieveTypeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Used as a zero count, as the fallback threshold when no level is left, and, as a Long,
         * as the "never reached" date.
         */
        const val ZERO: Int = 0
    }

    /**
     * Draws one tile per AchieveItem: the icon, a progress bar only for the current level, and an
     * "X<count>" badge.
     */
    class RvAdapter : BaseQuickAdapter<AchieveItem, BaseViewHolder>(R.layout.item_achieve_type) {
        init {
            // Registering iv_icon lets taps on the icon raise child-click events, separately from
            // the item click listener installed in adapterLazy.
            addChildClickViewIds(
                R.id.iv_icon
            )
        }

        override fun convert(holder: BaseViewHolder, item: AchieveItem) {
            val itemData = item
            val itemView = holder.itemView
            val layoutParams = itemView.layoutParams
            layoutParams as ViewGroup.MarginLayoutParams
            // Gives each tile 22% of the screen width minus 42dp. For example, a 1080 px screen at
            // density 3 gives (1080 - 126) * 0.22 = 209.88, which truncates to 209 px.
            layoutParams.width = ((DensityUtils.getContextScreenWidth(context) - DensityUtils.dpToPx(
                context,
                42
            )) * 0.22).toInt()
            // Only the last tile gets a 9dp right margin. Every other tile is set back to 0,
            // because recycled views keep the margin from their previous position.
            layoutParams.rightMargin =
                if (getItemCount() - 1 == getItemPosition(itemData)) DensityUtils.dpToPx(
                    context,
                    9
                ) else 0
            // Assigning the params back makes the view request a new layout with the changed width
            // and margin.
            itemView.layoutParams = layoutParams
            holder.setImageResource(
                R.id.iv_icon,
                itemData.icon
            )
            // A progress of -1 marks a tile that is not the current level. Any other value is a
            // whole percentage for view_pro.
            val progress = itemData.progress
            holder.setVisible(
                R.id.view_pro,
                progress != -1
            )
            if (progress != -1) {
                val pro = holder.getView<ContentLoadingProgressBar>(
                    R.id.view_pro
                )
                pro.progress = progress
            }
            val count = itemData.count
            // The badge is hidden when the count is zero or negative, or when the item is
            // isOnlyTime. The text is still set every time, so a recycled tile never shows an
            // older count.
            holder.setVisible(
                R.id.tv_count,
                !(count <= ZERO || itemData.isOnlyTime)
            )
            holder.setText(
                R.id.tv_count,
                "X$count"
            )
        }
    }

    /**
     * Inflated straight into this ConstraintLayout with attachToRoot set to true.
     */
    val binding = LayoutAchieveTypeBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The adapter is built on first use. At that moment it gets its item click listener and is
     * attached to binding.recycler. Later binds reuse it and only replace its data.
     */
    private val adapterLazy = lazy {
        RvAdapter().also {
            // Tapping a reached tile shows its achievement dialog.
            it.setOnItemClickListener(AchieveItemClickListener(it, this, context))
            binding.recycler.adapter = it
        }
    }

    private val rvAdapter by adapterLazy

    /**
     * Maps each category to an event name string. A type missing from the map returns null on
     * lookup.
     */
    val eventNameMap = mapOf(
        AchieveType.DailySteps to "Achievement_Home_DailySteps_More_Click",
        AchieveType.ContiDays to "Achievement_Home_ContiDays_More_Click",
        AchieveType.TotalDays to "Achievement_Home_TotalDays_More_Click",
        AchieveType.TotalDis to "Achievement_Home_TotalDis_More_Click",
        AchieveType.Training to "Achievement_Home_Training_More_Click",
        AchieveType.Running to "Achievement_Home_Running_More_Click",
        AchieveType.Cycling to "Achievement_Home_Cycling_More_Click",
        AchieveType.Walking to "Achievement_Home_Walking_More_Click"
    )

    /**
     * Holds the type from the last bindAchieveType call. It is null until the first bind and can
     * only be set from inside this class.
     */
    var achieveType: AchieveType? = null
        private set

    /**
     * Each branch sets tvDesc and the tile list from a level table. The "current level" is the
     * first entry whose threshold is above the user's value, so the tables must be in ascending
     * order for it to be the next level. When every level is passed, the current level is null and
     * tvDesc is hidden.
     */
    fun bindAchieveType(
        type: AchieveType,
        lifecycleOwner: LifecycleOwner,
        from: Source
    ) {
        this.achieveType = type
        val binding = binding
        when (type) {
            AchieveType.Walking -> {
                val totalDistance = AchieveData.motionWalk
                val sumCache = AchieveData.motionWalkSumCache
                val achieveClaims = AchieveData.motionWalkCache

                // The best recorded distance for this type. It is 0f when motionMaxCache has no
                // entry for it.
                val achieveDis = AchieveData.motionMaxCache.firstOrNull {
                        i ->
                    i.type == AchieveType.Walking
                }
                showDistanceItems(
                    totalDistance, sumCache, achieveClaims, achieveDis?.distance ?: 0f
                )
            }

            AchieveType.Cycling -> {
                val totalDistance = AchieveData.motionCycling
                val sumCache = AchieveData.motionCyclingSumCache
                val achieveClaims = AchieveData.motionCyclingCache

                val achieveDis = AchieveData.motionMaxCache.firstOrNull {
                        i ->
                    i.type == AchieveType.Cycling
                }

                showDistanceItems(
                    totalDistance, sumCache, achieveClaims, achieveDis?.distance ?: 0f
                )

            }

            AchieveType.Running -> {
                val totalDistance = AchieveData.motionRun
                val sumCache = AchieveData.motionRunSumCache
                val achieveClaims = AchieveData.motionRunCache

                val achieveDis = AchieveData.motionMaxCache.firstOrNull {
                        i ->
                    i.type == AchieveType.Running
                }
                showDistanceItems(
                    totalDistance, sumCache, achieveClaims, achieveDis?.distance ?: 0f
                )
            }

            AchieveType.TotalDis -> {
                // Total steps are converted into both km and miles, and the one matching company
                // is used. When company is 0 the metric fields and "km" are used; any other value
                // uses the britishDistance fields and the miles string.
                val totalKm = StepMetrics.stepsToKm(
                    StepCountControl.control.totalStep.toFloat()
                )

                val totalMiles = StepMetrics.stepsToMiles(
                    StepCountControl.control.totalStep.toFloat()
                )

                // Example: with levels of 10, 50 and 100 km and a total of 62.5 km, the current
                // level is the 100 km one. The text reads 37.5km, the 10 and 50 km tiles are
                // reached, and the 100 km tile shows progress 62.
                val currentLevel = AchieveData.achieveDistance.firstOrNull {
                    if (company == 0) {
                        it.distance > totalKm
                    } else it.britishDistance > totalMiles
                }

                // When no level is left, the text below is still built from ZERO but stays hidden.
                binding.tvDesc.visibility = if (currentLevel != null) View.VISIBLE else View.GONE

                if (company == 0) {
                    binding.tvDesc.text = context.getString(
                        R.string.App_Distance_To_Next_Level,
                        "${
                            StepMetrics.formatNumber(
                                (currentLevel?.distance ?: ZERO) - totalKm
                            )
                        }km"
                    )
                } else {
                    binding.tvDesc.text = context.getString(
                        R.string.App_Distance_To_Next_Level,
                        "${
                            StepMetrics.formatNumber(
                                (currentLevel?.britishDistance ?: ZERO) - totalMiles
                            )
                        }${context.getString(R.string.App_Miles)}"
                    )
                }

                val list = arrayListOf<AchieveItem>()
                AchieveData.achieveDistance.forEach { level ->
                    val isReach: Boolean
                    val icon: Int

                    if (company == 0) {
                        isReach = level.distance <= totalKm
                        icon = if (isReach) level.reachIcon else level.icon
                    } else {
                        isReach = level.britishDistance <= totalMiles
                        icon = if (isReach) level.britishReachIcon else level.britishIcon
                    }

                    // Only the current level's tile gets a percentage. The float result is
                    // truncated later by toInt.
                    val progress = if (currentLevel != null && currentLevel.level == level.level) {
                        if (company == 0) {
                            totalKm / currentLevel.distance * 100
                        } else {
                            totalMiles / currentLevel.britishDistance * 100
                        }
                    } else -1

                    // A count of ZERO keeps the badge hidden on these tiles.
                    list.add(
                        AchieveItem(
                            true,
                            icon,
                            progress.toInt(),
                            ZERO,
                            isReach,
                            null,
                            level
                        )
                    )
                }

                rvAdapter.setNewData(list)
            }

            AchieveType.TotalDays -> {
                // The day count is raised to at least 1. For example, allDays 0 is counted as 1,
                // so the first level can already be reached with no recorded days.
                val stepSum = max(AchieveData.signCache.allDays, 1)

                // The steps field of each level here is compared with a number of days, not steps.
                val currentLevel = AchieveData.achieveTotalDays.firstOrNull {
                    it.steps > stepSum
                }

                binding.tvDesc.visibility = if (currentLevel != null) View.VISIBLE else View.GONE
                binding.tvDesc.text = context.getString(
                    R.string.App_Distance_To_Next_Level,
                    "${(currentLevel?.steps ?: ZERO) - stepSum}${context.getString(R.string.FunSteps_sky)}"
                )

                val list = arrayListOf<AchieveItem>()
                AchieveData.achieveTotalDays.forEach { level ->
                    val isReach = level.steps <= stepSum
                    val icon = if (isReach) level.reachIcon else level.icon
                    val progress = if (currentLevel != null && currentLevel.level == level.level) {
                        stepSum.toFloat() / currentLevel.steps * 100
                    } else -1

                    list.add(
                        AchieveItem(
                            true,
                            icon,
                            progress.toInt(),
                            ZERO,
                            isReach,
                            level
                        )
                    )
                }

                rvAdapter.setNewData(list)
            }

            AchieveType.ContiDays -> {
                // Same pattern as TotalDays, but using the continuous-day count without a minimum.
                val currentLevel = AchieveData.achieveSign.firstOrNull {
                    it.steps > AchieveData.signCache.continuousDays
                }
                binding.tvDesc.visibility = if (currentLevel != null) View.VISIBLE else View.GONE
                binding.tvDesc.text = context.getString(
                    R.string.App_Distance_To_Next_Level,
                    "${
                        (currentLevel?.steps ?: ZERO) - AchieveData.signCache.continuousDays
                    }${context.getString(R.string.FunSteps_sky)}"
                )

                val list = arrayListOf<AchieveItem>()
                AchieveData.achieveSign.forEach { level ->
                    val isReach = level.steps <= AchieveData.signCache.continuousDays
                    val icon = if (isReach) level.reachIcon else level.icon
                    val progress = if (currentLevel != null && currentLevel.level == level.level) {
                        AchieveData.signCache.continuousDays.toFloat() / currentLevel.steps * 100
                    } else -1

                    list.add(
                        AchieveItem(
                            true,
                            icon,
                            progress.toInt(),
                            ZERO,
                            isReach,
                            level
                        )
                    )
                }

                rvAdapter.setNewData(list)
            }

            AchieveType.DailySteps -> {
                // The current level is taken from the map's values in their iteration order,
                // compared with today's steps.
                val currentLevel = AchieveData.achieveDailyStep.values.firstOrNull {
                    it.steps > StepCountControl.control.getTodaySteps()
                }
                binding.tvDesc.visibility = if (currentLevel != null) View.VISIBLE else View.GONE
                binding.tvDesc.text = context.getString(
                    R.string.App_Distance_To_Next_Level,
                    "${
                        (currentLevel?.steps ?: ZERO) - StepCountControl.control.getTodaySteps()
                    }${context.getString(R.string.FunSteps_step)}"
                )

                val list = arrayListOf<AchieveItem>()
                // Tiles come from dailyStepCache rather than from the level table. Each cached
                // entry is looked up in achieveDailyStep, with levels below 1 clamped to 1. The !!
                // throws if the map has no entry for that key.
                AchieveData.dailyStepCache.forEach { level ->
                    val dbLevel = AchieveData.achieveDailyStep[max(level.level, 1)]!!
                    // A daily level counts as reached once it has any non-zero lastReachDate,
                    // regardless of today's steps.
                    val isReach = level.lastReachDate != ZERO.toLong()
                    val icon = if (isReach) dbLevel.reachIcon else dbLevel.icon

                    // getTodaySteps is read again here. If the count passed the threshold after
                    // currentLevel was chosen, no bar is shown instead of one above 100.
                    val progress = if (currentLevel != null
                        && currentLevel.level == dbLevel.level
                        && StepCountControl.control.getTodaySteps() < currentLevel.steps
                    ) {
                        StepCountControl.control.getTodaySteps().toFloat() / currentLevel.steps * 100
                    } else -1

                    // The cached count is passed on, so a level reached several times shows an
                    // "X<count>" badge.
                    list.add(
                        AchieveItem(
                            false,
                            icon,
                            progress.toInt(),
                            level.count,
                            isReach,
                            dbLevel
                        )
                    )
                }

                rvAdapter.setNewData(list)
            }

            AchieveType.Training -> {
                // Same pattern as TotalDays, compared against trainCache.current.
                val currentLevel = AchieveData.train.firstOrNull {
                    it.steps > AchieveData.trainCache.current
                }
                binding.tvDesc.visibility = if (currentLevel != null) View.VISIBLE else View.GONE
                binding.tvDesc.text = context.getString(
                    R.string.App_Distance_To_Next_Level,
                    "${
                        (currentLevel?.steps ?: ZERO) - AchieveData.trainCache.current
                    }${context.getString(R.string.App_Achieve61)}"
                )

                val list = arrayListOf<AchieveItem>()
                AchieveData.train.forEach { level ->
                    val isReach = level.steps <= AchieveData.trainCache.current
                    val icon = if (isReach) level.reachIcon else level.icon
                    val progress = if (currentLevel != null && currentLevel.level == level.level) {
                        AchieveData.trainCache.current.toFloat() / currentLevel.steps * 100
                    } else -1

                    list.add(
                        AchieveItem(
                            true,
                            icon,
                            progress.toInt(),
                            ZERO,
                            isReach,
                            level
                        )
                    )
                }

                rvAdapter.setNewData(list)
            }

            else -> {

            }
        }

        // The title comes from the string resource stored on the type.
        binding.title.setText(type.title)

        // A new horizontal LinearLayoutManager is installed on every bind.
        binding.recycler.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL,
            false
        )

        // The whole card reports its click and opens the detail screen for this type, passing the
        // original source through.
        binding.root.setDebouncedClickListener(SwitchLambda(this, type, 6, from))
    }

    /**
     * Builds tiles for a distance category. Single-run levels are measured against the best single
     * distance achieveDis. Cumulative levels are measured against sumCache.current. When company
     * is not 0, both are converted with convertDistance and compared with britishDistance.
     */
    fun showDistanceItems(
        totalDistance: ArrayList<ADistance>,
        sumCache: MotionDistanceSum,
        achieveClaims: List<AchieveData.MotionAchieve>,
        achieveDis: Float
    ) {
        // Non-metric units compare against the converted best distance
        val distance = if (company != 0) {
            UnitConversion.convertDistance(0, achieveDis, company, 2)
        } else achieveDis

        // The next single-run goal is the first single-time level whose threshold is above the
        // best distance.
        val nextAutoDistanceAward: ADistance? = totalDistance.firstOrNull { i ->
            i.isSingleTime && if (company == 0) {
                i.distance > distance
            } else i.britishDistance > distance
        }

        // Without a pending single-run goal, fall back to the next cumulative goal
        val target = nextAutoDistanceAward ?: totalDistance.firstOrNull { i ->
            if (i.isSingleTime) {
                // Single-time levels are skipped in the fallback, so the target is then the first
                // cumulative level not yet covered by the sum.
                false
            } else if (company == 0) {
                i.distance > sumCache.current
            } else {
                i.britishDistance > UnitConversion.convertDistance(
                    0,
                    sumCache.current,
                    company,
                    2
                )
            }
        }

        val binding = binding
        // The description is shown only while some target remains.
        binding.tvDesc.visibility = if (target != null) View.VISIBLE else View.GONE
        target?.let { nextDistance ->
            if (nextDistance.isSingleTime) {
                val formatted = if (company == 0) {
                    "${nextDistance.distance}km"
                } else "${nextDistance.britishDistance}${context.getString(R.string.App_Miles)}"
                binding.tvDesc.text = context.getString(
                    R.string.App_Distance_To_Next_Level,
                    formatted
                )
            } else {
                // For a cumulative target, the text shows the remaining distance rounded half-up
                // to 2 decimals. For example, a 50 km level with 37.456 km covered leaves 12.544,
                // which is shown as 12.54.
                val formatted = if (company == 0) {
                    "${
                        UnitConversion.distanceText(
                            (nextDistance.distance - sumCache.current).roundHalfUp(
                                2
                            )
                        )
                    }km"
                } else "${
                    UnitConversion.distanceText(
                        (nextDistance.britishDistance - UnitConversion.convertDistance(
                            0,
                            sumCache.current,
                            company,
                            2
                        )).roundHalfUp(
                            2
                        )
                    )
                }${context.getString(R.string.App_Miles)}"
                binding.tvDesc.text = context.getString(
                    R.string.App_Distance_To_Next_Level,
                    formatted
                )
            }
        }

        val list = arrayListOf<AchieveItem>()
        totalDistance.forEach { level ->
            val isReach = if (level.isSingleTime) {
                val claimed = achieveClaims.firstOrNull { i ->
                    i.level == level.level && i.count > 0
                }
                claimed != null
            } else if (company == 0) {
                level.distance <= sumCache.current
            } else level.britishDistance <= UnitConversion.convertDistance(
                0,
                sumCache.current,
                company,
                2
            )

            val icon = if (isReach) level.reachIcon else level.icon
            // Only the target tile gets a bar. For example, a 4.2 km best run against a 5 km
            // single-run target gives 84.
            val progress = if (target?.level == level.level) {
                if (level.isSingleTime) {
                    (distance / if (company == 0) level.distance else level.britishDistance) * 100
                } else {
                    ((if (company == 0) sumCache.current else UnitConversion.convertDistance(
                        0,
                        sumCache.current,
                        company,
                        2
                    )) / (if (company == 0) level.distance else level.britishDistance)) * 100
                }
            } else -1

            // The count is the claim count for the level, or 0 when there is no claim. The first
            // argument is true only for cumulative levels.
            list.add(
                AchieveItem(
                    !level.isSingleTime,
                    icon,
                    progress.toInt(),
                    achieveClaims.firstOrNull { i ->
                        i.level == level.level
                    }?.count ?: 0,
                    isReach,
                    aDistance = level
                )
            )
        }

        // Replaces the adapter's data with the newly built tiles.
        rvAdapter.setNewData(list)
    }

}
