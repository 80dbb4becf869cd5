/*
 * Shows the BMI result for one weight record passed in as JSON, with the value coloured by its
 * level, a course list loaded page by page, and a native ad slot at the top that loads only while
 * on screen. `start` serialises the record, and `weightEntity` parses it back lazily. `initView`
 * draws the level and wires the clicks. `initData` starts the loads, and `createObserver` hands
 * each result to a numbered `BmiResultAction` or to the recommendation chain. That chain keeps a
 * persisted step (`AppPrefs` BMI show-recommend type) and uses once-per-day checks, so each run
 * shows at most one dialog. The dialogs follow the cycle health FAQ (step 1), heart (2), water
 * (3), science article (4), course (back to 0).
 */
package com.draratia.ui.activity.bmi

import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.AppContext
import app.calc.StepMetrics
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.healthapplines.android.stepcounter.R
import com.draratia.ad.AdControl
import com.draratia.business.faq.dialog.HealthFaqDialog
import com.draratia.business.faq.repository.HealthFaqRepository
import com.draratia.databinding.ActivityBmiCalculateResult2Binding
import com.draratia.databinding.LayoutBmiResultRightHeadBinding
import com.draratia.db.entity.ArticlesEntity
import com.draratia.db.entity.WeightEntity
import com.draratia.model.DataType
import com.draratia.network.entity.resp.TrainCourse
import com.draratia.report.EventReport
import com.draratia.repository.ScienceRepository
import com.draratia.ui.adapter.BaseDataAdapter
import com.draratia.ui.base.ToolbarActivity
import com.draratia.ui.dialog.HeartRecommendDialog
import com.draratia.ui.dialog.StepDetailRecommendDialog
import com.draratia.ui.dialog.WaterRecommendDialog
import com.draratia.ui.view.TextMoreValue
import com.draratia.ui.viewmodel.HealthyModel
import com.draratia.ui.viewmodel.TrainCourseData
import app.bmi.BmiResultAction
import com.draratia.ui.viewmodel.TrainModel
import com.draratia.ui.viewmodel.loadWeightList
import com.draratia.util.PermissionReportHelper
import com.tencent.mmkv.MMKV
import app.storage.DateUtils
import app.ui.utils.DensityUtils
import imageoptions.GlideOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import poly.ad.core.ADType
import poly.ad.core.NativeType
import app.prefs.AppPrefs
import time.TimeUtils
import app.ui.click

/**
 * A toolbar activity backed by `HealthyModel`. Its content is the
 * `ActivityBmiCalculateResult2Binding` root, and extra toolbar views come from `BmiResultAction`.
 */
class BMICalculateResultActivity : ToolbarActivity<HealthyModel>() {
    override val leftIconRes: Int? get() = R.drawable.icon_close
    override fun createContentView(): View {
        // `mViewBind` is a lateinit set in `createRootView` before `super.createRootView()` runs;
        // reading it before that throws `UninitializedPropertyAccessException`.
        return mViewBind.root
    }

    /**
     * Same colour that `initView` paints on the toolbar's `bgLayout`, so the bar and its
     * background match.
     */
    override fun getToolbarColorRes() = R.color.c1_1_start
    companion object {
        /**
         * Serialises the record with Gson under "key_data", the key that `weightEntity` reads back
         * on the new screen.
         */
        fun start(activity: AppCompatActivity, weight: WeightEntity) {
            Intent(activity, BMICalculateResultActivity::class.java).apply {
                putExtra("key_data", GsonUtils.getGson().toJson(weight))
                activity.startActivity(this)
            }
        }

        /**
         * Persists the recommendation step; the shown code writes 0, 1, 2, 3 or 4, and each check
         * below reads it to decide what may show next.
         */
        fun saveRecommendStep(value: Int) {
            AppPrefs.setBmiShowRecommendType(value)
        }
    }

