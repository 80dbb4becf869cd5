/*
 * Shows a full-screen push popup over the lock screen and controls how it closes. onCreate wakes
 * the screen for 6 seconds, makes the bars transparent and sets show-when-locked flags. It then
 * puts the subclass's binding into flyContent, cancels and reschedules the queued push for the
 * intent's push type, and cancels the matching notification. Next it fades the content in, calls
 * initView and registers ScreenStateReceiver. PushControl.isPushBlocked is true while the popup is
 * up and is cleared on pause, on destroy and on the early exit. Back press, run() and
 * runAfterKeyguard(true) all close the popup through fadeOutAndFinish.
 */
package com.draratia.notification.activity

import android.util.Log
import android.app.KeyguardManager
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import app.dialog.callback.ViewActionHandler
import com.blankj.utilcode.util.GsonUtils
import com.frame.work.ext.util.LogUtil
import com.healthapplines.android.stepcounter.R
import com.project.baseres.util.AnimUtils
import com.draratia.databinding.ActivityBasePushNormalBinding
import com.draratia.model.PushType
import com.draratia.notification.push.PushControl
import app.ui.AppDispatchers
import app.ui.setDebouncedClickListener
import app.ui.utils.DensityUtils
import device.DeviceUtils
import display.DisplayUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.push.listeners.KeyguardDismissHandler
import app.push.listeners.StringMapTypeToken
import statusbar.StatusBarUtils as NumberUtils

/**
 * Implements Runnable so ScreenStateReceiver can close the popup by calling run().
 */
abstract class BasePushActivity : AppCompatActivity(), Runnable {

    /**
     * Assigned first thing in onCreate; fadeOutAndFinish reads it, so calling that before onCreate
     * throws UninitializedPropertyAccessException.
     */
    lateinit var rootViewBind: ActivityBasePushNormalBinding
    /**
     * Main-thread handler that runAfterKeyguard clears dismissTask from, so a posted auto-close
     * cannot fire after the user has tapped.
     */
    @JvmField val handler = Handler(Looper.getMainLooper())
    /**
     * Kept so onDestroy can unregister it; stays null when onCreate returns early before
     * registration.
     */
    private var screenReceiver: ScreenStateReceiver? = null
    @JvmField val dismissTask = Runnable { fadeOutAndFinish() }
    // Set once the user taps the popup, so the unlock broadcast leaves it open.
    internal var userTapped = false

    /**
     * Back goes through the 300ms fade instead of finishing at once.
     */
    override fun onBackPressed() {
        fadeOutAndFinish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtil.log(Log.ASSERT, "=BasePushActivity=", null, false)
        rootViewBind = ActivityBasePushNormalBinding.inflate(layoutInflater)

        // 创建并获取 WakeLock 对象
        // PowerManager 是 Android 提供的一个系统服务类，用于管理设备的电源状态（如亮屏、休眠等）
        val appScreenState = getSystemService(Context.POWER_SERVICE) as PowerManager

        // 创建唤醒锁（WakeLock）
        // PowerManager.SCREEN_BRIGHT_WAKE_LOCK: 保持屏幕高亮。
        // PowerManager.ACQUIRE_CAUSES_WAKEUP: 获取唤醒锁时立即点亮屏幕。
        val wakeLock = appScreenState.newWakeLock(
            PowerManager.SCREEN_BRIGHT_WAKE_LOCK or
                    PowerManager.ACQUIRE_CAUSES_WAKEUP, "MyApp:WakelockTag"
        )
        // 获取唤醒锁，持续时间为 6000毫秒（6秒）
        // 这将确保屏幕在 6 秒内保持亮起状态
        wakeLock.acquire(6_000)

        // 获取状态栏深色模式的状态
        // 通过resources.configuration.uiMode来获取当前主题配置，并判断是否为深色模式
        val isDarkMode =
            (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

        // 设置状态栏为透明，并根据深色模式调整状态栏图标颜色
        // setStatusBarDarkMode()：根据深色模式设置状态栏图标的颜色
        NumberUtils.setStatusBarDarkMode(window, isDarkMode)

        // 设置状态栏透明
        NumberUtils.setStatusBarTransparent(this)

        // 隐藏导航栏并启用粘性沉浸模式
        // SYSTEM_UI_FLAG_HIDE_NAVIGATION：隐藏导航栏
        // SYSTEM_UI_FLAG_IMMERSIVE_STICKY：粘性沉浸模式
        window.decorView.systemUiVisibility =
            (window.decorView.systemUiVisibility or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)

        window.navigationBarColor = Color.TRANSPARENT // 导航栏变透明

        // 隐藏顶部 ActionBar
        // actionBar 是 Activity 中的 ActionBar（在支持库中是 SupportActionBar）
        actionBar?.hide()

        // 设置锁屏显示
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            // Android 8.1（API 27）及以上版本：锁屏界面上显示该 Activity
            setShowWhenLocked(true)

        } else {
            // 对于更低版本，通过设置 WindowManager 的标志来达到相同的效果
            // FLAG_SHOW_WHEN_LOCKED 让 Activity 显示在锁屏界面之上
            // FLAG_DISMISS_KEYGUARD 解除非安全锁屏
            window.addFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                        WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
            )
        }

