/*
 * Runs a guided session for one motion type: initView reads the type and origin, asks the view
 * model to load the guide data, plays a pre-start Lottie animation and an asset sound, and the
 * Countdown runs when that sound completes or fails to load. Item and finished LiveData are
 * observed forever from createObserver and are removed in onDestroy, along with every listener
 * kept as a field. The shared TextToSpeech in TtsManager is built in initData when it is not
 * ready, and it is shut down and cleared in onDestroy. speak hands its completion through
 * TtsManager.onDone. A screen wake lock follows a MotionSetActivity flag on every resume and is
 * released on pause and destroy.
 */
package com.draratia.ui.activity.track

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.os.PowerManager
import android.os.SystemClock
import android.speech.tts.TextToSpeech
import android.view.View
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.credentials.provider.StringFormatter
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import audio.sound.MediaCompletionListener
import audio.sound.MediaPreparedListener
import audio.sound.TtsHelper
import audio.sound.TtsInitListener
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieTask
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.google.android.play.core.appupdate.TtsManager
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.ActivityMotionGuideBinding
import com.draratia.db.entity.GoType
import com.draratia.model.MotionType
import com.draratia.ui.base.BaseActivity
import com.draratia.ui.viewmodel.MotionGuideModel
import app.dispatch.LambdaDispatcher
import app.events.FitnessViewEvent
import app.animation.CompositionApplier
import guide.Countdown
import app.animation.DispatchAnimatorUpdateListener
import app.animation.GuideAnimatorListener
import app.animation.LottieFailureHandler
import app.animation.MotionGuideClickHandler
import app.animation.MotionGuideObserver
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ads.bridge.CallbackWrapper
import app.callbacks.StepCountdownTimer
import app.ui.PulseAnimationHelper
import androidx.core.view.WindowCompat as WindowUtils
import app.storage.ViewUtils

class MotionGuideActivity : BaseActivity<MotionGuideModel>(), TtsHelper {
    /**
     * Set in initView from the extra, so reading it before initView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var motionType: MotionType

    /** Whether the shared speech engine's language is set up (set by its init listener). */
    override var initialized = false
    lateinit var binding: ActivityMotionGuideBinding
    /**
     * Lottie load task, and onDestroy detaches both of its listeners when it is set.
     */
    var listenerRegistry: LottieTask<LottieComposition>? = null
    /**
     * Measured with SystemClock.elapsedRealtime, and the process observer checks it together with
     * timeoutSeconds, leaving the check off while either is zero.
     */
    var startTimeMillis = 0L
    var timeoutSeconds = 0
    /**
     * Stays GENERAL unless the launcher overload of start passed an origin, and finish posts its
     * event only for other values.
     */
    var goType = GoType.GENERAL
    var lastClickTime = 0L
    var speaking = true
    /**
     * The target of this wrapper is cast to MediaPlayer wherever it is used, so it must always
     * wrap a MediaPlayer.
     */
    val soundPool = CallbackWrapper(29)
    var countdownTimer: StepCountdownTimer? = null
    /**
     * Built in initView as a 500 ms 0-to-1 animator; it is not started there.
     */
    var progressAnimator: ValueAnimator? = null
    var wakeLock: PowerManager.WakeLock? = null
    var guideIndex = 0

