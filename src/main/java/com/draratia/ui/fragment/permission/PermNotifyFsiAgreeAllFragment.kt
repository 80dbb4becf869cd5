/*
 * Shows the permission step that asks for both notification and full-screen intent access: it
 * reports a show event, fills a gallery-style banner with four slides and binds an open button and
 * a skip button. The ViewModel comes from the activity's ViewModelProvider, so this page shares
 * one PermNotifyFsiViewModel with the activity and with any fragment that gets it the same way.
 * The binding lives from onCreateView to onDestroyView.
 */
package com.draratia.ui.fragment.permission

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.ui.setDebouncedClickListener
import com.frame.work.base.viewmodel.BaseViewModel
import com.healthapplines.android.stepcounter.R
import com.draratia.StepApp
import com.draratia.TabUiHelper
import com.draratia.databinding.FragmentPermNotifyFsiAgreeAllBinding
import com.draratia.model.BannerDataBean
import com.draratia.report.EventReport
import com.draratia.ui.adapter.banner.BannerNotifyFsiAdapter
import com.draratia.ui.base.BaseFragment
import com.draratia.ui.viewmodel.PermNotifyFsiViewModel
import app.init.AgreeAllClick
import app.callbacks2.TaskRunnable

/**
 * The next step is passed into the constructor. When the system recreates this fragment through
 * the no-arg constructor, the next step does nothing.
 */
class PermNotifyFsiAgreeAllFragment(
    val goNextAction:() -> Unit
) : BaseFragment<PermNotifyFsiViewModel>() {

    constructor() : this({})

    /**
     * 获取ViewBinding对象
     */
    private var binding: FragmentPermNotifyFsiAgreeAllBinding? = null

    /**
     * 创建ViewModel
     * @return BaseViewModel
     */
    override fun createViewModel(): PermNotifyFsiViewModel = ViewModelProvider(requireActivity()).get(
        PermNotifyFsiViewModel::class.java)

    /**
     * 初始化视图
     * @param savedInstanceState Bundle
     */
    override fun initView(savedInstanceState: Bundle?) {
        EventReport.reportEventName("ImportantinPush_Show")
        binding?.let { vb ->

            (StepApp.flavor as TabUiHelper).run {
                // Slides with view types 1 to 4 in this order; the full-screen-only page uses the
                // same adapter with types 2 to 4.
                val dataList = arrayListOf(
                    BannerDataBean(viewType = 1),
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
                    // Runs later on the main thread, after the adapter and gallery effect set
                    // above are in place.
                    this.post(TaskRunnable(27, this@PermNotifyFsiAgreeAllFragment, vb))

                }
                // The app name string fills the placeholder in the tip text.
                vb.tvTip.text =
                    getString(R.string.App_important_info_reminder_tip,
                        getString(R.string.walk_app_name))
                // Both buttons use AgreeAllClick and differ only in the second argument: 0 for the
                // open button, 1 for skip.
                vb.tvOpen.setDebouncedClickListener(
                    AgreeAllClick(this@PermNotifyFsiAgreeAllFragment,0))
                vb.tvSkip.setDebouncedClickListener(
                    AgreeAllClick(this@PermNotifyFsiAgreeAllFragment,1))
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
    ): View = FragmentPermNotifyFsiAgreeAllBinding.inflate(inflater, container, false).apply {
        // Kept so initView can reach the views until onDestroyView clears it.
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

}
