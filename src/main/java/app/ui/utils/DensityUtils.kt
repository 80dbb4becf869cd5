/*
 * Converts dp sizes to pixels, reads screen size in pixels and switches a window between immersive
 * and normal system-bar layout. The conversions multiply by the display density and add 0.5 before
 * truncating, so positive results round to the nearest pixel. The View and Fragment forms return 0
 * when the lookup throws. Screen sizes come from the system resources, not from the receiver. The
 * DensityUtils object only forwards to these extensions under many alias names, so a change to an
 * extension reaches every alias.
 */
package app.ui.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment

/**
 * 工具集。
 * 提供了一些常用的工具方法。
 */

/**
 * dp转px
 */
fun Context.dpToPx(dp: Int): Int {
    // The density comes from this context's resources, so it follows that context's configuration.
    // For example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px, and -10 dp gives -27.0, which
    // truncates to -27.
    val scale: Float = this.resources!!.displayMetrics.density
    return (dp * scale + 0.5f).toInt()
}

fun View.viewDpToPx(dp: Int): Int {
    var result: Int = 0
    try {
        // Any exception in the lookup or the arithmetic is caught and 0 is returned, so callers
        // cannot tell a failed lookup from a 0 dp input.
        val scale: Float = this.resources!!.displayMetrics.density
        result = (dp * scale + 0.5f).toInt()
        return result
    } catch (e: Exception) {
        return result
    }
}

fun Fragment.fragmentDpToPx(dp: Int): Int {
    var result: Int = 0
    try {
        // A Fragment's resources throw IllegalStateException while it is not attached to a
        // context; that case is caught here and yields 0.
        val scale: Float = this.resources!!.displayMetrics.density
        result = (dp * scale + 0.5f).toInt()
        return result
    } catch (e: Exception) {
        return result
    }
}

/**
 *沉浸式全屏
 */
fun Window.setImmersiveMode(immersive: Boolean) {
    // 针对 Android 9 (Pie, API 28) 及以上的刘海屏设备优化
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // Only the cutout mode depends on the API level (28 and above); the remaining steps run on
        // every version.
        attributes.layoutInDisplayCutoutMode = if (immersive) {
            // 允许内容同时显示在刘海区域，实现全面屏视觉流体感
            WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        } else {
            // 恢复默认模式，防止内容显示在刘海开孔内
            WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT
        }
    }

    // 关键点：将内容是否填充系统窗口的决策交给 WindowCompat
    // false 表示内容不适配系统栏（即实现沉浸式），true 表示恢复默认边界
    WindowCompat.setDecorFitsSystemWindows(this, !immersive)

    // 统一将系统栏设为透明
    statusBarColor = Color.TRANSPARENT
    // Both bars become transparent whether immersive is true or false, so turning immersive off
    // does not bring back earlier bar colours.
    navigationBarColor = Color.TRANSPARENT

    // 处理控制器初始化时机
    val controllerView: View = decorView
    // The insets controller is looked up through the decor view, so if that view is not yet
    // attached the work waits for the attach callback below. Both branches apply the same hide or
    // show logic, and only the status bars are affected while the navigation bar stays visible.
    if (controllerView.isAttachedToWindow) {
        val controller = ViewCompat.getWindowInsetsController(this.decorView)
        controller?.apply {
            if (immersive) {
                // 隐藏状态栏，允许通过滑动唤出
                hide(WindowInsetsCompat.Type.statusBars())
                // With this behaviour an edge swipe shows the hidden status bar for a while. The
                // non-immersive branch shows the bar but leaves this behaviour as it was set.
                systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            } else {
                // 恢复状态栏显示
                show(WindowInsetsCompat.Type.statusBars())
            }
        }
    } else {
        // 视图尚未附加到窗口，等附加后再设置系统栏
        val listener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                val innerController = ViewCompat.getWindowInsetsController(this@setImmersiveMode.decorView)
                innerController?.apply {
                    if (immersive) {
                        hide(WindowInsetsCompat.Type.statusBars())
                        systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                    } else {
                        show(WindowInsetsCompat.Type.statusBars())
                    }
                }
                // The listener removes itself after the first attach, so a later detach and
                // re-attach does not apply the mode again.
                v.removeOnAttachStateChangeListener(this)
            }
            override fun onViewDetachedFromWindow(v: View) {}
        }
        // Each call made before attach registers its own listener, and each one applies its own
        // immersive value when the view attaches.
        controllerView.addOnAttachStateChangeListener(listener)
    }
}

