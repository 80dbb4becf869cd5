/*
 * Runs a seven-page questionnaire in a ViewPager2 whose swiping is turned off, so pages change
 * only through code. Next posts the current page's answers from the view model onto the event bus,
 * then posts a forward page event. The observer registered in createObserver receives that event
 * and moves the pager and the point progress bar. Back steps the pager directly and logs which
 * page was left. The pager position is the shared state: the click handler, observer, adapter and
 * back handling all index it against pageCount.
 */
package com.draratia.ui.activity.customized

import android.content.Context
import com.common.android.flowbus.postEvent
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.ui.setDebouncedClickListener
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.draratia.ad.AdControl
import com.draratia.databinding.ActivityCustomizedTrainingBinding
import com.draratia.report.EventReport
import com.draratia.ui.base.BaseActivity
import com.draratia.ui.fragment.customized.ChooseAgeFragment
import com.draratia.ui.fragment.customized.ChooseBmiAnalysisFragment
import com.draratia.ui.fragment.customized.ChooseBodyFatAnalysisFragment
import com.draratia.ui.fragment.customized.ChooseHeightWeightFragment
import com.draratia.ui.fragment.customized.ChooseSportLevelFragment
import com.draratia.ui.fragment.customized.ChooseTargetWeightFragment
import com.draratia.ui.fragment.customized.ChooseTrainTimeFragment
import com.draratia.ui.viewmodel.CustomizedTrainingViewModel
import events.CustomizedTrainingEvent
import events.CustomizedTrainingPageEvent
import app.storage.ViewUtils
import kotlinx.coroutines.Dispatchers
import app.ui.tabs.ViewPagerUtils

