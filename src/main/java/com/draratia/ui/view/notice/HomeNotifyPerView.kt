/*
 * Shows a home-screen card asking the user to turn on notifications, sliding it up in showOnView
 * and down in setShown, with the view's tag marking whether it is shown. Tapping the set button
 * opens the system notification settings through NotificationUtil. If the callback reports a
 * grant, the grant is reported and the card hides; otherwise pendingPermissionReport is set, so
 * the next bindLifecycle re-checks the real setting and reports allow or reject. bindLifecycle
 * also hides the card once it is no longer allowed, for example after notifications are turned on.
 * Show counts are kept in MMKV under this view's own key.
 */
package com.draratia.ui.view.notice

import android.util.Log
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import app.animation.MultiAnimatorListener
import com.frame.work.ext.util.LogUtil
import com.draratia.databinding.LayoutHomeNotifyPerTopBinding
import com.draratia.report.EventReport
import com.tencent.mmkv.MMKV
import app.ui.utils.DensityUtils
import app.ui.setDebouncedClickListener
import notification.NotificationUtil
import app.prefs.AppPrefs
import com.project.baseres.util.AnimUtils

class HomeNotifyPerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), IHomeNoticeView {

    /**
     * Serves as the start offset and the slide-out target: 430 dp below the laid-out position.
     */
    private val slideDistance = DensityUtils.dpToPx(this, 430)
    private var animator: ObjectAnimator? = null

    @JvmField var showCount: Int = try {
        MMKV.defaultMMKV().decodeInt("HomeNotifyPerView_Count")
    } catch (e: Exception) {
        e.printStackTrace()
        0
    }

    private fun setShowCount(count: Int) {
        showCount = count
        try {
            MMKV.defaultMMKV().encode("HomeNotifyPerView_Count", count)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    init {
        val binding: LayoutHomeNotifyPerTopBinding =
            LayoutHomeNotifyPerTopBinding.inflate(LayoutInflater.from(context), this, true)

        translationY = slideDistance.toFloat() // Initial off-screen position

        binding.tvSet.setDebouncedClickListener {
            // Request notification permission
            val activity = context as ComponentActivity
            notification.NotificationUtil.goToNotificationSetting(activity) { isGranted ->
                if (isGranted) {
                    // Permission granted, report allow event
                    EventReport.reportEventName("AllowNotice_Allow")
                    setShown(true)
                } else {
                    // The real outcome is re-read in bindLifecycle, since the setting can still
                    // change after this callback reports no grant.
                    pendingPermissionReport = true
                }
            }
        }
        binding.ivClose.setDebouncedClickListener {
            setShown(true)
        }
    }

    var pendingPermissionReport = false

    var anchorView: View? = null

    /**
     * Unlike the sibling cards, opening the shared flag and hiding are independent here, so
     * setShown(true) on a shown card with the flag closed does both.
     */
    override fun setShown(isFake: Boolean) {
        // Taken before any change, so only a card that showOnView marked as shown slides out.
        val isShowing = tag != null
        if (!IHomeNoticeView.isCanStartShow && isFake) {
            IHomeNoticeView.isCanStartShow = true
        }
        run {
            if (isShowing) {
                tag = null
                anchorView?.run {
                    //隐藏bottomRecyclerView
                    animate().alpha(0f).start()
                }
                animator?.cancel()
                animator = AnimUtils.translationY2(this, 600, MultiAnimatorListener(this, 3), slideDistance.toFloat())
            }
        }
    }

    override fun isAllowed(force: Boolean): Boolean {
        // && binds tighter than ||, so this means notifications off and either (guide pref and
        // tabHomeCount > 1) or force; with notifications off, tabHomeCount 1 and force true, the
        // result is true.
        return !NotificationUtil.isNotificationEnabled(context) && (AppPrefs.isShowHomeNoticeGuide && AppPrefs.tabHomeCount > 1 || force)
    }

    override fun bindLifecycle(lifecycleOwner: LifecycleOwner) {
        val isMarginParams = layoutParams is ViewGroup.MarginLayoutParams
        if (!isAllowed(false)) {
            // isFake is false here, so this never opens the shared flag; it only slides the card
            // out if the card is marked as shown.
            setShown(false)
        }
        // Report the result of a pending permission request
        if (pendingPermissionReport) {
            pendingPermissionReport = false
            val isGranted = NotificationUtil.isNotificationEnabled(context)
            if (isGranted) {
                EventReport.reportEventName("AllowNotice_Allow")
            } else {
                EventReport.reportEventName("AllowNotice_Reject")
            }
        }
    }

    override fun showOnView(bottomRecyclerView: View?, isFake: Boolean) {
        anchorView = bottomRecyclerView
        // isFake skips both the shared flag and the already-shown guard and also forces isAllowed,
        // so it can re-show a visible card and raise the count again.
        if((tag != true && IHomeNoticeView.isCanStartShow) || isFake) {
            val isAllowed = isAllowed(isFake)
            visibility = if (isAllowed) View.VISIBLE else View.GONE
            if (isAllowed) {
                setShowCount(showCount + 1)
                EventReport.reportEventWithPairs(
                    "Home_AllowNotice_Show",
                    Pair("Times", showCount.toString())
                )
            }
            LogUtil.log(Log.ASSERT, "checkBottomNotice show $isAllowed", null, false)
            // Set even when the card is GONE, so setShown will still run the slide-out and fade
            // the anchor.
            tag = true
            animator?.cancel()
            animator = AnimUtils.translationY(this, 600, null, 0f)
            //显示bottomRecyclerView
            bottomRecyclerView?.run {
                alpha = 0f
                visibility = View.VISIBLE
                animate().alpha(1f).start()
            }
        }
    }
}
