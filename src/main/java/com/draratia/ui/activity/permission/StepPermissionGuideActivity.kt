/*
 * Shows a guide screen for the health step permission with an empty toolbar title and a Lottie
 * animation whose images load from the "healthy" assets folder. Opening it reports an event, and
 * the OK button gets a debounced ViewActionHandler.
 */
package com.draratia.ui.activity.permission

import android.os.Bundle
import android.view.View
import app.dialog.callback.ViewActionHandler
import app.ui.setDebouncedClickListener
import com.frame.work.base.viewmodel.BaseViewModel
import com.draratia.StepApp
import com.draratia.databinding.ActivityStepPermissionGuideBinding
import com.draratia.report.EventReport
import com.draratia.ui.base.ToolbarActivity
import com.draratia.util.PermissionReportHelper

class StepPermissionGuideActivity: ToolbarActivity<BaseViewModel>(){
    lateinit var mViewBind: ActivityStepPermissionGuideBinding

    override fun createRootView(): View {
        mViewBind = ActivityStepPermissionGuideBinding.inflate(layoutInflater)
        return super.createRootView()
    }

    override fun createContentView(): View =mViewBind.root

    override fun initView(savedInstanceState: Bundle?) {
        setToolbarTitle("")
        EventReport.reportEventName("Permission_Health_Guid_Show")
        mViewBind.tvOk.setDebouncedClickListener(ViewActionHandler(this, 20))
        mViewBind.lottieView.setImageAssetsFolder("healthy")
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the flag is cleared and the Health permission change is
        // reported each time the screen comes back into view.
        StepApp.skipBackToFontSplash=false
        PermissionReportHelper.permissionChangeReport("Health",null)
    }

    companion object{
        var isGotoSysSetStep=false

        /** Set once the user has confirmed this guide with OK. */
        var IKnowStepPermission = false
    }
}
