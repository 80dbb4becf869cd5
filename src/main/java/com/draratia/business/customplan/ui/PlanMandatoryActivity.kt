/*
 * Lets the user pick which weekdays are mandatory in a training plan, then hands the chosen days
 * back to the caller. The companion's start overloads build an intent carrying the plan cycle, the
 * weekly practice count and any days already chosen. When the context is a BaseActivity, the
 * launch is passed as a callback to its showAdForPlace; otherwise it runs at once. initView reads
 * the extras into mustDayList and marks today. refreshDayStyles redraws the weekday row from that
 * list, and confirmMustDays checks its size before returning it with RESULT_OK.
 */
package com.draratia.business.customplan.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils
import app.customplan.callbacks.PlanMandatoryClickHandler
import com.frame.work.base.Ktx
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.ActivityPlanMandatoryBinding
import com.draratia.report.EventReport
import com.draratia.ui.base.BaseActivity
import com.draratia.ui.viewmodel.TrainModel
import app.transport.FragmentClickListener
import app.ui.setDebouncedClickListener
import statusbar.StatusBarUtils as NumberUtils
import app.storage.ViewUtils

/**
 * The screen's state lives in mustDayList, and the layout is only redrawn from that list by
 * calling refreshDayStyles.
 */
class PlanMandatoryActivity : BaseActivity<TrainModel>() {
    /**
     * initView fills this from KEY_PLAN_MUST_DAY_LIST, refreshDayStyles reads it and
     * confirmMustDays returns it. Values 1 to 7 map to tv1 to tv7, and refreshDayStyles ignores
     * any other value.
     */
    val mustDayList = ArrayList<Int>()
    lateinit var binding: ActivityPlanMandatoryBinding
    /**
     * This is assigned in initView, so reading it before initView has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var backPressedCallback: OnBackPressedCallback

    companion object {
        /**
         * The launch is wrapped in a lambda so that, for a BaseActivity, showAdForPlace with the
         * "Plan_Start" place decides when it runs. This overload uses startActivity, so no result
         * comes back to the caller.
         */
        fun start(context: Context, planCycle: Int, weekPracticeDays: Int, mustDayList: ArrayList<Int>) {
            val deferredStart = { startPlanActivity(context, mustDayList, planCycle, weekPracticeDays) }
            if (context is BaseActivity<*>) {
                context.showAdForPlace("Plan_Start") { invokeDeferredStart(deferredStart) }
            } else {
                deferredStart.invoke()
            }
        }

        private fun invokeDeferredStart(invoker: () -> Unit) {
            invoker.invoke()
        }

        /**
         * This does the same as the other start, but the launch goes through the caller's
         * launcher, so the RESULT_OK intent carrying EXTRA_BACK_MUST_DAY_LIST reaches that
         * launcher's callback.
         */
        fun start(
            context: Context,
            planCycle: Int,
            weekPracticeDays: Int,
            mustDayList: ArrayList<Int>,
            resultLauncher: ActivityResultLauncher<Intent>
        ) {
            val deferredStart = { launchPlanActivity(context, mustDayList, planCycle, weekPracticeDays, resultLauncher) }
            if (context is BaseActivity<*>) {
                context.showAdForPlace("Plan_Start") { invokeDeferredLaunch(deferredStart) }
            } else {
                deferredStart.invoke()
            }
        }

        /**
         * These extra keys must match the ones initView reads, or initView falls back to its
         * defaults: 0 for both counts and an empty day list.
         */
        fun startPlanActivity(context: Context, mustDayList: ArrayList<Int>, planCycle: Int, weekPracticeDays: Int) {
            val intent = Intent(context, PlanMandatoryActivity::class.java).apply {
                putIntegerArrayListExtra(KEY_PLAN_MUST_DAY_LIST, mustDayList)
                putExtra(KEY_PLAN_CYCLE, planCycle)
                putExtra(KEY_PLAN_PRACTICE, weekPracticeDays)
            }
            context.startActivity(intent)
        }

        fun launchPlanActivity(context: Context, mustDayList: ArrayList<Int>, planCycle: Int, weekPracticeDays: Int, activityLauncher: ActivityResultLauncher<Intent>) {
            val intent = Intent(context, PlanMandatoryActivity::class.java).apply {
                putIntegerArrayListExtra(KEY_PLAN_MUST_DAY_LIST, mustDayList)
                putExtra(KEY_PLAN_CYCLE, planCycle)
                putExtra(KEY_PLAN_PRACTICE, weekPracticeDays)
            }
            activityLauncher.launch(intent)
        }

