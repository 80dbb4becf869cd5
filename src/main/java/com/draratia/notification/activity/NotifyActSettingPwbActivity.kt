/*
 * A settings screen that lets the user turn each push notification type on or off, plus a main
 * switch that sets all of them at once. When the screen opens, it builds the list from the stored
 * map AppPrefs.allNotifyTypeSwitch. If system notifications are off, it first forces that map and
 * the main switch to false. The adapter's items are edited in place by the row switches and the
 * main switch, and onPause writes them back to AppPrefs and to MMKV under
 * "key_all_notify_type_switch". The permission helper either asks at runtime or sends the user to
 * system settings, and onResume runs the waiting callback once notifications are on.
 */
package com.draratia.notification.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.frame.work.base.viewmodel.BaseViewModel
import com.google.firebase.messaging.PermissionRequestBuilder
import com.healthapplines.android.stepcounter.R
import com.project.baseres.widget.BoldTextView
import com.draratia.databinding.ActivityNotifyActSettingPwbBinding
import com.draratia.model.PushObject
import com.draratia.notification.push.PushControl
import com.draratia.report.EventReport
import com.draratia.ui.base.ToolbarActivity
import com.draratia.ui.dialog.NotifySettingConfirmDialog
import app.ui.setDebouncedClickListener
import listeners.NotifySwitchItem
import notification.NotificationUtil
import app.prefs.AppPrefs
import app.strings.ResourceHelper
import app.storage.MmkvHolder

class NotifyActSettingPwbActivity : ToolbarActivity<BaseViewModel>() {
    lateinit var binding: ActivityNotifyActSettingPwbBinding
    lateinit var mAdapter: NotifyAdapter
    /**
     * Set only when the user is sent to system settings. onResume checks it together with the
     * current notification state, so the callback runs after the user comes back with
     * notifications enabled.
     */
    private var pendingNotifyPermission: Boolean = false
    /**
     * Holds the callback for the settings path. It is reset to a no-op after it runs, so one
     * request fires it at most once from onResume.
     */
    private var pendingPermissionCallback: () -> Unit =
        {}

    override fun createContentView(): View = binding.root

    override fun getToolbarColorRes(): Int {
        return R.color.c1_1_start
    }

    override fun initView(savedInstanceState: Bundle?) {
        EventReport.logEvent("Me_GeneralNotification_Show")
        // With system notifications off, every stored type switch and the main switch are forced
        // off and saved to both stores, so the list below shows all rows off. For example,
        // {1=true, 2=false} becomes {1=false, 2=false}.
        if (!NotificationUtil.isNotificationEnabled(this)) {
            AppPrefs.allNotifyTypeMainSwitch = false
            val switchData = AppPrefs.allNotifyTypeSwitch
            switchData.forEach { (key, _) ->
                switchData[key] = false
            }
            AppPrefs.allNotifyTypeSwitch = switchData
            MmkvHolder.putObject(switchData, "key_all_notify_type_switch", true)
        }
        setToolbarElevation(0f)
        // 初始化RecyclerView
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.notifySettingList.layoutManager = layoutManager
        mAdapter = NotifyAdapter()
        mAdapter.setListener(FitnessSoundCallback(this))
        binding.notifySettingList.adapter = mAdapter
        // 准备数据
        val switchItems = ArrayList<NotifySwitchItem>()
        // Rows follow the map's iteration order. onPause rebuilds a LinkedHashMap in list order,
        // so the saved order matches what was shown.
        for ((id, enabled) in AppPrefs.allNotifyTypeSwitch) {
            switchItems.add(NotifySwitchItem(id, enabled))
        }
        mAdapter.setItems(switchItems)

        // This reacts to clicks, not checked-state changes, so setting isChecked in code below
        // does not call toggleAllNotifications again.
        binding.scMainSwitch.setDebouncedClickListener {
            toggleAllNotifications()
        }
        binding.scMainSwitch.isChecked = AppPrefs.allNotifyTypeMainSwitch
    }

    override fun createRootView(): View {
        binding = ActivityNotifyActSettingPwbBinding.inflate(layoutInflater)
        return super.createRootView()
    }

    /**
     * 切换所有通知
     */
    fun toggleAllNotifications() {
        // Turning off: the click has already unchecked the switch, so it is checked again here. It
        // stays on until the dialog's onConfirm runs, and only that callback clears the main
        // switch and the rows.
        if (AppPrefs.allNotifyTypeMainSwitch){
            EventReport.logEvent("Me_GeneralNotification_AllowNotification_Close_Click")
            // 关闭前先弹窗确认
            binding.scMainSwitch.isChecked = true
            // onConfirm turns off every adapter item. The per-type map in AppPrefs is only
            // rewritten from these items in onPause.
            NotifySettingConfirmDialog(5, onConfirm = {
                AppPrefs.allNotifyTypeMainSwitch = false
                binding.scMainSwitch.isChecked = false
                mAdapter.getItems().forEach {
                    it.enabled = false
                }
                mAdapter.notifyDataSetChanged()
            }, from = 10).show(supportFragmentManager, "NotifySettingConfirmDialog")
        }else{
            EventReport.logEvent("Me_GeneralNotification_AllowNotification_Open_Click")
            // In this branch the main switch is false, so negating it always gives true, and every
            // row is then set to that value.
            AppPrefs.allNotifyTypeMainSwitch = !AppPrefs.allNotifyTypeMainSwitch
            binding.scMainSwitch.isChecked = AppPrefs.allNotifyTypeMainSwitch
            val isChecked = binding.scMainSwitch.isChecked
            val items = mAdapter.getItems()
            items.forEach {
                it.enabled = isChecked
            }
            mAdapter.notifyDataSetChanged()
        }
    }


