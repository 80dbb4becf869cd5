/*
 * Shows the tier list for one achievement category and marks which tiers are reached. The category
 * and the entry source arrive in the intent as enum ordinals. initView reports a show event and
 * sets up the toolbar, level card and back handling. It then fills one of three adapter kinds and
 * attaches it to the list with a matching click listener. RvAdapter covers step, day, level and
 * training tiers, RvDistanceAdapter covers total distance, and RvMotionAdapter covers running,
 * cycling and walking. Each convert compares its tier with values held in AchieveData and
 * StepCountControl to choose the icon, description, badge and check mark.
 */
package com.draratia.ui.achieve

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.addCallback
import androidx.core.view.isGone
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import app.calc.StepMetrics
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.appevents.UnitConversion
import com.frame.work.base.viewmodel.BaseViewModel
import com.healthapplines.android.stepcounter.R
import com.draratia.ad.AdControl
import com.draratia.databinding.ActivityAchieveDailyStepsBinding
import com.draratia.report.EventReport
import com.draratia.repository.achieve.AchieveData
import com.draratia.step.StepCountControl
import com.draratia.ui.base.BaseActivity
import app.storage.DateUtils
import kotlin.math.ceil
import numbers.NumberUtils
import numbers.roundTo
import app.callbacks.ActionHandler
import app.prefs.AppPrefs
import time.TimeUtils
import app.ui.setDebouncedClickListener

class AchieveTypeActivity : BaseActivity<BaseViewModel>() {

    companion object {
        /**
         * Both enums travel as ordinals, so this sender and the lazy readers below depend on the
         * same enum order; reordering an enum changes what the screen shows.
         */
        fun start(context: Context, type: AchieveData.AchieveType, source: AchieveActivity.Companion.Source) {
            val intent = Intent(context, AchieveTypeActivity::class.java)
            intent.putExtra("key_type", type.ordinal)
            intent.putExtra("from_source", source.ordinal)
            context.startActivity(intent)
        }
    }

    /**
     * Decoded on first read. A missing extra falls back to HOME, but an ordinal outside entries
     * throws from the index lookup instead of falling back.
     */
    private val sourceValue by lazy {
        val type = intent.getIntExtra("from_source",
            AchieveActivity.Companion.Source.HOME.ordinal)
        AchieveActivity.Companion.Source.entries[type]
    }

    /**
     * Uses the same scheme as sourceValue, with DailySteps as the default. Because it is lazy and
     * read-only, the type stays fixed for the life of the screen.
     */
    private val achieveTypeValue by lazy {
        val type = intent.getIntExtra("key_type", AchieveData.AchieveType.DailySteps.ordinal)
        AchieveData.AchieveType.entries[type]
    }

    /**
     * Every adapter is lazy, and initView touches only the ones for the screen's type, so the
     * others are never built.
     */
    private val rvAdapter by lazy { RvAdapter() }
    /**
     * Each motion adapter is bound to its type when it is created; loadCaches uses that type to
     * pick which AchieveData caches to read.
     */
    private val runAdapter by lazy { RvMotionAdapter(AchieveData.AchieveType.Running) }
    private val cyclingAdapter by lazy { RvMotionAdapter(AchieveData.AchieveType.Cycling) }
    private val walkingAdapter by lazy { RvMotionAdapter(AchieveData.AchieveType.Walking) }
    /**
     * Created with a null list; setList in initView supplies the distance tiers.
     */
    private val distanceAdapter by lazy { RvDistanceAdapter(R.layout.item_achieve_view, null) }

    private lateinit var binding: ActivityAchieveDailyStepsBinding

    /**
     * Inner adapters call this too, so every row binds against the same decoded type as the
     * activity.
     */
    fun getAchieveType(): AchieveData.AchieveType {
        return achieveTypeValue
    }

    /** The type this screen shows and the back event name of each type (the back handler reads them). */
    val gNames get() = backEventNames

    /** Reports the back event, then runs next (which finishes the screen). */
    fun handleBack(eventName: String, next: () -> Any?) {
        // The event is sent before next runs, so it is still reported when next finishes the
        // activity.
        EventReport.reportEvent(eventName)
        next()
    }

