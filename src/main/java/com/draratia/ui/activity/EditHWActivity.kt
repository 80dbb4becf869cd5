package com.draratia.ui.activity

import ui.task.action.UiTaskAction
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.view.OneShotPreDrawListener
import androidx.credentials.provider.StringFormatter
import callbacks.GcsFileSuccessItem
import app.ui.PulseAnimationHelper
import com.frame.work.base.viewmodel.BaseViewModel
import com.healthapplines.android.stepcounter.R
import com.draratia.ad.AdControl
import com.draratia.databinding.ActivityHeightWeightNewBinding
import com.draratia.report.EventReport
import com.draratia.ui.activity.main.MainBaseActivity
import com.draratia.ui.base.ToolbarActivity
import java.util.Locale
import app.ad.callback.EditHWInputClickListener
import app.ad.callback.EditHWNavClickListener
import poly.ad.core.ADType
import poly.ad.core.NativeType
import app.prefs.AppPrefs
import app.customplan.callbacks.ScrollListener
import tasks.TaskRunnable

class EditHWActivity : ToolbarActivity<BaseViewModel>() {

    lateinit var mViewBind: ActivityHeightWeightNewBinding

    override fun createContentView(): View {
        return mViewBind.root
    }

    override fun getToolbarColorRes(): Int {
        return R.color.c1_1_start
    }

    /**
     * Initial values come from prefs when the activity is constructed, before any view exists.
     */
    var height = AppPrefs.getUserHeightOrEstimate()
    var weight = AppPrefs.getDefaultWeightTarget()

    override fun createRootView(): View {
        mViewBind = ActivityHeightWeightNewBinding.inflate(layoutInflater)
        return super.createRootView()
    }

    /**
     * Left empty, so the system back action does nothing on this screen.
     */
    override fun onBackPressed() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The guide is marked as shown as soon as the screen is set up, even if the user later
        // skips.
        AppPrefs.markNewUserGuideShown()

        //新用户完善信息
        EventReport.reportEventName("NewUser_High_Show")
        EventReport.reportEventName("NewUser_Weight_Show")

        val country = Locale.getDefault().country
        StringFormatter.log("country==", country, false, 7, null)

        val binding = mViewBind
        binding.apply {
            //新用户完善信息
            setToolbarTitle(getString(R.string.FunSteps_YourInformation))

            // The back button is shown only when MainBaseActivity.isDestroy() returns true.
            if (MainBaseActivity.isDestroy()) {
                showBackButton(this@EditHWActivity)
            }

            // For US, GB and CA locales, company is set to 1 before the height and weight text is
            // read, so that text is formatted for value 1.
            if (arrayListOf("US", "GB", "CA").indexOf(country.uppercase()) != -1) {
                AppPrefs.setCompany(1)
            }

            //身高
            var heightText = AppPrefs.getHeightText()
            tvHeight.text = heightText

            //体重
            var weightText = AppPrefs.formatWeightUnitString()
            tvWeight.text = weightText

            PulseAnimationHelper.setDebouncedClickListener(llHeight, EditHWInputClickListener(this@EditHWActivity, binding, 0))
            PulseAnimationHelper.setDebouncedClickListener(llWeight, EditHWInputClickListener(this@EditHWActivity, binding, 1))
            PulseAnimationHelper.setDebouncedClickListener(tvSkip, EditHWNavClickListener(this@EditHWActivity, 0))
            PulseAnimationHelper.setDebouncedClickListener(tvOk, EditHWNavClickListener(this@EditHWActivity, 1))

            var rootView = binding.root
            // Runs once, before the first draw, when view sizes are known, so the initial ad
            // visibility check sees real positions.
            OneShotPreDrawListener.add(rootView, TaskRunnable(10, rootView, this@EditHWActivity, binding))

            var scrollListener = ScrollListener(3, this@EditHWActivity, binding)
            viewScroll.setOnScrollChangeListener(scrollListener)
        }
    }

    fun loadNativeAd(binding: ActivityHeightWeightNewBinding) {
        val rect = Rect()
        mViewBind.viewScroll.getHitRect(rect)
        // The scroll view's hit rect is the visible area; the ad slot counts as on screen only
        // when getLocalVisibleRect reports it visible.
        if (mViewBind.viewAd.root.getLocalVisibleRect(rect)) {
            // The root tag being true marks an ad already requested for this visible spell. When
            // no ad is ready, loading still proceeds if the placeholder is visible.
            if (mViewBind.viewAd.root.tag == true || !AdControl.isAdReady(ADType.NATIVE)) {
                if (mViewBind.viewAd.root.tag == true) return
                if (mViewBind.viewAd.placeholderAd.visibility != View.VISIBLE) return
            }
            mViewBind.viewAd.root.tag = true
            AdControl.showNative(binding.viewAd.rlAd, NativeType.Native1, "Guide_2", UiTaskAction(binding, 8), GcsFileSuccessItem(binding, 11))
        } else {
            // Scrolling the slot off screen clears the tag, so the next time it comes into view a
            // new ad is shown.
            mViewBind.viewAd.root.tag = false
        }
    }

    fun goNext() {
        // When MainBaseActivity.isDestroy() is false, the screen only closes; otherwise it
        // continues to the step goal screen, passing on this intent's extras.
        if (!MainBaseActivity.isDestroy()) {
            finish()
            return
        }
        val intent = Intent()
        intent.setClass(this@EditHWActivity, CalculateNeedStepActivity::class.java)
        intent.putExtras(getIntent())
        startActivity(intent)
        finish()
    }
}