class CustomizedTrainingActivity : BaseActivity<CustomizedTrainingViewModel>() {
    lateinit var binding: ActivityCustomizedTrainingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // The window is set to draw under a transparent status bar before super.onCreate runs.
        // initView later pads the toolbar for the status bar so it is not covered.
        window.clearFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        super.onCreate(savedInstanceState)
    }

    override fun createObserver() {
        // The bus is the application-scoped view model, so page events posted from elsewhere in
        // the app reach this observer too, as long as this activity is at least CREATED.
        val eventBus = ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore
        // Dispatchers.Main.immediate runs the handler without re-dispatching when the event
        // already arrives on the main thread.
        eventBus.observeEvent(
            this,
            CustomizedTrainingPageEvent::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate,
            false
        ) { event: CustomizedTrainingPageEvent ->
            if (event.isForward) {
                // 如果是最后一页，不再响应
                if (binding.contentPager.currentItem or 1 < pageCount - 1) {
                    binding.contentPager.setCurrentItem(binding.contentPager.currentItem + 1, true)
                    // currentItem is read after setCurrentItem, so the progress value is based on
                    // the new page.
                    val progress = binding.contentPager.currentItem + 1
                    binding.pointProgress.setProgress(progress)
                }
            } else {
                // Backward events stop at the first page, and progress is set to the new page
                // index.
                if (binding.contentPager.currentItem > 0) {
                    binding.contentPager.setCurrentItem(binding.contentPager.currentItem - 1, true)
                    val progress = binding.contentPager.currentItem
                    binding.pointProgress.setProgress(progress)
                }
            }
        }
    }

    override fun createRootView(): View {
        // binding is lateinit and assigned only here, so any use before this call throws.
        binding = ActivityCustomizedTrainingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        applyStatusBarStyle(null, !isDarkMode())
        ViewUtils.applyStatusBarPadding(binding.toolbar, 0)
        val from = intent.getStringExtra("From")
        // Without the extra, viewModel.remark keeps the value the view model starts with. open
        // always supplies one, defaulting to Train.
        if (from != null) {
            viewModel.remark = from
        }
        AdControl.showBannerDefault(binding.viewAd, "Custom_Exercise", null)
        binding.ivBack.setDebouncedClickListener{
            onBackPressed()
        }
        binding.tvNext.setDebouncedClickListener {
            // Each page sends its selection before the page-forward event, so listeners get the
            // data before the pager moves.
            val adapterIndex = binding.contentPager.currentItem
            // The index is captured before any event is posted, so the last-page check below uses
            // the page the user clicked on even if the forward event moves the pager first.
            when (adapterIndex) {
                0 -> { //选择年龄
                    postEvent(CustomizedTrainingEvent.Age(viewModel.trainingDays, viewModel.gender))
                }
                1 -> {
                    postEvent(CustomizedTrainingEvent.Height(viewModel.currentWeight))
                    postEvent(CustomizedTrainingEvent.Weight(viewModel.targetWeight))
                }
                2 -> {
                    // BMI and body fat come from the view model and are truncated to Int; for
                    // example, 22.9 becomes 22.
                    postEvent(CustomizedTrainingEvent.BMI(viewModel.bmi().toInt()))
                }
                3 -> {
                    postEvent(CustomizedTrainingEvent.BodyFatRate(viewModel.bodyFatRate().toInt()))
                }
                4 -> {
                    postEvent(CustomizedTrainingEvent.TargetWeight(viewModel.initialDelta))
                }
                5 -> {
                    postEvent(CustomizedTrainingEvent.ActivityLevel(viewModel.recordCount))
                }
                6 -> {
                    postEvent(CustomizedTrainingEvent.TrainTime(viewModel.birthYear))
                    postEvent(CustomizedTrainingEvent.TrainDays(viewModel.estimateCalories()))
                }
            }
            postEvent(CustomizedTrainingPageEvent(true))
            // The last page's Next ends the questionnaire and opens the calculation.
            if (adapterIndex >= pageCount - 1) com.draratia.db.entity.ClickDispatcher(21, this, binding).invoke(it)

        }

        ViewPagerUtils.scaleTouchSlop(binding.contentPager)
        // Swiping is disabled so the pager moves only through the forward event and back handling,
        // which also update pointProgress. A swipe would leave the indicator out of step.
        binding.contentPager.isUserInputEnabled = false
        binding.contentPager.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        // FragmentStateAdapter(this) ties the page fragments to this activity's lifecycle.
        binding.contentPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> ChooseAgeFragment()
                    1 -> ChooseHeightWeightFragment()
                    2 -> ChooseBmiAnalysisFragment()
                    3 -> ChooseBodyFatAnalysisFragment()
                    4 -> ChooseTargetWeightFragment()
                    5 -> ChooseSportLevelFragment()
                    else -> ChooseTrainTimeFragment.newInstance {
                        finish()
                    }
                }
            }

            override fun getItemCount(): Int {
                return pageCount
            }
        }

    }

    override fun onBackPressed() {
        // On the first page, back leaves the activity. Otherwise it logs the page being left, then
        // steps back one page; for example, from page 3 it logs BodyFatRate and shows page 2 with
        // progress 2.
        if (binding.contentPager.currentItem <= 0) {
            super.onBackPressed()
            trackBackClick(pageIndex = 0)
        } else {
            trackBackClick(pageIndex = binding.contentPager.currentItem)
            binding.contentPager.currentItem = binding.contentPager.currentItem - 1
            binding.pointProgress.setProgress(binding.contentPager.currentItem)
        }
    }

    /**
     * Must equal the number of positions the adapter, the Next handler and trackBackClick handle,
     * 0 through 6.
     */
    val pageCount = 7

    companion object {
        /**
         * Logs a usage event, then starts the activity with the caller's origin in the From extra,
         * which initView copies to viewModel.remark.
         */
        fun open(context: Context, from: String = "Train") {
            EventReport.logEvent("Sum_CustomizedTrain_Use")
            val intent = Intent(context, CustomizedTrainingActivity::class.java)
            intent.putExtra("From", from)
            context.startActivity(intent)
        }


        /**
         * Maps a page index to the Style value of the back-click event. Index 6 and any other
         * unlisted index log ExercisePlan.
         */
        fun trackBackClick(pageIndex: Int) {
            when (pageIndex) {
                0 -> {
                    EventReport.logEventWithParam("Customized_Back_Click", Pair("Style", "Age"))
                }

                1 -> {
                    EventReport.logEventWithParam("Customized_Back_Click", Pair("Style", "HeightWeight"))
                }

                2 -> {
                    EventReport.logEventWithParam("Customized_Back_Click", Pair("Style", "BMI"))

                }

                3 -> {
                    EventReport.logEventWithParam("Customized_Back_Click", Pair("Style", "BodyFatRate"))
                }

                4 -> {
                    EventReport.logEventWithParam("Customized_Back_Click", Pair("Style", "TargetWeight"))
                }

                5 -> {
                    EventReport.logEventWithParam("Customized_Back_Click", Pair("Style", "ActivityLevel"))
                }

                else -> {
                    EventReport.logEventWithParam("Customized_Back_Click", Pair("Style", "ExercisePlan"))
                }
            }

        }
    }


}
