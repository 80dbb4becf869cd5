/*
 * Routes many unrelated callbacks through one class. Each callback method casts param1 and param2
 * to the types it expects and acts on them, and a wrong type throws ClassCastException.
 * onItemClick and onRefresh switch on kind to choose a branch; the other callbacks ignore kind, so
 * the caller must build the object with the argument types that callback needs. Most item-click
 * branches open an article, course or step-details screen for the tapped row. They use a
 * shared-element transition only when the tapped image is fully visible. No state is kept here
 * beyond the three constructor values; any state that changes lives in the activities, fragments
 * and adapters passed in.
 */
package app.dispatch

import android.content.Intent
import android.graphics.Rect
import android.os.RemoteException
import android.view.MenuItem
import android.view.View
import androidx.camera.camera2.interop.CaptureRequestOptions
import androidx.camera.core.impl.Config
import androidx.collection.ArrayMap
import androidx.core.util.Pair
import androidx.core.view.isVisible
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.format.StringHelpers
import app.storage.DateUtils
import time.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.ump.ConsentInformation
import com.google.firebase.messaging.h_2
import com.google.firebase.messaging.i
import com.healthapplines.android.stepcounter.R
import app.core2.AppFlavor
import com.draratia.StepApp
import com.draratia.business.customplan.ui.PlanDetailActivity
import com.draratia.business.customplan.ui.PlaningFragment
import com.draratia.databinding.FragmentCommonBinding
import com.draratia.model.DataType
import com.draratia.model.NewsShowSource
import com.draratia.report.EventReport
import com.draratia.step.ui.StepDetailsActivity
import com.draratia.step.ui.StepHistoryActivity
import com.draratia.ui.activity.fitness.TrainFitnessReadyActivity
import com.draratia.ui.activity.science.ScienceDetailActivity
import com.draratia.ui.activity.subscribe.SubscribeActivity
import com.draratia.ui.activity.train.TrainDetailActivity
import com.draratia.ui.adapter.ScienceAdapter
import com.draratia.ui.fragment.science.HealthFaqScienceFragment
import com.draratia.ui.fragment.science.HomeScienceAdapter
import com.draratia.ui.fragment.science.ScienceFragment
import com.draratia.ui.fragment.science.ScienceHomeFragment
import com.draratia.ui.fragment.science.ScienceTypeFragment
import com.draratia.ui.viewmodel.ScienceViewModel

/**
 * CALLBACK with multiple parameters class
 *
 * @param kind         类型
 * @param param1     参数1
 * @param param2     参数2
 */
