/*
 * Runs one workout session. It reads a course and its exercise list from JSON intent extras and
 * hands them to the view model. It then reacts to the view model's state by tracking the phase
 * (ready, go or rest), the seconds left and a countdown timer. Clicks, back presses and both
 * observers go through TrainGoClickHandler with a numeric selector. Speech uses the shared
 * TtsManager engine, which initData creates and onDestroy shuts down. A new phase needs state set
 * first, then refreshRemainingSeconds, then startTimer, because each step reads the value the
 * previous one wrote.
 */
package com.draratia.ui.activity.train

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.StringJoins
import androidx.credentials.provider.StringFormatter
import androidx.lifecycle.lifecycleScope
import app.animation.CompositionApplier
import app.animation.LottieFailureHandler
import app.ui.setDebouncedClickListener
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieTask
import com.blankj.utilcode.util.GsonUtils
import com.healthapplines.android.stepcounter.R
import com.draratia.ad.AdControl
import com.draratia.databinding.ActivityTrainGoBinding
import com.draratia.databinding.LayoutTrainRestBinding
import com.draratia.network.entity.resp.TrainCourse
import com.draratia.network.entity.resp.TrainDetail
import com.draratia.repository.TrainRepository
import com.draratia.ui.base.BaseActivity
import com.draratia.ui.viewmodel.TrainGoModel
import com.draratia.ui.viewmodel.TrainGoModel.TrainType
import com.draratia.ui.viewmodel.TrainPageParams
import kotlinx.coroutines.launch
import app.customplan.callbacks.FunctionObserver
import audio.sound.TtsHelper
import audio.sound.TtsInitListener
import app.train.TrainDetailListTypeA
import app.train.TrainGoCallback
import app.train.TrainGoClickHandler
import app.train.TrainGoResultCallback
import app.train.TrainGoTimer
import app.storage.ViewUtils

/**
 * 训练中页面（准备倒计时 / 训练中 / 休息）
 */
class TrainGoActivity : BaseActivity<TrainGoModel>(), TtsHelper {

    /** Whether the shared speech engine's language is set up (set by its init listener). */
    override var initialized = false

    /** 本地课程id */
    var localCourseId = 0L

    /**
     * resumeTraining and restartTrain reset this to false.
     */
    var isFinished = false

    /** 是否暂停中 */
    var isPaused = true

    /** Lottie 动画加载任务（用来注销监听） */
    var stateSource: LottieTask<LottieComposition>? = null

    /** 倒计时定时器 */
    var timer: TrainGoTimer? = null

    /** 当前阶段剩余秒数 */
    var remainingSeconds = 0

    /** 当前阶段 */
    var trainType: TrainGoModel.TrainType = TrainGoModel.TrainType.READY

    /** 课程实体 */
    var course: TrainCourse? = null

    val defaultCount = 20

