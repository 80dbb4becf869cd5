/*
 * Runs one of many unrelated UI, analytics, video player and update jobs, chosen by taskType in
 * run() and fed by the target and argument objects. Most branches act once and return. Type 9
 * chains into type 10: it builds a second TaskRunnable holding the chosen user id and posts it to
 * the main looper, or runs it inline if posting throws. Several branches work on shared singleton
 * state: the EventIdCache counters in type 21, the store and reporter held by EventManager in type
 * 5, and the preference store in type 9. Types 27, 28 and any unlisted value set a
 * permission-screen banner's height to 172/320 of the screen width.
 */
package app.callbacks2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import app.analytics.AnalyticsUtils
import app.analytics.TaskExecutors
import app.core.AppUpdateChecker
import device.DeviceInfo
import app.ui.utils.DensityUtils
import app.events.ActivityNavigator
import app.events.PlanningPageEvent
import app.events.TabLocation
import prefs.PrefsReader as PrefStore
import app.telemetry.ConnectivityListener
import app.telemetry.EventDatabase
import app.telemetry.EventManager
import app.telemetry.EventStore
import collections.CollectionUtils
import app.youtube.PlayerEventDispatcher
import jalrinia.EventIdCache
import jalrinia.MacAddressUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.draratia.appwidget.ui.AppWidgetActivity
import com.draratia.appwidget.widget.AppWidgetView
import com.draratia.business.pressure.ui.AddPressureActivity
import com.draratia.business.pressure.viewmode.PressureModel
import com.draratia.business.video.core.PlayerConstants.PlayerError
import com.draratia.business.video.core.PlayerConstants.PlayerState
import com.draratia.databinding.ActivityAppWidgetBinding
import com.draratia.databinding.ActivityMainBinding
import com.draratia.databinding.ActivityNotifyActSettingBinding
import com.draratia.databinding.DialogExitAppBinding
import com.draratia.databinding.DialogGenderStrSelectBinding
import com.draratia.databinding.FragmentPermNotifyFsiAgreeAllBinding
import com.draratia.databinding.FragmentPermNotifyFsiOnlyFsiBinding
import com.draratia.databinding.FragmentPermNotifyFsiOnlyNotifyBinding
import com.draratia.db.entity.BloodPressureEntity
import com.draratia.model.CheckVersionInfo
import com.draratia.ui.activity.main.MainBaseActivity
import com.draratia.ui.adapter.BaseDataAdapter
import com.draratia.ui.dialog.ExitAppDialog
import com.draratia.ui.dialog.GenderStrSelectDialog
import com.draratia.ui.fragment.permission.PermNotifyFsiAgreeAllFragment
import com.draratia.ui.fragment.permission.PermNotifyFsiOnlyFsiFragment
import com.draratia.ui.fragment.permission.PermNotifyFsiOnlyNotifyFragment
import java.util.HashSet
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ThreadPoolExecutor
import kotlin.jvm.internal.Ref

/**
 * Runs one of many small jobs chosen by taskType; target and argument are cast to the types each
 * branch expects, so a caller must pair the right objects with the code, or the cast throws
 * ClassCastException. Any value not listed falls into the else branch.
 */
