/*
 * Shows a home-screen card offering the step report until the user opens it once that day. Opening
 * the card stores the current time in MMKV, launches StepDetailsActivity for yesterday's date and
 * then closes the card through its own close button. isAllowed compares that stored time with now,
 * and also needs a positive total from setTotalStep, so the card stays hidden until a caller
 * supplies one. Like the other notices, showOnView returns and setShown only opens the shared
 * isCanStartShow flag while that flag is still closed.
 */
package com.draratia.ui.view.notice

import android.util.Log
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.frame.work.ext.util.LogUtil
import com.draratia.databinding.LayoutHomeStepReportTopBinding
import com.draratia.report.EventReport
import com.draratia.step.ui.StepDetailsActivity
import com.tencent.mmkv.MMKV
import app.ui.utils.DensityUtils
import app.ui.setDebouncedClickListener
import app.prefs.AppPrefs
import time.TimeUtils
import com.project.baseres.util.AnimUtils
import app.storage.DateUtils
import app.storage.MmkvHolder

class HomeStepReportView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), IHomeNoticeView {
    private val binding: LayoutHomeStepReportTopBinding =
        LayoutHomeStepReportTopBinding.inflate(LayoutInflater.from(context), this, true)

    private val slideDistance = DensityUtils.dpToPx(this, 300)
    private var animator: ObjectAnimator? = null
    /**
     * Stays 0 until setTotalStep is called, which keeps isAllowed false.
     */
    private var totalStep: Int = 0

    /**
     * Set the total step count
     */
    fun setTotalStep(step: Int) {
        totalStep = step
    }


    init {

        translationY = slideDistance.toFloat() // Initial off-screen position


        binding.root.setDebouncedClickListener {
            openStepDetails(context)
        }

        binding.tvSet.setDebouncedClickListener {
            openStepDetails(context)
        }

        binding.ivClose.setDebouncedClickListener {
            setShown(true)
        }
    }

    override fun setShown(isFake: Boolean) {
        // Before the shared flag is open, this only opens it and no slide-out happens.
        if (!IHomeNoticeView.isCanStartShow && isFake) {
            IHomeNoticeView.isCanStartShow = true
        } else {
            LogUtil.log(Log.ASSERT, null, "=HomeStepReportView=2", false)
            animator?.cancel()
            animator = AnimUtils.translationY2(this, 800, NoticeAnimatorListener(2), slideDistance.toFloat())
        }
    }

    override fun isAllowed(force: Boolean): Boolean {
        val hasShowTime = try {
            // Uses the holder's instance when present, otherwise the default MMKV, the same choice
            // openStepDetails makes when writing.
            val mmkv = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
            // Gives -1 when no time was stored or reading failed.
            mmkv.decodeLong("HomeStepReportView", -1)
        } catch (e: Exception) {
            e.printStackTrace()
            -1L
        }
        val isSameDay = DateUtils.isSameDay(hasShowTime, TimeUtils.currentMillis())
        // For example, if the report was opened today at 09:00 with totalStep 5000, isSameDay is
        // true, so the card stays hidden until the next day.
        return !isSameDay &&
        totalStep > 0 && AppPrefs.tabHomeCount > 1
    }

    override fun bindLifecycle(lifecycleOwner: LifecycleOwner) {
        val params = layoutParams as? ViewGroup.MarginLayoutParams
        if ((params?.bottomMargin ?: 0) != 0) {
            DensityUtils.dpToPx(this, 60)
        }

        if (!isAllowed(false)) {
            // With isFake false the shared flag is left alone; when the flag is open, this slides
            // the card out.
            setShown(false)
        }

    }

    override fun showOnView(bottomRecyclerView: View?, isFake: Boolean) {
        if (!IHomeNoticeView.isCanStartShow) return
        // Allowance is checked on every show, so an open earlier the same day keeps the card GONE
        // on the next showOnView.
        visibility = if (isAllowed(false)) View.VISIBLE else View.GONE
        animator?.cancel()
        animator = AnimUtils.translationY(this, 800, null, 0f)
        LogUtil.log(Log.ASSERT, null, "=HomeStepReportView=1", false)
    }

    /**
     * Open step details page with yesterday's date
     */
    fun openStepDetails(context: Context) {
        // Store the current time
        val time = TimeUtils.currentMillis()
        try {
            val mmkv = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
            // Written first, so isAllowed returns false for the rest of today.
            mmkv.encode("HomeStepReportView", time)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Yesterday's date
        val yesterday = TimeUtils.currentMillis() - 24L * 60 * 60 * 1000
        // yesterday is now minus 86,400,000 ms (24 × 60 × 60 × 1000), formatted with the ISO date
        // pattern as the activity's day argument.
        val day = DateUtils.formatMillisWithPattern(yesterday, DateUtils.isoDatePattern)
        StepDetailsActivity.start(
            context as AppCompatActivity,
            day,
            StepDetailsActivity.Source.Home
        )
        // Closes the card by running ivClose's click listener, which calls setShown(true).
        binding.ivClose.performClick()
    }

}
