/*
 * Routes one of the training activity's UI callbacks, chosen by the fixed branch number given at
 * construction, to its work on the shared TrainGoActivity. Most branches are click handlers: they
 * ignore repeat taps and taps while the activity is locked, report an event, then change timer,
 * session or view-model state on the activity. Branch 6 receives a TrainPageParams from the view
 * model, stores it on the activity and rebuilds the screen for a ready, exercise or rest page,
 * starting speech and the countdown. Branch 7 locks input and speaks the closing text, and the
 * fallback branch handles back presses.
 */
package app.train

import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.blankj.utilcode.util.FileIOUtils
import com.project.baseres.util.AnimUtils
import com.airbnb.lottie.LottieCompositionFactory
import com.frame.work.ext.util.LogUtil
import com.healthapplines.android.stepcounter.R
import com.draratia.repository.TrainRepository
import com.draratia.report.EventReport
import com.draratia.ui.activity.train.TrainGoActivity
import com.draratia.ui.viewmodel.TrainGoModel
import com.draratia.ui.viewmodel.TrainPageParams
import com.tencent.mmkv.MMKV
import java.io.File
import java.io.FileInputStream

/**
 * Click and state callbacks of [TrainGoActivity]; [branch] selects which one this instance handles.
 */
class TrainGoClickHandler(
    private val activity: TrainGoActivity,
    private val branch: Int,
) : (Any?) -> Any? {

    /**
     * The branch is fixed per instance, so each UI hook gets its own handler; value is a View for
     * clicks, a TrainPageParams for branch 6, an OnBackPressedCallback for the fallback, and is
     * unused by branch 7.
     */
    override fun invoke(value: Any?): Any? {
        // Each branch casts value to the type its hook supplies, so a handler wired to the wrong
        // hook throws ClassCastException at that cast.
        when (branch) {
            9 -> {
                val view = value as View
                // Every click branch checks the same two guards: isDoubleClick filters rapid
                // repeat taps and isLocked blocks input once the closing sequence in branch 7 has
                // begun.
                if (!activity.isDoubleClick() && !activity.isLocked) {
                    EventReport.reportEventName("Workout_Exercising_Relax_Add20s_Click")
                    // Extends the current countdown by 20 seconds, for example 12 remaining
                    // becomes 32, and startTimer restarts counting from the new value.
                    activity.remainingSeconds += 20
                    activity.startTimer()
                }
            }
            8 -> {
                val view = value as View
                if (!activity.isDoubleClick() && !activity.isLocked) {
                    EventReport.reportEventName("Workout_Exercising_Relax_Skip_Click")
                    // The running session is stopped before next() so the view model moves on from
                    // a halted page.
                    activity.stopTraining()
                    (activity.viewModel as TrainGoModel).next()
                }
            }
            7 -> {
                // Setting isLocked first makes every click branch that checks it ignore taps while
                // the closing text is spoken and TrainGoCallback branch 1 runs.
                activity.isLocked = true
                // Forces the bar to full before the closing text is spoken.
                activity.binding.progressBar.setProgress(100)
                activity.speak(activity.getResources().getString(R.string.App_train_text28), { TrainGoCallback(activity, 1).invoke() })
            }
            6 -> {
                val state = value as TrainPageParams
                LogUtil.log(Log.ASSERT, "TrainIntroduceModel=========================" + state.trainType, null, false)
                // The new params are kept on the activity so later calls such as
                // refreshRemainingSeconds and the animation lookups below can read activity.state.
                activity.state = state
                activity.binding.loadingLayout.visibility = View.GONE
                activity.binding.loadingAnimation.cancelAnimation()
                // Copied to a local so Kotlin can smart-cast it as non-null inside the block;
                // activity.state is a mutable property.
                var staticState: TrainPageParams? = activity.state
                if (staticState != null) {
                    // trainType is mirrored on the activity before the three layouts are chosen:
                    // READY, GO, and any other type treated as rest.
                    activity.trainType = staticState.trainType
                    if (staticState.trainType == TrainGoModel.TrainType.READY) {
                        EventReport.reportEventName("Workout_Exercising_Prepare_Show")
                        activity.binding.goContainer.visibility = View.VISIBLE
                        // The rest view is hidden once the rest stub has been inflated (it then has no parent).
                        if (activity.binding.restStub.parent == null) {
                            activity.restBinding.rootView.visibility = View.GONE
                        }
                        activity.binding.restBottomContainer.visibility = View.GONE
                        activity.binding.goBottomContainer.visibility = View.VISIBLE
                        // The volume toggle is offered only when the TTS engine reports ready,
                        // since without it there is no speech to mute.
                        activity.binding.volumeIcon.visibility = if (com.google.android.play.core.appupdate.TtsManager.ready) View.VISIBLE else View.GONE
                        activity.binding.helpIcon.visibility = View.VISIBLE
                        // The previous button is shown only when the plan has more than one page.
                        activity.binding.previousIcon.visibility = if (staticState.totalPages > 1) View.VISIBLE else View.GONE
                        // target is asserted non-null for READY and GO; a null here throws. The
                        // rest branch asserts scope in the same way.
                        activity.binding.nameText.setText(staticState.target!!.name)
                        activity.binding.readyText.visibility = View.VISIBLE
                        activity.binding.controlIcon.visibility = View.GONE
                        // On the ready screen the time shown is itemCount seconds formatted by the
                        // view model, not the exercise duration used on the GO screen.
                        val readyTimeText = (activity.viewModel as TrainGoModel).formatSeconds(staticState.itemCount)
                        activity.binding.timeText.setText(readyTimeText)
                        val readyPercent = (staticState.totalPages.toFloat() / staticState.pageNo * 100).toInt()
                        activity.binding.progressBar.setProgress(readyPercent)
                        // Under 10 seconds the timer is not started here; TrainGoCallback branch 2
                        // runs after the status text is spoken. Otherwise speech and the countdown
                        // start together, with the timer running while the text is read.
                        if (activity.state!!.itemCount < 10) {
                            activity.refreshRemainingSeconds()
                            activity.speak(activity.getCountdownPrefix(), { TrainGoCallback(activity, 2).invoke() })
                        } else {
                            activity.speak(activity.getCountdownPrefix(), null)
                            activity.refreshRemainingSeconds()
                            activity.startTimer()
                        }
                        val trainPath = activity.state?.target?.animationPath
                        if (trainPath != null) {
                            // The view is reset to frame 0 before a new composition is loaded, so
                            // a replayed page starts from the beginning.
                            activity.binding.trainAnimation.visibility = View.VISIBLE
                            activity.binding.trainAnimation.progress = 0f
                            // The whole animation file is read into memory as JSON text and set
                            // directly on the view.
                            val composition = FileIOUtils.readFile2String(File(trainPath))
                            activity.binding.trainAnimation.setAnimationFromJson(composition, null)
                        }
                    } else if (staticState.trainType == TrainGoModel.TrainType.GO) {
                        EventReport.reportEventName("Workout_Exercising_InExercise_Show")
                        activity.binding.goContainer.visibility = View.VISIBLE
                        if (activity.binding.restStub.parent == null) {
                            activity.restBinding.rootView.visibility = View.GONE
                        }
                        activity.binding.restBottomContainer.visibility = View.GONE
                        activity.binding.goBottomContainer.visibility = View.VISIBLE
                        activity.binding.volumeIcon.visibility = if (com.google.android.play.core.appupdate.TtsManager.ready) View.VISIBLE else View.GONE
                        activity.binding.helpIcon.visibility = View.VISIBLE
                        activity.binding.previousIcon.visibility = if (staticState.totalPages > 1) View.VISIBLE else View.GONE
                        activity.binding.nameText.setText(staticState.target!!.name)
                        // The GO screen swaps the ready label for the pause control, whose icon
                        // starts as pause because the timer is started just below.
                        activity.binding.readyText.visibility = View.GONE
                        activity.binding.controlIcon.visibility = View.VISIBLE
                        activity.binding.controlIcon.setImageResource(R.drawable.svg_icon_pause)
                        val goTimeText = (activity.viewModel as TrainGoModel).formatSeconds(staticState.target!!.duration)
                        activity.binding.timeText.setText(goTimeText)
                        val goPercent = (staticState.totalPages.toFloat() / staticState.pageNo * 100).toInt()
                        activity.binding.progressBar.setProgress(goPercent)
                        // Unlike READY, GO has no speech step: the remaining seconds are refreshed
                        // and the timer starts at once.
                        activity.refreshRemainingSeconds()
                        activity.startTimer()
                        val lottiePath = activity.state?.target?.animationPath
                        if (lottiePath != null) {
                            // The composition is parsed asynchronously as a LottieTask keyed by
                            // the file path; a missing file makes FileInputStream throw
                            // FileNotFoundException here before any listener is attached.
                            val goComposition =
                                LottieCompositionFactory.fromJsonInputStream(
                                    FileInputStream(lottiePath),
                                    lottiePath,
                                )
                            // The task is kept on the activity so its success and failure
                            // listeners stay tied to it.
                            activity.stateSource = goComposition
                            goComposition.addListener(activity.stateListener)
                            // Reads stateSource back into a local for a null check, because a
                            // mutable property cannot be smart-cast.
                            val taskState = activity.stateSource
                            if (taskState != null) {
                                taskState.addFailureListener(activity.levelListener)
                            }
                        }
                    } else {
                        EventReport.reportEventName("Workout_Exercising_Relax_Show")
                        // The rest layout hides the exercise container and the volume and help
                        // icons, and stops any running exercise animation.
                        activity.binding.restBottomContainer.visibility = View.VISIBLE
                        activity.binding.goBottomContainer.visibility = View.GONE
                        activity.binding.goContainer.visibility = View.GONE
                        activity.restBinding.rootView.visibility = View.VISIBLE
                        activity.binding.volumeIcon.visibility = View.GONE
                        activity.binding.helpIcon.visibility = View.GONE
                        activity.binding.trainAnimation.cancelAnimation()
                        // The rest time shown is scope.resultCode seconds, formatted by the view
                        // model.
                        activity.restBinding.tvRestTime.setText((activity.viewModel as TrainGoModel).formatSeconds(staticState.scope!!.resultCode))
                        val restPercent = (staticState.totalPages.toFloat() / staticState.pageNo * 100).toInt()
                        activity.binding.progressBar.setProgress(restPercent)
                        val restText = activity.getResources().getString(R.string.App_train_text22)
                        // The position label joins the localized text with a one-based index:
                        // sequence 2 and pageSize 8 give "<text> 3/8".
                        val position = restText + " " + (staticState.scope!!.sequence + 1) + "/" + staticState.pageSize
                        activity.binding.restPositionText.setText(position)
                        // listener and messageRef are cast to String, so a non-String value throws
                        // ClassCastException here.
                        activity.binding.restNameText.setText(staticState.scope!!.listener as String)
                        val restDurationText = (activity.viewModel as TrainGoModel).formatSeconds(staticState.scope!!.eventId)
                        activity.binding.restDurationText.setText(restDurationText)
                        // Glide loads the cover from messageRef into the rest cover icon, tied to
                        // the activity's lifecycle.
                        com.bumptech.glide.Glide.with(activity).load(staticState.scope!!.messageRef as String).into(activity.binding.restCoverIcon)
                        activity.speak(activity.getCountdownPrefix(), null)
                        activity.refreshRemainingSeconds()
                        activity.startTimer()
                    }
                    // Every page type leaves the session unpaused, so the next tap on the control
                    // icon is read as a stop.
                    activity.isPaused = false
                }
            }
            5 -> {
                val view = value as View
                if (!activity.isDoubleClick() && !activity.isLocked) {
                    EventReport.reportEventName("Workout_Exercising_Relax_NextMoveInfo_Click")
                    // Same action as branch 2, reported under the rest screen's event name.
                    activity.openIntroduce()
                }
            }
            4 -> {
                val view = value as View
                if (!activity.isDoubleClick() && !activity.isLocked) {
                    // The spring scale on the control icon plays on every accepted tap, before the
                    // pause or resume is applied.
                    AnimUtils.scaleAnimationBySpring(activity.binding.controlIcon, 0.3f, 0.3f, 1f)
                    if (!activity.isPaused) {
                        EventReport.reportEventName("Workout_Exercising_Stop_Click")
                        // While running, a tap marks the session finished and stops it; while
                        // paused, the same tap calls resumeTraining instead.
                        activity.isFinished = true
                        activity.stopTraining()
                    } else {
                        EventReport.reportEventName("Workout_Exercising_Start_Click")
                        activity.resumeTraining()
                    }
                }
            }
            3 -> {
                val view = value as View
                if (!activity.isDoubleClick() && !activity.isLocked) {
                    // The toggle is flipped in memory first, so it takes effect for this session
                    // even if saving below fails.
                    TrainRepository.volumeOpen = !TrainRepository.volumeOpen
                    val enabled = TrainRepository.volumeOpen
                    try {
                        val mmkv = MMKV.defaultMMKV()
                        // Persisted under TRAIN_VOLUME_OPEN; any exception from MMKV is printed
                        // and otherwise ignored.
                        mmkv.encode("TRAIN_VOLUME_OPEN", enabled)
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                    // The icon's selected state and image both follow the new value, so they
                    // always agree with TrainRepository.
                    activity.binding.volumeIcon.isSelected = TrainRepository.volumeOpen
                    if (TrainRepository.volumeOpen) {
                        activity.binding.volumeIcon.setImageResource(R.drawable.svg_volume_up)
                        EventReport.reportEventName("Workout_Exercising_SoundOpen_Click")
                    } else {
                        activity.binding.volumeIcon.setImageResource(R.drawable.svg_volume_off)
                        EventReport.reportEventName("Workout_Exercising_SoundClose_Click")
                        // Muting stops any speech already in progress before training is resumed.
                        com.google.android.play.core.appupdate.TtsManager.tts?.stop()
                        activity.resumeTraining()
                    }
                }
            }
            2 -> {
                val view = value as View
                if (!activity.isDoubleClick() && !activity.isLocked) {
                    EventReport.reportEventName("Workout_Exercising_MoveInfo_Click")
                    activity.openIntroduce()
                }
            }
            1 -> {
                val view = value as View
                if (!activity.isDoubleClick() && !activity.isLocked) {
                    EventReport.reportEventName("Workout_Exercising_Previous_Click")
                    activity.stopTraining()
                    val viewModel = activity.viewModel as TrainGoModel
                    // The current index is passed so the view model can work out the page before
                    // it.
                    viewModel.previous(viewModel.currentIndex)
                }
            }
            0 -> {
                val view = value as View
                if (!activity.isDoubleClick() && !activity.isLocked) {
                    EventReport.reportEventName("Workout_Exercising_Next_Click")
                    // Same as the rest screen's skip in branch 8, reported under a different event
                    // name.
                    activity.stopTraining()
                    (activity.viewModel as TrainGoModel).next()
                }
            }
            else -> {
                val callback = value as OnBackPressedCallback
                EventReport.reportEventName("Workout_Exercising_Close_Click")
                // Stopping first means the timer is not running while the ad or the give-up page
                // is on screen.
                activity.stopTraining()
                // The session is stopped before leaving; the Course_Doing_Back ad shows first, then
                // TrainGoCallback branch 0 opens the give-up page.
                activity.showAdForPlace("Course_Doing_Back") { TrainGoCallback(activity, 0).invoke() }
            }
        }
        // Every branch returns Unit, matching the (Any?) -> Any? function type this class
        // implements.
        return Unit
    }
}
