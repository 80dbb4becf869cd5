/*
 * Shows the ready screen for one training plan and fills it from the plan's detail. initView reads
 * the target, custom plan and local course ids from the launching Intent and asks TrainModel for
 * the detail. Each non-null detail then goes to loadFitnessPlan on an IO coroutine, which saves
 * the plan through FitnessRepository. It then switches to Main to fill the header and the
 * RvAdapter list. On every onResume the ACTIVITY_RECOGNITION check runs again, which toggles the
 * permission guide and the start button text. The warm-up toggle writes the shared
 * MotionSetActivity.isWarnUp flag, and that same flag restores the toggle on each resume.
 */
package com.draratia.ui.activity.fitness

import android.util.Log
import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.frame.work.ext.util.LogUtil
import com.google.firebase.messaging.PermissionRequestBuilder
import com.healthapplines.android.stepcounter.R
import com.draratia.StepApp
import com.draratia.databinding.ActivityTrainFitnessReadyNewBinding
import com.draratia.databinding.ItemTrainReadyDataBinding
import com.draratia.databinding.LayoutCourseDetailsRecommendBinding
import app.fitness.TrainReadyNewFactory
import com.draratia.databinding.LayoutHealthPermissionGuideBinding
import com.draratia.databinding.LayoutTrainFitnessReadyHeaderBinding
import com.draratia.db.entity.FitnessPlanWithAll
import com.draratia.model.DataType
import com.draratia.network.entity.resp.FitnessBar
import com.draratia.repository.FitnessRepository
import com.draratia.report.EventReport
import com.draratia.ui.activity.track.MotionSetActivity
import com.draratia.ui.adapter.BaseDataAdapter
import com.draratia.ui.base.BaseActivity
import com.draratia.ui.viewmodel.PageDetailData
import com.draratia.ui.viewmodel.TrainModel
import app.ui.AppDispatchers
import app.ui.setDebouncedClickListener
import app.ui.utils.DensityUtils
import app.exposure.ExposureTracker
import app.fitness.FitnessBarData
import app.fitness.TrainFitnessCallbacks
import imageoptions.GlideOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.train.TrainDetailScrollListener
import app.storage.DateUtils
import app.storage.ViewUtils
import kotlin.properties.Delegates

/**
 * 训练就绪页面
 *
 */
class TrainFitnessReadyNewActivity : BaseActivity<TrainModel>() {