    /**
     * The binding is stored in the lateinit field here; any use of binding before this runs
     * throws.
     */
    override fun createRootView() = ActivityAchieveDailyStepsBinding.inflate(layoutInflater).let {
        binding = it
        binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A type with no entry in showEventNames reports an empty event name instead of failing.
        val eventName = showEventNames[getAchieveType()] ?: ""
        EventReport.reportEventWithPairs(eventName, Pair("From", sourceValue.name))

        binding.apply {
            applyStatusBarStyle(null, !isDarkMode())
            toolbarTitle.setText(getAchieveType().title)

            // System back and toolbar back share this callback, so both report the type's back
            // event and then finish.
            val callback = onBackPressedDispatcher.addCallback {
                val backEventName = backEventNames[getAchieveType()] ?: ""
                handleBack(backEventName) { finish() }
            }

            // Invokes the callback directly rather than going through the dispatcher.
            ivToolbarBack.setDebouncedClickListener {
                callback.handleOnBackPressed()
            }

            // The share menu reports its click and shows the current achievement's dialog.
            ivRightMenu.setDebouncedClickListener(ActionHandler(this, 23))

            // 设置level卡片显示数据
            levelView.setAchieveType(getAchieveType(), this@AchieveTypeActivity, sourceValue)

            // Loads the tiers for the type. The motion adapters reload their caches first so that
            // convert sees the current totals and best distances. Because the adapters are lazy,
            // on first use loadCaches runs twice: once from init and once here. TotalDis falls
            // through to the final else, and the when below must pick the same adapter for each
            // type.
            if (getAchieveType() == AchieveData.AchieveType.DailySteps) {
                rvAdapter.setList(AchieveData.achieveDailyStep.values)
            } else if (getAchieveType() == AchieveData.AchieveType.ContiDays) {
                rvAdapter.setList(AchieveData.achieveSign)
            } else if (getAchieveType() == AchieveData.AchieveType.TotalDays) {
                rvAdapter.setList(AchieveData.achieveTotalDays)
            } else if (getAchieveType() == AchieveData.AchieveType.Level) {
                rvAdapter.setList(AchieveData.achieveLevel)
            } else if (getAchieveType() == AchieveData.AchieveType.Training) {
                rvAdapter.setList(AchieveData.train)
            } else if (getAchieveType() == AchieveData.AchieveType.Running) {
                runAdapter.loadCaches()
                runAdapter.setList(AchieveData.motionRun)
            } else if (getAchieveType() == AchieveData.AchieveType.Cycling) {
                cyclingAdapter.loadCaches()
                cyclingAdapter.setList(AchieveData.motionCycling)
            } else if (getAchieveType() == AchieveData.AchieveType.Walking) {
                walkingAdapter.loadCaches()
                walkingAdapter.setList(AchieveData.motionWalk)
            } else {
                distanceAdapter.setList(AchieveData.achieveDistance)
            }

            // The list shows the adapter filled above; tapping a tier opens its dialog.
            recyclerView.layoutManager = LinearLayoutManager(this@AchieveTypeActivity)
            // Running, Cycling and Walking use whole-item clicks. TotalDis and the rvAdapter types
            // use child clicks on view_root, registered here for the distance adapter and in
            // RvAdapter's init for the rest.
            recyclerView.adapter = when (getAchieveType()) {
                AchieveData.AchieveType.Running -> runAdapter.also { it.setOnItemClickListener(MotionItemLongClickListener(it, this@AchieveTypeActivity)) }
                AchieveData.AchieveType.Cycling -> cyclingAdapter.also { it.setOnItemClickListener(MotionItemLongClickListener(it, this@AchieveTypeActivity)) }
                AchieveData.AchieveType.Walking -> walkingAdapter.also { it.setOnItemClickListener(MotionItemLongClickListener(it, this@AchieveTypeActivity)) }
                AchieveData.AchieveType.TotalDis -> distanceAdapter.also {
                    it.addChildClickViewIds(R.id.view_root)
                    it.setOnItemChildClickListener(DistanceItemClickListener(it, this@AchieveTypeActivity))
                }
                else -> rvAdapter.also { it.setOnItemChildClickListener(LevelItemClickListener(it, this@AchieveTypeActivity)) }
            }

            // 0 while the toolbar keeps its light colours, 1 once scrolled past it
            var scrollState = 0
            // Colours change only when the scroll crosses the threshold, and scrollState stops the
            // work from repeating on every event. With density 3 the threshold is 192 px:
            // scrolling to 200 switches to black once, and returning to 150 restores white once.
            // In dark mode the state still flips, but the colours are left alone.
            scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                val toolBarHeight = (64 * resources.displayMetrics.density).toInt() // 影响内部下滑才修改toolbar颜色的滑动距离位置
                if (scrollY > toolBarHeight) {
                    if (scrollState == 0) {
                        scrollState = 1
                        if (!isDarkMode()) {
                            ivToolbarBack.setImageResource(R.drawable.ic_report_back_dark)
                            toolbarTitle.setTextColor(Color.BLACK)
                            ivRightMenu.setColorFilter(Color.BLACK)
                        }
                    }
                } else {
                    if (scrollState == 1) {
                        scrollState = 0
                        if (!isDarkMode()) {
                            ivToolbarBack.setImageResource(R.drawable.ic_report_back)
                            toolbarTitle.setTextColor(Color.WHITE)
                            ivRightMenu.setColorFilter(Color.WHITE)
                        }
                    }
                }
            })

