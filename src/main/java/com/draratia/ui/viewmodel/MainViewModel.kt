/*
 * Sends user feedback to the server and works out badge states for the main screen's tabs, posting
 * them as bus events. Feedback runs on the view model scope and reads the result. The badge check
 * runs on the IO dispatcher, loads the start time when it is still zero, and then posts one event
 * for ME and one for VIDEO.
 */
package com.draratia.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.common.android.flowbus.postEvent
import com.frame.work.base.Ktx
import com.frame.work.base.viewmodel.BaseViewModel
import com.draratia.business.video.VideoRepository
import com.draratia.network.entity.req.FeedbackReq
import com.draratia.ui.activity.main.MainBaseActivity
import app.storage.DateUtils
import app.events.TabSelection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.network.ApiClient
import app.prefs.AppPrefs
import time.TimeUtils
import app.common.CoroutineUtil.loadFirstInstallTime as loadStartTime
import app.common.CoroutineUtil.firstInstallTime as startTime

class MainViewModel : BaseViewModel() {

    /** 发送用户建议 */
    fun feedback(content: String) {
        viewModelScope.launch {
            val result = ApiClient.request {
                submitUserFeedback(FeedbackReq(content, ""))
            }
            when {
                result.error != null -> {

                }

                else -> {
                    val data = result.data
                    if (data != null) {

                    }
                }
            }
        }
    }


    fun requestSettingsBadge() {
        viewModelScope.launch(Dispatchers.IO) {
            val now = TimeUtils.now()
            val appContext = Ktx.appContext
            // A zero start time is taken as not yet loaded, so loadStartTime runs before the day
            // comparison reads it.
            if (startTime == 0L) {
                loadStartTime(appContext)
            }
            // 距记录时间满一天且开关开启时，ME 标签显示红点
            if (DateUtils.daysBetween(now, startTime) >= 1L && AppPrefs.showStepGoalReadDot) {
                postEvent(TabSelection(MainBaseActivity.MainTab.ME, true))
            } else {
                // ME gets an explicit false state in every other case.
                postEvent(TabSelection(MainBaseActivity.MainTab.ME, false))
            }
            // The VIDEO badge is posted on each call, whatever the ME result.
            postEvent(TabSelection(MainBaseActivity.MainTab.VIDEO, VideoRepository.showVideoRed))
        }
    }
}
