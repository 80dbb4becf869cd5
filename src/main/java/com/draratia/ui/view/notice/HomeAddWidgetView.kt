/*
 * Shows a home-screen card that slides up from below to invite the user to add a widget, and
 * slides it back down when it is tapped or closed. showOnView slides the card in and fades in the
 * anchor view. setShown slides it out and fades the anchor away. The view's tag links the two
 * calls: it is true while the card is shown and null once it is hidden. Both calls depend on the
 * companion flag IHomeNoticeView.isCanStartShow, so nothing slides in until a setShown(true) call
 * has turned that flag on. The number of times the card was shown is kept in MMKV across restarts.
 */
package com.draratia.ui.view.notice

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.draratia.databinding.LayoutHomeAddWidgetTopBinding
import com.draratia.report.EventReport
import com.tencent.mmkv.MMKV
import app.ui.utils.DensityUtils
import app.ui.setDebouncedClickListener
import app.prefs.AppPrefs
import com.project.baseres.util.AnimUtils
import app.storage.MmkvHolder

class HomeAddWidgetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), IHomeNoticeView {
    val binding: LayoutHomeAddWidgetTopBinding =
        LayoutHomeAddWidgetTopBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Serves as both the starting offset and the slide-out target, so the card rests 360 dp below
     * its laid-out place until it is shown.
     */
    private val slideDistance = DensityUtils.dpToPx(this, 360)
    private var animator: ObjectAnimator? = null
    private var anchorView: View? = null

    /**
     * Read once at construction; if MMKV cannot be read it falls back to 0, so counting starts
     * again from 1.
     */
    @JvmField var showCount: Int = try {
        MMKV.defaultMMKV().decodeInt("HomeAddWidgetView_Count")
    } catch (e: Exception) {
        e.printStackTrace()
        0
    }

    /** Opens the widget guide page from the home card; true once it is on its way. */
    private fun guideToAddWidget(context: Context): Boolean {
        com.draratia.appwidget.ui.AppWidgetActivity.start(context)
        return true
    }

    /**
     * Keeps the field and the stored value in step; if the write fails, only the in-memory count
     * is updated.
     */
    private fun setShowCount(count: Int) {
        showCount = count
        try {
            MMKV.defaultMMKV().encode("HomeAddWidgetView_Count", count)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    init {

        translationY = slideDistance.toFloat() // Initial off-screen position


        binding.root.setDebouncedClickListener {
            // guideToAddWidget always returns true, so every tap hides the anchor at once and then
            // slides the card away.
            if (guideToAddWidget(context)) {
                anchorView?.alpha = 0f
                setShown(true)
            }
        }

        binding.tvSet.setDebouncedClickListener {
            if (guideToAddWidget(context)) {
                anchorView?.alpha = 0f
                setShown(true)
            }
        }

        binding.ivClose.setDebouncedClickListener {
            setShown(true)
        }
    }

    override fun setShown(isFake: Boolean) {
        // While the shared flag is still false, a setShown(true) call only sets the flag and hides
        // nothing; for example, setShown(true) before any show sets isCanStartShow and returns.
        if (!IHomeNoticeView.isCanStartShow && isFake) {
            IHomeNoticeView.isCanStartShow = true
        } else {
            // A null tag means the card is already hidden, so repeated close taps do not restart
            // the slide-out.
            if (tag == null) return
            tag = null
            animator?.cancel()
            anchorView?.run {
                //隐藏bottomRecyclerView
                animate().alpha(0f).start()
            }
            animator = AnimUtils.translationY2(this, 600, NoticeAnimatorListener(
                0
            ), slideDistance.toFloat())
        }
    }

    /**
     * 检查是否允许显示
     */
    override fun isAllowed(force: Boolean): Boolean {
        // force is ignored here; the card needs the stored switch, which is true when unset, and
        // more than one home-tab visit, so tabHomeCount 2 passes and 1 does not.
        return MmkvHolder.getBoolean("HomeAddWidgetView_show", true) && AppPrefs.tabHomeCount > 1
    }

    override fun bindLifecycle(lifecycleOwner: LifecycleOwner) {
        val isMarginParams = layoutParams is ViewGroup.MarginLayoutParams
    }

    override fun showOnView(bottomRecyclerView: View?, isFake: Boolean) {
        // Stored before the flag check, so a later setShown can fade this anchor even if this call
        // does nothing else.
        anchorView = bottomRecyclerView
        if (IHomeNoticeView.isCanStartShow) {
            if (tag == true) return
            val isAllowed = isAllowed(false)
            if (isAllowed) {
                // Counted only when allowed; a stored count of 2 becomes 3 and is reported as
                // Times=3.
                setShowCount(showCount + 1)
                EventReport.reportEventWithPairs(
                    "Home_Widget_Show",
                    Pair("Times", showCount.toString())
                )
            }
            // The slide-in still runs when not allowed; the view is only GONE, so tag is still
            // set.
            visibility = if (isAllowed) View.VISIBLE else View.GONE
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
