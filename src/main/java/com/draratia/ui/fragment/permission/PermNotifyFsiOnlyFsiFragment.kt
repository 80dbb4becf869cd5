/*
 * Shows the permission step for full-screen intent access alone and moves on once the user has
 * granted it. initView reports a show event that depends on the shared ViewModel's type, fills a
 * three-slide banner and binds two views through FsiOpenClick. As a PermissionNotifyCallback,
 * execute opens the system's full-screen intent settings. When the user comes back, onResume
 * checks the permission again; if it is granted, it records the change, turns on the notification
 * main switch and calls goNextAction.
 */
package com.draratia.ui.fragment.permission

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModelProvider
import app.AppContext
import app.ui.setDebouncedClickListener
import com.frame.work.base.viewmodel.BaseViewModel
import com.healthapplines.android.stepcounter.R
import com.draratia.StepApp
import com.draratia.TabUiHelper
import com.draratia.databinding.FragmentPermNotifyFsiOnlyFsiBinding
import com.draratia.model.BannerDataBean
import com.draratia.report.EventReport
import com.draratia.ui.adapter.banner.BannerNotifyFsiAdapter
import com.draratia.ui.base.BaseFragment
import com.draratia.ui.viewmodel.PermNotifyFsiViewModel
import com.draratia.util.PermissionReportHelper
import notification.NotificationUtil
import app.init.FsiOpenClick
import app.init.PermissionNotifyCallback
import app.prefs.AppPrefs
import app.prefs.IntentFactory
import app.callbacks2.TaskRunnable

class PermNotifyFsiOnlyFsiFragment(
    private val goNextAction:() -> Unit
) : BaseFragment<PermNotifyFsiViewModel>() , PermissionNotifyCallback {

    /** The system's re-creation of this page; its next step then does nothing. */
    constructor() : this({})

    /**
     * 获取ViewBinding对象
     */
    private var binding: FragmentPermNotifyFsiOnlyFsiBinding? = null

    /**
     * 创建ViewModel
     * @return BaseViewModel
     */
    override fun createViewModel(): PermNotifyFsiViewModel = ViewModelProvider(requireActivity()).get(PermNotifyFsiViewModel::class.java)

    /**
     * 初始化视图
     * @param savedInstanceState Bundle
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding?.let { vb ->
            val viewModel = viewModel
            // Only types 3 and 4 report a show event, with From set to Notification1FSI0 or
            // Notification0FSI0; any other type reports nothing.
            when {
                viewModel.type == 3 -> {
                    EventReport.reportEventWithPairs("OpenFSI_Show",Pair("From","Notification1FSI0"))
                }
                viewModel.type == 4 -> {
                    EventReport.reportEventWithPairs("OpenFSI_Show",Pair("From","Notification0FSI0"))
                }
            }
            (StepApp.flavor as TabUiHelper).run {
                // The same banner as the agree-all page, without the type 1 slide.
                val dataList = arrayListOf(
                    BannerDataBean(viewType = 2),
                    BannerDataBean(viewType = 3),
                    BannerDataBean(viewType = 4)
                )
                // 初始化数据
                val adapter = BannerNotifyFsiAdapter(dataList)
                vb.banner.run {
                    setAdapter(adapter)
                    setBannerGalleryEffect(
                        8,
                        12,
                        1f
                    )
                    // Runs later on the main thread, after the adapter and gallery effect above
                    // are set.
                    this.post(TaskRunnable(28, this@PermNotifyFsiOnlyFsiFragment, vb))

                }

                // Both views use FsiOpenClick and differ only in the second argument: 0 for the
                // how-to-open link, 1 for the open button.
                vb.tvOpenOperation.setDebouncedClickListener(
                    FsiOpenClick(this@PermNotifyFsiOnlyFsiFragment,0))
                vb.tvOpen.setDebouncedClickListener(
                    FsiOpenClick(this@PermNotifyFsiOnlyFsiFragment,1))
                // The <u> tag makes the label show underlined.
                vb.tvOpenOperation.text =
                    Html.fromHtml("<u>${AppContext.get().getString(R.string.App_How_To_Open)}</u>")
            }
        }
    }

    /**
     * 创建View
     * @param inflater LayoutInflater
     * @param container ViewGroup?
     * @param savedInstanceState Bundle?
     * @return View
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentPermNotifyFsiOnlyFsiBinding.inflate(inflater, container, false).apply {
        binding = this
    }.root

    /**
     * 取消绑定ViewBinding对象
     */
    override fun onDestroyView() {
        super.onDestroyView()
        //取消绑定ViewBinding对象
        binding = null
    }

    /**
     * Runs on first display and again on return from the settings screen, so granting access there
     * moves on without another tap. Each resume while access is granted reports the change and
     * calls goNextAction again.
     */
    override fun onResume() {
        super.onResume()
        //如果已经允许了全屏通知
        if (NotificationManagerCompat.from(StepApp.instance).canUseFullScreenIntent()){
            //权限变更记录
            PermissionReportHelper.permissionChangeReport("FsiAllow",true)
            //设置通知总开关
            AppPrefs.allNotifyTypeMainSwitch = true
            AppPrefs.disableGoToNotificationSetting()
            // The new-user guide notification is turned off only when ordinary notifications are
            // also enabled.
            if (NotificationUtil.isNotificationEnabled(requireContext())){
                AppPrefs.disableEnterNewUserGuideNotify()
            }
            goNextAction.invoke()
        }
    }

    /**
     * 跳转到全屏通知设置页
     */
    override fun execute() = openFsiSettings()

    fun openFsiSettings() {
        requireActivity().run {
            // The intent is built with the host activity as its context and started from the
            // fragment.
            this@PermNotifyFsiOnlyFsiFragment.startActivity(
                IntentFactory.createFsiSettingsIntent(this)
            )
        }
    }
}
