/*
 * One function object serves as several event callbacks for MainBaseActivity: the index fixed at
 * construction picks the branch that every invoke runs, and p1 is cast to the payload type that
 * branch expects. Index 1 drives the startup guide-dialog sequence. Each of its actions either
 * shows a dialog and pauses, or calls GuideDialogQueue.showNext to move on, and some set
 * GuideDialogQueue.dialogShowing so the queue knows a dialog is up. The other indices switch tabs,
 * clear or toggle red dots, refresh the settings badge, show or hide loading, and set the VIP
 * banner. State is shared through AppPrefs, MMKV keys, VideoRepository and GuideDialogQueue.
 */
package ub

import android.util.Log
import android.text.TextUtils
import com.project.baseres.ext.dismissLoading
import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.work.base.fragment.BaseDialogFragment
import com.frame.work.ext.util.LogUtil
import com.healthapplines.android.stepcounter.R
import com.draratia.StepApp
import com.draratia.business.video.VideoRepository
import com.draratia.model.PushObject
import com.draratia.model.PushType
import com.draratia.network.UserCenter
import com.draratia.report.EventReport
import com.draratia.repository.achieve.AchieveRepository
import com.draratia.ui.MainDialogPriority
import com.draratia.ui.achieve.dialog.AchieveGetDialog
import com.draratia.ui.activity.main.MainBaseActivity
import com.draratia.ui.activity.main.ScoreCheckCallback
import com.draratia.ui.activity.main.checkVersion
import com.draratia.ui.activity.main.handlePushIntent
import com.draratia.ui.activity.track.MotionTrackActivity
import com.draratia.ui.dialog.BatteryIgnoringDialog
import com.draratia.ui.dialog.StaringDialog
import com.draratia.ui.viewmodel.MainViewModel
import com.draratia.ui.widget.indicator.MainNavigatorItem
import com.tencent.mmkv.MMKV
import app.events.DialogActionHolder
import app.events.StepTabEvent
import app.events.TabHolder
import app.events.TabLocation
import app.events.TabSelection
import app.dialog.GuideDialogQueue
import app.storage.DateUtils
import app.storage.MmkvHolder
import app.callbacks2.TaskRunnable
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import app.handlers.DefaultValueFactory
import app.prefs.AppPrefs
import time.TimeUtils
import app.home.listener.DeferredRunnable
import app.home.listener.BatteryIgnoreCallback

/**
 * Passing a payload of the wrong type for this index throws ClassCastException at the cast.
 * Indices 0 and 5 to 7 and the default branch ignore p1.
 */
