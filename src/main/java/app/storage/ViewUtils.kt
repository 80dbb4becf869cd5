/*
 * Positions views clear of the status and navigation bars and sets immersive or full-screen window
 * flags. On API levels above UPSIDE_DOWN_CAKE, the status bar helpers register a
 * PaddingInsetsListener so values follow each inset dispatch. Below that, they apply
 * getStatusBarHeight once: right away when the view is attached, or through an
 * AttachPaddingListener on attach. getStatusBarHeight caches root-window insets in
 * statusBarHeightCache and otherwise falls back to the platform status_bar_height dimension.
 */
package app.storage

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.ui.utils.DensityUtils

@SuppressLint("DiscouragedApi")
object ViewUtils {


    /**
     * 0 means not known yet; only a positive root-insets reading is kept, and nothing here resets
     * it, so the first measured height is reused.
     */
    var statusBarHeightCache = 0
    var navigationBarHeight = 0
    var insetsEnabled = true

    /**
     * Registers mode 3 on every API level without checking the layout params.
     */
    fun setNavigationBarMargin(view: View, offset: Int = 0) {
        ViewCompat.setOnApplyWindowInsetsListener(
            view,
            PaddingInsetsListener(view, offset, 3)
        )
    }

    fun applyStatusBarPadding(viewGroup: View, offset: Int) {
        // UPSIDE_DOWN_CAKE is API 34, so the listener path runs from API 35.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {

            ViewCompat.setOnApplyWindowInsetsListener(
                viewGroup,
                PaddingInsetsListener(viewGroup, offset, 2)
            )
        } else {
            if (viewGroup.isAttachedToWindow) {
                val statusHeight = getStatusBarHeight(viewGroup.context)
                viewGroup.setPadding(
                    viewGroup.paddingLeft,
                    statusHeight + DensityUtils.dpToPx(viewGroup.context, offset),
                    viewGroup.paddingRight,
                    viewGroup.paddingBottom
                )
            } else {
                // An unattached view defers to AttachPaddingListener mode 0, which sets the same
                // padding on attach.
                viewGroup.addOnAttachStateChangeListener(
                    AttachPaddingListener(
                        viewGroup,
                        viewGroup, offset, 0
                    )
                )
            }
        }
    }

    fun applyStatusBarMargin(v: View, offset: Int) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {

            ViewCompat.setOnApplyWindowInsetsListener(
                v,
                PaddingInsetsListener(v, offset, 0)
            )
        } else {
            // On this path a view without MarginLayoutParams is left unchanged.
            if (v.layoutParams is ViewGroup.MarginLayoutParams) {
                if (v.isAttachedToWindow) {
                    val statusHeight = getStatusBarHeight(v.context)
                    val params = v.layoutParams as ViewGroup.MarginLayoutParams
                    params.topMargin = statusHeight + DensityUtils.dpToPx(v.context, offset)
                    v.layoutParams = params
                } else {
                    // Mode 1 takes AttachPaddingListener's margin branch.
                    v.addOnAttachStateChangeListener(AttachPaddingListener(v, v, offset, 1))
                }
            }

        }
    }

    /**
     * getIdentifier returns 0 when the dimen is absent, getDimensionPixelSize then throws, and the
     * catch returns 0; the result is not stored in navigationBarHeight.
     */
    fun getNavigationBarHeight(activity: Activity): Int {
        try {
            val resourceId =
                activity.resources.getIdentifier("navigation_bar_height", "dimen", "android")
            return activity.resources.getDimensionPixelSize(resourceId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0
    }

    fun getStatusBarHeight(context: Context): Int {

        // Return the cached value if already known
        if (statusBarHeightCache > 0) {
            return statusBarHeightCache
        }
        var activity: Activity? = null
        var ctx = context
        // Unwraps ContextWrapper layers, such as a theme wrapper around an Activity, until an
        // Activity is found.
        while (ctx is ContextWrapper) {
            if (ctx is Activity) {
                activity = ctx
                break
            }
            ctx = ctx.baseContext
        }
        // Non-Activity contexts get the resource value, which is not cached.
        if (activity == null) {
            return getStatusBarHeightFromResources(context)
        }
        try {
            if (statusBarHeightCache == 0) {
                val insets = ViewCompat.getRootWindowInsets(activity.window.decorView)
                if (insets != null) {
                    // Ignoring visibility gives the bar's height even while it is hidden.
                    val statusBars = insets.getInsetsIgnoringVisibility(
                        WindowInsetsCompat.Type.statusBars()
                    )
                    // A top of 0 leaves the cache at 0, so the next call queries again.
                    statusBarHeightCache = statusBars.top
                } else {
                    // Null insets, as before the decor view is attached, fall back to resources
                    // without caching, so a later call can retry.
                    return getStatusBarHeightFromResources(context)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return statusBarHeightCache
    }

    fun getStatusBarHeightFromResources(context: Context): Int {
        try {
            val resourceId =
                context.resources.getIdentifier("status_bar_height", "dimen", "android")
            // A missing dimen gives id 0, which makes this throw; the catch then returns 0.
            return context.resources.getDimensionPixelSize(resourceId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0
    }

    fun hideNavigationBar(activity: AppCompatActivity) {
        val window = activity.window
        val content = window.decorView
        // Flags are ORed onto the current ones, so earlier flags stay set.
        content.systemUiVisibility =
            content.systemUiVisibility or (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        window.navigationBarColor = Color.TRANSPARENT
        // Uses the framework actionBar and hides it only when one is returned.
        val actionBar = activity.actionBar
        if (actionBar != null) {
            actionBar.hide()
        }
    }

    fun hideStatusBar(activity: AppCompatActivity) {
        val window = activity.window
        val content = window.decorView
        content.systemUiVisibility =
            content.systemUiVisibility or (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN)
        window.statusBarColor = Color.TRANSPARENT
        val actionBar = activity.actionBar
        if (actionBar != null) {
            actionBar.hide()
        }
    }

    fun setImmersiveStatusBar(activity: Activity) {
        val window = activity.window
        val content = window.decorView
        content.systemUiVisibility =
            content.systemUiVisibility or (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        window.statusBarColor = Color.TRANSPARENT
        val actionBar = activity.actionBar
        if (actionBar != null) {
            actionBar.hide()
        }

    }


}
