/*
 * Shows a settings screen of four entries, each set up without an icon from a string resource and
 * a SettingsItemAction bound to this activity with its own index. createRootView inflates the
 * binding before the base class builds the root, so createContentView can return binding.root.
 * While the views are set up, it also asks AdManager for consent and passes a ViewActionHandler
 * callback.
 */
package com.draratia.ui.activity.othersetting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.ads.AdManager
import app.dialog.callback.ViewActionHandler
import com.frame.work.base.viewmodel.BaseViewModel
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.ActivityOtherSettingBinding
import com.draratia.notification.activity.NotifyActSettingPwbActivity
import com.draratia.ui.base.ToolbarActivity
import settings.SettingsItemAction

class OtherSettingActivity: ToolbarActivity<BaseViewModel>() {

    companion object {

        fun start(context: Context) {
            context.startActivity(Intent(context, OtherSettingActivity::class.java))
        }
    }

    lateinit var binding: ActivityOtherSettingBinding

    override fun createRootView(): View {
        // The binding has to be inflated before super.createRootView(), because
        // createContentView() reads binding.root during that call.
        binding = ActivityOtherSettingBinding.inflate(layoutInflater)
        return super.createRootView()
    }

    override fun createContentView(): View = binding.root

    override fun getToolbarColorRes(): Int {
        return R.color.c1_1_start
    }

    override fun initView(savedInstanceState: Bundle?) {
        // An elevation of 0 removes the toolbar's shadow so it blends with the content below.
        setToolbarElevation(0f)
        binding.permissionManagerItem.setUpNoIcon(getString(R.string.FunSteps_PermissionManage), SettingsItemAction(this, 0))
        AdManager.requestConsentCompat(this@OtherSettingActivity, ViewActionHandler(this, 17)::invoke)
        binding.permanentNotificationBarItem.setUpNoIcon(getString(R.string.App_Permanent_Notification_Bar_Style), SettingsItemAction(this, 1))
        binding.generalNotificationItem.setUpNoIcon(getString(R.string.App_General_Notification_Setting), SettingsItemAction(this, 2))
        // The general notification entry is shown only when
        // NotifyActSettingPwbActivity.isHasNotify() is true; otherwise GONE also removes its space
        // from the layout.
        binding.generalNotificationItem.visibility = if (NotifyActSettingPwbActivity.isHasNotify())  View.VISIBLE else View.GONE
        binding.lockScreenNotificationItem.setUpNoIcon(getString(R.string.App_Lock_Screen_Notification_Setting), SettingsItemAction(this, 3))
        // The lock screen entry is fully set up but is always hidden on this screen.
        binding.lockScreenNotificationItem.visibility = View.GONE
    }
}
