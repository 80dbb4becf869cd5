package com.draratia.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleCoroutineScope
import com.draratia.databinding.LayoutFitnessControlBinding
import com.draratia.databinding.LayoutMotionLockTipsBinding
import com.draratia.ui.activity.fitness.FitnessGoActivity
import com.draratia.ui.activity.fitness.FitnessGoBinder
import kotlinx.coroutines.launch
import java.util.Timer
import kotlin.jvm.internal.Ref

/**
 * The control bar of the fitness go page. In Ready it shows the start button (which skips the
 * preparation); once the plan runs it shows pause, the lock and, for outdoor plans, the map switch;
 * paused it shows stop and resume. The lock hides the buttons until the lock area is held for 3 s.
 * The buttons act through [FitnessControlClickHandler]; the listener is the page's [FitnessGoBinder].
 */
class FitnessControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    enum class Type { Ready, Normal, Map }

    enum class GoType { PLAN_OUT, PLAN_MACHINE }

    val binding: LayoutFitnessControlBinding = LayoutFitnessControlBinding.inflate(LayoutInflater.from(context), this, true)
    val controlBinding: LayoutFitnessControlBinding get() = binding

    @get:JvmName("currentTypeValue")
    @set:JvmName("changeType")
    var type: Type = Type.Ready
        set(value) {
            field = value
            update()
        }
    val currentType: Type get() = type

    fun getType(): Type = type

    fun setType(type: Type) {
        this.type = type
    }

    var goType: GoType = GoType.PLAN_OUT
    lateinit var lifecycleScope: LifecycleCoroutineScope

    var controlListener: HomeViewMarker? = null
    val onControlListener: HomeViewMarker? get() = controlListener

    fun setOnControlListener(listener: HomeViewMarker?) {
        controlListener = listener
    }

    /** Set once the lock tips have been inflated (they show the first time the screen is locked). */
    var lockTipsShown = false
    var lockTipsShowing = false
    private val lockTips: LayoutMotionLockTipsBinding by lazy {
        LazyViewSupplier(0, this).invoke() as LayoutMotionLockTipsBinding
    }

    private val unlockTimer = Ref.ObjectRef<Timer?>()
    private val maskJob = Ref.ObjectRef<Any?>()
    private val unlockPress = Runnable {
        binding.viewUnlockPro.visibility = View.VISIBLE
        unlockTimer.element?.cancel()
        val elapsed = Ref.IntRef()
        unlockTimer.element = Timer().apply {
            schedule(object : java.util.TimerTask() {
                override fun run() {
                    post { lockTick(elapsed, binding, this@FitnessControlView, unlockTimer) }
                }
            }, 0L, 30L)
        }
    }

    init {
        binding.tvStart.setOnClickListener { FitnessControlClickHandler(0, this).invoke(it) }
        binding.ivResume.setOnClickListener { FitnessControlClickHandler(1, this).invoke(it) }
        binding.tvPause.setOnClickListener { FitnessControlClickHandler(2, this).invoke(it) }
        binding.ivSetting.setOnClickListener { FitnessControlClickHandler(3, this).invoke(it) }
        binding.ivStop.setOnClickListener { FitnessControlClickHandler(4, this).invoke(it) }
        binding.ivLock.setOnClickListener { FitnessControlClickHandler(5, this).invoke(it) }
        setUnlockTouch()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setUnlockTouch() {
        // Press and hold: the unlock progress starts after 200 ms; letting go stops it.
        binding.clLock.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> binding.clLock.postDelayed(unlockPress, 200)
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    binding.clLock.removeCallbacks(unlockPress)
                    binding.viewUnlockPro.visibility = View.GONE
                    unlockTimer.element?.cancel()
                }
            }
            true
        }
    }

    fun init(goType: GoType, scope: LifecycleCoroutineScope) {
        this.goType = goType
        lifecycleScope = scope
        binding.musicView.attach(scope)
        binding.musicView.setSourceInfo(false, isSettingEnabled())
        binding.musicView.showMusicList()
    }

    /** The map switch exists only for outdoor plans; a machine plan has no track to show. */
    fun isSettingEnabled(): Boolean = goType == GoType.PLAN_OUT

    fun isLockShown(): Boolean = isSettingEnabled()

    /** Shows the buttons of the current type. */
    fun update() {
        val ready = type == Type.Ready
        binding.tvStart.visibility = if (ready) View.VISIBLE else View.GONE
        binding.tvStart.alpha = 1f
        binding.tvPause.visibility = if (ready) View.GONE else View.VISIBLE
        binding.ivLock.visibility = if (ready) View.GONE else View.VISIBLE
        binding.ivSetting.visibility = if (!ready && isSettingEnabled()) View.VISIBLE else View.GONE
        if (ready) {
            binding.ivStop.visibility = View.GONE
            binding.ivResume.visibility = View.GONE
            binding.tvStop.visibility = View.GONE
            binding.tvResume.visibility = View.GONE
            binding.ivMask.visibility = View.GONE
        }
    }

    /** The first bar begins: the start button gives way to the running controls. */
    fun start() {
        if (::lifecycleScope.isInitialized) {
            lifecycleScope.launch { playAnimation(this@FitnessControlView) }
        }
    }

    /** Back to the running controls after a pause (the mask fades out). */
    fun resume() {
        Timer().schedule(LockUiTimerTask(this, Ref.IntRef(), binding, maskJob), 0L)
    }

    /** Resume clicked: the page's session goes on and the running controls come back. */
    fun resetView() {
        (controlListener as? FitnessGoBinder)?.activity?.resumeGo()
        resume()
    }

    /** Lock clicked: the buttons are hidden behind the lock until it is held for 3 s. */
    fun refreshView() {
        binding.clLock.visibility = View.VISIBLE
        binding.tvLockTip.visibility = View.VISIBLE
        binding.tvPause.visibility = View.GONE
        binding.ivLock.visibility = View.GONE
        binding.ivSetting.visibility = View.GONE
        if (!lockTipsShown) {
            lockTips.root.visibility = View.VISIBLE
            lockTipsShowing = true
        }
        (controlListener as? FitnessGoBinder)?.activity?.mViewBind?.run {
            ivNext.isEnabled = false
            ivClose.isEnabled = false
            ivBack.isEnabled = false
        }
    }

    /** The lock was held long enough: the running controls come back. */
    fun onUnlock() {
        binding.viewUnlockPro.visibility = View.GONE
        update()
    }

    companion object {
        /** Start clicked in Ready: the preparation is skipped and the first bar begins. */
        fun handleClick(control: FitnessControlView, v: View): Any {
            if (control.type == Type.Ready) {
                FitnessGoActivity.fitnessService?.nextBar()
            }
            return Unit
        }
    }
}
