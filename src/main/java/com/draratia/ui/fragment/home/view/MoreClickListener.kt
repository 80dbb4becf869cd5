/*
 * Handles a click on the course component's "more" area, but only when the tracked top activity is
 * an AppCompatActivity. It reports an analytics event named after the view's type, then posts a
 * TabLocation for the TRAIN tab on the application-scoped event bus. If the first loaded course
 * has a category id other than -1, it posts an AnalyticsInitializer event 200ms later in the
 * view's lifecycle scope.
 */
package com.draratia.ui.fragment.home.view

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.draratia.report.EventReport
import com.draratia.ui.activity.main.MainBaseActivity
import app.events.AnalyticsInitializer
import app.events.TabLocation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.activity.ActivityTracker

/**
 * Implemented as a function type so it can be passed directly to setDebouncedClickListener.
 */
class MoreClickListener(private val courseView: HomeCourseView) : (View) -> Unit {

    override fun invoke(view: View) {
        val topActivity = ActivityTracker.getTopActivity()
        if (topActivity is AppCompatActivity) {
            // Type 2 marks the train variant; every other value reports the stretch event.
            if (courseView.type == 2) {
                EventReport.reportEventName("Home_Train_More_Click")
            } else {
                EventReport.reportEventName("Home_Stretch_More_Click")
            }
            val tabEvent = TabLocation(MainBaseActivity.MainTab.TRAIN)
            val core = ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore
            core.postEvent(tabEvent, TabLocation::class.java.name)
            val isShowPopDialog =
                (courseView.courseGroups?.firstOrNull()?.firstOrNull()?.categoryId ?: -1L) != -1L
            if (isShowPopDialog) {
                // Runs only if loadData has set lifecycleOwner; otherwise the delayed event is
                // silently skipped.
                courseView.lifecycleOwner?.lifecycleScope?.launch {
                    delay(200)
                    val initEvent = AnalyticsInitializer()
                    val eventCore = ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore
                    eventCore.postEvent(initEvent, AnalyticsInitializer::class.java.name)
                }
            }
        }
    }

}
