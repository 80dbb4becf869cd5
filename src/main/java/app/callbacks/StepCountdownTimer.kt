/*
 * Runs three countdown flows from one CountDownTimer subclass, picked by which constructor builds
 * it. Each constructor fixes a tick interval and a mode number, and onTick and onFinish switch on
 * that mode to reach a private handler. That handler casts target back to the host type the
 * constructor accepted. Mode 2 fills a calculation progress bar every 20 ms and mode 1 shows the
 * remaining seconds each second. Mode 0 ignores its ticks; when it finishes it records step data
 * and starts a fresh timer on the service, so that flow repeats itself.
 */
package app.callbacks

import android.content.ContextWrapper
import android.os.CountDownTimer
import android.view.View
import device.DeviceUtils
import com.draratia.notification.push.PushControl
import com.draratia.notification.push.Source
import com.draratia.step.service.StepCountService
import com.draratia.ui.activity.CalculateNeedStepActivity
import com.draratia.ui.activity.fitness.FitnessGoActivity
import com.draratia.ui.activity.track.MotionGuideActivity
import com.draratia.ui.viewmodel.MotionGuideModel
import app.ui.utils.DensityUtils

class StepCountdownTimer : CountDownTimer{
    /**
     * Set only by the constructors: 2 for CalculateNeedStepActivity, 1 for MotionGuideActivity and
     * 0 for StepCountService. The casts in the handlers rely on that pairing.
     */
    val mode:Int
    val target:ContextWrapper

    /**
     * A 20 ms tick lets the percentage move in small steps. The millis argument is the full run
     * time.
     */
    constructor(activity: CalculateNeedStepActivity,millis:Long):super(millis,20){
        mode = 2
        target = activity
    }

    constructor(activity: MotionGuideActivity,millis:Long):super(millis,1000){
        mode = 1
        target = activity
    }

    /**
     * Ticks every 3000 ms, but the ticks do nothing, so only onFinish matters for this mode.
     */
    constructor(activity:StepCountService,millis:Long):super(millis,3000){
        mode = 0
        target = activity
    }

    override fun onTick(millisUntilFinished: Long) {
        when(mode){
            2 -> calculate(millisUntilFinished)
            1 -> motionTrack(millisUntilFinished)
            0 -> ignoreTick(millisUntilFinished)
        }
    }

    override fun onFinish() {
        when(mode){
            2 -> calculateFinish()
            1 -> motionTrackFinish()
            0 -> stepDataRecord()
        }
    }

    private fun ignoreTick(millisUntilFinished: Long) {}

    private fun stepDataRecord() {
        val service = target as StepCountService
        // Cancels whatever timer the service holds before that field is overwritten below.
        service.timer?.cancel()
        // The push check and data recovery run only when no recovery is in progress and the screen
        // is on. The reset and the new timer happen either way.
        if (!StepCountService.isRecovering && DeviceUtils.isScreenOn(service)) {
            PushControl.triggerPushCheck(Source.Normal)
            FitnessGoActivity.Companion.checkDataRecovery(service, false)
        }
        service.reset()
        //创建下一次倒计时
        service.timer = StepCountdownTimer(service, StepCountService.RESTART_INTERVAL)
        service.timer?.start()
    }

    private fun motionTrackFinish(){
        val activity = target as MotionGuideActivity
        activity.countdownTimer?.cancel()
        val model:MotionGuideModel = activity.viewModel
        model.playNext()
    }

    private fun motionTrack(millisUntilFinished: Long) {
        // Integer division floors: with 4999 ms left this gives 4, so the label shows 4 while
        // almost five seconds remain.
        val seconds = (millisUntilFinished / 1000).toInt()
        val activity = target as MotionGuideActivity
        // guideIndex is stored first, and formatTime then reads the updated value from it.
        activity.guideIndex = seconds
        val binding = activity.binding
        val model:MotionGuideModel = activity.viewModel
        val formattedTime: String = model.formatTime(activity.guideIndex)
        binding.tvTime.setText(formattedTime)
    }

    private fun calculate(millisUntilFinished: Long) {
        val activity = target as CalculateNeedStepActivity
        val millis = activity.delayMillis
        // Elapsed share times 100, computed in float: with delayMillis 2000 and 1500 ms left,
        // (2000 − 1500) / 2000 × 100 = 25.
        val percent = (millis.toFloat() - millisUntilFinished) / millis * 100
        activity.mViewBind.tvPro.setText(percent.toInt().toString())
        val binding = activity.mViewBind
        binding.proCalculate.setProgress(percent.toInt())
    }

    private fun calculateFinish() {
        val activity = target as CalculateNeedStepActivity
        val binding = activity.mViewBind
        // The last tick seldom lands on zero, so finishing forces both the label and the bar to
        // 100.
        binding.tvPro.setText("100")
        binding.proCalculate.setProgress(100)
        val groupCalculating = binding.groupCalculating
        groupCalculating.setVisibility(View.GONE)
        val bindingReward = binding.resultBinding
        // Starts the step card 60 dp lower and the OK button transparent. The two 1000 ms
        // animations below then slide the card up and fade the button in while the result view
        // appears.
        bindingReward.clStep.setTranslationY(DensityUtils.dpToPx(activity, 60).toFloat())
        bindingReward.tvOk.setAlpha(0f)
        bindingReward.root.setVisibility(View.VISIBLE)
        bindingReward.lottie.playAnimation()
        bindingReward.clStep.animate().translationY(0f).setDuration(1000).start()
        bindingReward.tvOk.animate().alpha(1f).setDuration(1000).start()
    }
}
