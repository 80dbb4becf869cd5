package com.draratia.ui.achieve

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import achieve.ActivityAction
import app.callbacks.ActionHandler
import app.ui.setDebouncedClickListener
import com.frame.work.base.viewmodel.BaseViewModel
import com.draratia.ad.AdControl
import com.draratia.databinding.ActivityAchieveBinding
import com.draratia.db.entity.ClickDispatcher
import com.draratia.report.EventReport
import com.draratia.repository.achieve.AchieveData.AchieveType
import com.draratia.ui.base.BaseActivity

/**
 * The achievements home: the level card on top, then one card per achievement type. Each card
 * opens its own detail screen; the level card's "more" opens the level list.
 */
class AchieveActivity : BaseActivity<BaseViewModel>() {

    companion object {
        /** Where the screen was opened from; it travels as its ordinal under "from_source". */
        enum class Source { HOME, Report, Me, Widget, Push }

        fun start(context: Context, source: Source) {
            val intent = Intent(context, AchieveActivity::class.java)
            intent.putExtra("from_source", source.ordinal)
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    private val sourceValue by lazy(ActivityAction(this, 0))

    private lateinit var binding: ActivityAchieveBinding

    fun fromSource(): Source = sourceValue as Source

    /** Reports the back event, then runs next (which finishes the screen). */
    fun handleBack(eventName: String, next: () -> Any?) {
        EventReport.reportEvent(eventName)
        next()
    }

    override fun createRootView(): View {
        binding = ActivityAchieveBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {
            applyStatusBarStyle(null, !isDarkMode())
            // The system back and the toolbar arrow both report the back event before finishing.
            val callback = onBackPressedDispatcher.addCallback(this@AchieveActivity) {
                ActionHandler(this@AchieveActivity, 21).invoke(this)
            }
            toolbarBackIcon.setDebouncedClickListener { callback.handleOnBackPressed() }
            levelView.setAchieveType(AchieveType.Level, this@AchieveActivity, fromSource())
            // The level card's "more" opens the full level list.
            tvRightMenu?.setDebouncedClickListener(ClickDispatcher(15, this@AchieveActivity, this))
            dailyStepView.bindAchieveType(AchieveType.DailySteps, this@AchieveActivity, fromSource())
            continuousDaysView.bindAchieveType(AchieveType.ContiDays, this@AchieveActivity, fromSource())
            totalDaysView.bindAchieveType(AchieveType.TotalDays, this@AchieveActivity, fromSource())
            totalDistanceView.bindAchieveType(AchieveType.TotalDis, this@AchieveActivity, fromSource())
            trainView.bindAchieveType(AchieveType.Training, this@AchieveActivity, fromSource())
            runView.bindAchieveType(AchieveType.Running, this@AchieveActivity, fromSource())
            cyclingView.bindAchieveType(AchieveType.Cycling, this@AchieveActivity, fromSource())
            walkView.bindAchieveType(AchieveType.Walking, this@AchieveActivity, fromSource())
            AdControl.showBannerDefault(bannerView, "Achievements_Home", null)
        }
    }
}