    /**
     * 请求通知权限
     * @param onPermissionGranted 权限通过后的回调
     */
    fun requestNotificationPermission(onPermissionGranted: () -> Unit) {
        // A runtime request is used only on API 33 or higher, when the stored "never" flag is
        // unset and notifications are off. Every other case takes the settings path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU // Android 13 及以上
            && !MmkvHolder.getBoolean("goToNotificationSetting_never", false) // 用户未选择从不再提醒
            && !NotificationUtil.isNotificationEnabled(this) // 未开启通知权限
        ) {
            // 使用标准权限请求
            val permission = PermissionRequestBuilder(this)
            permission.permission("android.permission.POST_NOTIFICATIONS")
            // Only an accept runs the callback. A denial leaves nothing pending.
            permission.setResultCallback { accept ->
                if (accept) {
                    onPermissionGranted()
                }
            }
        } else {
            // 引导用户到系统设置，返回页面且已授权后执行回调
            pendingNotifyPermission = true
            pendingPermissionCallback = onPermissionGranted
            NotificationUtil.goToNotificationSetting(this) {
                onPermissionGranted()
            }
        }
    }


    override fun onPause() {
        super.onPause()
        val items = mAdapter.getItems()
        //记录本页面修改的值
        val temp = LinkedHashMap<Int, Boolean>()
        items.forEach {
            temp[it.id] = it.enabled
        }
        AppPrefs.allNotifyTypeSwitch = temp
        MmkvHolder.putObject(
            temp,
            "key_all_notify_type_switch",
            true
        )
    }

    override fun onResume() {
        super.onResume()
        // If notifications are still off, the flag stays set, so a later resume after enabling
        // them can still run the callback.
        if (pendingNotifyPermission && NotificationUtil.isNotificationEnabled(this)) {
            pendingNotifyPermission = false
            pendingPermissionCallback.invoke()
            pendingPermissionCallback = {}
        }
    }


    // RecyclerView适配器
    class NotifyAdapter : RecyclerView.Adapter<NotifyAdapter.NotifyViewHolder>() {
        /**
         * Backing list shared with the activity. getItems returns this same list, so edits made by
         * the activity show up after a notify call.
         */
        internal val items = mutableListOf<NotifySwitchItem>()
        internal var listener: FitnessSoundCallback? = null

        fun setItems(list: List<NotifySwitchItem>) {
            this.items.clear()
            this.items.addAll(list)
            notifyDataSetChanged()
        }

        fun getItems(): MutableList<NotifySwitchItem> = items

        fun setListener(listener: FitnessSoundCallback) {
            this.listener = listener
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotifyViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_all_notify_setting_pwb, parent, false)
            return NotifyViewHolder(view)
        }

        override fun onBindViewHolder(holder: NotifyViewHolder, position: Int) {
            val item = items[position]
            holder.scSwitch.isChecked = item.enabled
            // The title comes from PushObject by type id. It falls back to an empty string when
            // there is no entry or no translatedContent.
            val pushObject = PushObject.obtainPushSwitchContentById(item.id)
            holder.tvTitle.text =
                pushObject?.translatedContent?.let { ResourceHelper.getStringById(it) } ?: ""
            // The handler is set again on every bind and captures this item and position. It reads
            // the switch's new checked state, stores it in the item, rebinds the row and reports
            // it to the listener.
            holder.scSwitch.setDebouncedClickListener {
                val isChecked = holder.scSwitch.isChecked
                item.enabled = isChecked
                notifyItemChanged(position)
                listener?.onNotifyChanged(item.enabled, item.id)
            }
        }

        override fun getItemCount(): Int = items.size


        class NotifyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val scSwitch = itemView.findViewById<SwitchCompat>(R.id.sc_switch)!!
            val tvTitle = itemView.findViewById<BoldTextView>(R.id.tv_title)!!
        }
    }


    companion object {

        fun start(context: Context) {
            context.startActivity(Intent(context, NotifyActSettingPwbActivity::class.java))
        }

        fun isHasNotify(): Boolean {
            // True only when PushControl.ployConfigList is neither null nor empty.
            return PushControl.ployConfigList.isNullOrEmpty().not()
        }
    }
}