        // FLAG_SHOW_WALLPAPER 在窗口后方显示系统壁纸
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER)

        // 设置内容视图
        // 使用 ViewBinding 来设置当前页面的根视图
        setContentView(rootViewBind.root)

        // 将子类的布局添加到内容容器
        rootViewBind.flyContent.addView(createBinding().getRoot())

        // 读取推送类型，取消该类型挂起中的定时任务并上报展示

        intent?.getStringExtra("key_push_type")?.let { pushTypeJson ->
            // 反序列化 pushType
            val pushType = GsonUtils.getGson().fromJson(pushTypeJson, PushType::class.java)
            // Gson gives null for an empty string or JSON null, and then nothing is cancelled or
            // rescheduled.
            pushType?.let {
                // 反序列化 params
                val params: HashMap<String, String>? = intent?.getStringExtra("key_params")?.let { paramsJson ->
                    val typeToken = StringMapTypeToken().type // 定义 Map<String, String> 的类型
                    // params stays null when the key_params extra is absent.
                    GsonUtils.getGson().fromJson(paramsJson, typeToken) // 反序列化为 HashMap
                }

                val funName = pushType.funName
                // 尝试取消该 FunName 下所有处于挂起（排队）中的定时任务
                PushControl.pendingPushRunnables[funName]?.let {
                    // When no runnable is stored under funName the lookup is null and nothing is
                    // removed.
                    PushControl.mainHandler.removeCallbacks(it)
                }

                // 这里直接调用 method
                PushControl.schedulePush("Activity", pushType, false, params)
            }
        }

        // 设置背景
        val resId: Int? = getBackgroundResource()
        // A subclass returning null keeps the layout's own flyContent background, as
        // CoursesPushActivity does.
        if (resId != null) {
            rootViewBind.flyContent.setBackgroundResource(resId)
        }

        // 1. 设置外层背景为全透明。
        // getColor(R.color.transparent) 应该指向一个全透明的颜色资源，例如 #00000000。
        rootViewBind.rootFrameLayout.setBackgroundColor(getColor(R.color.transparent))

        // 2. 处理最外层 FrameLayout 的点击事件
        rootViewBind.rootFrameLayout.setDebouncedClickListener(ViewActionHandler(this, 11))

        // 3. 窗口置顶并铺满屏幕
        val windowParam: WindowManager.LayoutParams = window.attributes
        windowParam.gravity = Gravity.TOP
        windowParam.width = DisplayUtils.getScreenWidth(this)
        windowParam.height = DensityUtils.getScreenHeight(this)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // Writing the attributes back is what applies the TOP gravity and the size set above.
        window.attributes = windowParam

        // Set before the early-exit check, which is why that path has to clear it again.
        PushControl.isPushBlocked = true

        // 获取传递的数据
        val key = intent.getStringExtra("key_push_type") ?: run {
            // Without a push type the popup unblocks and fades out, and it returns before the
            // receiver is registered.
            PushControl.isPushBlocked = false
            fadeOutAndFinish()
            return

        }
        val pushType = GsonUtils.getGson().fromJson(key, PushType::class.java)

        // 取消当前 Activity 中的 Notification，避免重复
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The notification id is derived, not read: push type id 3 cancels notification 300.
        notificationManager.cancel(pushType.id * 100)

        // 初始时隐藏 flyContent
        rootViewBind.flyContent.alpha = 0f // 初始设置为透明

        // 300ms 后执行渐显动画
        AppDispatchers.main.launch {
            // Content starts at alpha 0, waits 300ms, then fades to 1 over 500ms, so it is fully
            // visible about 800ms after creation.
            delay(300)
            withContext(Dispatchers.Main) {
                // 设置为动画的终止状态
                AnimUtils.alphaAnim(rootViewBind.flyContent, 500L, null, 0f, 1f)
            }
        }

        // Runs after createBinding's root is attached and the push is handled, so subclass views
        // exist here.
        initView()

        // 弹窗拉起后注册广播监听器，用于监听屏幕开关与解锁
        val filter = IntentFilter().apply {
            // ScreenStateReceiver closes on SCREEN_OFF at once, and on USER_PRESENT only when
            // untapped and not bypassed.
            addAction(Intent.ACTION_SCREEN_OFF)
            addAction(Intent.ACTION_SCREEN_ON)
            addAction(Intent.ACTION_USER_PRESENT)
        }
        screenReceiver = ScreenStateReceiver(this)
        registerReceiver(screenReceiver, filter, Context.RECEIVER_EXPORTED)
    }

    // 返回背景资源 ID
    // 子类可以重写此方法返回实际的背景资源 ID
    open fun getBackgroundResource(): Int? = R.drawable.bg_radius16_c1

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering a receiver that was never registered throws, so the exception is swallowed
        // and the unblock below still runs.
        try {
            // 注销广播监听器
            screenReceiver?.let {
                unregisterReceiver(it)
            }
        } catch (_: Exception) {
        }
        PushControl.isPushBlocked = false
    }

    /**
     * Clears the block once the popup leaves the foreground, even if it is not destroyed.
     */
    override fun onPause() {
        super.onPause()
        PushControl.isPushBlocked = false
    }

    abstract fun initView()

    /**
     * Called once in onCreate before initView; implementations keep the binding so initView can
     * reach its views.
     */
    abstract fun createBinding(): ViewBinding

    /**
     * When needPush is false, the app is still launched but the popup is left open.
     */
    fun runAfterKeyguard(needPush: Boolean) {
        // Starts the app's launch intent with NEW_TASK|CLEAR_TOP; a null launch intent skips the
        // start but still honours needPush.
        val doNext = {
            // 返回或解锁成功，启动应用主界面
            packageManager.getLaunchIntentForPackage(packageName)?.let { launchIntent ->
                launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(launchIntent)
            }

            if (needPush) {
                // 添加过渡动画并结束 PushActivity
                fadeOutAndFinish()
            }
        }
        handler.removeCallbacks(dismissTask)
        // Marked before any unlock, so the USER_PRESENT that the unlock sends does not close the
        // popup.
        userTapped = true

        val km = getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager
        if (km == null) {
            // Without a KeyguardManager nothing is launched, but userTapped remains true.
            return
        }

        // 判断是不是 OPPO 以及系统版本
        if ((DeviceUtils.getBrand()).contains("oppo") && DeviceUtils.getRomVersion() <= 6 && DeviceUtils.getRomVersion() >= 0) {
            // For a brand containing "oppo" with ROM version 0 to 6, the app is launched without
            // asking for keyguard dismissal.
            doNext()
        } else {
            if (km.isKeyguardLocked) {
                // doNext is handed to KeyguardDismissHandler instead of running here while the
                // keyguard is locked.
                km.requestDismissKeyguard(this, KeyguardDismissHandler(this, doNext))
            } else {
                // The keyguard is already unlocked, so the app is launched at once.
                doNext()
            }
        }
    }

    // 子类可以重写此方法
    open fun isKeyguardBypassed(): Boolean = false

    override fun run() {
        // 触发时渐隐退出
        fadeOutAndFinish()
    }

    /**
     * 通用退出渐隐动画，结束后 finish()
     */
    fun fadeOutAndFinish() {
        // Fades the whole root to alpha 0 over 300ms and calls finish() only in onAnimationEnd.
        AnimUtils.alphaAnim(rootViewBind.root, 300L, object : android.animation.AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: android.animation.Animator) = finish()
        }, 0f)
    }
}

/**
 * Closes the popup when the screen goes off, or when the user unlocks the phone without tapping it
 * (unless the page stays over the unlocked screen, [BasePushActivity.isKeyguardBypassed]).
 */
class ScreenStateReceiver(private val activity: BasePushActivity) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            Intent.ACTION_SCREEN_OFF -> activity.run()
            // Example: untapped and not bypassed closes; if either userTapped or
            // isKeyguardBypassed() is true the popup stays over the unlocked screen.
            Intent.ACTION_USER_PRESENT -> if (!activity.isKeyguardBypassed() && !activity.userTapped) activity.run()
        }
    }
}
