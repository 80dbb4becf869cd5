/*
 * Sends navigation events from home cards. Type 0 signals BMIRecordView's goal-sync channel, while
 * the other types post a TabLocation to the app-wide event bus to open the Report tab.
 */
package com.draratia.ui.view

import android.view.View
import app.events.TabLocation
import app.ui.AppDispatchers
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.draratia.ui.activity.main.MainBaseActivity
import kotlinx.coroutines.launch

class NavigateToReportClickHandler(private val type: Int) : (View) -> Unit {
    override fun invoke(v: View) {
        when (type) {
            0 -> { // from BMIRecordView
                // Channel send is a suspend call, so it is launched in AppDispatchers.scope
                // instead of running on the click thread.
                AppDispatchers.scope.launch {
                    BMIRecordView.SYNC_USER_GOAL_CHANNEL.send(
                        Unit
                    )
                }
            }

            1 -> { // from HomeStepTopView → Report tab
                // The event is keyed by the TabLocation class name. The else branch differs only
                // by adding the Step page.
                TabLocation(MainBaseActivity.MainTab.REPORT).let {
                    /** 发送事件到 EventBus */
                    (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore)
                        .postEvent(it, TabLocation::class.java.name)
                }
            }

            else -> { // from WeekStepReportView → Report tab (Step page)
                TabLocation(MainBaseActivity.MainTab.REPORT, MainBaseActivity.PageLocation.Step).let {
                    /** 发送事件到 EventBus */
                    (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore)
                        .postEvent(it, TabLocation::class.java.name)
                }
            }
        }
    }

}
