/*
 * Guides the user to turn on app notifications: it shows a three-slide banner and two tappable
 * texts, and opens the system notification settings through requestPermission, which execute also
 * calls. On every resume it checks whether notifications are enabled. If they are, it starts the
 * step-count foreground service and sets the notification main switch on. Then, for viewModel.type
 * 4, it stays and hides the activity's back arrow; for any other type it calls goNextAction(true).
 */
package com.draratia.ui.fragment.permission

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.AppContext
import app.ui.setDebouncedClickListener
import com.frame.work.base.viewmodel.BaseViewModel
import com.healthapplines.android.stepcounter.R
import com.draratia.StepApp
import com.draratia.TabUiHelper
import com.draratia.databinding.FragmentPermNotifyFsiOnlyNotifyBinding
import com.draratia.databinding.LayoutPermNotifyFsiHasPermBinding
import com.draratia.model.BannerDataBean
import com.draratia.report.EventReport
import com.draratia.step.service.StepCountService
import com.draratia.ui.activity.permission.PermNotifyFsiActivity
import com.draratia.ui.adapter.banner.BannerNotifyFsiAdapter
import com.draratia.ui.base.BaseFragment
import com.draratia.ui.viewmodel.PermNotifyFsiViewModel
import app.init.NotifyOpenClick
import app.init.PermissionNotifyCallback
import notification.NotificationUtil
import app.prefs.AppPrefs
import app.callbacks2.TaskRunnable

class PermNotifyFsiOnlyNotifyFragment(
    val goNextAction: (Boolean) -> Unit
) : BaseFragment<PermNotifyFsiViewModel>(), PermissionNotifyCallback {
    /** The system's re-creation of this page; its next step then does nothing. */
    constructor() : this({})
    /**
     * Null outside the view's lifetime: it is set in onCreateView and cleared in onDestroyView,
     * and initView returns early when it is null.
     */
    var binding: FragmentPermNotifyFsiOnlyNotifyBinding? = null
    private val hasPermBinding = lazy {
        LayoutPermNotifyFsiHasPermBinding.inflate(
            layoutInflater,
            null,
            false
        ).also {
            it.root.isVisible = false
        }
    }

    override fun execute() = requestPermission()

    /** Notifications are on; the page goes on to the full-screen notice step. */
    fun showFsiStep() = goNextAction.invoke(true)

    fun requestPermission() {
        // No result is read here; whether the user turned notifications on is checked again in
        // onResume when the page comes back.
        NotificationUtil.goToNotificationSetting(requireActivity(), NotifyOpenClick(this, 2))
    }

    override fun createViewModel(): PermNotifyFsiViewModel {
        // Taken from the activity's store, so every fragment of that activity shares this instance
        // and its type.
        return ViewModelProvider(requireActivity()).get(PermNotifyFsiViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        val binding = binding ?: return
        //Reporter
        if (viewModel.type == 2) {
            EventReport.reportEventWithPairs("OpenNotification_Show",
                Pair("From", "Notification0FSI1"),
            )
        } else if (viewModel.type == 4) {
            EventReport.reportEventWithPairs("OpenNotification_Show",
                Pair("From", "Notification0FSI0"),
            )
        }

        val tabUiHelper = StepApp.flavor as TabUiHelper
        val dataList: MutableList<BannerDataBean> = ArrayList<BannerDataBean>()

        dataList.add(BannerDataBean(viewType = 1))
        dataList.add(BannerDataBean(viewType = 8))
        dataList.add(BannerDataBean(viewType = 7))

        val bannerNotifyFsiAdapter = BannerNotifyFsiAdapter(dataList)
        binding.banner.apply {
            setAdapter(bannerNotifyFsiAdapter)
            setBannerGalleryEffect(8, 12, 1.0f)
            // post queues the runnable on the banner's message queue, so it runs after this setup
            // rather than during it.
            post(TaskRunnable(29, this@PermNotifyFsiOnlyNotifyFragment, binding))
        }

        // Both texts use NotifyOpenClick and differ only in the number passed with it, just as
        // requestPermission passes 2.
        binding.tvOpenOperation.setDebouncedClickListener(NotifyOpenClick(this, 0))
        binding.tvOpen.setDebouncedClickListener(NotifyOpenClick(this, 1))
        // Wrapping the text in <u> and parsing it as HTML draws it underlined.
        binding.tvOpenOperation.text = Html.fromHtml("<u>${AppContext.getContext().getString(R.string.App_How_To_Open)}</u>")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPermNotifyFsiOnlyNotifyBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        val bManager = NotificationUtil.isNotificationEnabled(requireContext())
        if (bManager) {
            // 通知已打开，开启前台服务
            StepCountService.foreground()

            // Read again rather than set to true, so the stored flag matches the system state at
            // this moment.
            AppPrefs.isRequestPermission = NotificationUtil.isNotificationEnabled(requireContext())

            // Type 4 stays on the page and does not call goNextAction; only the other types also
            // disable the go-to-setting prompt.
            if (viewModel.type == 4) {
                // 打开全部通知开关
                AppPrefs.allNotifyTypeMainSwitch = true
                AppPrefs.disableEnterNewUserGuideNotify()
                EventReport.reportEventWithPairs("OpenNotification_Enabled_Show", Pair("From", "Notification0FSI0"))
                hideMaskView()
            } else {
                // 打开全部通知开关
                AppPrefs.allNotifyTypeMainSwitch = true
                AppPrefs.disableEnterNewUserGuideNotify()
                AppPrefs.disableGoToNotificationSetting()
                goNextAction(true)
            }
        }
    }

    /**
     * Only hides the toolbar back image, and only when the host is a PermNotifyFsiActivity. The
     * image is made invisible rather than gone, so it keeps its space in the toolbar.
     */
    fun hideMaskView() {
        val hasPermBinding = this.hasPermBinding.value
        val activity = requireActivity()
        if (activity is PermNotifyFsiActivity) {
            activity.mViewBind.apply {
                toolbarBackImage?.isInvisible = true
            }
        }
    }
}
