/*
 * Shows the pre-workout screen for one fitness plan, which arrives as a Parcelable extra; without
 * that extra the activity finishes at once. initView builds a ViewPager2 with one
 * FitnessReadyFragment per flavor tab title and keeps a CommonNavigator tab bar in step with it.
 * It also fills in the plan's type and day text, wires the click handlers and loads the plan's
 * background image. Every onResume re-checks the activity-recognition permission and switches
 * between the warm-up controls and a permission guide. The companion's start routes through an
 * ad-unlock dialog for locked plans: the unlock callback records the plan's key in rewardList and
 * MMKV, and onDestroy removes it from rewardList.
 */
package com.draratia.ui.activity.fitness

import android.util.Log
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.customplan.callbacks.BackPressClickListener
import app.ui.PulseAnimationHelper
import com.bumptech.glide.Glide
import com.frame.work.base.viewmodel.BaseViewModel
import com.frame.work.ext.util.LogUtil
import com.google.firebase.messaging.PermissionRequestBuilder
import com.healthapplines.android.stepcounter.R
import com.draratia.StepApp
import com.draratia.databinding.ActivityFitnessReadyBinding
import com.draratia.databinding.LayoutHealthPermissionGuideBinding
import com.draratia.db.entity.CallbackDispatcher
import com.draratia.db.entity.FitnessPlanEntity
import com.draratia.db.entity.FitnessPlanWithAll
import com.draratia.report.EventReport
import com.draratia.repository.FitnessRepository
import com.draratia.ui.activity.track.MotionSetActivity
import com.draratia.ui.base.BaseActivity
import com.draratia.ui.dialog.CommonAdUnlockDialog
import com.draratia.ui.fragment.fitness.FitnessReadyFragment
import com.tencent.mmkv.MMKV
import app.fitness.FitnessReadyHandler
import app.fitness.FitnessTabAdapter
import app.fitness.PermissionGuideSetup
import app.fitness.WarmUpToggleHandler
import imageoptions.GlideOptions
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import app.storage.ViewUtils
import app.ui.tabs.ViewPagerUtils

class FitnessReadyActivity : BaseActivity<BaseViewModel?>() {
    /**
     * Assigned in createRootView; any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewBind: ActivityFitnessReadyBinding
    /**
     * Set only after the extra is confirmed non-null, so it stays uninitialized when initView
     * finishes early.
     */
    lateinit var fitnessPlanAll: FitnessPlanWithAll
    /**
     * Tracks the page last reported by onPageSelected.
     */
    var currentTab: Int = 0
    /**
     * Its size sets the pager's page count and decides whether the tab bar is shown.
     */
    lateinit var tabList: ArrayList<String>

    // Skips one permission check after returning to the page
    var mSkipPermisionChecks = false

    /**
     * The guide binding is built on first access, which is normally the first updatePermissionUi
     * call from onResume; the cast throws if PermissionGuideSetup returns anything else.
     */
    val guidePermission: LayoutHealthPermissionGuideBinding by lazy {
        PermissionGuideSetup(this, 0).invoke() as LayoutHealthPermissionGuideBinding
    }

    override fun createRootView(): View {
        mViewBind = ActivityFitnessReadyBinding.inflate(layoutInflater)
        return mViewBind.root
    }

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        LogUtil.log(Log.ASSERT, "page====================FitnessReadyActivity", null, false)
        EventReport.trackAdCore("Sum_FitnessPlan_Use")
        EventReport.reportEventName("Train_PlanHome_Show")
        applyStatusBarStyle(null, !isDarkMode())
        val topBar = mViewBind.llTop
        ViewUtils.applyStatusBarMargin(topBar, 0)
        val intent = intent
        var data: FitnessPlanWithAll? = null
        // With no extras, data stays null and the next check finishes the activity.
        if (intent.getExtras() != null) {
            data = intent.getExtras()!!
                .getParcelable<FitnessPlanWithAll?>(FitnessReadyActivity.Companion.keyData)
        }
        if (data == null) {
            finish()
            return
        }
        this.tabList = StepApp.flavor.getFitnessReadyTitles(this)
        this.fitnessPlanAll = data
        StepApp.flavor.initFitnessReadyTopBar(this.fitnessPlanAll, mViewBind)
        // The tab bar only appears with two or more titles; with one title it is GONE and the
        // pager alone shows the page.
        mViewBind.topBar.setVisibility(if (this.tabList.size > 1) View.VISIBLE else View.GONE)
        val commonNavigator = CommonNavigator(this)
        commonNavigator.setAdjustMode(true)
        commonNavigator.setAdapter(FitnessTabAdapter(this, mViewBind))
        mViewBind.topBar.setNavigator(commonNavigator)
        ViewPagerUtils.scaleTouchSlop(mViewBind.vp)
        mViewBind.vp.setOffscreenPageLimit(3)
        // The position is ignored, so every page gets a fragment for the same plan.
        mViewBind.vp.setAdapter(object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return FitnessReadyFragment.Companion.newInstance(this@FitnessReadyActivity.fitnessPlanAll)
            }

