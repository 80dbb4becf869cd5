/*
 * Asks the user for notification permission and full-screen-intent permission, then continues to
 * SplashSecondActivity. initView checks both grants and stores a type code from 1 to 4 in the view
 * model. It then builds one or two fragment pages in a ViewPager2 that only code can move. Page
 * callbacks either jump to the second page or save default push-type switches on the IO dispatcher
 * and then hand off to the splash screen. Back presses open a confirmation dialog. Its cancel path
 * may move to the next page, or switch reminders off before leaving.
 */
package com.draratia.ui.activity.permission

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.dialog.callback.ClickActionLambda
import app.dialog.callback.ViewActionHandler
import app.dispatch2.ActionRunner
import app.prefs.AppPrefs
import app.storage.MmkvHolder
import app.storage.ViewUtils
import app.ui.PulseAnimationHelper
import time.TimeUtils
import com.healthapplines.android.stepcounter.R
import com.draratia.StepApp
import com.draratia.databinding.ActivityPermNotifyFsiBinding
import com.draratia.notification.push.PushControl
import com.draratia.ui.activity.SplashSecondActivity
import com.draratia.ui.base.BaseActivity
import com.draratia.ui.dialog.NotifySettingConfirmDialog
import com.draratia.ui.fragment.permission.PermNotifyFsiAgreeAllFragment
import com.draratia.ui.fragment.permission.PermNotifyFsiOnlyFsiFragment
import com.draratia.ui.fragment.permission.PermNotifyFsiOnlyNotifyFragment
import com.draratia.ui.viewmodel.PermNotifyFsiViewModel
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import notification.NotificationUtil

/**
 * 申请通知权限和全屏通知权限
 *
 * 共有如下四中情况
 * 1、应用和全屏通知均开启
 * 2、应用通知开启，全屏通知关闭
 * 3、应用通知关闭，全屏通知开启
 * 4、应用和全屏通知均关闭
 *
 */
class PermNotifyFsiActivity : BaseActivity<PermNotifyFsiViewModel>() {

    /**
     * Set in createRootView. initView and every later method read it, so the root view must be
     * created first.
     */
    lateinit var mViewBind: ActivityPermNotifyFsiBinding

    /**
     * Pages for the pager, filled in initView in the same order as permList, so index n of this
     * list is page n.
     */
    val fragments = ArrayList<Fragment>()