    /**
     * Extra keys shared by the launcher and initView; startActivity writes all three and initView
     * reads them back by the same constants.
     */
    companion object {
        val keyId = "key_id"
        val keyCusTomPlanId = "keyCusTomPlanId"
        val keyLocalCourseId = "keyLocalCourseId"

        /**
         * 启动Activity
         * @param context 上下文
         * @param id 目标ID
         * @param cusTomPlanId 自定义计划ID，默认为0L
         * @param localCourseId 本地课程ID，默认为0L
         */
        fun start(context: Context, id: Long, cusTomPlanId: Long = 0L, localCourseId: Long = 0L) {
            // The let block ignores the flavor value, so every flavor launches straight through
            // startActivity with the given ids.
            StepApp.flavor.let {
                startActivity(context, id, cusTomPlanId, localCourseId)
            }
        }

        /**
         * 检查运动权限
         * @param context 上下文
         * @return 是否有权限
         */
        private fun isHasPermission(context: Context): Boolean {
            // Starts as true so that devices below Android Q, where ACTIVITY_RECOGNITION is not a
            // runtime permission, count as granted; an exception thrown by the check also leaves
            // it true.
            var hasPermission = true
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    hasPermission =
                        PermissionRequestBuilder.isGranted(context, Manifest.permission.ACTIVITY_RECOGNITION)
                }
            } catch (e: Exception) {
            }
            return hasPermission
        }

        /**
         * 在权限检查后启动Activity
         * @param context 上下文
         * @param id 目标ID
         * @param cusTomPlanId 自定义计划ID
         * @param localCourseId 本地课程ID
         * @param hasAllow 是否有权限
         */
        private fun startAfterPermission(
            context: Context,
            id: Long,
            cusTomPlanId: Long,
            localCourseId: Long,
            hasAllow: Boolean
        ) {
            // Launches only when hasAllow is true; a false value returns without doing anything.
            if (hasAllow) {
                startActivity(context, id, cusTomPlanId, localCourseId)
            }
        }

        /**
         * 实际启动Activity
         * @param context 上下文
         * @param id 目标ID
         * @param cusTomPlanId 自定义计划ID
         * @param localCourseId 本地课程ID
         */
        private fun startActivity(
            context: Context,
            id: Long,
            cusTomPlanId: Long = 0L,
            localCourseId: Long = 0L
        ) {
            val intent = Intent(
                context,
                TrainFitnessReadyNewActivity::class.java
            )
            // All three ids are written even when they are 0L, so the getLong reads in initView
            // always find a value.
            val bundle = Bundle()
            bundle.putLong(keyId, id)
            bundle.putLong(keyCusTomPlanId, cusTomPlanId)
            bundle.putLong(keyLocalCourseId, localCourseId)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    /**
     * Delegates.notNull makes any read before initView assigns it throw IllegalStateException.
     */
    var trainId: Long by Delegates.notNull() //训练目标ID参数
    private var customPlanId: Long = 0L //自定义计划ID
    private var localCourseId: Long = 0L //本地课程ID

    lateinit var mViewBind: ActivityTrainFitnessReadyNewBinding //主页面ViewBinding
    /**
     * Built on first access only; the factory result is cast, so a factory that returns another
     * binding type fails here with ClassCastException.
     */
    val permissionGuideBinding: LayoutHealthPermissionGuideBinding by lazy {
        TrainReadyNewFactory(this, 0).invoke() as LayoutHealthPermissionGuideBinding
    } //权限引导ViewBinding
    val headerBinding: LayoutTrainFitnessReadyHeaderBinding by lazy {
        TrainReadyNewFactory(this, 3).invoke() as LayoutTrainFitnessReadyHeaderBinding
    }
    /** Popular courses under the bars, the shown course left out. */
    val recommendBinding: Lazy<LayoutCourseDetailsRecommendBinding> = lazy {
        TrainReadyNewFactory(this, 4).invoke() as LayoutCourseDetailsRecommendBinding
    } //头部区域ViewBinding
    private val cardBinding: ItemTrainReadyDataBinding by lazy {
        ItemTrainReadyDataBinding.inflate(layoutInflater)
    } //数据卡片ViewBinding
    private val rvAdapter: RvAdapter by lazy { TrainReadyNewFactory(this, 5).invoke() as RvAdapter } //列表适配器
    /**
     * One-shot flag: when it is true, the next permission check that fails skips the guide once
     * and resets the flag to false, so the guide shows again on the following resume.
     */
    var permissionDismissed = false //权限引导是否已关闭
    /**
     * Written on the IO coroutine in loadFitnessPlan and read later on Main; stays null until the
     * first detail arrives.
     */
    var planWithAll: FitnessPlanWithAll? = null //运动计划数据
    /**
     * Filled on the IO thread in loadFitnessPlan before the Main block reads it to build the
     * visible rows.
     */
    val barItems = ArrayList<FitnessBarData>() //运动条数据列表
    /**
     * Chooses which of the two header tabs updateTabs styles as selected.
     */
    var firstTabSelected = true //是否选中第一个标签

    /** 更新权限引导视图 */
    private fun updatePermissionView() {
        // Checked again on every resume, so a permission granted in system settings while the page
        // was in the background takes effect on return.
        val hasPermission = isHasPermission(this)
        if (hasPermission) {
            // 已有权限，隐藏权限引导
            permissionGuideBinding.root.visibility = View.GONE
            // 显示开始训练按钮内容
            mViewBind.tvGo.text = getString(R.string.App_Fitness33)
            // 隐藏热身按钮和权限提示按钮
            mViewBind.llWarmUp.visibility = View.GONE
            // With permission, both the warm-up row and the permission row are hidden, and tvGo
            // shows the start text instead of the permission prompt.
            mViewBind.llHealthPer.visibility = View.GONE
            // 恢复热身状态
            mViewBind.ivWarmUp.isSelected = MotionSetActivity.isWarnUp
        } else {
            // 无权限，根据用户操作决定是否显示
            if (!permissionDismissed) {
                // Reported each time the guide is made visible, which means once per resume while
                // permission is missing and not dismissed.
                EventReport.reportEventWithPairs("HealthPermission_Show", "From" to "Train")

                permissionGuideBinding.root.visibility = View.VISIBLE
                // 开始训练按钮显示权限提示文本
                mViewBind.tvGo.text = getString(R.string.FunSteps_HealthPermission)

                // 隐藏热身按钮，显示权限提示按钮
                mViewBind.llWarmUp.visibility = View.GONE
                mViewBind.llHealthPer.visibility = View.VISIBLE
            } else {
                // Consumes the dismissal, so exactly one resume without permission skips the
                // guide.
                permissionDismissed = false
            }
        }
    }


    /** 更新标签页的UI状态 */
    fun updateTabs() {
        // The selected tab gets bg_radius12_c2 with t1 text, and the other gets bg_radius12_c5_5
        // with c5 text; the two branches mirror each other.
        if (firstTabSelected) {
            // 第一个标签选中样式
            headerBinding.outerText.setBackgroundResource(R.drawable.bg_radius12_c2)
            headerBinding.machineText.setBackgroundResource(R.drawable.bg_radius12_c5_5)
            headerBinding.outerText.setTextColor(resources.getColor(R.color.t1))
            headerBinding.machineText.setTextColor(resources.getColor(R.color.c5))
        } else {
            // 第二个标签选中样式
            headerBinding.outerText.setBackgroundResource(R.drawable.bg_radius12_c5_5)
            headerBinding.machineText.setBackgroundResource(R.drawable.bg_radius12_c2)
            headerBinding.outerText.setTextColor(resources.getColor(R.color.c5))
            headerBinding.machineText.setTextColor(resources.getColor(R.color.t1))
        }
    }


    override fun onResume() {
        super.onResume()
        // 页面恢复时更新权限视图
        updatePermissionView()
    }


    /**
     * Null emissions are ignored; each non-null detail starts its own IO coroutine in
     * lifecycleScope, which is cancelled when the activity is destroyed.
     */
    override fun createObserver() {
        // 监听训练详情数据变化
        viewModel.detailLiveData.observe(this, Observer { detail ->
            detail ?: return@Observer
            lifecycleScope.launch(Dispatchers.IO) {
                loadFitnessPlan(detail)
            }
        })
    }


    override fun createRootView(): View {
        // mViewBind is lateinit, so every method that touches it relies on this having run first.
        mViewBind = ActivityTrainFitnessReadyNewBinding.inflate(layoutInflater)
        return mViewBind.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        LogUtil.log(Log.ASSERT, "page====================TrainFitnessReadyNewActivity", null, false)
        EventReport.reportSumEvent("Sum_FitnessPlan_Use")
        EventReport.reportEvent("Train_PlanHome_Show")

        // 设置透明状态栏
        applyStatusBarStyle(null, false)

        // 设置状态栏间距
        ViewUtils.applyStatusBarPadding(mViewBind.llTop, 0)

        // 获取Intent传递的参数
        trainId = intent.extras?.getLong(keyId) ?: 0
        // getLong returns 0 for a missing key, and the elvis only covers a missing extras bundle,
        // so 0 stands for "not given" in both cases.
        customPlanId = intent.extras?.getLong(keyCusTomPlanId) ?: 0
        localCourseId = intent.extras?.getLong(keyLocalCourseId) ?: 0

        // 添加训练课程到阅读列表
        AppDispatchers.IO.launch { viewModel.addReadCourse(trainId) }

        // 请求训练详情数据
        viewModel.reqTrainDetail(trainId)


        // 初始化文本列表
        val levelText = StepApp.flavor.let {
            listOf(
                resources.getString(R.string.App_Running31),
                resources.getString(R.string.App_Running32)
            )
        }


        // 添加返回键处理
        val backPress = onBackPressedDispatcher.addCallback(
            onBackPressed = TrainFitnessCallbacks(this, 5)
        )

        // 关闭按钮（带防抖）
        mViewBind.ivClose.setDebouncedClickListener {
            // The close button runs the same back callback as the system back press, so both leave
            // the page the same way.
            backPress.handleOnBackPressed()
        }

        // 设置按钮（带防抖）
        mViewBind.ivSetting.setDebouncedClickListener {
            // 跳转到设置页面
            startActivity(Intent(this, MotionSetActivity::class.java))
        }

        // 热身按钮（带防抖）
        mViewBind.llWarmUp.setDebouncedClickListener {
            // 切换热身状态
            val isHeat = !mViewBind.ivWarmUp.isSelected
            // Writes the shared static flag that the settings screen uses, and
            // updatePermissionView restores ivWarmUp from it on each resume.
            MotionSetActivity.isWarnUp = isHeat
            // 更新热身按钮UI状态
            mViewBind.ivWarmUp.isSelected = isHeat
        }

        // The same button is either the start button or the permission prompt, depending on the
        // text updatePermissionView set; the click passes the view to TrainFitnessCallbacks.
        mViewBind.tvGo.setDebouncedClickListener {
            // 进入训练
            // The plan runs on the workout screen (FitnessGoActivity), which the start handler
            // opens before closing this page.
            TrainFitnessCallbacks(this, 7).invoke(it)
        }

        // 更新标签状态
        updateTabs()

        // 为RecyclerView添加滚动监听
        // The top bar fades in over the cover as the list scrolls up.
        this.mViewBind.rvData.addOnScrollListener(TrainDetailScrollListener(this, 2))

    }


    /**
     * 加载运动计划数据
     * 将服务器返回的PageDetailData转换为本地数据结构
     */
    internal suspend fun loadFitnessPlan(detail: PageDetailData) {
        // 转换运动条数据
        val fitnessBars = ArrayList<FitnessBar>()
        // Page bars with no fitnessBar are dropped, so the saved plan can have fewer bars than
        // pageBarData.
        detail.pageBarData.forEach {
            it.fitnessBar?.let { f -> fitnessBars.add(f) }
        }

        // 保存训练计划到数据库并获取完整数据
        planWithAll = FitnessRepository.saveTrainFitness(
            detail.trainCourse, fitnessBars, customPlanId, localCourseId
        )

        // 构建运动条数据列表，包含数据类型标识
        planWithAll?.fitnessBarList?.forEachIndexed { index, fitnessBarEntity ->
            if (index == 0) {
                // 第一项：如果是唯一项则用Data类型，否则用DATA_FIRST类型
                barItems.add(
                    FitnessBarData(
                        if (planWithAll?.fitnessBarList != null && planWithAll?.fitnessBarList!!.size == 1)
                            DataType.Data
                        else DataType.DATA_FIRST,
                        fitnessBarEntity
                    )
                )
            } else if (index == planWithAll!!.fitnessBarList.size - 1) {
                // 最后一项：使用DATA_LAST类型
                barItems.add(
                    FitnessBarData(
                        DataType.DATA_LAST,
                        fitnessBarEntity
                    )
                )
            } else {
                // 中间项：使用DATA_MIDDLE类型
                barItems.add(
                    FitnessBarData(
                        DataType.DATA_MIDDLE,
                        fitnessBarEntity
                    )
                )
            }
        }

        // Before this switch, each saved bar was tagged by position. Four bars give DATA_FIRST,
        // DATA_MIDDLE, DATA_MIDDLE, DATA_LAST, two bars give DATA_FIRST, DATA_LAST, and a single
        // bar gives Data. The views below may only be touched on Main, which is why the coroutine
        // switches here.
        withContext(Dispatchers.Main) {
            // 更新难度等级文本
            headerBinding.trainDataBinding.exerciseValue.text = getString(detail.trainCourse.getLevelTextId())

            // 更新头部区域UI
            planWithAll?.let {
                // Header text and cover come from the saved plan entity rather than from the raw
                // detail.
                headerBinding.title.text = it.fitnessPlanEntity.trainTitle
                headerBinding.subTitle.text = it.fitnessPlanEntity.trainContent

                // 使用Glide加载封面图片
                Glide.with(this@TrainFitnessReadyNewActivity)
                    .load(it.fitnessPlanEntity.iconUrl)
                    .apply(GlideOptions.defaultOptions())
                    .into(headerBinding.coverImage)

                // 更新训练数据展示
                headerBinding.trainDataBinding.timeValue.text = getString(
                    R.string.App_Fitness_min,
                    it.fitnessPlanEntity.totalMinute.toString()
                )
                // Calories are shown as a bare number with no unit or formatting.
                headerBinding.trainDataBinding.kcalValue.text = "${it.fitnessPlanEntity.kcal}"
                headerBinding.trainDataBinding.exerciseLabel.text = "${getString(R.string.App_train_difficulty)}"
                // The count uses the full fitnessBarList size rather than the trimmed row list, so
                // five bars show 5 even though only three bar rows appear.
                headerBinding.sportNumText.text = "${getString(R.string.App_sport_num,"${it.fitnessBarList.size}")}"
            }

            // 设置RecyclerView数据，最多显示3个运动项和一个"更多"按钮
            val result = ArrayList<FitnessBarData>()
            // Example: five bars give rows 0 to 2 plus one More row, four rows in all; exactly
            // three bars show all three and no More row.
            if (barItems.size > 3) {
                result.addAll(barItems.subList(0, 3))
                result.add(FitnessBarData(DataType.More))
            } else {
                result.addAll(barItems)
            }
            // setList replaces the adapter's whole contents with the trimmed rows.
            rvAdapter.setList(result)
        }
    }

    /**
     * 训练计划列表适配器
     */
    inner class RvAdapter : BaseDataAdapter<FitnessBarData, BaseViewHolder>() {
        /** The layout of a row type (TrainReadyNewFactory registers one per DataType). */
        fun addItemLayout(type: Int, layoutResId: Int) = addItemType(type, layoutResId)

        /**
         * 获取条目的标识字符串
         */
        override fun getPlaceId(item: FitnessBarData): String {
            return (item as FitnessBarData).placeId
        }

        /**
         * 绑定运动条数据
         */
        override fun convert(holder: BaseViewHolder, data: FitnessBarData) {
            // The base binding runs first for every row, including the More row, before the
            // bar-specific fields are set.
            super.convert(holder, data)
            // The More row is built without a bar, so it stops here after the base binding.
            val fitnessBarEntity = data.fitnessBar ?: return

            holder.setText(
                R.id.tv_name,
                FitnessRepository.getRunningText(
                    fitnessBarEntity.type
                )
            )
            // Minutes become milliseconds before formatting; for example, minute = 2 gives 120000
            // ms, shown as 02:00.
            holder.setText(
                R.id.tv_time,
                DateUtils.formatMillisWithPattern(fitnessBarEntity.minute * 60 * 1000L, "mm:ss")
            )
        }
    }


    /**
     * RecyclerView间距装饰类
     * 为不同类型的item设置不同的间距
     */
    class SpaceItemDecoration : androidx.recyclerview.widget.RecyclerView.ItemDecoration() {
        /**
         * Overwritten on each getItemOffsets call; holds the adapter position of the last view
         * measured, or -1 before any.
         */
        var position = -1

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: androidx.recyclerview.widget.RecyclerView,
            state: androidx.recyclerview.widget.RecyclerView.State
        ) {
            // 获取当前item的位置和类型
            position = parent.getChildAdapterPosition(view)
            // Without an adapter the type stays -1, which matches no DataType, so no inset is
            // added.
            val adapter = parent.adapter
            val type = adapter?.getItemViewType(position) ?: -1

            // 为运动条相关类型的item设置左右边距
            if (type == DataType.DATA_FIRST.ordinal
                || type == DataType.DATA_MIDDLE.ordinal
                || type == DataType.DATA_LAST.ordinal
                || type == DataType.Data.ordinal
                || type == DataType.More.ordinal
            ) {
                // 左右边距各12dp
                outRect.left = DensityUtils.dp2px(12f)
                // Bar rows and the More row get 12dp side insets converted to pixels; any other
                // type keeps zero offsets, because RecyclerView clears outRect before each call.
                outRect.right = DensityUtils.dp2px(12f)
            }
        }
    }
}