            override fun getItemCount(): Int {
                return this@FitnessReadyActivity.tabList.size
            }
        })
        // Forwards each scroll event to the tab bar so its indicator follows swipes on the pager.
        mViewBind.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                mViewBind.topBar.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                mViewBind.topBar.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                this@FitnessReadyActivity.currentTab = position
                mViewBind.topBar.onPageSelected(position)
            }
        })
        // Opens on the second page without animation; ViewPager2 clamps the index, so with a
        // single title this lands on page 0.
        mViewBind.vp.setCurrentItem(1, false)
        mViewBind.tvType.setText(FitnessRepository.getRunningTitle(data.fitnessPlanEntity.type))
        // Custom plans show their day position; other plans show the week text and the day text
        // joined by three spaces.
        if (data.fitnessPlanEntity.isCus) {
            mViewBind.tvDaily.setText(
                getString(
                    R.string.App_Fitness_day_pos,
                    data.fitnessPlanEntity.cusDayPos.toString()
                )
            )
        } else {
            mViewBind.tvDaily.setText(
                getString(
                    R.string.App_Running88,
                    FitnessRepository.getFitnessNumberText(data.fitnessPlanEntity.week)
                ) + "   " + getString(
                    R.string.App_Running40,
                    FitnessRepository.getFitnessNumberText(data.fitnessPlanEntity.dayth)
                )
            )
        }
        val onBackPressedDispatcher = onBackPressedDispatcher
        // The close button below invokes this same callback, so tapping close and pressing system
        // back run one handler.
        val onBackPressedCallback =
            onBackPressedDispatcher.addCallback(onBackPressed = FitnessReadyHandler(this, 2))
        PulseAnimationHelper.setDebouncedClickListener(
            mViewBind.ivClose,
            BackPressClickListener(onBackPressedCallback)
        )
        PulseAnimationHelper.setDebouncedClickListener(
            mViewBind.ivSetting,
            FitnessReadyHandler(this, 3)
        )
        PulseAnimationHelper.setDebouncedClickListener(
            mViewBind.ivMusic,
            { CallbackDispatcher(15).invoke(it) }
        )
        PulseAnimationHelper.setDebouncedClickListener(
            mViewBind.llWarmUp,
            WarmUpToggleHandler(mViewBind, 0)
        )
        PulseAnimationHelper.setDebouncedClickListener(
            mViewBind.tvGo,
            FitnessReadyHandler(this, 4)
        )
        // Glide ties the load to this activity's lifecycle, so the request ends when the activity
        // is destroyed.
        com.bumptech.glide.Glide.with(this)
            .load(fitnessPlanAll.fitnessPlanEntity.iconUrl)
            .apply(GlideOptions.defaultOptions())
            .into(mViewBind.ivBg)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The plan is re-read from the intent rather than from fitnessPlanAll, which may never
        // have been initialized if initView finished early.
        val data = if (getIntent().getExtras() != null) getIntent().getExtras()!!
            .getParcelable<FitnessPlanWithAll?>(FitnessReadyActivity.Companion.keyData) else null
        // Removes one occurrence of this plan's key, so the in-memory unlock record lasts only
        // while the screen exists; the MMKV entry is left in place.
        rewardList.remove(data?.fitnessPlanEntity?.let {
            FitnessReadyActivity.Companion.getKey(it)
        })
    }

    /**
     * The check repeats on every resume because the permission can change while the user is in
     * system settings.
     */
    override fun onResume() {
        super.onResume()
        this.updatePermissionUi()
    }

    /**
     * Below API Q the permission is not requested and is treated as granted, and any exception
     * from the check also counts as granted. When it is granted, the warm-up state is shown. When
     * it is missing, the guide is shown unless mSkipPermisionChecks is set. In that case one
     * resume leaves the UI unchanged and clears the flag.
     */
    fun updatePermissionUi() {
        var hasPermission = true
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                hasPermission = PermissionRequestBuilder.isGranted(this, "android.permission.ACTIVITY_RECOGNITION")
            }
        } catch (e: Exception) {
        }
        if (hasPermission) {
            this.guidePermission.root.setVisibility(View.GONE)
            mViewBind.tvGo.setText(this.getString(R.string.App_Fitness33))
            mViewBind.llWarmUp.setVisibility(View.VISIBLE)
            mViewBind.llHealthPer.setVisibility(View.GONE)
            mViewBind.ivWarmUp.setSelected(MotionSetActivity.isWarnUp)
        } else if (!mSkipPermisionChecks) {
            EventReport.reportEvent("HealthPermission_Show", Pair("From", "Train"))
            this.guidePermission.root.setVisibility(View.VISIBLE)
            mViewBind.tvGo.setText(this.getString(R.string.FunSteps_HealthPermission))
            mViewBind.llWarmUp.setVisibility(View.GONE)
            mViewBind.llHealthPer.setVisibility(View.VISIBLE)
        } else {
            // Clears the one-shot skip so the next resume checks the permission normally again.
            mSkipPermisionChecks = false
        }
    }

    companion object {
        /**
         * Extra key used by startActivityForPlan to write the plan and by initView and onDestroy
         * to read it.
         */
        val keyData = "key_data"
        /**
         * Process-wide and shared by every instance; it holds keys from getKey for plans unlocked
         * in this process.
         */
        val rewardList = ArrayList<String>()

        /**
         * The unlock callback defaults to a no-op for callers that only need the launch.
         */
        fun start(
            context: Context,
            fitnessPlanAll: FitnessPlanWithAll,
            onUnLockSuccess: () -> Unit = {}
        ) {
            startActivity(context, fitnessPlanAll, onUnLockSuccess)
        }

        private fun startActivity(
            context: Context,
            fitnessPlanAll: FitnessPlanWithAll,
            onUnLockSuccess: () -> Unit
        ) {
            // The launch is deferred in a lambda so the unlocked branch and the after-unlock path
            // start the activity the same way.
            val startAction = { startActivityForPlan(context, fitnessPlanAll) }
            if (!isUnLock(fitnessPlanAll)) {
                // For a locked plan, the context must be an AppCompatActivity for the cast below.
                // On success, the key is added to rewardList and stored as true in MMKV, then
                // onUnLockSuccess runs, then the activity starts.
                CommonAdUnlockDialog.newInstance(
                    "Train_Unlock",
                    false,
                    {
                        val key = getKey(fitnessPlanAll.fitnessPlanEntity)
                        rewardList.add(key)
                        try {
                            val mmkv: MMKV = MMKV.defaultMMKV()
                            mmkv.encode(key, true)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        onUnLockSuccess.invoke()
                        startAction.invoke()
                    },
                    null, CommonAdUnlockDialog.OpenFrom.Train
                )
                    .showDialog((context as AppCompatActivity).getSupportFragmentManager())
            } else {
                startAction.invoke()
            }
        }

        private fun startActivityForPlan(
            activity: Context,
            fitnessPlanAll: FitnessPlanWithAll
        ) {
            val intent = Intent(activity, FitnessReadyActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable(
                FitnessReadyActivity.Companion.keyData,
                fitnessPlanAll
            )
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }

        private fun isHasPermission(activity: Context): Boolean {
            var hasPermission = true
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    hasPermission = PermissionRequestBuilder.isGranted(
                        activity,
                        "android.permission.ACTIVITY_RECOGNITION"
                    )
                }
            } catch (e: Exception) {
            }
            return hasPermission
        }

        // Every plan is treated as unlocked
        fun isUnLock(fitnessPlanAll: FitnessPlanWithAll): Boolean {
            return true
        }

        /**
         * A null entity gives "". A custom plan with cusDateMillis 12345 gives "Cus_12345". A
         * regular plan with week 2 and dayth 3 gives "No_Cus_2_3".
         */
        fun getKey(fitnessPlanEntity: FitnessPlanEntity?): String {
            if (fitnessPlanEntity == null) {
                return ""
            }
            return if (fitnessPlanEntity!!.isCus) ("Cus_" + fitnessPlanEntity!!.cusDateMillis) else "No_Cus_" + fitnessPlanEntity!!.week + "_" + fitnessPlanEntity!!.dayth
        }
    }
}