        private fun invokeDeferredLaunch(invoker: () -> Unit) {
            invoker.invoke()
        }

        /**
         * initView reads the three KEY_ extras, and confirmMustDays writes
         * EXTRA_BACK_MUST_DAY_LIST into the result intent.
         */
        val KEY_PLAN_MUST_DAY_LIST = "KEY_PLAN_MUST_DAY_LIST"
        val EXTRA_BACK_MUST_DAY_LIST = "EXTRA_BACK_MUST_DAY_LIST"
        val KEY_PLAN_CYCLE = "KEY_PLAN_CYCLE"
        val KEY_PLAN_PRACTICE = "KEY_PLAN_PRACTICE"
    }

    /**
     * This registers in the property initializer, during construction, because the Activity Result
     * API requires registration before the activity is STARTED. Each result is passed to a new
     * FragmentClickListener.
     */
    val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { FragmentClickListener(this, 14).onActivityResult(it) }

    override fun createRootView(): View {
        // initView uses binding everywhere, so this must run before initView.
        binding = ActivityPlanMandatoryBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        NumberUtils.setStatusBarLight(window, !isDarkMode())
        ViewUtils.setImmersiveStatusBar(this)
        ViewUtils.applyStatusBarMargin(binding.ivBack, 0)
        EventReport.reportEventName("Plan_MustPracticeDays_Show")
        // addCallback ties the handler to this activity's lifecycle, so back presses go to it
        // while the activity is active.
        backPressedCallback = onBackPressedDispatcher.addCallback(onBackPressed = PlanMandatoryClickHandler(this, 1))
        binding.ivBack.setDebouncedClickListener(PlanMandatoryClickHandler(this, 2))
        // When an extra is missing, the value is 0. With 0 practice days the hint reads -1, and
        // confirmMustDays accepts any list.
        val planCycle = intent.getIntExtra(KEY_PLAN_CYCLE, 0)
        val mustPracticeCount = intent.getIntExtra(KEY_PLAN_PRACTICE, 0)
        // If the extra is absent, mustDayList stays empty and no day is highlighted at first.
        intent.getIntegerArrayListExtra(KEY_PLAN_MUST_DAY_LIST)?.let {
            mustDayList.addAll(it)
        }
        // The weekday row starts on Monday, so Sunday maps to the last marker
        val currentDay = java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_WEEK)
        // Each branch uses a Calendar constant rather than its raw value (SUNDAY is 1, MONDAY is
        // 2), so exactly one marker is made visible. The other markers keep their layout
        // visibility.
        when (currentDay) {
            java.util.Calendar.MONDAY -> binding.tvToday1.visibility = View.VISIBLE
            java.util.Calendar.TUESDAY -> binding.tvToday2.visibility = View.VISIBLE
            java.util.Calendar.WEDNESDAY -> binding.tvToday3.visibility = View.VISIBLE
            java.util.Calendar.THURSDAY -> binding.tvToday4.visibility = View.VISIBLE
            java.util.Calendar.FRIDAY -> binding.tvToday5.visibility = View.VISIBLE
            java.util.Calendar.SATURDAY -> binding.tvToday6.visibility = View.VISIBLE
            java.util.Calendar.SUNDAY -> binding.tvToday7.visibility = View.VISIBLE
        }
        binding.tvSubTitle.text = resources.getString(R.string.App_plan_text8, planCycle.toString(), mustPracticeCount.toString())
        // The hint shows practice days minus one, the same threshold confirmMustDays checks. For
        // example, 4 practice days shows 3.
        binding.tvHint.text = resources.getString(R.string.App_plan_text6, (mustPracticeCount - 1).toString())
        refreshDayStyles()
        // The lambda keeps the practice count read from the intent at init time.
        binding.tvNext.setDebouncedClickListener { confirmMustDays(mustPracticeCount) }
        binding.tv1.setDebouncedClickListener(PlanMandatoryClickHandler(this, 3))
        binding.tv2.setDebouncedClickListener(PlanMandatoryClickHandler(this, 4))
        binding.tv3.setDebouncedClickListener(PlanMandatoryClickHandler(this, 5))
        binding.tv4.setDebouncedClickListener(PlanMandatoryClickHandler(this, 6))
        binding.tv5.setDebouncedClickListener(PlanMandatoryClickHandler(this, 7))
        binding.tv6.setDebouncedClickListener(PlanMandatoryClickHandler(this, 8))
        binding.tv7.setDebouncedClickListener(PlanMandatoryClickHandler(this, 0))
    }

    override fun initData() {

    }

    override fun createObserver() {

    }

    /**
     * Next: with fewer than practiceCount - 1 required days chosen the hint is shown again;
     * otherwise the chosen days go back to the caller (EXTRA_BACK_MUST_DAY_LIST) with RESULT_OK.
     */
    fun confirmMustDays(practiceCount: Int) {
        // Example: with practiceCount 4, a list of 2 days shows the hint as a toast and stays
        // open, while 3 or more days continue. The check counts list entries, so a repeated day
        // counts twice.
        if (mustDayList.size < practiceCount - 1) {
            ToastUtils.showShort(binding.tvHint.text)
            return
        }
        // setResult comes before finish so the caller receives RESULT_OK and the list. Without it,
        // the caller gets the default RESULT_CANCELED.
        setResult(RESULT_OK, Intent().putIntegerArrayListExtra(EXTRA_BACK_MUST_DAY_LIST, mustDayList))
        finish()
    }

    // Resets every weekday to the unselected style, then highlights the mandatory days
    fun refreshDayStyles() {
        // Every day is reset first so that a day removed from mustDayList loses its highlight when
        // the row is redrawn.
        binding.tv1.setBackgroundResource(R.drawable.bg_oval_c1)
        binding.tv1.setTextColor(ContextCompat.getColor(Ktx.appContext, R.color.t1))
        binding.tv2.setBackgroundResource(R.drawable.bg_oval_c1)
        binding.tv2.setTextColor(ContextCompat.getColor(Ktx.appContext, R.color.t1))
        binding.tv3.setBackgroundResource(R.drawable.bg_oval_c1)
        binding.tv3.setTextColor(ContextCompat.getColor(Ktx.appContext, R.color.t1))
        binding.tv4.setBackgroundResource(R.drawable.bg_oval_c1)
        binding.tv4.setTextColor(ContextCompat.getColor(Ktx.appContext, R.color.t1))
        binding.tv5.setBackgroundResource(R.drawable.bg_oval_c1)
        binding.tv5.setTextColor(ContextCompat.getColor(Ktx.appContext, R.color.t1))
        binding.tv6.setBackgroundResource(R.drawable.bg_oval_c1)
        binding.tv6.setTextColor(ContextCompat.getColor(Ktx.appContext, R.color.t1))
        binding.tv7.setBackgroundResource(R.drawable.bg_oval_c1)
        binding.tv7.setTextColor(ContextCompat.getColor(Ktx.appContext, R.color.t1))
        // Order in the list does not matter. Each entry only adds a highlight, and values outside
        // 1 to 7 match no branch.
        for (day in mustDayList) {
            when (day) {
                1 -> {
                    binding.tv1.setBackgroundResource(R.drawable.bg_oval_c5)
                    binding.tv1.setTextColor(ContextCompat.getColor(Ktx.appContext, R.color.white))
                }
                2 -> {
                    binding.tv2.setBackgroundResource(R.drawable.bg_oval_c5)
                    binding.tv2.setTextColor(ContextCompat.getColor(Ktx.appContext, R.color.white))
                }
                3 -> {
                    binding.tv3.setBackgroundResource(R.drawable.bg_oval_c5)
                    binding.tv3.setTextColor(ContextCompat.getColor(Ktx.appContext, R.color.white))
                }
                4 -> {
                    binding.tv4.setBackgroundResource(R.drawable.bg_oval_c5)
                    binding.tv4.setTextColor(ContextCompat.getColor(Ktx.appContext, R.color.white))
                }
                5 -> {
                    binding.tv5.setBackgroundResource(R.drawable.bg_oval_c5)
                    binding.tv5.setTextColor(ContextCompat.getColor(Ktx.appContext, R.color.white))
                }
                6 -> {
                    binding.tv6.setBackgroundResource(R.drawable.bg_oval_c5)
                    binding.tv6.setTextColor(ContextCompat.getColor(Ktx.appContext, R.color.white))
                }
                7 -> {
                    binding.tv7.setBackgroundResource(R.drawable.bg_oval_c5)
                    binding.tv7.setTextColor(ContextCompat.getColor(Ktx.appContext, R.color.white))
                }
            }
        }
    }
}
