package com.draratia.ui.activity.fitness

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.ui.setDebouncedClickListener
import com.draratia.databinding.ActivityFitnessMoreBinding
import com.draratia.db.SQLDatabase
import com.draratia.ui.base.BaseActivity
import com.draratia.ui.widget.fitness.CustomFitnessView
import com.frame.work.base.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uiext.visible

/**
 * Every day of the user's custom fitness plan (the "more" of the plan card): the same list as the
 * card, with its progress and each day's start button, on the back-button page of FitnessMoreActivity.
 */
class CustomFitnessActivity : BaseActivity<BaseViewModel>() {
    private lateinit var mViewBind: ActivityFitnessMoreBinding
    private lateinit var fitnessView: CustomFitnessView

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, CustomFitnessActivity::class.java))
        }
    }

    override fun createRootView(): View {
        mViewBind = ActivityFitnessMoreBinding.inflate(layoutInflater)
        fitnessView = CustomFitnessView(this)
        mViewBind.flContent.addView(fitnessView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return mViewBind.root
    }

    override fun initView(savedInstance: Bundle?) {
        applyStatusBarStyle(null, !isDarkMode())
        mViewBind.ivBack.run {
            visible()
            setDebouncedClickListener { finish() }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on each return, so a day finished meanwhile shows as done.
        lifecycleScope.launch {
            val plans = withContext(Dispatchers.IO) {
                SQLDatabase.getInstance().getFitnessPlanDao().queryCusFitnessPlanWithAll()
            }
            fitnessView.setData(plans, isShowMore = false, isShowProgress = true, isShowItemButton = true)
        }
    }
}