/**
 * 获取设备的屏幕高度
 */
fun AppCompatActivity.getActivityScreenHeight(): Int {
    // The receiver is not read. Height and width come from Resources.getSystem(), not from this
    // activity's, context's or fragment's own configuration.
    return Resources.getSystem().displayMetrics.heightPixels
}
fun Context.getContextScreenWidth(): Int {
    return Resources.getSystem().displayMetrics.widthPixels
}
fun Fragment.getFragmentScreenWidth(): Int {
    return Resources.getSystem().displayMetrics.widthPixels
}

/**
 * The same conversions as static calls, under the names the app uses for them. Sizes without a
 * context use the system density.
 */
object DensityUtils {
    @JvmStatic
    fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    fun dpToPx(dp: Float) = dp2px(dp)

    fun dp(dp: Float) = dp2px(dp)

    @JvmStatic
    fun dp2px(context: Context, dp: Int) = context.dpToPx(dp)

    fun dpToPx(context: Context, dp: Int) = context.dpToPx(dp)

    fun DensityDp2PxUtil(context: Context, dp: Int) = context.dpToPx(dp)

    fun dp2px(fragment: Fragment, dp: Int) = fragment.fragmentDpToPx(dp)

    fun dpToPx(fragment: Fragment, dp: Int) = fragment.fragmentDpToPx(dp)

    fun fragmentDpToPx(fragment: Fragment, dp: Int) = fragment.fragmentDpToPx(dp)

    fun fragmentDp2px(fragment: Fragment, dp: Int) = fragment.fragmentDpToPx(dp)

    fun fragmentDp(fragment: Fragment, dp: Int) = fragment.fragmentDpToPx(dp)

    fun dp2px(view: View, dp: Int) = view.viewDpToPx(dp)

    fun dpToPx(view: View, dp: Int) = view.viewDpToPx(dp)

    fun viewDpToPx(view: View, dp: Int) = view.viewDpToPx(dp)

    fun viewDp2px(view: View, dp: Int) = view.viewDpToPx(dp)

    fun viewDp2Px6(view: View, dp: Int) = view.viewDpToPx(dp)

    fun toPx(view: View, dp: Int) = view.viewDpToPx(dp)

    fun getScreenWidth(context: Context) = context.getContextScreenWidth()

    fun getScreenWidth(fragment: Fragment) = fragment.getFragmentScreenWidth()

    fun getContextScreenWidth(context: Context) = context.getContextScreenWidth()

    fun screenWidth(context: Context) = context.getContextScreenWidth()

    fun screenWidth(fragment: Fragment) = fragment.getFragmentScreenWidth()

    fun screenWidthOf(fragment: Fragment) = fragment.getFragmentScreenWidth()

    @JvmStatic
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

    /**
     * The context argument is not read; the result is the same system height as the no-argument
     * overload.
     */
    fun getScreenHeight(context: Context): Int = getScreenHeight()

    fun screenHeight(context: Context) = getScreenHeight(context)

    /**
     * All four window methods make the same call under different names.
     */
    fun setImmersiveMode(window: Window, immersive: Boolean) = window.setImmersiveMode(immersive)

    fun setupWindow(window: Window, immersive: Boolean) = window.setImmersiveMode(immersive)

    fun adapt(window: Window, immersive: Boolean) = window.setImmersiveMode(immersive)

    fun adaptWindow(window: Window, immersive: Boolean) = window.setImmersiveMode(immersive)
}

fun View.dpToPx(dp: Int): Int = viewDpToPx(dp)

fun View.dp(dp: Int): Int = viewDpToPx(dp)

/**
 * Unlike the Int forms, this overload returns an unrounded Float and has no catch, so it throws if
 * the fragment is not attached.
 */
fun Fragment.dpToPx(dp: Float): Float = dp * resources.displayMetrics.density