    lateinit var mViewBind: ActivityBmiCalculateResult2Binding
    fun getBinding(): ActivityBmiCalculateResult2Binding = mViewBind
    fun getCourseAdapter(): RvAdapter = rvAdapter
    /**
     * Insertion-ordered map; `renderTrainList` clears it and stores a single copy of the course
     * list under `DataType.AD15`.
     */
    val planItems = LinkedHashMap<Any, Any>()
    /**
     * Parsed once, on first access, from the JSON extra written by `start`.
     */
    val weightEntity by lazy {
        GsonUtils.fromJson(intent.getStringExtra("key_data"), WeightEntity::class.java)
    }
    /** The head's share icon and reminder bell (BmiResultAction 6 builds it with their clicks). */
    val rightHeadBinding by lazy { BmiResultAction(this, 6).invoke() as LayoutBmiResultRightHeadBinding }
    /**
     * Set to false when a course page comes back empty, which stops the bottom-of-list scroll
     * listener from requesting further pages.
     */
    var canLoadMore = true
    private val trainModel by lazy { TrainModel() }
    /**
     * A separate `TrainModel` from `trainModel`, used only to look up one unshown, unread course
     * for the recommendation dialog, so it does not touch the paged list state.
     */
    private val courseTrainModel by lazy { TrainModel() }
    var isDialogShowing: Boolean = false
    /** The course list (BmiResultAction 7 builds it on rvData with its footer and item clicks). */
    private val rvAdapter: RvAdapter by lazy { BmiResultAction(this, 7).invoke() as RvAdapter }
    var isBusinessDialogShown = false

