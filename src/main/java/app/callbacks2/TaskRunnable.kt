package app.callbacks2

import android.content.Context
import android.database.SQLException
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
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import app.analytics.HashUtils
import app.analytics.ReportImpl
import app.core.AppUpdateChecker
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import device.DeviceInfo
import app.ui.utils.DensityUtils
import app.events.ActivityNavigator
import app.events.PlanningPageEvent
import app.events.TabLocation
import app.exposure.ExposureCoroutine
import app.exposure.ExposureRequest
import app.exposure.ExposureScheduler
import app.healthconnect.click.DeferredActionTask
import app.indexing.AppIndexer
import app.indexing.CodelessLogger
import prefs.PrefsReader as PrefStore
import app.suggest.FocusViewObserver
import app.telemetry.ConnectivityListener
import app.telemetry.EventDatabase
import app.telemetry.EventManager
import app.telemetry.EventStore
import app.upload.UploadInitializer
import collections.CollectionUtils
import app.youtube.PlayerEventDispatcher
import jalrinia.EventIdCache
import jalrinia.MacAddressUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.facebook.AccessToken
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.facebook.internal.a0_2
import com.facebook.internal.c0_2
import com.facebook.internal.d1
import com.facebook.login.widget.LoginButton
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.google.android.datatransport.Priority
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
import java.util.Timer
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ThreadPoolExecutor
import kotlin.jvm.internal.Ref

/**
 * Runs one of many small jobs chosen by taskType; target and argument are cast to the types each
 * branch expects, so a caller must pair the right objects with the code, or the cast throws
 * ClassCastException. Any value not 0 to 28 falls into the else branch.
 */
