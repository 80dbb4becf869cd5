package com.draratia.ui.activity.track

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.customplan.callbacks.MultiTabNavigatorAdapter
import com.frame.work.base.viewmodel.BaseViewModel
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.ActivityMotionHistoryBinding
import com.draratia.ui.base.BaseActivity
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * The motion history: one page of records per kind (run, walk, cycling, and the workouts), opened
 * on the workouts for a train result and on the runs otherwise.
 */
class MotionHistoryActivity : BaseActivity<BaseViewModel>() {

    enum class Source { FITNESS, TRAIN }

    companion object {
        private const val KEY_SOURCE = "key_source"

        fun start(context: Context, source: Source = Source.FITNESS) {
            val intent = Intent(context, MotionHistoryActivity::class.java)
            intent.putExtra(KEY_SOURCE, source.name)
            context.startActivity(intent)
        }
    }

    lateinit var mViewBind: ActivityMotionHistoryBinding

    /** Page titles, in page order; HistoryPagerAdapter makes each page from its title. */
    val titleIds = intArrayOf(
        R.string.App_Motion_Run,
        R.string.App_Motion_Walk,
        R.string.App_Motion_Cycling,
        R.string.App_Report_Temper
    )

    /** The pages made so far, by position. */
    val fragments = arrayOfNulls<Fragment>(titleIds.size)

    override fun isShowToolbar(): Boolean = false

    override fun createRootView(): View {
        mViewBind = ActivityMotionHistoryBinding.inflate(layoutInflater)
        return mViewBind.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        applyStatusBarStyle(mViewBind.root, !isDarkMode())
        val navigator = CommonNavigator(this)
        navigator.adapter = MultiTabNavigatorAdapter(this, mViewBind, navigator, 2)
        mViewBind.viewIndicator.navigator = navigator
        mViewBind.viewPager2.adapter = HistoryPagerAdapter(this)
        mViewBind.viewPager2.registerOnPageChangeCallback(HistoryPageChangeCallback(mViewBind, this))
        val source = Source.entries.firstOrNull { it.name == intent.getStringExtra(KEY_SOURCE) } ?: Source.FITNESS
        if (source == Source.TRAIN) {
            mViewBind.viewPager2.setCurrentItem(titleIds.indexOf(R.string.App_Report_Temper), false)
        }
    }
}