    /** 介绍页启动器 */
    val introLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        TrainGoResultCallback(this, 0)
    )

    /**
     * Uses the same callback class as introLauncher, told apart by the second argument. Both
     * launchers are field initializers, so they are registered before the activity starts, as
     * registerForActivityResult requires.
     */
    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        TrainGoResultCallback(this, 1)
    )

    /** 训练详情列表（用于传给介绍页翻页） */
    var trainDetails: ArrayList<TrainDetail>? = null

    /**
     * Assigned in createRootView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityTrainGoBinding

    override fun isShowToolbar() = false

    override fun createRootView(): View {
        binding = ActivityTrainGoBinding.inflate(layoutInflater)
        return binding.root
    }

    /** 当前状态 */
    var state: TrainPageParams? = null

    /** 是否锁定（锁定时不允许继续训练） */
    var isLocked = false

    /** 自定义计划id */
    var customPlanId: Long = 0L

    override fun initView(savedInstanceState: Bundle?) {
        // 状态栏颜色
        applyStatusBarStyle(null, !isDarkMode())
        ViewUtils.applyStatusBarMargin(binding.clTop, 0)
        // These keys must match the ones written in start(); a missing id reads as 0.
        customPlanId = intent.getLongExtra("CusTomPlanId", 0L)
        localCourseId = intent.getLongExtra("LocalCourseId", 0L)
        // 拿课程数据
        val courseJson = intent.getStringExtra("KeyTrainCourse")
        val detailJson = intent.getStringExtra("KeyTrainDetailList")
        // If either extra is null or empty, the page finishes before the banner, loadData or any
        // click handler is set up.
        if (detailJson.isNullOrEmpty() || courseJson.isNullOrEmpty()) {
            finish()
            return
        }

        // 顶部横幅广告
        AdControl.showBannerDefault(binding.viewBanner, "Course_Doing", null)

        course = GsonUtils.fromJson(courseJson, TrainCourse::class.java)
        // A Type object is needed because the generic ArrayList<TrainDetail> loses its element
        // type at runtime, and Gson would otherwise not build TrainDetail objects.
        val type = TrainDetailListTypeA().type
        trainDetails = GsonUtils.getGson().fromJson(detailJson, type)
        // The !! assertions assume Gson produced objects; a JSON literal null would make them
        // throw here.
        viewModel.loadData(customPlanId, localCourseId, course!!, trainDetails!!)

        // 绑定事件
        val exitCallback = onBackPressedDispatcher.addCallback(onBackPressed = { TrainGoClickHandler(this@TrainGoActivity, 10).invoke(this) })
        // The close icon runs the same callback as the system back button, so both exits go
        // through handler selector 10.
        binding.ivClose.setDebouncedClickListener { exitCallback.handleOnBackPressed() }
        // Each control gets its own handler, told apart only by the integer selector 0 to 5.
        binding.ivNext.setDebouncedClickListener(TrainGoClickHandler(this, 0))
        binding.ivPre.setDebouncedClickListener(TrainGoClickHandler(this, 1))
        binding.ivHelp.setDebouncedClickListener(TrainGoClickHandler(this, 2))
        binding.ivVolume.setDebouncedClickListener(TrainGoClickHandler(this, 3))
        binding.ivControl.setDebouncedClickListener(TrainGoClickHandler(this, 4))
        binding.ivRestHelp.setDebouncedClickListener(TrainGoClickHandler(this, 5))
    }

    /** 初始化 TTS（引擎为谷歌 TTS） */
    override fun initData() {
        val ttsInitListener = TtsInitListener(this)
        // If the shared engine is already ready, onInit is called directly with SUCCESS so the
        // listener takes the same path as a fresh start. Otherwise a new engine is created, and
        // the platform calls onInit later.
        if (com.google.android.play.core.appupdate.TtsManager.ready) {
            ttsInitListener.onInit(TextToSpeech.SUCCESS)
        } else {
            com.google.android.play.core.appupdate.TtsManager.tts =
                TextToSpeech(this, ttsInitListener, "com.google.android.tts")
        }
    }

    override fun createObserver() {
        // Selector 6 handles page state changes and selector 7 handles completion.
        viewModel.stateLiveData.observe(this, FunctionObserver(8) { TrainGoClickHandler(this, 6).invoke(it) })
        viewModel.completeLiveData.observe(this, FunctionObserver(8) { TrainGoClickHandler(this, 7).invoke(it) })
    }

    /** 上次点击时间 */
    var lastClickTime = 0L

    /** 防重复点击：两次点击间隔小于500ms时返回 true */
    fun isDoubleClick(): Boolean {
        val now = System.currentTimeMillis()
        val interval = now - lastClickTime
        // The first click (lastClickTime 0) is never blocked. If the clock goes backwards,
        // interval is 0 or less, so that click is not blocked either. Example: clicks at 1000 and
        // 1300 give an interval of 300, so true is returned. lastClickTime stays 1000, so a click
        // at 1550 gives 550 and passes.
        if (lastClickTime != 0L && interval > 0 && interval < 500) return true
        lastClickTime = now
        return false
    }

    /**
     * 按当前阶段刷新剩余秒数
     */
    fun refreshRemainingSeconds() {
        // With no state, remainingSeconds keeps its old value.
        val params = state ?: return
        // READY counts down itemCount, GO counts down the exercise duration, and any other phase
        // (rest) uses scope.resultCode.
        if (params.trainType == TrainType.READY) remainingSeconds = params.itemCount
        else if (params.trainType == TrainType.GO) {
            remainingSeconds = params.target!!.duration
        } else remainingSeconds = params.scope!!.resultCode
    }

    /** 启动/重启计时器（秒数从 remainingSeconds 开始） */
    fun startTimer() {
        // Cancelling first keeps only one timer running. A restart always begins from the current
        // remainingSeconds.
        timer?.cancel()
        // Seconds become milliseconds as a Long, so 30 gives 30000L without Int overflow.
        timer = TrainGoTimer(this, remainingSeconds * 1000L)
        timer!!.start()
    }

    /** 根据当前阶段生成提示文字 */
    fun getCountdownPrefix(): String {
        val params = state ?: return ""
        // READY branches are checked in order: totalPages 0, then last page (totalPages 5, pageNo
        // 6), then isLoading, then the default. Each joins a prefix, the exercise name and the
        // formatted duration. GO returns an empty string.
        return if (params.trainType == TrainType.READY) {
            if (params.totalPages == 0)
                StringJoins.concat(resources.getString(R.string.App_train_text23), params.target!!.name, getString(R.string.App_train_text4, params.target!!.duration.toString()))
            else if (params.totalPages == params.pageNo - 1)
                StringJoins.concat(resources.getString(R.string.App_train_text24), params.target!!.name, getString(R.string.App_train_text4, params.target!!.duration.toString()))
            else if (params.isLoading)
                StringJoins.concat(resources.getString(R.string.App_train_text22), params.target!!.name, getString(R.string.App_train_text4, params.target!!.duration.toString()))
            else
                StringJoins.concat(resources.getString(R.string.App_train_text30), params.target!!.name, getString(R.string.App_train_text4, params.target!!.duration.toString()))
        } else if (params.trainType == TrainType.REST)
            resources.getString(R.string.App_train_text25)
        else ""
    }

    /** 休息布局 */
    val restBinding: LayoutTrainRestBinding by lazy { TrainGoCallback(this, 3).invoke() as LayoutTrainRestBinding }

    /** 暂停训练 */
    fun stopTraining() {
        binding.ivControl.setImageResource(R.drawable.svg_icon_play)
        // 停表、停止朗读
        timer?.cancel()
        com.google.android.play.core.appupdate.TtsManager.tts?.stop()
        isPaused = true
        // The animation is paused only in the GO phase, matching resumeTraining.
        if (trainType == TrainType.GO) binding.trainAnimation.pauseAnimation()
        // setSaving(false) is called only when the view model has an entity whose id is 0 or less.
        viewModel.let { model -> model.entity?.let { if (it.id <= 0) model.setSaving(false) } }
    }

    /** 继续训练，锁定时不处理 */
    fun resumeTraining() {
        // While locked, the icon, the timer and isPaused all stay as they are.
        if (isLocked) return
        binding.ivControl.setImageResource(R.drawable.svg_icon_pause)
        // 重启计时器
        startTimer()
        isFinished = false
        isPaused = false
        if (trainType == TrainType.GO) binding.trainAnimation.resumeAnimation()
    }

    /** 重新开始：从第一个动作的准备页重来 */
    fun restartTrain() {
        isFinished = false
        // Moves back to index 0, the first exercise.
        viewModel.previous(0)
    }

    /**
     * 朗读文字，读完后执行回调
     * @param text 朗读内容
     * @param onComplete 朗读完成后的回调（可null）
     */
    fun speak(
        text: String,
        onComplete: (() -> Unit)?
    ) {
        // With the volume off, the callback runs at once, so any flow waiting on speech continues
        // silently.
        if (!TrainRepository.volumeOpen) {
            onComplete?.invoke()
            return
        }
        // 朗读结束后在页面协程作用域中执行回调
        val wrapped: () -> Unit = {
            lifecycleScope.launch { onComplete?.invoke() }
        }
        StringFormatter.log("TTSUtil================text===", text, false, 7, null)
        // Setting onDone before speaking ties completion to this utterance. It replaces any
        // earlier callback that has not run yet.
        com.google.android.play.core.appupdate.TtsManager.onDone = wrapped
        val tts = com.google.android.play.core.appupdate.TtsManager.tts
        if (tts != null && com.google.android.play.core.appupdate.TtsManager.ready) {
            // QUEUE_FLUSH drops any utterance still queued or playing.
            tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "UniqueID")
        } else {
            // If the engine is missing or not ready, the callback runs directly so callers never
            // stall.
            wrapped()
        }
    }

    /**
     * 打开训练介绍页（先暂停训练）
     */
    fun openIntroduce() {
        // 拿当前页：休息取休息项的序号，其他取动作的序号
        val params = state
        // Rest pages use the rest item's sequence, other pages use the exercise position, and 0 is
        // used when there is no state.
        val index: Int = if (params != null) {
            if (params.trainType == TrainType.REST) {
                params.scope!!.sequence
            } else {
                params.target!!.position
            }
        } else 0

        // Training is paused before the intro page opens, so nothing runs behind it.
        stopTraining()
        TrainIntroduceActivity.start(
            this, trainDetails!!, index,
            TrainIntroduceActivity.Source.GO,
            introLauncher
        )
    }


    /**
     * Cleanup cancels the timer, detaches both Lottie listeners from the pending task, and stops
     * the animation.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 关闭计时器
        timer?.cancel()
        stateSource?.removeListener(stateListener)
        stateSource?.removeFailureListener(levelListener)
        binding.trainAnimation.cancelAnimation()
        // 释放语音引擎
        com.google.android.play.core.appupdate.TtsManager.tts?.let {
            it.stop()
            it.shutdown()
            com.google.android.play.core.appupdate.TtsManager.tts = null
        }
        // Clearing ready makes the next initData create a new engine instead of calling onInit on
        // one that has been shut down.
        com.google.android.play.core.appupdate.TtsManager.ready = false
    }

    /** Lottie 加载成功监听 */
    internal val stateListener = CompositionApplier(this, 1)

    /** Lottie 加载失败监听 */
    val levelListener = LottieFailureHandler(2)

    companion object {
        // The course and list are serialized with the same keys initView reads. Both ids default
        // to 0, which initView also uses when an extra is absent.
        fun start(
            context: Context,
            trainCourse: TrainCourse,
            trainDetailList: List<TrainDetail>,
            cusTomPlanId: Long = 0L,
            localCourseId: Long = 0L
        ) {
            val intent = Intent(context, TrainGoActivity::class.java)
            intent.putExtra("KeyTrainCourse", GsonUtils.toJson(trainCourse))
            intent.putExtra("KeyTrainDetailList", GsonUtils.toJson(trainDetailList))
            intent.putExtra("CusTomPlanId", cusTomPlanId)
            intent.putExtra("LocalCourseId", localCourseId)
            context.startActivity(intent)
        }
    }

}