            //加载横幅广告
            AdControl.showBannerDefault(viewBanner, bannerAdIds[getAchieveType()] ?: "", null)

            // The test label is always hidden on this screen.
            tvTest.isGone = true
        }
    }

    /**
     * Property initialisers run during construction, so these maps exist before initView reads
     * them even though they are declared after it. Each of the nine types handled in initView has
     * an entry here.
     */
    private val showEventNames = mapOf(
        AchieveData.AchieveType.DailySteps to "Achievement_DailySteps_Show",
        AchieveData.AchieveType.ContiDays to "Achievement_ContiDays_Show",
        AchieveData.AchieveType.TotalDays to "Achievement_TotalDays_Show",
        AchieveData.AchieveType.TotalDis to "Achievement_TotalDis_Show",
        AchieveData.AchieveType.Level to "Achievement_Level_Show",
        AchieveData.AchieveType.Training to "Achievement_Train_Show",
        AchieveData.AchieveType.Running to "Achievement_Run_Show",
        AchieveData.AchieveType.Cycling to "Achievement_Cycling_Show",
        AchieveData.AchieveType.Walking to "Achievement_Walk_Show"
    )

    /**
     * Read by the back callback and exposed through gNames. A type without an entry sends an empty
     * event name.
     */
    private val backEventNames = mapOf(
        AchieveData.AchieveType.DailySteps to "Achievements_Daily_steps_Back",
        AchieveData.AchieveType.ContiDays to "Achievements_Continuous_days_Back",
        AchieveData.AchieveType.TotalDays to "Achievements_Total_days_Back",
        AchieveData.AchieveType.TotalDis to "Achievements_Total_distance_Back",
        AchieveData.AchieveType.Level to "Achievements_Levels_Back",
        AchieveData.AchieveType.Training to "Achievements_Train_Back",
        AchieveData.AchieveType.Running to "Achievements_Run_Back",
        AchieveData.AchieveType.Cycling to "Achievements_Cycling_Back",
        AchieveData.AchieveType.Walking to "Achievements_Walk_Back"
    )

    /**
     * Gives the banner placement name for each type, passed to AdControl. A missing type yields an
     * empty string.
     */
    private val bannerAdIds = mapOf(
        AchieveData.AchieveType.DailySteps to "Achievements_Daily_steps",
        AchieveData.AchieveType.ContiDays to "Achievements_Continuous_days",
        AchieveData.AchieveType.TotalDays to "Achievements_Total_days",
        AchieveData.AchieveType.TotalDis to "Achievements_Total_distance",
        AchieveData.AchieveType.Level to "Achievements_Levels",
        AchieveData.AchieveType.Training to "Achievements_Train",
        AchieveData.AchieveType.Running to "Achievements_Run",
        AchieveData.AchieveType.Cycling to "Achievements_Cycling",
        AchieveData.AchieveType.Walking to "Achievements_Walk"
    )

    // 成就页面
    inner class RvAdapter :
        BaseQuickAdapter<AchieveData.ALevel, BaseViewHolder>(R.layout.item_achieve_view, null) {

        // Registering view_root lets the child-click listener attached in initView receive taps on
        // the whole row.
        init {
            addChildClickViewIds(R.id.view_root)
        }

        // Binds one tier. The screen type decides which store supplies the progress value and
        // which strings are used. isTodayReach stays null for every type except DailySteps.
        override fun convert(holder: BaseViewHolder, item: AchieveData.ALevel) {
            val isReach: Boolean
            var isTodayReach: Boolean? = null
            val dataIcon: Int
            if (getAchieveType() == AchieveData.AchieveType.DailySteps) {
                holder.setText(R.id.tv_name, context.getString(item.desc))
                // A daily-step tier counts as reached when the cache has an entry for its level
                // with a positive count. It is reached today only if that entry's lastReachDate
                // also falls on the current day.
                isReach =
                    AchieveData.dailyStepCache.firstOrNull { it.level == item.level && it.count > 0 } != null
                isTodayReach = AchieveData.dailyStepCache.firstOrNull {
                    it.level == item.level && it.count > 0 &&
                            DateUtils.isSameDay(it.lastReachDate, TimeUtils.now())
                } != null

                // A tier reached today shows its target. Any other tier shows the steps left
                // today: a 10000 tier with 6500 steps today shows 3500. Tiers reached only on
                // earlier days also take the remaining-steps branch.
                if (isReach && isTodayReach) {
                    holder.setText(
                        R.id.tv_desc,
                        context.getString(R.string.App_Achieve53, item.steps.toString())
                    )
                } else {
                    holder.setText(
                        R.id.tv_desc,
                        context.getString(
                            R.string.App_Achieve63,
                            (item.steps - StepCountControl.control.getTodaySteps()).toString()
                        )
                    )
                }
                // The reach icon depends on any past completion, not on today's.
                dataIcon = if (isReach) item.reachIcon else item.icon
            } else if (getAchieveType() == AchieveData.AchieveType.ContiDays) {
                holder.setText(
                    R.id.tv_name,
                    "${item.steps}" + context.getString(R.string.FunSteps_sky)
                )
                // A 7-day tier with 5 continuous days is not reached and shows 2 days left.
                isReach = item.steps <= AchieveData.signCache.continuousDays
                if (!isReach) {
                    holder.setText(
                        R.id.tv_desc,
                        context.getString(
                            R.string.App_Achieve64,
                            (item.steps - AchieveData.signCache.continuousDays).toString()
                        )
                    )
                } else {
                    holder.setText(
                        R.id.tv_desc,
                        context.getString(R.string.App_Achieve54, item.steps.toString())
                    )
                }
                dataIcon = if (isReach) item.reachIcon else item.icon
            } else if (getAchieveType() == AchieveData.AchieveType.Level) {
                // Integer division, so 2500 shows as "2K" and any tier under 1000 shows as "0K".
                // The name is hidden once the tier is reached.
                holder.setText(R.id.tv_name, "${item.steps / 1000}K")
                // Compares against the lifetime step total. A 50000 tier with a total of 32000
                // shows 18000 remaining, plus "L" and the tier's level.
                isReach = StepCountControl.control.totalStep >= item.steps
                holder.setGone(R.id.tv_name, isReach)
                if (!isReach) {
                    holder.setText(
                        R.id.tv_desc,
                        context.getString(
                            R.string.FunSteps_reaching_level,
                            (item.steps - StepCountControl.control.totalStep).toString(),
                            "L${item.level}"
                        )
                    )
                } else {
                    holder.setText(
                        R.id.tv_desc,
                        context.getString(R.string.App_Achieve55, item.steps.toString())
                    )
                }
                dataIcon = if (isReach) item.reachIcon else item.icon
            } else if (getAchieveType() == AchieveData.AchieveType.Training) {
                holder.setText(
                    R.id.tv_name,
                    context.getString(
                        R.string.App_Achieve58,
                        item.steps.toString()
                    )
                )
                // Reached once the training count in trainCache meets the tier, with the shortfall
                // shown otherwise.
                isReach = item.steps <= AchieveData.trainCache.current
                if (!isReach) {
                    holder.setText(
                        R.id.tv_desc,
                        context.getString(
                            R.string.App_Achieve59,
                            (item.steps - AchieveData.trainCache.current).toString()
                        )
                    )
                } else {
                    holder.setText(
                        R.id.tv_desc,
                        context.getString(R.string.App_Achieve62, item.steps.toString())
                    )
                }
                dataIcon = if (isReach) item.reachIcon else item.icon
            } else {
                holder.setText(
                    R.id.tv_name,
                    "${item.steps}" + context.getString(R.string.FunSteps_sky)
                )
                // This branch covers every remaining type, TotalDays among them. An allDays below
                // 1 is treated as 1, so a 1-day tier counts as reached with no days recorded. With
                // allDays 0 and a 3-day tier, it shows 2 days left.
                isReach = item.steps <= 1.coerceAtLeast(AchieveData.signCache.allDays)
                if (!isReach) {
                    holder.setText(
                        R.id.tv_desc, context.getString(
                            R.string.App_Achieve32,
                            (item.steps - AchieveData.signCache.allDays.coerceAtLeast(1)).toString(),
                            item.steps.toString()
                        )
                    )
                } else {
                    holder.setText(
                        R.id.tv_desc,
                        context.getString(R.string.App_Achieve56, item.steps.toString())
                    )
                }
                dataIcon = if (isReach) item.reachIcon else item.icon
            }
            holder.setImageResource(R.id.iv_icon, dataIcon)

            // The count badge is only updated when a cache entry exists for the level. A level
            // with no entry hides the badge.
            if (getAchieveType() == AchieveData.AchieveType.DailySteps) {
                // The badge shows "X" and the completion count for the level, and only when that
                // count is positive.
                val data = AchieveData.dailyStepCache.firstOrNull { it.level == item.level }
                if (data != null) {
                    holder.setVisible(R.id.tv_count, data.count > 0)
                    holder.setText(R.id.tv_count, "X" + data.count)
                } else {
                    holder.setVisible(R.id.tv_count, false)
                }
            } else {
                holder.setVisible(R.id.tv_count, false)
            }
            // For DailySteps the check mark needs the tier reached today. For every other type
            // isTodayReach is null, so the elvis leaves it up to isReach alone.
            holder.setVisible(R.id.ivGet, isReach && (isTodayReach ?: true))
        }
    }

    // 总里程
    inner class RvDistanceAdapter(layoutResId: Int, data: MutableList<AchieveData.ADistance>?) :
        BaseQuickAdapter<AchieveData.ADistance, BaseViewHolder>(layoutResId, data) {

        override fun convert(holder: BaseViewHolder, item: AchieveData.ADistance) {
            // Both totals come from the same lifetime step count, so the unit setting only changes
            // which tier fields are compared.
            val km = StepMetrics.stepsToKm(StepCountControl.control.totalStep.toFloat())
            val miles = StepMetrics.stepsToMiles(StepCountControl.control.totalStep.toFloat())
            val isReach: Boolean
            val dataIcon: Int
            // A company value of 0 uses distance with the km label. Any other value uses
            // britishDistance, the british icons and the App_Miles label.
            if (AppPrefs.company == 0) {
                isReach = item.distance <= km
                dataIcon = if (isReach) item.reachIcon else item.icon
            } else {
                isReach = item.britishDistance <= miles
                dataIcon = if (isReach) item.britishReachIcon else item.britishIcon
            }
            if (!isReach) {
                // 计算与目标相差距离
                if (AppPrefs.company == 0) {
                    // A 10 km tier with 7.5 km covered passes 2.5 to formatNumber and shows it
                    // with "km" beside the tier name.
                    val d = StepMetrics.formatNumber(item.distance - km)
                    holder.setText(R.id.tv_desc, context.getString(
                        R.string.App_Achieve33, "$d" + "km",
                        context.getString(item.desc)
                    ))
                } else {
                    val diffMiles = item.britishDistance - miles
                    val d = StepMetrics.formatNumber(diffMiles)
                    holder.setText(R.id.tv_desc, context.getString(
                        R.string.App_Achieve33, "$d${
                            context.getString(
                                R.string.App_Miles
                            )}", context.getString(item.desc)
                    ))
                }
            } else {
                // A reached tier shows its own distance in the selected unit instead of a
                // shortfall.
                if (AppPrefs.company == 0) {
                    holder.setText(
                        R.id.tv_desc,
                        context.getString(
                            R.string.App_Achieve57, "${item.distance}km",
                        )
                    )
                } else {
                    holder.setText(
                        R.id.tv_desc,
                        context.getString(
                            R.string.App_Achieve57, "${item.britishDistance}${
                                context.getString(
                                    R.string.App_Miles
                                )}",
                        )
                    )
                }
            }
            holder.setImageResource(R.id.iv_icon, dataIcon)
            holder.setText(R.id.tv_name, context.getString(item.desc))
            holder.setVisible(R.id.tv_count, false)
            holder.setVisible(R.id.ivGet, isReach)
        }
    }

    // 跑步、骑车、步行
    inner class RvMotionAdapter(private val achieveType: AchieveData.AchieveType) :
        BaseQuickAdapter<AchieveData.ADistance, BaseViewHolder>(R.layout.item_achieve_view, null) {

        /**
         * Filled by loadCaches for the adapter's type and read by convert: the running total, the
         * per-level single-time records and the best single distance.
         */
        private var sumCache: AchieveData.MotionDistanceSum
        private var motionCache: List<AchieveData.MotionAchieve>
        private var lastMaxDistance = 0f

        /**
         * Kotlin needs both vars definitely assigned in init, and a call to loadCaches does not
         * count. So the running caches are assigned first, and loadCaches then replaces them with
         * the caches for the adapter's type.
         */
        init {
            // the list getter is read before its caches
            AchieveData.motionRun
            sumCache = AchieveData.motionRunSumCache
            motionCache = AchieveData.motionRunCache
            loadCaches()
        }

        /**
         * Re-reads the caches for this adapter's type. A type other than these three leaves the
         * fields unchanged. Each bare list read discards its value and only evaluates the getter
         * before the caches are read. The best distance is the first motionMaxCache entry for the
         * type, or 0 when there is none.
         */
        fun loadCaches() {
            if (achieveType == AchieveData.AchieveType.Running) {
                AchieveData.motionRun
                sumCache = AchieveData.motionRunSumCache
                motionCache = AchieveData.motionRunCache

                val runMax = AchieveData.motionMaxCache.firstOrNull {
                    it.type == AchieveData.AchieveType.Running
                }
                val lastDistance = runMax?.distance ?: 0f

                lastMaxDistance = lastDistance
            } else if (achieveType == AchieveData.AchieveType.Cycling) {
                AchieveData.motionCycling
                sumCache = AchieveData.motionCyclingSumCache
                motionCache = AchieveData.motionCyclingCache

                val cyclingMax = AchieveData.motionMaxCache.firstOrNull {
                    it.type == AchieveData.AchieveType.Cycling
                }
                val lastDistance = cyclingMax?.distance ?: 0f

                lastMaxDistance = lastDistance
            } else if (achieveType == AchieveData.AchieveType.Walking) {
                AchieveData.motionWalk
                sumCache = AchieveData.motionWalkSumCache
                motionCache = AchieveData.motionWalkCache

                val walkMax = AchieveData.motionMaxCache.firstOrNull {
                    it.type == AchieveData.AchieveType.Walking
                }
                val lastDistance = walkMax?.distance ?: 0f

                lastMaxDistance = lastDistance
            }
        }

        override fun convert(holder: BaseViewHolder, item: AchieveData.ADistance) {
            // A single-time tier is reached when a positive completion count is recorded for its
            // level. A cumulative tier is reached by comparing it with the running total,
            // converted to the selected unit when company is not 0.
            val isReach: Boolean = if (item.isSingleTime) {
                motionCache.firstOrNull { it.level == item.level && it.count > 0 } != null
            } else {
                if (AppPrefs.company == 0) {
                    item.distance <= sumCache.current
                } else {
                    val disSumEn = UnitConversion.convertDistance(
                        0,
                        sumCache.current,
                        AppPrefs.company,
                        2
                    )
                    item.britishDistance <= disSumEn
                }
            }
            // Stores isReach on the row view under R.id.first, so code holding the view can read
            // it.
            holder.itemView.setTag(R.id.first, isReach)
            val dataIcon = if (AppPrefs.company == 0) { // 公制
                if (isReach) item.reachIcon else item.icon
            } else { // 英制
                if (isReach) item.britishReachIcon else item.britishIcon
            }
            // This is the default string. Walking single-time tiers keep it whether reached or
            // not, because the walking branches change only cumulative tiers.
            var desc = R.string.App_Achieve106
            if (isReach) {
                if (achieveType == AchieveData.AchieveType.Running) {
                    desc =
                        if (item.isSingleTime) R.string.App_Achieve104 else R.string.App_Achieve107
                } else if (achieveType == AchieveData.AchieveType.Cycling) {
                    desc =
                        if (item.isSingleTime) R.string.App_Achieve105 else R.string.App_Achieve108
                } else if (!item.isSingleTime) {
                    desc = R.string.App_Achieve109
                }
                if (AppPrefs.company == 0) {
                    holder.setText(R.id.tv_desc, context.getString(desc, "${item.distance}km"))
                } else {
                    holder.setText(
                        R.id.tv_desc,
                        context.getString(desc, "${item.britishDistance}${
                            context.getString(
                                R.string.App_Miles
                            )
                        }")
                    )
                }
            } else {
                if (achieveType == AchieveData.AchieveType.Running) {
                    desc =
                        if (item.isSingleTime) R.string.App_Achieve104 else R.string.App_Achieve96
                } else if (achieveType == AchieveData.AchieveType.Cycling) {
                    desc =
                        if (item.isSingleTime) R.string.App_Achieve105 else R.string.App_Achieve110
                } else if (!item.isSingleTime) {
                    desc = R.string.App_Achieve111
                }
                // The best single distance in the display unit, used only for single-time
                // progress.
                val cur = if (AppPrefs.company == 0) lastMaxDistance else
                    UnitConversion.convertDistance(
                        0,
                        lastMaxDistance,
                        AppPrefs.company,
                        2
                    )
                // Progress is stored under R.id.second only on unreached rows. For a single-time
                // tier, a best run of 3 km against a 5 km tier stores 60, and the text names the
                // tier distance. For a metric cumulative tier, 7 km against 10 km stores 70, and
                // the text shows the distance still left.
                val diff = if (item.isSingleTime) {
                    val itemDis =
                        if (AppPrefs.company == 0) item.distance else item.britishDistance
                    val perDis = NumberUtils.clamp01(cur / itemDis) * 100
                    holder.itemView.setTag(R.id.second, toStepCount(perDis)) // 记录进度
                    if (AppPrefs.company == 0) {
                        "${item.distance}km"
                    } else {
                        "${item.britishDistance}${context.getString(R.string.App_Miles)}"
                    }
                } else {
                    if (AppPrefs.company == 0) {
                        val perDis = NumberUtils.clamp01(sumCache.current / item.distance) * 100
                        holder.itemView.setTag(R.id.second, toStepCount(perDis)) // 记录进度
                        val distanceDiff = (item.distance - sumCache.current).roundTo(2)
                        "${UnitConversion.distanceText(distanceDiff)}km"
                    } else {
                        // The total is converted to the selected unit before the share of
                        // britishDistance and the remaining miles are computed.
                        val disSumEn = UnitConversion.convertDistance(
                            0,
                            sumCache.current,
                            AppPrefs.company,
                            2
                        )
                        val perDis = (disSumEn / item.britishDistance) * 100
                        holder.itemView.setTag(R.id.second, toStepCount(perDis)) // 记录进度
                        val distanceDiff = (item.britishDistance - disSumEn).roundTo(2)
                        "${UnitConversion.distanceText(distanceDiff)}${context.getString(R.string.App_Miles)}"
                    }
                }
                holder.setText(R.id.tv_desc, context.getString(desc, diff))
            }
            // The completion count for the level. The badge is visible only for single-time tiers
            // with at least one completion, though its text is set on every row.
            val singleValue = motionCache.firstOrNull { it.level == item.level }
            val count = singleValue?.count ?: 0
            holder.setImageResource(R.id.iv_icon, dataIcon)
            holder.setText(R.id.tv_name, context.getString(item.desc))
            holder.setVisible(R.id.tv_count, item.isSingleTime && count > 0)
            holder.setText(R.id.tv_count, "X$count")
            holder.setVisible(R.id.ivGet, isReach)
        }
    }

    /**
     * Turns a percent into an int. Values under 1 round up, so 0.3 becomes 1 and 0 stays 0. Values
     * of 1 and above are truncated, so 59.9 becomes 59.
     */
    fun toStepCount(f: Float): Int {
        return if (f < 1) ceil(f).toInt() else f.toInt()
    }
}