    /**
     * Adds an 8dp top gap above `Data` and `AD15` items (6dp when the item sits at adapter
     * position 1). `AD15` items also get 12dp on the left and right.
     */
    class SpaceItemDecoration : RecyclerView.ItemDecoration() {
        private var lastPosition = -1;
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val space = DensityUtils.dp2px(8.0f)
            lastPosition = parent.getChildAdapterPosition(view)//获取第几个item
            val viewType =
                parent.adapter?.getItemViewType(lastPosition)//获取什么类型item
            // Example: an `AD15` item at position 3 gets top 8dp, left 12dp and right 12dp; a
            // `Data` item at position 1 gets only a 6dp top.
            if (viewType == DataType.Data.ordinal || viewType == DataType.AD15.ordinal) {
                if (lastPosition == 1) {
                    outRect.top = DensityUtils.dp2px(6.0f)
                } else {
                    outRect.top = space
                }
            }
            if (viewType == DataType.AD15.ordinal) {
                outRect.left = DensityUtils.dp2px(12.0f)
                outRect.right = DensityUtils.dp2px(12.0f)
            }
        }
    }

    override fun createRootView(): View {
        // Inflates the binding first, because the parent's root creation can reach
        // `createContentView`, which returns `mViewBind.root`.
        mViewBind = ActivityBmiCalculateResult2Binding.inflate(layoutInflater)
        return super.createRootView()
    }

    /**
     * Starts three loads: the view model's own data, the first page (true) of `AD15` courses for
     * the "BMI_Result_PlanList_" place, and the weight records.
     */
    override fun initData() {
        viewModel.loadData()
        trainModel.reqTrainCourse(true, DataType.AD15, "BMI_Result_PlanList_")
        // The weight card (BmiResultAction 7) shows the records of the last 90 days by date.
        lifecycleScope.launch { loadWeightList(TimeUtils.now() - 7776000000L, TimeUtils.now() + 86400000L, viewModel) }
    }

    override fun initView(savedInstanceState: Bundle?) {
        AppPrefs.markCalculated()
        EventReport.onEvent("BMI_CalculateResulte_Show")
        val text = getString(R.string.App_BMI_Calculate_Result)
        setTitleText(text)
        setToolbarElevation(0f)
        mToolbarBinding.bgLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.c1_1_start))
        addToolbarView(
            rightHeadBinding.root,
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        )
        // Stamps this visit's time.
        AppPrefs.bmiLastUseTime = TimeUtils.now()
        mViewBind.apply {
            // The pill-style label `tvLevel2` carries the level name here, so the plain `tvLevel`
            // is hidden.
            bmiValueLevel.tvLevel2.visibility = View.VISIBLE
            bmiValueLevel.tvLevel.visibility = View.GONE
            // The two hint strings are joined with ">" and two blank lines; the tip's next-page
            // action opens the BMI history list.
            val tvText = AppContext.get().getString(R.string.App_BMI_Hint01) +
                    "${AppContext.get().getString(R.string.App_BMI_Hint02)}>" +
                    "\n\n"
            tvTips.bindText(
                TextMoreValue(
                    0,
                    tvText,
                    nextPageAction = {
                        startActivity(
                            Intent(this@BMICalculateResultActivity, BMIHistoryListActivity::class.java)
                        )
                    })
            )
            //bmi value
            val bmiLevel = HealthyModel.getBmiLevel(weightEntity, viewModel)
            // Picks one of eight marker views by level; any level not named above, including
            // `OverWeight3`, falls to `ivOverweight3`.
            val tvValue = when (bmiLevel) {
                HealthyModel.BMILevel.Low1 -> {
                    bmiValueLevel.ivLow1
                }

                HealthyModel.BMILevel.Low2 -> {
                    bmiValueLevel.ivLow2
                }

                HealthyModel.BMILevel.Low3 -> {
                    bmiValueLevel.ivLow3
                }

                HealthyModel.BMILevel.Normal -> {
                    bmiValueLevel.ivNormal
                }

                HealthyModel.BMILevel.OverWeight -> {
                    bmiValueLevel.ivOverweight
                }

                HealthyModel.BMILevel.OverWeight1 -> {
                    bmiValueLevel.ivOverweight1
                }

                HealthyModel.BMILevel.OverWeight2 -> {
                    bmiValueLevel.ivOverweight2
                }

                else -> {
                    bmiValueLevel.ivOverweight3
                }
            }
            // Only the chosen marker is made visible. The number shown is `StepMetrics.bmi` of the
            // record's weight, coloured with the level's colour string, which `Color.parseColor`
            // rejects with `IllegalArgumentException` if it is malformed.
            tvValue.apply {
                visibility = View.VISIBLE
                bmiValueLevel.tvLevelValue.text = StepMetrics.bmi(
                    weightEntity.weight
                ).toString()
                val colorStr = bmiLevel.color
                bmiValueLevel.tvLevelValue.setTextColor(Color.parseColor(colorStr))
                val content = getString(bmiLevel.nameRes)
                bmiValueLevel.tvLevel2.text = content
                (bmiValueLevel.tvLevel2.background as GradientDrawable).apply {
                    setColor(Color.parseColor(colorStr))
                }
            }
            updateBmiIndicator()
            // `tvAdd` and `clWeight` open the calculator plainly, `tvBf` opens it through `start`
            // with 1, and tapping the level pill opens the history list.
            tvAdd.click {
                startActivity(Intent(this@BMICalculateResultActivity, BMICalculateActivity::class.java))
            }
            tvBf.click {
                BMICalculateActivity.start(this@BMICalculateResultActivity, 1)
            }
            bmiValueLevel.tvLevel2.click {
                startActivity(Intent(this@BMICalculateResultActivity, BMIHistoryListActivity::class.java))
            }
            clWeight.click {
                startActivity(Intent(this@BMICalculateResultActivity, BMICalculateActivity::class.java))
            }
            scrollView.setOnScrollChangeListener(BmiResultScrollListener(this@BMICalculateResultActivity))
            //先执行一次
            root.post { refreshNativeAd() }
            // When the list settles and cannot scroll further down, the next page (false) is
            // requested, but only while `canLoadMore` is still true.
            rvData.addOnScrollListener(object : RecyclerView.OnScrollListener() {

                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int
                ) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (!recyclerView.canScrollVertically(1)) {
                            if (canLoadMore) {
                                trainModel.reqTrainCourse(false, DataType.AD15, "BMI_Result_PlanList_")
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * Any `resultData` emission starts the recommendation chain with `atFlag` false. Course pages
     * go to action 8, and the weight map goes to action 7.
     */
    override fun createObserver() {
        viewModel.resultData
            .observe(this) { showRecommendDialog(false) }
        trainModel.courseListLiveData
            .observe(this) { BmiResultAction(this, 8).invoke(it) }
        viewModel.weightMapLiveData.observe(this) { BmiResultAction(this, 7).invoke(it) }
    }

    private fun renderTrainList(models: MutableList<TrainCourseData>) {
        canLoadMore = models.isNotEmpty()
        updateEmptyState()
        planItems.clear()
        planItems[DataType.AD15] = mutableListOf<TrainCourseData>().apply {
            addAll(models)
        }
        rvAdapter.setList(models)
        mViewBind.rvData.post {
            refreshVisibleItems()
            refreshNativeAd()
        }
    }

    /**
     * Uses the placeholder root's tag as a guard: true means an ad request was made while visible,
     * false means the slot left the screen, and null is set by the ad's second callback. A new
     * request is made only when the slot is visible, the tag is not true, and either a native ad
     * is ready or the placeholder view is showing.
     */
    fun refreshNativeAd() {
        with(mViewBind.scrollView) {
            val outRect = Rect()
            getHitRect(outRect)

            // `getLocalVisibleRect` overwrites `outRect` with the visible part and returns whether
            // any of the slot is on screen.
            val isVisible = mViewBind.adPlaceholder.root.getLocalVisibleRect(outRect)

            if (isVisible) {
                //如果广告未显示
                val shouldAdReFresh =
                    (mViewBind.adPlaceholder.root.tag != true && AdControl.isAdReady(
                        ADType.NATIVE
                    ))
                        ||
                        (mViewBind.adPlaceholder.root.tag != true && mViewBind.adPlaceholder.placeholderAd.visibility == View.VISIBLE)
                if (shouldAdReFresh) {
                    mViewBind.adPlaceholder.root.tag = true
                    val rl = mViewBind.adPlaceholder.rlAd
                    AdControl.showNative(
                        rl,
                        NativeType.NativeBig1,
                        "BMI_Result_Top",
                        { updateEmptyState() },
                        {
                            mViewBind.adPlaceholder.root.tag = null
                        },
                    )
                }
            } else {
                // Marks the slot as off screen so the next time it scrolls into view a fresh
                // request can be made.
                mViewBind.adPlaceholder.root.tag = false
            }
        }
    }

    /**
     * Walks the adapter data and treats each index as a list position. Items with a non-empty
     * `placeId` are ad slots: one whose view is laid out and partly visible gets its ad shown, and
     * otherwise its tag is cleared (with null when `findViewByPosition` finds no view).
     */
    fun refreshVisibleItems() {
        val outRect = Rect()
        mViewBind.scrollView.getHitRect(outRect)
        rvAdapter.data.forEachIndexed { index, any ->
            if (!TextUtils.isEmpty(any.placeId)) {
                val layoutManager =
                    mViewBind.rvData.layoutManager
                val isVisible = layoutManager?.findViewByPosition(index)
                if (isVisible != null && isVisible.getLocalVisibleRect(outRect)) {
                    BaseDataAdapter.showAdIfVisible(
                        rvAdapter,
                        index,
                        mViewBind.rvData
                    )
                } else {
                    BaseDataAdapter.clearAdTag(isVisible)
                }
            }
        }
    }

    fun updateBmiIndicator() {
        mViewBind.apply {
            val percent =
                StepMetrics.bmi(weightEntity.weight)
            for (bmiLevel in viewModel.bmiLevels) {
                val start = bmiLevel.min
                val end = bmiLevel.max
                // Stops at the first level whose min–max range holds the BMI, or at `OverWeight3`
                // for any value above 55.9.
                if (
                    (percent <= end && start <= percent) || (bmiLevel == HealthyModel.BMILevel.OverWeight3 && percent > 55.9f)
                ) {
                    break
                }
                DensityUtils.dp2px(this@BMICalculateResultActivity, 2)
            }
        }
    }

    // 列表为空时显示无网络布局
    fun updateEmptyState() {
        run {
            // Decides only by the adapter data, and is also called from the native ad's first
            // callback.
            if (rvAdapter.data.isEmpty()) {
                mViewBind.rvData?.visibility = View.GONE
                mViewBind.noNetwork?.root?.visibility = View.VISIBLE
            } else {
                mViewBind.rvData?.visibility = View.VISIBLE
                mViewBind.noNetwork?.root?.visibility = View.GONE
            }
        }
    }

    /**
     * Runs on each resume so returning from system settings updates the bell. On Android 12 and
     * later it checks the exact-alarm permission, reports it, and shows the bell (logging a show
     * event) only when that permission is missing; on older versions the bell is always hidden.
     */
    fun updateReminderBell() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val has =
                com.google.firebase.messaging.PermissionRequestBuilder.isGranted(this, "android.permission.SCHEDULE_EXACT_ALARM")
            PermissionReportHelper.reportPermission("Clock", has)
            PermissionReportHelper.reportExactAlarm(has)
            rightHeadBinding.lottieBell.setVisibility(if (has) View.GONE else View.VISIBLE)
            if (rightHeadBinding.lottieBell.visibility == View.VISIBLE) {
                EventReport.onEvent("BMI-RemindeMe_Show")
            }
        } else {
            rightHeadBinding.lottieBell.setVisibility(View.GONE)
        }
    }

    /**
     * Back first goes through the "BMI_Result_Back" ad placement, and the real back action runs in
     * its callback.
     */
    override fun onBackPressed() {
        showAdForPlace("BMI_Result_Back") {
            super.onBackPressed()
        }
    }

    inner class RvAdapter :
        BaseDataAdapter<TrainCourseData, BaseViewHolder>() {

        /**
         * The `placeId` marks which rows `BaseDataAdapter` treats as ad slots (see
         * `refreshVisibleItems`).
         */
        override fun getPlaceId(item: TrainCourseData): String {
            return item.placeId
        }

        override fun convert(holder: BaseViewHolder, item: TrainCourseData) {
            super.convert(holder, item)
            item.entity?.apply {
                holder.setText(R.id.tv_title, title)
                // Type 2 or any non-empty content shows the content as is. Otherwise the formatted
                // people count is shown: a type 1 course with empty content and `peopleCount` 120
                // shows `App_train_text1` filled with "120".
                if (type == 2 || !TextUtils.isEmpty(content)) {
                    holder.setText(R.id.tv_count, content)
                } else {
                    holder.setText(
                        R.id.tv_count,
                        holder.itemView.context.resources.getString(
                            R.string.App_train_text1,
                            peopleCount.toString()
                        )
                    )
                }
                Glide.with(holder.itemView.context).load(imgUrl)
                    .apply(GlideOptions.defaultOptions())
                    .into(holder.getView<ImageView>(R.id.iv_cover))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        updateReminderBell()
    }

    /**
     * Only at step 0, and only if no FAQ use was recorded today in MMKV; a read failure counts as
     * time 0. If an undone issue exists, it is shown on the main thread and the step moves to 1,
     * and true stops the rest of the chain.
     */
    private suspend fun checkShowHealthFaq(): Boolean {
        if (AppPrefs.getBmiShowRecommendType() != 0) {
            return false
        }
        val lastUseTime = try {
            MMKV.defaultMMKV().decodeLong("key_last_use_health_faq_time")
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        }
        if (DateUtils.isSameDay(lastUseTime, TimeUtils.now())) {
            return false
        }
        HealthFaqRepository.getIssueByUnDo()?.apply {
            withContext(Dispatchers.Main) {
                HealthFaqDialog.newInstance("RecommendPopup", this@apply)
                    .showDialog(supportFragmentManager)
                saveRecommendStep(1)
            }
            return true
        }
        return false
    }

    /**
     * Allowed at step 0 or 1 when the rate feature was not used today. It shows on the main thread
     * and moves the step to 2. Example: step 0 with no undone FAQ issue skips the FAQ and lands
     * here.
     */
    private suspend fun checkShowHeart(): Boolean {
        if (AppPrefs.getBmiShowRecommendType() <= 1 && !DateUtils.isSameDay(
                AppPrefs.rateLastUseTime, TimeUtils.now()
            )
        ) {
            withContext(Dispatchers.Main) {
                HeartRecommendDialog().showDialog(supportFragmentManager)
                saveRecommendStep(2)
            }
            return true
        }
        return false
    }

    /**
     * Allowed at steps 0–2 when water was not used today, and moves the step to 3.
     */
    private suspend fun checkShowWater(): Boolean {
        if (AppPrefs.getBmiShowRecommendType() <= 2 && !DateUtils.isSameDay(
                AppPrefs.waterLastUseTime, TimeUtils.now()
            )
        ) {
            withContext(Dispatchers.Main) {
                WaterRecommendDialog.newInstance().showDialog(supportFragmentManager)
                saveRecommendStep(3)
            }
            return true
        }
        return false
    }

    /**
     * With the saved steps 0–4 the first test depends only on whether a course was used today; if
     * not, a course is looked up. If one was used today, the step resets to 0, and a first call
     * (`atFlag` false) reruns the business chain once with `atFlag` true, which cannot recurse
     * again.
     */
    private fun showRecommendDialog(atFlag: Boolean) {
        //规定时间是否显示
        if (AppPrefs.getBmiShowRecommendType() <= 4 && !DateUtils.isSameDay(
                AppPrefs.getLastUseCourseTime(),
                TimeUtils.now()
            )
        ) {
            //检测课程信息
            requestCourseDataAndShow()
            return
        } else if (DateUtils.isSameDay(
                AppPrefs.getLastUseCourseTime(),
                TimeUtils.now()
            )
        ) {
            //规定时间不显示
            saveRecommendStep(0)
            if (!atFlag) {
                showBusinessDialog(true)
            }
        }
    }

    /**
     * Runs the lookup off the main thread; when no unshown, unread course exists, nothing is shown
     * and the step stays as it was.
     */
    private fun requestCourseDataAndShow() {
        lifecycleScope.launch(Dispatchers.IO) {
            val item = courseTrainModel.loadUnShowAndUnReadCourse()
            if (item != null) {
                showRecommendCourseDialog(item)
            }
        }
    }

    /**
     * Shows the course and resets the step to 0, closing the cycle so the FAQ check can run next
     * time.
     */
    private suspend fun showRecommendCourseDialog(course: TrainCourse) {
        withContext(Dispatchers.Main) {
            StepDetailRecommendDialog(course).show(
                supportFragmentManager,
                "StepDetailRecommendDialog"
            )
            saveRecommendStep(0)
        }
    }

    /**
     * Tries FAQ, heart and water in order and stops at the first that shows. After that, step 4 or
     * a science article already seen today falls through to the course path; otherwise one science
     * article from channels 2, 4 and 5 is fetched, and the course path is the fallback when none
     * comes back.
     */
    fun showBusinessDialog(atFlag: Boolean) {
        lifecycleScope.launch(Dispatchers.IO) {
            if (checkShowHealthFaq()) return@launch
            if (checkShowHeart()) return@launch
            if (checkShowWater()) return@launch

            if (AppPrefs.getBmiShowRecommendType() > 3) {
                showRecommendDialog(atFlag)
                return@launch
            }
            val lastUseTime = try {
                MMKV.defaultMMKV().decodeLong("key_last_use_science_time")
            } catch (e: Exception) {
                e.printStackTrace()
                0L
            }
            if (DateUtils.isSameDay(lastUseTime, TimeUtils.now())) {
                showRecommendDialog(atFlag)
                return@launch
            }
            val channelIds = listOf(2, 4, 5)
            val result = ScienceRepository.getPushData(false, false, channelIds).first
            if (result != null) {
                showRecommendScienceDialog(result)
            } else {
                showRecommendDialog(atFlag)
            }
        }
    }

    /**
     * Shows the article in the same dialog type used for courses, passing no course, and moves the
     * step to 4, so the next chain run goes to the course path.
     */
    private fun showRecommendScienceDialog(article: ArticlesEntity) {
        lifecycleScope.launch(Dispatchers.Main) {
            StepDetailRecommendDialog(
                null,
                article
            ).show(
                supportFragmentManager,
                "StepDetailRecommendDialog"
            )
            saveRecommendStep(4)
        }
    }
}