class TaskRunnable constructor(val taskType :Int, val target : Any?, val argument :Any?) :Runnable {
    /**
     * Every branch ends in return, so none falls through; any taskType without a branch here,
     * including negative or very large values, reaches else, which casts target to
     * PermNotifyFsiOnlyNotifyFragment.
     */
    override fun run() {
        when(taskType){
            // Types 3, 6, 7, 17, 23, 24 and 25 (SDK internals) are in TaskRunnableLibraryCopies.kt.
            0->{
                val holder =target as BaseViewHolder
                val data = this.argument as BaseDataAdapter<*, *>
                // A snapshot of the ad_icon_media view is blurred at 16.0f, using the adapter's
                // context, and shown in iv_ad_bg; any exception from the view lookup, snapshot or
                // blur is swallowed and leaves the background as it was.
                try {
                    val bitmap = ActivityNavigator.viewToBitmap(holder.getView<View>(com.healthapplines.android.stepcounter.R.id.ad_icon_media))
                    val imageView = holder.getView<ImageView>(com.healthapplines.android.stepcounter.R.id.iv_ad_bg)
                    val adapter: BaseDataAdapter<*, *> = data
                    imageView.setImageBitmap(ActivityNavigator.blur(adapter.context, bitmap, 16.0f))
                } catch (e: Exception) {
                }
                return

            }
            1->{
                val dialog = target as ExitAppDialog
                // okText is re-enabled only while the dialog is not hidden; a hidden dialog leaves
                // the button untouched.
                if (!dialog.isHidden) {
                    (argument as DialogExitAppBinding).okText.isEnabled = true
                }
                return

            }
            2->{
                val  binding = target as DialogGenderStrSelectBinding
                val dialog = argument as GenderStrSelectDialog
                val wheelPicker: WheelView = binding.wheelPicker
                val position: Int = dialog.selectedIndex
                // Turns the wheel to the selected index over 300 ms; in edit mode it is set
                // directly.
                wheelPicker.smoothScrollTo(position)
                return

            }
            4->{
                val activity= target as AddPressureActivity

                val isUpdate = activity.isUpdate
                val bloodPressureEntity =argument as BloodPressureEntity
                // On an edit, syncStatus is set to 2 before saving, so the saved row carries that
                // value; a new record keeps whatever status the entity already had.
                if (isUpdate) {
                    bloodPressureEntity.syncStatus = 2
                }
                (activity.viewModel as PressureModel).save(bloodPressureEntity)
                return

            }
            5->{
                val eventManager =target as EventManager
                val db =argument as Context?
                val eventStore = eventManager.eventStore.value as EventStore
                // Every run gives the store a new EventDatabase and the context; argument may be
                // null, in which case the database gets a null context and no listener is
                // registered, but flush still runs.
                eventStore.database = EventDatabase(db, "CIMWD3XQ", null, 1)
                eventStore.context = db
                val reporter = eventManager.reporter
                if (db != null) {
                    val now = System.currentTimeMillis()
                    // A listener is created and registered only while reporter.value is null, so
                    // repeated runs register at most one; it is built with the current time in
                    // milliseconds.
                    if ((reporter.value as ConnectivityListener?) == null) {
                        try {
                            val connectivityManager: ConnectivityManager? =
                                db.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                            if (connectivityManager != null) {
                                // Register the connectivity listener
                                reporter.value = ConnectivityListener(now, db)
                                connectivityManager.registerNetworkCallback(
                                    NetworkRequest.Builder().build(),
                                    reporter.value as ConnectivityListener
                                )
                            }
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }
                    }
                }
                eventManager.flush(-0x64)
                return

            }
            8->{
                // Only reads the current switch states
                (argument as ActivityNotifyActSettingBinding).ll1
                (argument as ActivityNotifyActSettingBinding).switchReport.isChecked
                (argument as ActivityNotifyActSettingBinding).ll2
                (argument as ActivityNotifyActSettingBinding).switchReportPro.isChecked
                (argument as ActivityNotifyActSettingBinding).llCoursers
                (argument as ActivityNotifyActSettingBinding).switchCourses.isChecked
                (argument as ActivityNotifyActSettingBinding).llRate
                (argument as ActivityNotifyActSettingBinding).switchRate.isChecked
                (argument as ActivityNotifyActSettingBinding).llPressure
                (argument as ActivityNotifyActSettingBinding).switchPressure.isChecked
                return

            }
            9->{
                val  context = argument as Context
                val deviceInfo =target as DeviceInfo
                // The user id is picked in this order: the advertising id if DeviceInfo.isValidId
                // accepts it, else a hash of the MAC address, else a hash of the android_id
                // setting when the MAC lookup is empty, else a random UUID.
                var advertisingId: String? = null
                try {
                    // A failure to read the advertising id is printed and leaves advertisingId
                    // null for the validity check.
                    advertisingId = AdvertisingIdClient.getAdvertisingIdInfo(context).id
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                var userId: String? = null
                if (!DeviceInfo.isValidId(advertisingId)) {
                    var id: String? = null
                    try {
                        id = MacAddressUtils.getMacAddress(context, "00:00:00:00:00:00")
                        if (TextUtils.isEmpty(id)) {
                            id = Settings.Secure.getString(
                                context.contentResolver,
                                "android_id"
                            )
                            // One specific android_id value and a null result both become the
                            // empty string, so neither is hashed and the UUID fallback applies.
                            if ("9774d56d682e549c" == id || id == null) {
                                id = ""
                            }
                        }
                        if (!TextUtils.isEmpty(id)) {
                            // TextUtils.isEmpty is true for null, so id is non-null here and the
                            // !! cannot throw.
                            userId = AnalyticsUtils.md5Hex(id!!)
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                    if (userId == null) {
                        // A random UUID is new on every run, so when no advertising, MAC or
                        // android id is usable, the stored id changes each time this task runs.
                        userId = UUID.randomUUID().toString()
                    }
                } else {
                    userId = advertisingId
                }
                // The chosen id is written to preferences under a fixed key before DeviceInfo is
                // updated.
                PrefStore.putString("PN3jpx21", userId)
                val callback = TaskRunnable(10, deviceInfo, userId)
                val executor: ThreadPoolExecutor = TaskExecutors.executor
                try {
                    // The type-10 follow-up applies the id on the main looper; if posting throws,
                    // it runs on the current thread instead, and its own errors are printed.
                    Handler(Looper.getMainLooper()).post(callback)
                } catch (e: Throwable) {
                    try {
                        callback.run()
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }

                return

            }
            // Applies the user id string, as produced by type 9, to the DeviceInfo given as
            // target.
            10->{
                (target as DeviceInfo).updateUserId(argument as String)

                return

            }
            11->{
                // If target is null the first show request is skipped; on API 34 and above a
                // second request through KeyboardUtils follows 100 ms later, posted on the
                // EditText.
                val targetEditText =argument as EditText
                val targetTextManager = target as InputMethodManager?
                targetTextManager?.showSoftInput(targetEditText, InputMethodManager.SHOW_IMPLICIT)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    targetEditText.postDelayed({ com.blankj.utilcode.util.KeyboardUtils.showSoftInput(targetEditText) }, 100);
                }
                return

            }
            12->{
                val instance = target as PlayerEventDispatcher
                // Passes the PlayerState to every registered listener together with
                // player.instance; argument is cast once per listener, so a wrong type throws at
                // the first listener, and an empty listener list never casts it.
                instance.player.listeners.forEach { it.onStateChange(instance.player.instance, argument as PlayerState) }

                return

            }
            13->{
                val instance = target as PlayerEventDispatcher
                // Same fan-out as type 12, carrying a PlayerError.
                instance.player.listeners.forEach { it.onError(instance.player.instance, argument as PlayerError) }

                return

            }
            14->{
                // Listeners take no action on playback rate changes
                val instance = target as PlayerEventDispatcher
                instance.player.listeners.forEach { instance.player.instance }
                return
            }
            15->{
                val instance = target as PlayerEventDispatcher
                // Same fan-out as type 12, carrying a video id string.
                instance.player.listeners.forEach { it.onVideoId(instance.player.instance, argument as String) }

                return

            }
            16->{
                // Listeners take no action on playback quality changes
                val instance = target as PlayerEventDispatcher
                instance.player.listeners.forEach { instance.player.instance }

                return

            }
            // A Ref that wraps a CheckVersionInfo takes precedence over a bare CheckVersionInfo,
            // which takes precedence over the cached one; if none is found the branch returns
            // early and no checker is created.
            18->{
                // checkVersion passes the version it has (or null when it was read from the cache
                // after the fact); a captured Ref holding it works as well.
                val info: CheckVersionInfo = (argument as? Ref.ObjectRef<*>)?.element as? CheckVersionInfo
                    ?: argument as? CheckVersionInfo
                    ?: com.draratia.repository.UpdateRepository.loadCachedVersion()?.info
                    ?: return
                // When the update flow ends the next queued guide dialog is shown.
                val handler = { _: Boolean -> app.dialog.GuideDialogQueue.showNext() }
                val mainActivity = target as MainBaseActivity
                val checker = AppUpdateChecker(
                    mainActivity,
                    info,
                    "Home",
                    handler
                )
                // The checker is stored on the activity before checkUpdate starts, so the activity
                // keeps a reference to it after this task returns.
                mainActivity.updateChecker = checker
                checker.checkUpdate()

                return

            }
            19->{
                // Only checks the arguments
                target as MainBaseActivity
                argument as ActivityMainBinding
                return

            }
            20->{
                val mainActivity = target as MainBaseActivity
                val binding = mainActivity.binding
                val location = argument as TabLocation
                val mainTab = location.tab
                // indexOfTab turns the requested tab into the page index that the navHostContainer
                // is moved to.
                val index = mainActivity.indexOfTab(mainTab, true)
                binding.navHostContainer.setCurrentItem(index, false)
                // A sub-page event is posted only when the location names one, so
                // PageLocation.None only switches tabs; the event goes to the application-scope
                // EventBusCore keyed by the PlanningPageEvent class name.
                if (location.location != MainBaseActivity.PageLocation.None) {
                    val pageEvent = PlanningPageEvent(location.location)
                    val viewModel = ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore
                    viewModel.postEvent(pageEvent, PlanningPageEvent::class.java.getName())
                }
                return

            }
            21->{
                // Nothing happens when pkgId is already in sentIds or is not in pendingIds.
                // Otherwise retryCount counts re-queues: with retryCount at 4 the ids are put at
                // the front of pendingList, ahead of those already queued, and the count becomes
                // 5; the next such call clears pendingList and resets the count to 0.
                val sendEventIds = argument as List<Int>
                val allIds: HashSet<Int> = EventIdCache.sentIds
                val pkgId = target as Int?
                if (!CollectionUtils.contains(allIds, pkgId)) {
                    if (CollectionUtils.contains(EventIdCache.pendingIds, pkgId)) {
                        if (EventIdCache.retryCount >= 5) {
                            EventIdCache.pendingList().clear()
                            EventIdCache.retryCount = 0
                        } else {
                            EventIdCache.pendingList().addAll(0, sendEventIds)
                            ++EventIdCache.retryCount
                        }
                    }
                }
                return

            }
            22->{
                // The local target declared next shadows the property and is the ImageView that
                // receives the blurred image.
                val holder =target as View?
                val target = argument as ImageView?
                var bitmap: Bitmap? = null
                try {
                    try {
                        // The view is drawn into an ARGB_8888 bitmap of its own size only when it
                        // is non-null with non-zero width and height; otherwise bitmap stays null
                        // and setImageBitmap receives null, which clears the image.
                        if (holder!=null&&holder.width != 0 && holder.height != 0) {
                            bitmap = Bitmap.createBitmap(
                                holder.width,
                                holder.height,
                                Bitmap.Config.ARGB_8888
                            )
                            val canvas = Canvas(bitmap)
                            holder.draw(canvas)
                        }
                    } catch (ignored: java.lang.Exception) {
                    }
                    target?.setImageBitmap(target?.context?.
                        let { bitmap?.let { b -> ActivityNavigator.blur(it, b, 16.0f) } })
                } catch (ignored: java.lang.Exception) {
                }

                return

            }
            26->{
                val binding = target as AppWidgetActivity
                val localViewRect = Rect()
                val activityAppWidgetBinding =argument as ActivityAppWidgetBinding
                // getHitRect fills the rect with the scroll view's bounds in its parent's
                // coordinates, and that rect is handed to the widget view.
                activityAppWidgetBinding.contentScrollView.getHitRect(localViewRect)
                activityAppWidgetBinding.widgetView.onScrollVisibilityChanged(localViewRect)
                return

            }
            27->{
                val  fragment = target as PermNotifyFsiAgreeAllFragment
                val ratioHeight = 172
                val ratioWidth = 320
                // The multiplication happens before the division so integer math keeps precision:
                // a screen width of 1080 gives 1080 * 172 / 320 = 580, with the fraction dropped.
                val newHeight =
                    DensityUtils.screenWidth(fragment) * ratioHeight / ratioWidth
                val permNotifyFsiAgreeAllBinding = argument as FragmentPermNotifyFsiAgreeAllBinding
                val layoutParams = permNotifyFsiAgreeAllBinding.banner.getLayoutParams()
                layoutParams.height = newHeight
                permNotifyFsiAgreeAllBinding.banner.setLayoutParams(layoutParams)
                return

            }
            28->{
                val  fragment = target as PermNotifyFsiOnlyFsiFragment
                val ratioHeight = 172
                val ratioWidth = 320
                // Sized the same way as type 27, here on the only-FSI fragment's banner.
                val newHeight =
                    DensityUtils.screenWidth(fragment) * ratioHeight / ratioWidth
                val permNotifyFsiOnlyFsiBinding =argument as FragmentPermNotifyFsiOnlyFsiBinding
                val layoutParams = permNotifyFsiOnlyFsiBinding.banner.getLayoutParams()
                layoutParams.height = newHeight
                permNotifyFsiOnlyFsiBinding.banner.setLayoutParams(layoutParams)

                return

            }
            else->{
                val  fragment = target as PermNotifyFsiOnlyNotifyFragment
                val ratioHeight = 172
                val ratioWidth = 320
                // Sized the same way as type 27; the fragment is used only to read the screen
                // width.
                val newHeight =
                    DensityUtils.screenWidth(fragment) * ratioHeight / ratioWidth
                val permNotifyFsiOnlyNotifyBinding = argument as FragmentPermNotifyFsiOnlyNotifyBinding
                val layoutParams = permNotifyFsiOnlyNotifyBinding.banner.getLayoutParams()
                layoutParams.height = newHeight
                permNotifyFsiOnlyNotifyBinding.banner.setLayoutParams(layoutParams)
                return

            }
        }
    }
}
