/*
 * Shows a ready screen for a fitness course before a workout starts. It loads the course detail by
 * id, saves it as a fitness plan, then fills the header, summary figures and a two-tab pager.
 * initView reads the id from the intent and asks the view model for the detail; the detailLiveData
 * observer saves the plan on the IO dispatcher and then binds it on the main thread. On every
 * resume checkHealthPermission switches the page between a start mode and a health-permission
 * guide. The start button either launches the workout or first requests activity recognition.
 */
package com.draratia.ui.activity.fitness

import android.util.Log
import android.Manifest
import app.events.ActivityNavigator
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.frame.work.ext.util.LogUtil
import com.google.firebase.messaging.PermissionRequestBuilder
import com.healthapplines.android.stepcounter.R
import com.draratia.StepApp
import com.draratia.ad.AdControl
import com.draratia.databinding.ActivityTrainFitnessReadyBinding
import com.draratia.databinding.LayoutHealthPermissionGuideBinding
import com.draratia.db.entity.FitnessPlanWithAll
import com.draratia.repository.FitnessRepository
import com.draratia.report.EventReport
import com.draratia.ui.activity.track.MotionSetActivity
import com.draratia.ui.base.BaseActivity
import com.draratia.ui.fragment.fitness.FitnessReadyFragment
import com.draratia.ui.viewmodel.PageDetailData
import com.draratia.ui.viewmodel.TrainModel
import app.ui.AppDispatchers
import app.ui.PulseAnimationHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import app.ui.tabs.ViewPagerUtils
import poly.ad.core.NativeType
import app.prefs.AppPrefs
import time.TimeUtils
import app.fitness.TrainReadyClickHandler
import app.fitness.TrainReadyTabAdapter
import app.storage.ViewUtils

class TrainFitnessReadyActivity : BaseActivity<TrainModel>() {