class MainBaseEventHandler(val activity: MainBaseActivity, val index: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                EventReport.report("Home_Sports_Click")
                StepApp.flavor
                // Reports the sports click, then asks MainBaseActivity to request permission,
                // passing a DeferredRunnable built from this activity.
                MainBaseActivity.requestPermission(1, activity, DeferredRunnable(activity, 1), false, true)
            }
            1 -> {
                val event = p1 as DialogActionHolder
                // Each action either shows its dialog or moves on to the next queued one
                when (event.action.ordinal) {
                    0 -> {
                        val stepTabEvent = StepTabEvent()
                        val core = ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore
                        // The StepTabEvent is posted before the motion check, so subscribers
                        // receive it even when the pager switch is skipped.
                        core.postEvent(stepTabEvent, StepTabEvent::class.java.name)
                        if (MotionTrackActivity.isMotioning) {
                            GuideDialogQueue.showNext()
                            return
                        }
                        val binding = activity.binding
                        val position = activity.indexOfTab(MainBaseActivity.MainTab.STEP, true)
                        // Passing false to setCurrentItem jumps to the step tab without a
                        // smooth-scroll animation.
                        binding.navHostContainer.setCurrentItem(position, false)
                        GuideDialogQueue.showNext()
                    }
                    2 -> {
                        val intent = activity.intent
                        val stringExtra = intent?.getStringExtra("key_push_type")
                        val type = if (stringExtra != null) {
                            // The push-type extra is JSON parsed with Gson. A launch from a
                            // version-update push skips the check and advances the queue.
                            // Otherwise checkVersion runs, and this branch does not call showNext
                            // itself.
                            GsonUtils.getGson().fromJson(stringExtra, PushType::class.java)
                        } else null
                        if (type != null && type.id == PushObject.VER_UPDATE.id) {
                            GuideDialogQueue.showNext()
                        } else {
                            checkVersion(activity, null)
                        }
                    }
                    3 -> {
                        LogUtil.log(Log.ERROR, "MainDialogPriority " + event.action.name, "StepLog", false)
                        // Nothing here advances the queue; the log line records which action
                        // reached the push handler.
                        handlePushIntent(activity)
                    }
                    4 -> {
                        // A failed MMKV read falls back to 0L rather than aborting the branch.
                        val showedTime: Long = try {
                            MMKV.defaultMMKV().decodeLong("checkNotice_showed_time")
                        } catch (e: Exception) {
                            e.printStackTrace()
                            0L
                        }
                        // When the stored time is on a different day from now, the queue advances
                        // twice, once here and once below. Otherwise it advances once.
                        if (!DateUtils.isSameDay(showedTime, TimeUtils.now())) {
                            GuideDialogQueue.showNext()
                        }
                        GuideDialogQueue.showNext()
                    }
                    5 -> {
                        val intent = activity.intent
                        // The score prompt is considered only when the launch carries no push
                        // extra and no achievement dialog is showing.
                        if (TextUtils.isEmpty(intent?.getStringExtra("key_push_type")) && !AchieveGetDialog.isShowing) {
                            LogUtil.log(Log.ASSERT, "checkScore ${AppPrefs.isShowScoreGuide} ${AppPrefs.launcherAppCount3}", null, false)
                            // Example: with the flag true and launcherAppCount3 at 2, the dialog
                            // shows; at 1 the queue advances instead. The flag is cleared in
                            // memory and in MMKV before showing, so the prompt appears at most
                            // once.
                            if (AppPrefs.isShowScoreGuide && AppPrefs.launcherAppCount3 > 1L) {
                                AppPrefs.isShowScoreGuide = false
                                try {
                                    MMKV.defaultMMKV().encode("key_is_show_score_guide", false)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                StaringDialog(ScoreCheckCallback(activity), DefaultValueFactory(23))
                                    .showIfNotAdded(activity.supportFragmentManager)
                                // Returning without showNext leaves the queue paused while the
                                // rating dialog is up.
                                return
                            }
                            GuideDialogQueue.showNext()
                            return
                        }
                        // Retry the score dialog later
                        GuideDialogQueue.queue?.addFirst(MainDialogPriority.Action.SCORE)
                    }
                    6 -> {
                        // The promotion check is skipped on the first launch, when the count is
                        // below 2.
                        if (AppPrefs.launcherAppCount3 < 2L) {
                            GuideDialogQueue.showNext()
                            return
                        }
                        // A non-null result means a promotion dialog is showing, so the queue is
                        // flagged busy. A null result neither flags nor advances the queue here.
                        if (AchieveRepository.checkBePromoted(activity, onNext = { DefaultValueFactory(21).invoke() }) != null) {
                            GuideDialogQueue.dialogShowing = true
                        }
                    }
                    7 -> {
                        // This is the same promotion check as action 6, without the launch-count
                        // gate and with a different factory value for onNext.
                        if (AchieveRepository.checkBePromoted(activity, onNext = { DefaultValueFactory(22).invoke() }) != null) {
                            GuideDialogQueue.dialogShowing = true
                        }
                    }
                    8 -> {
                        GuideDialogQueue.showNext()
                    }
                    9 -> {
                        StepApp.flavor
                        GuideDialogQueue.showNext()
                    }
                    10 -> {
                        // The battery-optimisation dialog is considered only when the launch count
                        // is exactly 2. When shown, it goes on the step fragment's parent fragment
                        // manager and the queue waits.
                        if (AppPrefs.launcherAppCount3 == 2L) {
                            val ignoringBattery = true
                            if (!ignoringBattery) {
                                val fragment = activity.stepFragment
                                val dialog: BaseDialogFragment = BatteryIgnoringDialog(true, BatteryIgnoreCallback(true))
                                dialog.showDialog(fragment.parentFragmentManager)
                                return
                            }
                        }
                        GuideDialogQueue.showNext()
                    }
                    11 -> {
                        GuideDialogQueue.showNext()
                    }
                }
            }
            2 -> {
                val event = p1 as TabLocation
                LogUtil.log(Log.ERROR, "MainTabSwitch " + event.tab.name, "StepLog", false)
                val binding = activity.binding
                // Posting to the pager defers the tab switch until the view's pending work on the
                // UI thread has run.
                binding.navHostContainer.post(TaskRunnable(20, activity, event))
            }
            3 -> {
                val event = p1 as TabHolder
                val tab = event.tab
                // Only a VIDEO tab with the red flag set passes. The flag is cleared in memory and
                // persisted, and the badge refresh still runs if the write fails.
                if (tab != MainBaseActivity.MainTab.ME && tab == MainBaseActivity.MainTab.VIDEO && VideoRepository.showVideoRed) {
                    VideoRepository.showVideoRed = false
                    try {
                        val mmkv = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
                        // MmkvHolder.mmkv is preferred, and the default MMKV instance is used when
                        // it is null.
                        mmkv.encode("KEY_SHOW_VIDEO_RED", false)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    (activity.viewModel as MainViewModel).requestSettingsBadge()
                }
            }
            4 -> {
                val event = p1 as TabSelection
                val navigator = activity.binding.bottomBar.navigator
                if (navigator is CommonNavigator) {
                    // The title view at the tab's index is looked up. Any navigator other than
                    // CommonNavigator, or any item that is not a MainNavigatorItem, leaves the dot
                    // untouched.
                    val position = activity.indexOfTab(event.tab, false)
                    val container = navigator.titleContainer
                    val titleView = container?.getChildAt(position) as IPagerTitleView?
                    if (titleView is MainNavigatorItem) {
                        val redDot = titleView.findViewById<View>(R.id.iv_red)
                        // A selected tab shows its red dot, and a deselected one removes it from
                        // layout with GONE.
                        redDot?.visibility = if (event.selected) View.VISIBLE else View.GONE
                    }
                }
            }
            5 -> {
                (activity.viewModel as MainViewModel).requestSettingsBadge()
            }
            6 -> {
                // Index 6 hides the loading indicator, and index 7 shows it.
                activity.dismissLoading()
            }
            7 -> {
                activity.showLoading()
            }
            else -> {
                // The default branch catches every index outside 0 to 7. The banner is visible
                // only while the user has no active VIP.
                activity.binding.vipBanner.visibility = if (!UserCenter.isVipActive()) View.VISIBLE else View.GONE
            }
        }
    }
}