class MultiListener(val kind: Int, val param1: Any?, val param2: Any?) : OnItemClickListener,
    Config.OptionMatcher, OnItemChildClickListener, SwipeRefreshLayout.OnRefreshListener,
    ConsentInformation.OnConsentInfoUpdateSuccessListener, OnCompleteListener<Any?>, Continuation<Any?, Any?> {

    /**
     * kind is not read here: param1 must be the SubscribeActivity and param2 its RvAdapter. The
     * index is stored before the full refresh, so any rebind that follows sees the new selection.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Subscribe (kind 0, the product row's child click)
        (param1 as SubscribeActivity).selectedIndex = position
        (param2 as SubscribeActivity.RvAdapter).notifyDataSetChanged()
    }

    override fun onOptionMatched(option: Config.Option<*>): Boolean {
        // kind is ignored; the result is whatever Builder.a returns for this builder, config and
        // option.
        return CaptureRequestOptions.Builder.a(param1 as CaptureRequestOptions.Builder, param2 as Config, option)
    }

    /**
     * The branch is chosen by kind, and the casts in each branch fix what param1 and param2 must
     * be. For example, kind 15 needs the ArrangePosAdapter as param1 and its PlanDetailActivity as
     * param2.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            15 -> {
                (param1 as PlanDetailActivity.ArrangePosAdapter).apply {
                    // The previous selection is kept so that only two rows are rebound: the old
                    // row loses its selected state and the new one gains it, without redrawing the
                    // whole list.
                    val last = selectedPos
                    selectedPos = position
                    notifyItemChanged(last)
                    notifyItemChanged(selectedPos)

                    (param2 as PlanDetailActivity).let { act ->
                        val list = act.dataMap?.get(selectedPos + 1)
                        // The day map is keyed from 1 while positions start at 0, so row 0 reads
                        // key 1. A missing map, a missing key or an empty list shows the rest
                        // layout instead of the course list.
                        if (list.isNullOrEmpty()) {
                            act.mViewBind.llRest.isVisible = true
                            act.mViewBind.rvArrangeCourse.isVisible = false
                        } else {
                            act.mViewBind.llRest.isVisible = false
                            act.mViewBind.rvArrangeCourse.isVisible = true
                            // Only the non-empty case replaces the course adapter's list; in the
                            // rest case it keeps its old contents but is hidden.
                            act.courseAdapter.setList(list)

                        }
                    }
                }
            }
            16 -> {
                // Here param1 is the CourseAdapter and param2 the PlaningFragment.
                val fragment = param2 as PlaningFragment
                (param1 as PlaningFragment.CourseAdapter).getItem(position).let {
                    // A completed course shows a toast, and return@let leaves only the let block,
                    // so no course screen opens.
                    if (it.isComplete) {
                        ToastUtils.showShort(fragment.getString(R.string.FunSteps_Water_Completeed))
                        return@let
                    }
                    // 1: training course, 2: fitness course
                    if (it.type == 1) {
                        // Types other than 1 and 2 match neither branch, and the click does
                        // nothing.
                        TrainDetailActivity.start(
                            fragment.hostActivity(),
                            it.courseId,
                            TrainDetailActivity.Source.Plan,
                            it.customPlanId,
                            it.id
                        )
                    } else if (it.type == 2) {
                        TrainFitnessReadyActivity.start(
                            fragment.hostActivity(),
                            it.courseId,
                            it.customPlanId,
                            it.id
                        )
                    }
                }
            }
            17 -> {
                (param1 as PlaningFragment.ArticleAdapter).apply {
                    // Only data rows open an article; other row types and rows whose articles are
                    // null are ignored. getItem(position) must not be null, or the !! throws.
                    if (getItem(position)!!.type == DataType.Data) {
                        getItem(position)!!.articles?.let { entity ->
                            val ivBg = view.findViewById<View>(R.id.iv_bg)
                            // getLocalVisibleRect fills bounds with the on-screen part of the
                            // image. If the image is absent or the call throws, bounds stays empty
                            // with height 0.
                            val bounds = Rect()
                            try {
                                ivBg?.getLocalVisibleRect(bounds)
                            } catch (e: Exception) {
                            }

                            val fragment = param2 as PlaningFragment
                            // A shared-element pair is passed only when the image's visible height
                            // equals the clicked row's height. For a 300 px row, 300 px visible
                            // gives the transition, while 180 px visible (scrolled partly off)
                            // opens with an empty array.
                            if (bounds.height() == view.height) {
                                ScienceDetailActivity.start(
                                    fragment.hostActivity(), entity,
                                    NewsShowSource.PLANING,
                                    arrayOf(
                                        Pair(
                                            ivBg,
                                            StringHelpers.concatInt("transitionName", entity.id)
                                        )
                                    )
                                )
                            } else {
                                ScienceDetailActivity.start(
                                    fragment.hostActivity(), entity,
                                    NewsShowSource.PLANING, arrayOf()
                                )
                            }

                            // This branch reports the event for every opened article, after the
                            // start call. The other article branches report only for the home
                            // source, or not at all.
                            EventReport.reportEventName("Plan_InProgress_Science_Click")
                        }
                    }
                }
            }
            20 -> {
                (param2 as ScienceAdapter).apply {
                    // detachAndCleanup runs on every click in this branch, before the row type is
                    // checked, so it also runs for non-data rows.
                    detachAndCleanup()
                    // The roles are swapped compared with kind 17: param1 is the fragment and
                    // param2 the adapter.
                    val fragment = param1 as HealthFaqScienceFragment
                    if (getItem(position)!!.type == DataType.Data) {
                        getItem(position)!!.articles?.let { entity ->
                            val ivBg = view.findViewById<View>(R.id.iv_bg)
                            val bounds = Rect()
                            try {
                                ivBg?.getLocalVisibleRect(bounds)
                            } catch (e: Exception) {
                            }
                            // The same visibility rule as kind 17 applies, with the HealthFaq
                            // source and no event report.
                            if (bounds.height() == view.height) {
                                ScienceDetailActivity.start(
                                    fragment.hostActivity(), entity,
                                    NewsShowSource.HealthFaq,
                                    arrayOf(
                                        Pair(
                                            ivBg,
                                            StringHelpers.concatInt("transitionName", entity.id)
                                        )
                                    )
                                )
                            } else {
                                ScienceDetailActivity.start(
                                    fragment.hostActivity(), entity,
                                    NewsShowSource.HealthFaq, arrayOf()
                                )
                            }
                        }
                    }
                }
            }
            22 -> {
                (param1 as ScienceFragment).let { fragment ->
                    if (fragment.source == ScienceFragment.Source.HOME) {
                        // This event is reported for home-sourced lists on any click, even when
                        // the row is not a data row or has no article.
                        EventReport.reportEventName("Home_Science_List_Click")
                    }
                    (param2 as ScienceAdapter).apply {
                        detachAndCleanup()
                        if (getItem(position)!!.type == DataType.Data) {
                            getItem(position)!!.articles?.let { entity ->
                                val ivBg = view.findViewById<View>(R.id.iv_bg)

                                val bounds = Rect()
                                try {
                                    ivBg?.getLocalVisibleRect(bounds)
                                } catch (e: Exception) {
                                }

                                // Source mapping: HOME gives Home, STEP_DETAILS gives Recommend,
                                // and any other fragment source keeps Science.
                                var source = NewsShowSource.Science
                                if (fragment.source == ScienceFragment.Source.HOME) {
                                    source = NewsShowSource.Home
                                } else if (fragment.source == ScienceFragment.Source.STEP_DETAILS) {
                                    source = NewsShowSource.Recommend
                                }
                                if (bounds.height() == view.height) {
                                    ScienceDetailActivity.start(
                                        fragment.hostActivity(),
                                        entity,
                                        source,
                                        arrayOf(Pair(ivBg, StringHelpers.concatInt("transitionName", entity.id)))
                                    )
                                } else {
                                    ScienceDetailActivity.start(
                                        fragment.hostActivity(),
                                        entity,
                                        source,
                                        arrayOf()
                                    )
                                }
                            }
                        }
                    }
                }
            }
            23 -> {
                (param1 as ScienceHomeFragment).let { fragment ->
                    if (fragment.source == ScienceHomeFragment.Source.HOME) {
                        EventReport.reportEventName("Home_Science_List_Click")
                    }
                    (param2 as HomeScienceAdapter).apply {
                        detachAndCleanup()
                        if (getItem(position)!!.type == DataType.Data) {
                            getItem(position)!!.articles?.let { entity ->
                                val ivBg = view.findViewById<View>(R.id.iv_bg)

                                val bounds = Rect()
                                try {
                                    ivBg?.getLocalVisibleRect(bounds)
                                } catch (e: Exception) {
                                }

                                // Unlike kind 22, this fragment has no STEP_DETAILS mapping; only
                                // HOME changes the source.
                                var source = NewsShowSource.Science
                                if (fragment.source == ScienceHomeFragment.Source.HOME) {
                                    source = NewsShowSource.Home
                                }
                                if (bounds.height() == view.height) {
                                    ScienceDetailActivity.start(
                                        fragment.hostActivity(),
                                        entity,
                                        source,
                                        arrayOf(Pair(ivBg, StringHelpers.concatInt("transitionName", entity.id)))
                                    )
                                } else {
                                    ScienceDetailActivity.start(
                                        fragment.hostActivity(),
                                        entity,
                                        source,
                                        arrayOf()
                                    )
                                }
                            }
                        }
                    }
                }
            }
            18 -> {
                (param2 as StepHistoryActivity.RVAdapter).apply {
                    // If the row, its entity or its date is null, today's date formatted with
                    // DAY_PATTERN is used, so a click always opens a details screen.
                    val date = getItem(position)?.entity?.date
                        ?: DateUtils.formatDate(TimeUtils.currentTime(), DateUtils.DAY_PATTERN)

                    // param1 is the StepHistoryActivity used as the launching context; param2 is
                    // the adapter that supplies the row.
                    StepDetailsActivity.start(
                        (param1 as StepHistoryActivity),
                        date,
                        StepDetailsActivity.Source.DailyReportHistory
                    )
                }
            }
            else -> {
                (param1 as ScienceTypeFragment).let { fragment ->
                    val currentTimeMillis = System.currentTimeMillis()
                    val lastClickTime = fragment.lastClickTime
                    // Clicks are checked against the last accepted click. A lastClickTime of 0
                    // means none yet, and a non-positive interval (the clock moved back) is also
                    // let through. With a last accepted click at 1000 ms, a click at 1300
                    // (interval 300) is dropped and lastClickTime stays 1000; a click at 1600
                    // (interval 600) is accepted.
                    val interval = currentTimeMillis - lastClickTime
                    // ignore repeated clicks within 500 ms
                    if (lastClickTime == 0L || interval <= 0L || interval >= 500L) {
                        // The time is updated only for accepted clicks, so dropped clicks do not
                        // extend the 500 ms window.
                        fragment.lastClickTime = currentTimeMillis

                        (param2 as ScienceAdapter).apply {
                            // This runs only for clicks that pass the interval check, and then
                            // before the row type is checked.
                            detachAndCleanup()
                            if (getItem(position)!!.type == DataType.Data) {
                                getItem(position)!!.articles?.let { entity ->
                                    val ivBg = view.findViewById<View>(R.id.iv_bg)

                                    val bounds = Rect()
                                    try {
                                        ivBg?.getLocalVisibleRect(bounds)
                                    } catch (e: Exception) {
                                    }
                                    // The same visibility test as the other article branches
                                    // applies, always with the Science source and no event report.
                                    if (bounds.height() == view.height) {
                                        ScienceDetailActivity.start(
                                            fragment.hostActivity(),
                                            entity,
                                            NewsShowSource.Science,
                                            arrayOf(
                                                Pair(
                                                    ivBg,
                                                    StringHelpers.concatInt("transitionName", entity.id)
                                                )
                                            )
                                        )
                                    } else {

                                        ScienceDetailActivity.start(
                                            fragment.hostActivity(),
                                            entity,
                                            NewsShowSource.Science, arrayOf()
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * kind is ignored and the completed task is not read; param1 is cast to h_2, and its a is
     * called with param2 as an Intent.
     */
    override fun onComplete(task: Task<Any?>) {
        (param1 as h_2).a(param2 as Intent)
    }

    /**
     * Used as a task continuation, this does not wait on or inspect the task. It removes the
     * param2 key from the map held in param1's b field and returns the same task as the result.
     */
    override fun then(task: Task<Any?>): Any? {
        val lock = param1 as i
        val fis = param2 as String

        // The removal runs while holding param1's monitor, so it is serialized with any other code
        // that synchronizes on the same object.
        synchronized(lock) {
            (lock.b as ArrayMap<*, *>).remove(fis)
        }
        return task
    }


    /**
     * Both branches scroll the list in param1's binding back to row 0 before the reload starts.
     */
    override fun onRefresh() {
        when (kind) {
            // Kind 19 refreshes the HealthFaq fragment; any other kind requires param2 to be a
            // ScienceFragment.
            19 -> {
                (param1 as FragmentCommonBinding).recyclerView.scrollToPosition(0)
                (param2 as HealthFaqScienceFragment).refreshData()
            }
            else -> {
                (param1 as FragmentCommonBinding).recyclerView.scrollToPosition(0)
                (param2 as ScienceFragment).let {
                    val model = it.viewModel as ScienceViewModel
                    // the flavor is expected to be an AppFlavor
                    StepApp.flavor as AppFlavor
                    // isFirstPull is true on every pull-to-refresh. The viewModel must be a
                    // ScienceViewModel, or the cast above throws before any load starts.
                    model.loadData(true, DataType.AD5, isFirstPull = true, placeId = "Science_")
                }
            }
        }
    }

    override fun onConsentInfoUpdateSuccess() {
        // param1 is the ConsentInformation whose update just succeeded. The callback in param2
        // gets true only when the status is REQUIRED, and false for any other status.
        val isPrivacyOptionsRequired = (param1 as ConsentInformation)
            .privacyOptionsRequirementStatus ==
            ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED

        (param2 as Function1<Boolean, Unit>).invoke(isPrivacyOptionsRequired)
    }
}
