/*
 * Builds the plan settings screen. It inflates the layout and places the title under an immersive
 * status bar. It wires system back and three views to listeners that receive this activity or its
 * back callback. A background query loads the ongoing custom plan into ongoingPlan, which stays
 * null until that query returns, so anything reading it must allow for null.
 */
package com.draratia.business.customplan.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import app.ui.setDebouncedClickListener
import com.draratia.databinding.ActivityPlanSettingBinding
import com.draratia.db.SQLDatabase
import com.draratia.db.entity.CustomPlanEntity
import com.draratia.ui.base.BaseActivity
import com.draratia.ui.viewmodel.TrainModel
import statusbar.StatusBarUtils as NumberUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.customplan.callbacks.BackPressClickListener
import app.customplan.callbacks.PlanSettingClickListener
import app.storage.ViewUtils

class PlanSettingActivity : BaseActivity<TrainModel>() {

    lateinit var mViewBind: ActivityPlanSettingBinding
    var ongoingPlan: CustomPlanEntity? = null

    override fun createRootView(): View {
        mViewBind = ActivityPlanSettingBinding.inflate(layoutInflater)
        return mViewBind.root
    }

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        val isDarkMode = this.isDarkMode()
        NumberUtils.applyStatusBarMode(window, isDarkMode)
        ViewUtils.setImmersiveStatusBar(this)
        ViewUtils.applyStatusBarPadding(mViewBind.llTitle, 0)

        // The callback returned here is handed to the back icon's listener with code 1, while the
        // two rows get PlanSettingClickListener with codes 1 and 2 and system back gets code 0.
        val callback = onBackPressedDispatcher.addCallback(onBackPressed = PlanSettingClickListener(this, 0))

        mViewBind.ivBack.setDebouncedClickListener(BackPressClickListener(callback, 1))

        mViewBind.llRemind.setDebouncedClickListener(PlanSettingClickListener(this, 1))
        mViewBind.llRemove.setDebouncedClickListener(PlanSettingClickListener(this, 2))


        // lifecycleScope cancels this query if the activity is destroyed first, and the result is
        // written from the IO thread rather than the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            ongoingPlan = SQLDatabase.getInstance().getCustomPlanDao().queryOngoingPlan()
        }
    }

    override fun createObserver() {

    }

    companion object {
        fun start(context: Context) = context.startActivity(Intent(context, PlanSettingActivity::class.java))
    }
}