    /** The count the current move aims at (repetitions), as its guide gives it. */
    var targetValue = 0
    /**
     * Kept as one instance so onDestroy can remove exactly the listener that initView added.
     */
    val animationUpdateListener = DispatchAnimatorUpdateListener(this, 0)
    /**
     * Registered on the process lifecycle, so onStart fires when the whole app comes back to the
     * foreground, not on each activity start.
     */
    val lifecycleObserver: DefaultLifecycleObserver = object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            if (startTimeMillis > 0 && timeoutSeconds > 0) {
                // For example, with startTimeMillis 10000 and timeoutSeconds 30, returning at
                // 40001 or later finishes the activity.
                if (SystemClock.elapsedRealtime() - startTimeMillis > timeoutSeconds * 1000) {
                    finish()
                }
            }
        }

        override fun onStop(owner: LifecycleOwner) {
        }
    }

    companion object {
        /**
         * Sets no "key_extra_from", so initView falls back to GENERAL and finish posts no event.
         */
        fun start(context: Context, motionType: MotionType) {
            val starter = Intent(context, MotionGuideActivity::class.java)
            starter.putExtra("key_extra_type", motionType.name)
            context.startActivity(starter)
        }

        fun start(
            context: Context,
            resultLauncher: ActivityResultLauncher<Intent>,
            motionType: MotionType,
            goType: GoType = GoType.PLAN_OUT
        ) {
            val starter = Intent(context, MotionGuideActivity::class.java)
            starter.putExtra("key_extra_type", motionType.name)
            // Stores the ordinal, which initView turns back into a constant by indexing
            // GoType.values().
            starter.putExtra("key_extra_from", goType.ordinal)
            resultLauncher.launch(starter)
        }
    }

    override fun createRootView(): View {
        binding = ActivityMotionGuideBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun finish() {
        if (goType != GoType.GENERAL) {
            // Posts the event keyed by its class name before the activity closes, so listeners on
            // the app-scoped bus learn that a planned session ended.
            val core = ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore
            core.postEvent(FitnessViewEvent(), FitnessViewEvent::class.java.name)
        }
        super.finish()
    }

    override fun onDestroy() {
        (soundPool.target as MediaPlayer).release()
        countdownTimer?.cancel()
        // Releases only a held lock, since releasing a wake lock that is not held throws.
        if (wakeLock?.isHeld == true) {
            wakeLock?.release()
        }
        // ProcessLifecycleOwner outlives the activity, so without this removal it would keep
        // calling finish on a destroyed activity.
        ProcessLifecycleOwner.get().lifecycle.removeObserver(lifecycleObserver)
        binding.lavMotion.cancelAnimation()
        listenerRegistry?.removeListener(playbackStateObserver)
        listenerRegistry?.removeFailureListener(playbackStateListener)
        progressAnimator?.cancel()
        progressAnimator?.removeUpdateListener(animationUpdateListener)
        // observeForever is not tied to the lifecycle, so these removals are the only thing that
        // stops the callbacks.
        viewModel.itemLiveData.removeObserver(itemObserver)
        viewModel.finishedLiveData.removeObserver(stateObserver)
        TtsManager.tts?.stop()
        TtsManager.tts?.shutdown()
        // Clearing the shared engine and ready flag lets the next initData() build a fresh
        // TextToSpeech instead of reusing a shut-down one.
        TtsManager.tts = null
        TtsManager.ready = false
        super.onDestroy()
    }

    override fun onPause() {
        // Releasing here pairs with onResume, which takes the lock again only if the setting still
        // asks for it.
        if (wakeLock?.isHeld == true) {
            wakeLock?.release()
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        window.navigationBarColor = Color.TRANSPARENT
        actionBar?.hide()
        // The flag is read on each resume, so a change made in MotionSetActivity applies when the
        // user comes back.
        if (MotionSetActivity.isScreenWakeLock) {
            // Any lock still held is released before a new one is made, so only one is ever held.
            if (wakeLock?.isHeld == true) {
                wakeLock?.release()
            }
            val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
            wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "cn")
            wakeLock?.acquire()
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            if (wakeLock?.isHeld == true) {
                wakeLock?.release()
            }
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    // True when called again within 500 ms of the last accepted call.
    fun isQuickClick(): Boolean {
        val currentTime = System.currentTimeMillis()
        // For example, with lastClickTime 1000, a call at 1300 returns true and leaves 1000 in
        // place, while a call at 1600 returns false and stores 1600. A clock that moved backwards
        // gives a negative gap, which counts as a new accepted click.
        return if (lastClickTime != 0L && currentTime - lastClickTime > 0 && currentTime - lastClickTime < 500) {
            true
        } else {
            lastClickTime = currentTime
            false
        }
    }

    /**
     * These listeners are fields so onDestroy removes the very instances that were registered.
     */
    val playbackStateListener = LottieFailureHandler(0)
    val stateObserver = MotionGuideObserver(this, 0)
    val itemObserver = MotionGuideObserver(this, 1)
    internal val playbackStateObserver = CompositionApplier(this, 0)

    override fun createObserver() {
        viewModel.itemLiveData.observeForever(itemObserver)
        viewModel.finishedLiveData.observeForever(stateObserver)
    }

    override fun initData() {
        val ttsInitListener: TtsHelper = this
        // Skips creation while a previous engine is still ready, and passes this activity as the
        // init callback, which sets initialized.
        if (!TtsManager.ready) {
            TtsManager.tts = TextToSpeech(
                this,
                TtsInitListener(ttsInitListener),
                "com.google.android.tts"
            )
        }
    }

    override fun initView(bundle: Bundle?) {
        val motionTypeText = intent.getStringExtra("key_extra_type")
        goType =
            GoType.values()[intent.getIntExtra("key_extra_from", GoType.GENERAL.ordinal)]
        motionType = if (motionTypeText != null) {
            MotionType.valueOf(motionTypeText)
        } else {
            MotionType.WARMUP
        }
        viewModel.loadGuideMotionData(motionType)
        binding.flPreStart.visibility = View.VISIBLE
        WindowUtils.setDecorFitsSystemWindows(window, false)
        val animatorListener = GuideAnimatorListener(this, binding)
        binding.viewPreLottie.addAnimatorListener(animatorListener)
        binding.viewPreLottie.playAnimation()
        // The descriptor is closed in finally once setDataSource has read it, whether or not
        // preparing the player fails.
        val afd = assets.openFd("go321.mp3")
        val countdown = Countdown(0, binding, this)
        try {
            (soundPool.target as MediaPlayer).apply {
                reset()
                setAudioStreamType(AudioManager.STREAM_MUSIC)
                setDataSource(afd)
                prepareAsync()
                setOnPreparedListener(MediaPreparedListener(soundPool, 0))
                setOnCompletionListener(MediaCompletionListener(soundPool, countdown, 0))
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // If the sound cannot be loaded, the countdown runs at once so the session still goes
            // on without audio.
            countdown.invoke()
        } finally {
            afd.close()
        }
        // Registered here and removed in onDestroy, where the timeout check in lifecycleObserver
        // stops.
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
        applyStatusBarStyle(null, !isDarkMode())
        ViewUtils.applyStatusBarPadding(binding.llTop, 0)
        // The update listener is attached now, and other code starts the animator.
        progressAnimator = ValueAnimator.ofFloat(0f, 1f)
        progressAnimator?.apply {
            duration = 500
            addUpdateListener(animationUpdateListener)
        }
        // Like the finish screen, only WARMUP gets its own title and hint, and every other type
        // shares the second strings.
        binding.tvTitle.text = resources.getString(if (motionType == MotionType.WARMUP) R.string.App_Fitness1 else R.string.App_Fitness11)
        binding.tvMotionHint.text = resources.getString(if (motionType == MotionType.WARMUP) R.string.App_Fitness9 else R.string.App_Fitness10)
        PulseAnimationHelper.setDebouncedClickListener(binding.ivClose, MotionGuideClickHandler(this, 0))
        PulseAnimationHelper.setDebouncedClickListener(binding.ivPre, MotionGuideClickHandler(this, 1))
        PulseAnimationHelper.setDebouncedClickListener(
            binding.ivNext,
            MotionGuideClickHandler(this, 2)
        )
        // The play/pause control uses LambdaDispatcher with the binding instead of
        // MotionGuideClickHandler.
        PulseAnimationHelper.setDebouncedClickListener(
            binding.ivControl,
            LambdaDispatcher(3, this, binding)
        )
    }

    /** A tip before a move; its button goes on with [onConfirm]. */
    fun showGuideDialog(message: String, onConfirm: (Any?) -> Unit) {
        // The dialog cannot be cancelled, so only the OK button dismisses it, and onConfirm
        // receives the dialog.
        androidx.appcompat.app.AlertDialog.Builder(this)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { dialog, _ -> onConfirm(dialog) }
            .show()
    }

    fun pausePlayback() {
        val model = viewModel
        // guideItems is a map, so an index with no item (or an empty list) reads null.
        val first = model.guideItems[model.index]
        // Acts only when an item exists at the current index and it is playing, so a second call
        // changes nothing.
        if (model.guideItems.isNotEmpty() && first?.isPlaying == true) {
            speaking = true
            // The icon switches to play, and the timer, player, speech and animation all halt
            // together.
            binding.ivControl.setImageResource(R.drawable.svg_icon_play)
            countdownTimer?.cancel()
            (soundPool.target as MediaPlayer).pause()
            TtsManager.tts?.stop()
            binding.lavMotion.pauseAnimation()
        }
    }

    fun speak(text: String, success: (() -> Unit)?) {
        val onDone: () -> Unit = {
            lifecycleScope.launch(Dispatchers.Main) { success?.invoke() }
        }
        StringFormatter.log("TTSUtil================text===", text)
        // Stored before the checks, so the engine's done callback and the early return both reach
        // the same callback.
        TtsManager.onDone = onDone
        val tts = TtsManager.tts
        // With no engine or one not yet ready, success runs straight away and the session does not
        // wait for speech.
        if (null == tts || !TtsManager.ready) {
            onDone.invoke()
            return
        }
        // QUEUE_FLUSH drops any speech still queued, and every utterance uses the same ID.
        @Suppress("DEPRECATION") tts.speak(
            text, TextToSpeech.QUEUE_FLUSH, null, "UniqueID"
        )
    }
}