    companion object {
        private const val NONE = 0

        fun start(activity: Activity) {
            activity.startActivity(
                Intent(
                    activity,
                    PermNotifyFsiActivity::class.java
                )
            )
        }

        private fun gotoSplash(activity: PermNotifyFsiActivity) {
            val intent = Intent()
            val now = TimeUtils.currentTimeMillis()
            // The time is written only when it differs from the stored value. An MMKV failure is
            // printed and does not stop navigation.
            if (AppPrefs.lastStepGoalTime != now) {
                AppPrefs.lastStepGoalTime = now
                try {
                    val kv = MMKV.defaultMMKV()
                    kv.encode("KEY_FSI_SHOW_TIME", now)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            intent.setClass(activity, SplashSecondActivity::class.java)
            // Copies the extras of the intent that started this screen, so the splash screen
            // receives them as well.
            intent.putExtras(activity.intent)
            // Type 1 means both permissions were already granted. Every other type marks the next
            // screen as coming from the notice flow.
            if (1 != activity.viewModel.type) {
                intent.putExtra("From_Notice", true)
            }
            activity.startActivity(intent)
            // Finishing removes this screen, so going back from the splash screen does not return
            // here.
            activity.finish()
        }

        /**
         * Finishes the flow when [isNeedReward] is true, otherwise moves to the second page.
         */
        private fun showNextPage(theActivity: PermNotifyFsiActivity, isNeedReward: Boolean) {
            if (isNeedReward) {
                theActivity.saveActionAndGoNextPage()
            } else {
                theActivity.mViewBind.pager.setCurrentItem(1)
                theActivity.mViewBind.llyPre.visibility = View.VISIBLE
            }
        }

        private fun saveNotifySwitch(isOpen: Boolean) {
            // When the stored map is empty, nothing is filled in or written.
            if (AppPrefs.allNotifyTypeSwitch.isNotEmpty()) {
                val notifySwitchMap = AppPrefs.allNotifyTypeSwitch
                // 默认值处理
                for (ploy in PushControl.ployConfigList) {
                    // Only push types missing from the map get isOpen, and existing choices are
                    // kept. Example: map {A=false}, config types A and B, isOpen true gives
                    // {A=false, B=true}.
                    if (!notifySwitchMap.containsKey(ploy.pushType)) {
                        notifySwitchMap[ploy.pushType] = isOpen
                    }
                }
                // The merged map is stored both in AppPrefs and under the MMKV key through
                // MmkvHolder.
                AppPrefs.allNotifyTypeSwitch = notifySwitchMap
                MmkvHolder.putObject(
                    notifySwitchMap,
                    "key_all_notify_type_switch",
                    true
                )
            }
        }
    }

    override fun onBackPressed() {
        // For type 4 the dialog type follows the page: page 0 (the notification page) gives 2 and
        // page 1 (the full-screen page) gives 3. Other types pass their own code, which matches
        // the single page they show.
        val dialogType = if (viewModel.type == 4) {
            if (mViewBind.pager.currentItem == 0) {
                2
            } else {
                3
            }
        } else {
            viewModel.type
        }
        // Cancelling continues the flow through confirmBackPressed in the lifecycle scope.
        // Confirming runs ActionRunner instead, and this screen stays open.
        val dialog = NotifySettingConfirmDialog(
            type = dialogType,
            from = viewModel.type,
            onCancel = { lifecycleScope.launch { confirmBackPressed(dialogType) } },
            onConfirm = { ActionRunner(this, 26).invoke() }
        )
        dialog.show(supportFragmentManager, "NotifySettingConfirmDialog")
    }

    override fun createRootView(): View {
        mViewBind = ActivityPermNotifyFsiBinding.inflate(layoutInflater)
        return mViewBind.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        applyStatusBarStyle(null, true)
        ViewUtils.applyStatusBarMargin(mViewBind.ivToolbarBack, 0)
        // The app-level notification state and the full-screen-intent grant are checked
        // separately, because each maps to its own page.
        val isNotifyAvail: Boolean = NotificationUtil.isNotificationEnabled(this)
        val notify =
            NotificationManagerCompat.from(StepApp.instance).canUseFullScreenIntent()

        // 数据初始化
        // 1: both granted, 2: notification missing, 3: full-screen intent missing, 4: both missing
        if (isNotifyAvail || notify) {
            if (isNotifyAvail && !notify) {
                viewModel.type = 3
            } else if (!isNotifyAvail && notify) {
                viewModel.type = 2
            } else {
                viewModel.type = 1
            }
        } else {
            viewModel.type = 4
        }
        // Only the size of permList is read, as the pager's item count. It must stay equal to the
        // size of fragments.
        val permList = ArrayList<Int>()
        if (viewModel.type == 1) {
            permList.add(1)
            fragments.add(PermNotifyFsiAgreeAllFragment { saveActionAndGoNextPage() })
        } else if (viewModel.type == 2) {
            fragments.add(PermNotifyFsiOnlyNotifyFragment {
                showNextPage(
                    this@PermNotifyFsiActivity,
                    it
                )
            })
            permList.add(2)
        } else if (viewModel.type == 3) {
            fragments.add(PermNotifyFsiOnlyFsiFragment { saveActionAndGoNextPage() })
            permList.add(3)
        } else {
            permList.add(2)
            permList.add(3)
            fragments.add(PermNotifyFsiOnlyNotifyFragment {
                showNextPage(
                    this@PermNotifyFsiActivity,
                    it
                )
            })
            fragments.add(PermNotifyFsiOnlyFsiFragment { saveActionAndGoNextPage() })
        }

        // llyPre is made visible by showNextPage when the second page opens.
        PulseAnimationHelper.setDebouncedClickListener(
            mViewBind.llyPre,
            ViewActionHandler(mViewBind, 19)
        )

        // 初始化fragment 适配器
        mViewBind.pager.apply {
            // Keeps the neighbouring page built, so the jump to page 1 in the two-page case is
            // already laid out.
            offscreenPageLimit = 1
            adapter = object : FragmentStateAdapter(this@PermNotifyFsiActivity) {
                override fun createFragment(position: Int): Fragment {
                    return fragments[position]
                }

                override fun getItemCount(): Int {
                    return permList.size
                }
            }
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    if (null != mViewBind.ivToolbarBack) {
                        mViewBind.ivToolbarBack.visibility = View.VISIBLE
                    }
                    // Swaps the two indicator drawables so that the current page's dot uses the c5
                    // background.
                    if (position == 0) {
                        mViewBind.ivPage1.setBackgroundResource(R.drawable.bg_radius28_c5)
                        mViewBind.ivPage2.setBackgroundResource(R.drawable.bg_radius28_c3)
                    } else {
                        mViewBind.ivPage1.setBackgroundResource(R.drawable.bg_radius28_c3)
                        mViewBind.ivPage2.setBackgroundResource(R.drawable.bg_radius28_c5)
                    }
                }
            })
            // Swiping is off, so pages change only through setCurrentItem in showNextPage.
            isUserInputEnabled = false
        }
        // The dots appear only with two pages (type 4). INVISIBLE keeps their layout space.
        mViewBind.ivPage1.visibility = if (permList.size > 1) View.VISIBLE else View.INVISIBLE
        mViewBind.ivPage2.visibility = if (permList.size > 1) View.VISIBLE else View.INVISIBLE

        PulseAnimationHelper.setDebouncedClickListener(mViewBind.ivToolbarBack,
            ClickActionLambda(15, this, mViewBind)
        )
    }

    /**
     * Fills missing push-type switches with true off the main thread. It then returns to Main,
     * because gotoSplash starts an activity and finishes this one.
     */
    fun saveActionAndGoNextPage() {
        lifecycleScope.launch(Dispatchers.IO) {
            saveNotifySwitch(true)
            withContext(Dispatchers.Main) {
                gotoSplash(this@PermNotifyFsiActivity)
            }
        }
    }

    suspend fun confirmBackPressed(dialogType: Int) {
        // On the first page of type 4, cancelling does not leave the screen. It moves on to the
        // full-screen page instead.
        if (mViewBind.pager.currentItem == 0 && viewModel.type == 4) {
            withContext(Dispatchers.Main) {
                showNextPage(this@PermNotifyFsiActivity, false)
            }
        } else {
            // dialogType 3 (the full-screen page) turns off the four activity reminder flags. Any
            // other type turns off the main notification switch. In both cases, missing push types
            // are then filled with false.
            if (dialogType == 3) {
                AppPrefs.isShowReportActRemind = false
                AppPrefs.isShowScienceActRemind = false
                AppPrefs.isShowCoursesActRemind = false
                AppPrefs.isShowReportProActRemind = false
            } else {
                AppPrefs.allNotifyTypeMainSwitch = false
            }
            saveNotifySwitch(false)
            withContext(Dispatchers.Main) {
                gotoSplash(this@PermNotifyFsiActivity)
            }
        }
    }

}