    companion object {
        val keyId = "key_id"
        val keyCusTomPlanId = "keyCusTomPlanId"
        val keyLocalCourseId = "keyLocalCourseId"
        /**
         * Only the course id is forwarded; zero is passed for both the custom plan id and the
         * local course id.
         */
        fun start(context: Context, id: Long, cusTomPlanId: Long = 0, localCourseId: Long = 0) {
            startActivity(context, id, 0L, 0L)
        }

        private fun startActivity(
            context: Context,
            id: Long,
            cusTomPlanId: Long = 0,
            localCourseId: Long = 0
        ) {
            // Records the time of last course use before the screen opens, so it is stored even if
            // the activity never starts.
            AppPrefs.setLastUseCourseTime(TimeUtils.now())
            val intent = Intent(context, TrainFitnessReadyActivity::class.java)
            val bundle = Bundle()
            bundle.putLong(keyId, id)
            bundle.putLong(keyCusTomPlanId, cusTomPlanId)
            bundle.putLong(keyLocalCourseId, localCourseId)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        /**
         * Returns true below Android Q, where activity recognition is not a runtime permission,
         * and asks PermissionRequestBuilder only on Q and later.
         */
        private fun isHasPermission(context: Context): Boolean {
            var hasPermission = true
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    hasPermission = PermissionRequestBuilder.isGranted(
                        context,
                        Manifest.permission.ACTIVITY_RECOGNITION
                    )
                }
            } catch (e: Exception) {
            }
            return hasPermission
        }
    }

    /**
     * Lazy, so the ViewStub is inflated on first access, which a stub allows only once.
     * checkHealthPermission reads it in both branches, so the first onResume inflates it.
     */
    val permissionGuideBinding by lazy {
        LayoutHealthPermissionGuideBinding.bind(
            mViewBind.perGuideStub.inflate()
        ).apply {
            ivIcon.isVisible = false
        }
    }

    lateinit var mViewBind: ActivityTrainFitnessReadyBinding
    lateinit var tabList: ArrayList<String>
    /**
     * Index of the selected pager tab, kept current by onPageSelected.
     */
    var currentPage: Int = 0
    /**
     * Set just before the permission request. On the next resume, if permission is still missing,
     * the denied branch clears it and returns once, so the guide event is not reported again and
     * the views are left as they are.
     */
    var skipPermissionCheck = false
    /**
     * Written on the IO dispatcher by loadPlanState and read on the main thread by bindPlanState
     * only after withContext switches back, so binding always sees the saved plan.
     */
    var fitnessPlan: FitnessPlanWithAll? = null

    override fun onResume() {
        super.onResume()
        checkHealthPermission()
    }

    fun checkHealthPermission() {
        val hasPermission = isHasPermission(this)
        // Granted mode: the guide is hidden, the button gets the start text, the warm-up row is
        // shown, and a native ad is requested on every such resume.
        if (hasPermission) {
            permissionGuideBinding.root.visibility = View.GONE
            mViewBind.tvGo.text = getString(R.string.App_Fitness33)
            mViewBind.llWarmUp.visibility = View.VISIBLE
            mViewBind.llHealthPer.visibility = View.GONE
            // The warm-up check starts from the value held on MotionSetActivity; toggling it here
            // changes only the icon's selected state.
            val isWarmUp = MotionSetActivity.isWarnUp
            mViewBind.ivWarmUp.isSelected = isWarmUp

            // 展示广告
            AdControl.showNative(mViewBind.viewAd.rlAd, NativeType.Native1, "Exercise_Detail",

                {

                },{

                })
        } else {
            if (skipPermissionCheck) {
                skipPermissionCheck = false
                return
            }
            EventReport.reportEventWithPairs(
                "HealthPermission_Show", Pair("From", "Train")
            )
            permissionGuideBinding.root.visibility = View.VISIBLE
            mViewBind.tvGo.text = getString(R.string.FunSteps_HealthPermission)
            mViewBind.llWarmUp.visibility = View.GONE
            mViewBind.llHealthPer.visibility = View.VISIBLE
        }
    }

    override fun createObserver() {
        with(viewModel.detailLiveData) {
            observe(this@TrainFitnessReadyActivity) {
                // Null emissions are ignored; saving runs on IO because it goes through the
                // repository.
                val detail = it ?: return@observe
                lifecycleScope.launch(Dispatchers.IO) {
                    loadPlanState(detail)
                }
            }
        }
    }


    override fun createRootView(): View {
        mViewBind = ActivityTrainFitnessReadyBinding.inflate(layoutInflater)
        return mViewBind.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        LogUtil.log(Log.ASSERT, "page====================TrainFitnessReadyActivity", null, false)
        EventReport.trackAdCore(
            "Sum_FitnessPlan_Use"
        )
        EventReport.reportEventName("Train_PlanHome_Show")
        applyStatusBarStyle(null, !isDarkMode())
        ViewUtils.applyStatusBarPadding(mViewBind.llTop, 0)
        // With no extras the id falls back to 0 and is still used for both calls below.
        val id = intent.extras?.getLong(keyId) ?: 0L
        AppDispatchers.appScope.launch {
            viewModel.addReadCourse(id)
        }
        // Starts loading the detail; the page is filled only when detailLiveData emits a non-null
        // value.
        viewModel.reqTrainDetail(id)

        // Two tabs, so bindPlanState shows the tab bar and the pager has two pages.
        tabList = arrayListOf(
            resources.getString(R.string.App_Running31),
            resources.getString(R.string.App_Running32)
        )
        // The close button calls this same callback, so the close icon and system back both end in
        // finish.
        val callback = onBackPressedDispatcher.addCallback {
            finish()
        }
        PulseAnimationHelper.setDebouncedClickListener(mViewBind.ivClose) {
            callback.handleOnBackPressed()
        }
        PulseAnimationHelper.setDebouncedClickListener(mViewBind.ivSetting) {
            ActivityNavigator.start(this, MotionSetActivity::class)
        }

        PulseAnimationHelper.setDebouncedClickListener(mViewBind.llWarmUp) {
            mViewBind.ivWarmUp.isSelected = mViewBind.ivWarmUp.isSelected.not()
        }
        PulseAnimationHelper.setDebouncedClickListener(mViewBind.tvGo) {
            if (isHasPermission(this)) {
                // The plan runs on the workout screen (FitnessGoActivity), as the ready screen's
                // start handler does; that screen saves the record and opens its result.
                TrainReadyClickHandler(this, 3).invoke(mViewBind.tvGo)
            } else {
                skipPermissionCheck = true
                // The result callback reports the user's choice; only a grant goes on to start the
                // workout.
                PermissionRequestBuilder(this).permission(Manifest.permission.ACTIVITY_RECOGNITION).setResultCallback {
                    if (it) {
                        EventReport.reportEventWithPairs(
                            "HealthPermission_ClickAllow",
                            Pair("Result", "true")
                        )
                        TrainReadyClickHandler(this, 3).invoke(mViewBind.tvGo)
                    } else {
                        EventReport.reportEventWithPairs(
                            "HealthPermission_ClickAllow",
                            Pair("Result", "false")
                        )
                    }
                }
            }
        }
    }

    // Saves the plan built from the course detail, then binds it on the main thread
    internal suspend fun loadPlanState(pageDetailData: PageDetailData) {
        val trainCourse = pageDetailData.trainCourse
        // Only bars that carry a fitnessBar are kept, and the two trailing ids are passed as 0.
        fitnessPlan = FitnessRepository.saveTrainFitness(trainCourse,
            ArrayList(pageDetailData.pageBarData.mapNotNull { it.fitnessBar }), 0L, 0L
        )
        withContext(Dispatchers.Main) {
            bindPlanState(pageDetailData)
        }

    }

    private fun bindPlanState(pageDetailData: PageDetailData) {
        mViewBind.apply {
            // The level text is set even when no plan was saved; everything else below needs
            // fitnessPlan.
            mViewBind.icTrainData.exerciseValue.text =
                getString(pageDetailData.trainCourse.getLevelTextId())
            fitnessPlan?.also { fitnessPlan ->
                topBar.setVisibility(if (tabList.size <= 1) View.GONE else View.VISIBLE)
                val commonNavigator = CommonNavigator(this@TrainFitnessReadyActivity)
                commonNavigator.setAdjustMode(true)
                commonNavigator.setAdapter(
                    TrainReadyTabAdapter(this@TrainFitnessReadyActivity, this)
                )
                topBar.setNavigator(commonNavigator)
                vp.apply {
                    ViewPagerUtils.scaleTouchSlop(this)
                    // A limit of 3 with two pages keeps both fragments alive.
                    offscreenPageLimit = 3
                    adapter = object : FragmentStateAdapter(this@TrainFitnessReadyActivity) {
                        override fun getItemCount(): Int = tabList.size
                        override fun createFragment(position: Int): Fragment {
                            // Both tabs get a fragment built from the same plan. The adapter is
                            // created only inside the non-null fitnessPlan block, and the !! reads
                            // the field when ViewPager2 asks for each page.
                            return FitnessReadyFragment.newInstance(this@TrainFitnessReadyActivity.fitnessPlan!!)
                        }
                    }
                    // Forwards pager scroll events to the tab indicator so it follows swipes and
                    // taps.
                    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageScrollStateChanged(state: Int) {
                            super.onPageScrollStateChanged(state)
                            topBar.onPageScrollStateChanged(state)
                        }

                        override fun onPageScrolled(
                            position: Int,
                            positionOffset: Float,
                            positionOffsetPx: Int
                        ) {
                            super.onPageScrolled(position, positionOffset, positionOffsetPx)
                            topBar.onPageScrolled(position, positionOffset, positionOffsetPx)
                        }

                        override fun onPageSelected(position: Int) {
                            super.onPageSelected(position)
                            currentPage = position
                            topBar.onPageSelected(position)
                        }
                    })
                    // Opens on the second tab with no animation.
                    setCurrentItem(1, false)
                }

                tvTitle.text = fitnessPlan.fitnessPlanEntity.trainTitle
                tvSubTitle.text = fitnessPlan.fitnessPlanEntity.trainContent
                Glide.with(this@TrainFitnessReadyActivity)
                    .load(fitnessPlan.fitnessPlanEntity.iconUrl)
                    .apply(imageoptions.GlideOptions.defaultOptions())
                    .into(mViewBind.ivCover)
                // For example, a plan with totalMinute 25 is formatted with App_Fitness_min and
                // the argument "25".
                mViewBind.icTrainData.timeValue.text =
                    getString(
                        R.string.App_Fitness_min,
                        fitnessPlan.fitnessPlanEntity.totalMinute.toString()
                    )
                mViewBind.icTrainData.kcalValue.text =
                    fitnessPlan.fitnessPlanEntity.kcal.toString()
                mViewBind.icTrainData.exerciseLabel.text =
                    getString(R.string.App_train_difficulty)
            }
            fitnessPlan?.also {
                // Second summary row, built from the application context. With kcal 120 the
                // calorie text is "120kcal", and the level reads as the difficulty label, a colon,
                // then the course level text.
                tvTimeValue1.text = StepApp.instance.getString(
                    R.string.App_Fitness_min,
                    it.fitnessPlanEntity.totalMinute.toString()
                )
                tvKcalValue1.text = "${it.fitnessPlanEntity.kcal}kcal"

                tvLevel1.text = (StepApp.instance.getString(
                    R.string.App_train_difficulty
                ) + ":" + StepApp.instance
                    .getString(pageDetailData.trainCourse.getLevelTextId()))
            }
        }
    }

}
