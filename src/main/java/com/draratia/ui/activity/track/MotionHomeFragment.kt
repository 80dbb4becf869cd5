package com.draratia.ui.activity.track

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.animation.AppBarOffsetListener
import app.animation.MotionHomeClickHandler
import app.animation.MotionHomeRunner
import app.animation.SportTypeClickHandler
import app.events.TabHolder
import app.ui.setDebouncedClickListener
import com.common.android.flowbus.observeEvent
import com.draratia.databinding.FragmentMotionHomeBinding
import com.draratia.databinding.LayoutMotionHomeTypeSelectBinding
import com.draratia.ui.base.BaseFragment
import com.draratia.ui.viewmodel.TrackViewModel

/**
 * The MOTION tab: pick run, walk or cycling and start a GPS record; settings and the motion
 * articles below. While the page is dragged the start button steps aside.
 */
class MotionHomeFragment : BaseFragment<TrackViewModel>() {

    enum class AppBarState { IDLE, DRAGGING_UP, DRAGGING_DOWN }

    lateinit var binding: FragmentMotionHomeBinding

    var motionType = MotionTrackActivity.MotionFunType.Run
        private set

    var appBarState = AppBarState.IDLE
        private set

    /** The last app bar offset seen, to tell the drag direction. */
    var lastOffset = 0

    /** The app bar goes back to idle [hideDelay] ms after the last move. */
    val scrollHandler = Handler(Looper.getMainLooper())
    val runner = MotionHomeRunner(this, 2)
    val hideDelay = 1000L

    override fun hostActivity(): AppCompatActivity = requireActivity() as AppCompatActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMotionHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.viewSel.llRun.setDebouncedClickListener(SportTypeClickHandler(this, binding.viewSel, 0))
        binding.viewSel.llWalk.setDebouncedClickListener(SportTypeClickHandler(this, binding.viewSel, 1))
        binding.viewSel.llCycling.setDebouncedClickListener(SportTypeClickHandler(this, binding.viewSel, 2))
        binding.tvStart.setDebouncedClickListener(MotionHomeClickHandler(this, 1))
        binding.ivSetting.setDebouncedClickListener(MotionHomeClickHandler(this, 2))
        binding.tvMore.setDebouncedClickListener(MotionHomeClickHandler(this, 3))
        binding.appBarLayout.addOnOffsetChangedListener(AppBarOffsetListener(this, 0))
        selectType(binding.viewSel, motionType)
    }

    override fun createObserver() {
        observeEvent<TabHolder> { MotionHomeClickHandler(this, 0).invoke(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        scrollHandler.removeCallbacks(runner)
    }

    fun selectType(binding: LayoutMotionHomeTypeSelectBinding, type: MotionTrackActivity.MotionFunType) {
        motionType = type
        binding.llRun.isSelected = type == MotionTrackActivity.MotionFunType.Run
        binding.llWalk.isSelected = type == MotionTrackActivity.MotionFunType.Walk
        binding.llCycling.isSelected = type == MotionTrackActivity.MotionFunType.Cycling
    }

    /** The tab is shown again: a running record is offered instead of a new start. */
    fun updateViews(binding: FragmentMotionHomeBinding) {
        selectType(binding.viewSel, motionType)
        binding.viewSel.root.visibility = if (MotionTrackActivity.isMotioning()) View.GONE else View.VISIBLE
        updateAppBarState(AppBarState.IDLE)
    }

    /** Keeps the header clear of the status bar. */
    fun updateMotionHomeInsets() {
        val top = androidx.core.view.ViewCompat.getRootWindowInsets(binding.root)
            ?.getInsets(androidx.core.view.WindowInsetsCompat.Type.statusBars())?.top ?: 0
        binding.appBarLayout.setPadding(0, top, 0, 0)
    }

    fun refresh() {
        updateViews(binding)
    }

    /** Dragging moves the start button out of the way; idle brings it back. */
    fun updateAppBarState(state: AppBarState) {
        appBarState = state
        val start = binding.tvStart
        start.animate().alpha(if (state == AppBarState.IDLE) 1f else 0f)
            .translationY(if (state == AppBarState.IDLE) 0f else start.height.toFloat()).start()
    }
}
