/*
 * Lists permission entries in a RecyclerView and keeps their status current through
 * PermissionManagerViewModel. initView reports a show event, sets the title and attaches the
 * adapter with a 12 dp divider. On each resume the view model either loads the whole list or
 * re-queries the rows already shown. createObserver sends four LiveData sources to
 * PermissionActionFunction handlers, and the companion maps permission keys to report names.
 */
package com.draratia.ui.activity.permission

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.ui.utils.DensityUtils
import com.healthapplines.android.stepcounter.R
import com.draratia.StepApp
import com.draratia.databinding.ActivityPermissionManagerBinding
import com.draratia.report.EventReport
import com.draratia.ui.adapter.PermissionManagerAdapter
import com.draratia.ui.adapter.decoration.VerticalDivideLineItemDecoration
import com.draratia.ui.base.ToolbarActivity
import com.draratia.ui.viewmodel.PermissionManagerViewModel
import app.permission.PermissionActionFunction

class PermissionManagerActivity : ToolbarActivity<PermissionManagerViewModel>() {
    lateinit var mViewBind: ActivityPermissionManagerBinding

    override fun createRootView(): View {
        // The binding is inflated before super.createRootView(), since createContentView() returns
        // mViewBind.root from inside that call.
        mViewBind = ActivityPermissionManagerBinding.inflate(layoutInflater)
        return super.createRootView()
    }

    override fun createContentView(): View = mViewBind.root

    val adapter by lazy { PermissionManagerAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        EventReport.reportEventName("PermissionManage_Show")
        setToolbarTitle(getString(R.string.FunSteps_PermissionManage))
        mViewBind.permissionList.adapter = adapter
        mViewBind.permissionList.addItemDecoration(VerticalDivideLineItemDecoration(this, DensityUtils.dp2px(12f), 0, 0))
    }

    override fun onResume() {
        super.onResume()
        // The first resume finds an empty adapter and loads everything; later resumes only refresh
        // status, so the existing rows stay in place when the user comes back to this screen.
        if (adapter.data.isEmpty()) {
            viewModel.getPermissionInfo(lifecycleScope)
        } else {
            viewModel.queryPermissionStatus(lifecycleScope, adapter.data)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        StepApp.skipBackToFontSplash = false
    }

    override fun createObserver() {
        with(viewModel.permissionState) {
            // Each source gets its own PermissionActionFunction on this activity, told apart by
            // the indexes 0 to 3.
            primary.observe(this@PermissionManagerActivity, Observer(PermissionActionFunction(this@PermissionManagerActivity, 0)))
            secondary.observe(this@PermissionManagerActivity, Observer(PermissionActionFunction(this@PermissionManagerActivity, 1)))
            tertiary.observe(this@PermissionManagerActivity, Observer(PermissionActionFunction(this@PermissionManagerActivity, 2)))
            adapter.iconLazy.value.apply {
                selected.observe(this@PermissionManagerActivity, Observer(PermissionActionFunction(this@PermissionManagerActivity, 3)))
            }
        }
    }

    companion object {
        /**
         * Keys that are not matched fall into the else branch: "NoticeAllow" gives "Notice", while
         * "" or "Camera" both give "IgnoreBattery".
         */
        fun permissionConverName(name: String): String =
            when (name) {
                "Health" -> "Health"
                "Clock" -> "Clock"
                "NoticeAllow" -> "Notice"
                "Location" -> "Location"
                else -> "IgnoreBattery"
            }
    }
}