class TaskRunnable constructor(val taskType :Int, val target : Any?, val argument :Any?) :Runnable {
    override fun run() {
        when(taskType){
            0->{
                val holder =target as BaseViewHolder
                val data = this.argument as BaseDataAdapter
                try {
                    val bitmap = ActivityNavigator.viewToBitmap(holder.getView<View>(com.healthapplines.android.stepcounter.R.id.ad_icon_media))
                    val imageView = holder.getView<ImageView>(com.healthapplines.android.stepcounter.R.id.iv_ad_bg)
                    val adapter: BaseDataAdapter = data
                    imageView.setImageBitmap(ActivityNavigator.blur(adapter.k(), bitmap, 16.0f))
                } catch (e: Exception) {
                }
                return

            }
            1->{
                val dialog = target as ExitAppDialog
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
            3->{
                val holder = target as UploadInitializer
                try {
                    val element: ExposureCoroutine =
                        holder.coroutine
                    val priority: Priority = Priority.HIGHEST
                    val request: ExposureRequest = (element.request as ExposureRequest).withPriority(priority)
                    val uploader = ExposureScheduler.getInstance().uploader
                    uploader.upload(request, 1)
                } catch (ignored: SQLException) {
                }
                (argument as CountDownLatch).countDown()
                return

            }
            4->{
                val activity= target as AddPressureActivity

                val isUpdate = activity.isUpdate
                val bloodPressureEntity =argument as BloodPressureEntity
                if (isUpdate) {
                    // Marks an edited record with syncStatus 2 before saving; new records keep
                    // whatever status they already carry.
                    bloodPressureEntity.syncStatus = 2
                }
                (activity.viewModel as PressureModel).save(bloodPressureEntity)
                return

            }
            5->{
                val eventManager =target as EventManager
                val db =argument as Context?
                val eventStore = eventManager.eventStore.value as EventStore
                eventStore.database = EventDatabase(db, "CIMWD3XQ", null, 1)
                eventStore.context = db
                val reporter = eventManager.reporter
                if (db != null) {
                    val now = System.currentTimeMillis()
                    // Registers the connectivity callback only once; a listener already held in
                    // reporter is reused, so repeated runs do not add callbacks.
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
            6->{
                val appId = target as String
                val canceledButtonRef =argument as LoginButton
                val settings: a0_2? = c0_2.k(appId, false)
                val handler = canceledButtonRef.getActivity()
                // Settings are fetched on this thread, then the button is updated on the UI thread
                // through task 7.
                handler.runOnUiThread(TaskRunnable(7,canceledButtonRef, settings))
                return

            }
            7->{
                val  button = target as LoginButton
                val settings = argument as a0_2?
                if (CrashShieldHandler.isObjectCrashing(button)) {
                    return
                }
                if (settings != null) {
                    try {
                        if (settings.c && button.getVisibility() == View.VISIBLE) {
                            button.h(settings.b)
                        }
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, button)
                    }
                }
                return

            }
            8->{
                // Only reads the current switch states
                (argument as ActivityNotifyActSettingBinding).ll1
                (argument as ActivityNotifyActSettingBinding).reportSwitch.isChecked
                (argument as ActivityNotifyActSettingBinding).ll2
                (argument as ActivityNotifyActSettingBinding).reportProSwitch.isChecked
                (argument as ActivityNotifyActSettingBinding).llCoursers
                (argument as ActivityNotifyActSettingBinding).coursesSwitch.isChecked
                (argument as ActivityNotifyActSettingBinding).llRate
                (argument as ActivityNotifyActSettingBinding).rateSwitch.isChecked
                (argument as ActivityNotifyActSettingBinding).llPressure
                (argument as ActivityNotifyActSettingBinding).pressureSwitch.isChecked
                return

            }
            9->{
                val  context = argument as Context
                val deviceInfo =target as DeviceInfo
                var advertisingId: String? = null
                try {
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
                            // A known shared android_id value and a null result are both treated
                            // as no id, so the fallback below produces a random UUID instead of a
                            // hash.
                            if ("9774d56d682e549c" == id || id == null) {
                                id = ""
                            }
                        }
                        if (!TextUtils.isEmpty(id)) {
                            userId = HashUtils.hash(id!!)
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                    // Reached when the advertising id was invalid and no MAC or android_id could
                    // be hashed, so every path stores a non-null id.
                    if (userId == null) {
                        userId = UUID.randomUUID().toString()
                    }
                } else {
                    userId = advertisingId
                }
                PrefStore.putString("PN3jpx21", userId)
                val callback = TaskRunnable(10, deviceInfo, userId)
                val executor: ThreadPoolExecutor = ReportImpl.executor
                try {
                    // The id update is posted to the main looper; if posting throws, the callback
                    // runs inline on this thread so the id still reaches DeviceInfo.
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
            10->{
                (target as DeviceInfo).updateUserId(argument as String)

                return

            }
            11->{
                val targetEditText =argument as EditText
                val targetTextManager = target as InputMethodManager?
                targetTextManager?.showSoftInput(targetEditText, InputMethodManager.SHOW_IMPLICIT)
                // On Android 14 and later a second attempt is posted 100 ms later.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    targetEditText.postDelayed({ com.blankj.utilcode.util.KeyboardUtils.showSoftInput(targetEditText) }, 100);
                }
                return

            }
            12->{
                val instance = target as PlayerEventDispatcher
                instance.player.listeners.forEach { it.onStateChange(instance.player.instance, argument as PlayerState) }

                return

            }
            13->{
                val instance = target as PlayerEventDispatcher
                instance.player.listeners.forEach { it.onError(instance.player.instance, argument as PlayerError) }

                return

            }
            14->{
                // Listeners take no action on playback rate changes
                val instance = target as PlayerEventDispatcher
                // The lambda ignores each listener, so no callback is invoked for this event.
                instance.player.listeners.forEach { instance.player.instance }
                return
            }
            15->{
                val instance = target as PlayerEventDispatcher
                instance.player.listeners.forEach { it.onVideoId(instance.player.instance, argument as String) }

                return

            }
            16->{
                // Listeners take no action on playback quality changes
                val instance = target as PlayerEventDispatcher
                instance.player.listeners.forEach { instance.player.instance }

                return

            }
            17->{
                val observer: FocusViewObserver = argument as FocusViewObserver
                val viewTree: View = target as View
                if (CrashShieldHandler.isObjectCrashing(FocusViewObserver::class.java)) {
                    return
                }
                try {
                    if (viewTree is EditText) {
                        val view: EditText = viewTree
                        observer.process(view)
                    }
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, FocusViewObserver::class.java)
                }
                return

            }
            18->{
                val  versionCheckResponse =argument as Ref.ObjectRef<*>
                val info: CheckVersionInfo = versionCheckResponse.element!! as CheckVersionInfo
                val handler =
                    androidx.room.c(1, versionCheckResponse)
                val mainActivity = target as MainBaseActivity
                val checker = AppUpdateChecker(
                    mainActivity,
                    info,
                    "Home",
                    handler
                )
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
                val index = mainActivity.indexOfTab(mainTab, true)
                binding.navHostContainer.setCurrentItem(index, false)
                // A page event is posted only when a specific location inside the tab was
                // requested.
                if (location.location != MainBaseActivity.PageLocation.None) {
                    val pageEvent = PlanningPageEvent(location.location)
                    val viewModel = ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore
                    viewModel.postEvent(pageEvent, PlanningPageEvent::class.java.getName())
                }
                return

            }
            21->{
                val sendEventIds = argument as List<Int>
                val allIds: HashSet<Int> = EventIdCache.sentIds
                val pkgId = target as Int?
                if (!CollectionUtils.contains(allIds, pkgId)) {
                    if (CollectionUtils.contains(EventIdCache.pendingIds, pkgId)) {
                        if (EventIdCache.retryCount >= 5) {
                            EventIdCache.pendingList().clear()
                            EventIdCache.retryCount = 0
                        } else {
                            // Inserted at index 0 so the retried ids come before anything already
                            // pending.
                            EventIdCache.pendingList().addAll(0, sendEventIds)
                            ++EventIdCache.retryCount
                        }
                    }
                }
                return

            }
            22->{
                val holder =target as View?
                val target = argument as ImageView?
                var bitmap: Bitmap? = null
                try {
                    try {
                        // A zero-sized view yields no bitmap, and blur is then called with null.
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
                        let { ActivityNavigator.blur(it, bitmap, 16.0f) })
                } catch (ignored: java.lang.Exception) {
                }

                return

            }
            23->{
                val  bundle = argument as Bundle
                val eventName = target as String
                if (CrashShieldHandler.isObjectCrashing(CodelessLogger::class.java)) {
                    return
                }
                try {
                    AppEventsLogger.newLogger(FacebookSdk.getApplicationContext())
                        .logEvent(eventName, bundle)
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, CodelessLogger::class.java)
                }

                return

            }
            24->{
                val tree = target as String
                val manager = argument as AppIndexer
                if (CrashShieldHandler.isObjectCrashing(AppIndexer::class.java)) {
                    return
                }
                try {
                    val digest =
                        tree.toByteArray(Charsets.UTF_8)?.let {  d1.v("MD5", it) }
                    val accessToken: AccessToken? = AccessToken.E.currentAccessToken
                    // Sends only when the hash differs from the last one sent, or when hashing
                    // gave no result.
                    if (digest == null || !digest.equals(manager.previousDigest)) {
                        val request = AppIndexer.Companion.buildAppIndexingRequest(tree, accessToken, FacebookSdk.getApplicationId(), "app_indexing")
                        manager.sendIndexingRequest(request, digest)
                    }
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, AppIndexer::class.java)
                }

                return

            }
            25->{
                val task =argument as DeferredActionTask
                val manager = target as AppIndexer
                if (CrashShieldHandler.isObjectCrashing(AppIndexer::class.java)) {
                    return
                }
                try {
                    try {
                        val previousTimer: Timer? = manager.indexingTimer
                        // Cancels any earlier timer so only one indexing timer runs;
                        // previousDigest is cleared so the next tree is sent even if unchanged.
                        if (previousTimer != null) {
                            previousTimer.cancel()
                        }
                        manager.previousDigest = null
                        val timer = Timer()
                        // Runs the task immediately and then every 1000 ms until cancelled.
                        timer.scheduleAtFixedRate(task, 0, 1000)
                        manager.indexingTimer = timer
                    } catch (e: java.lang.Exception) {
                        Log.e(AppIndexer.TAG, "Error scheduling indexing job", e)
                    }
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, AppIndexer::class.java)
                }
                return

            }
            26->{
                val binding = target as AppWidgetActivity
                val localViewRect = Rect()
                val activityAppWidgetBinding =argument as ActivityAppWidgetBinding
                activityAppWidgetBinding.contentScrollView.getHitRect(localViewRect)
                AppWidgetView.onScrollVisibilityChanged(activityAppWidgetBinding.widgetView, localViewRect)
                return

            }
            27->{
                val  fragment = target as PermNotifyFsiAgreeAllFragment
                val ratioHeight = 172
                val ratioWidth = 320
                // Keeps a 320:172 banner ratio; a 1080 px wide screen gives 1080 * 172 / 320 = 580
                // px, with integer division dropping the remainder.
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
