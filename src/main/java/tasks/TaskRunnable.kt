package tasks

import android.app.Activity
import android.graphics.Color
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.os.StrictMode
import android.util.Log
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import com.blankj.utilcode.util.t_2
import com.bykv.vk.openvk.IlO.IlO.IlO.EO.EO
import com.frame.work.ext.util.LogUtil2
import com.google.android.gms.maps.SupportMapFragment
import com.healthapplines.android.stepcounter.R
import com.draratia.StepApp
import com.draratia.appwidget.ui.AppWidgetSuccessActivity
import com.draratia.appwidget.widget.AppWidgetView
import com.draratia.databinding.ActivityAppWidgetSuccessBinding
import com.draratia.databinding.ActivityFitnessResultBinding
import com.draratia.databinding.ActivityHeightWeightNewBinding
import com.draratia.databinding.ActivityMainBinding
import com.draratia.databinding.ActivityMotionResultBinding
import com.draratia.databinding.ActivityNoticeConfirmBinding
import com.draratia.databinding.ActivityRecipeDetailBinding
import com.draratia.databinding.FragmentMotionTrackBinding
import com.draratia.db.entity.HeartRateEntity
import com.draratia.googlepay.model.PayTask
import com.draratia.notification.activity.NoticeConfirmActivity
import com.draratia.ui.activity.EditHWActivity
import com.draratia.ui.activity.bmi.BMICalculateResultActivityCopy
import com.draratia.ui.activity.fitness.FitnessResultDetailActivity
import com.draratia.ui.activity.heartrate.HeartRateRecordDetailsActivity
import com.draratia.ui.activity.heartrate.result.MeasureResultActivity
import com.draratia.ui.activity.main.MainBaseActivity
import com.draratia.ui.activity.recipe.RecipeBaseDetailActivity
import com.draratia.ui.activity.track.MotionResultActivity
import com.draratia.ui.activity.track.MotionTrackFragment
import com.draratia.ui.activity.water.BaseWaterActivity
import com.draratia.ui.fragment.home.StepFragment
import com.draratia.ui.fragment.report.ReportItemFragment
import com.draratia.ui.viewmodel.HealthyModel
import com.draratia.ui.viewmodel.ResultBarData
import continuation.ContinuationUtils
import coroutine.AdController
import coroutine.Dispatchers
import coroutine.ResumableContinuation
import crashreport.CrashReportTasks
import app.ui.utils.DensityUtils
import diff.DiffRunnable
import dispatch.LimitedQueueDispatcher
import executor.WorkerThreadFactory
import futureaccess.FailureAccess
import futureutil.FutureUtils
import pay.PayClient
import player.PlayerController
import app.ui.utils.DensityUtils as ScreenUtils
import strings.ToStringHelper
import values.Callback
import java.util.concurrent.ExecutionException
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref

/**
 * Runnable whose action is selected by [mode]; [runnable] and [md] hold the arguments of that action.
 */
class TaskRunnable(
    val mode: Int,
    var runnable: Any?,
    val md: Any?
) : Runnable {

  constructor(mode: Int, view: View?, runnable: Any?, md: Any?) : this(mode, runnable, md)

  constructor(md: Any?, runnable: Any?, flag: Boolean, mode: Int) : this(mode, runnable, md)

  /**
   * When an object implementing interface `Runnable` is used to create a thread, starting the thread
   * causes the object's `run` method to be called in that separately executing thread.
   * <p>
   * The general contract of the method `run` is that it may take any action whatsoever.
   *
   * @see java.lang.Thread.run
   */
  override fun run() {
    // Mode 0 reports a finished future to the callback, taking a recorded failure directly from
    // the value if one is there before reading the result.
    if (mode == 0) {
      val future = runnable as ObservableFuture<*>
      val doneDelegate = md as ResultCallback<Any?>
      if (future is FailureAccess) {
        val delegateFuture = future as BaseFuture<*>
        var failure: Throwable? = null
        if (delegateFuture is FastPathFuture<*>) {
          val t = delegateFuture.value
          if (t is com.google.common.util.concurrent.a_2) {
            failure = t.a
          }
        }
        // A recorded failure goes straight to onFailure and no result is read.
        if (failure != null) {
          doneDelegate.onFailure(failure)
          return
        }
      }
      val value: Any?
      try {
        // The future has to be done already, because reading it here must not block; an unfinished
        // future is reported as a failure.
        if (!future.isDone) {
          throw IllegalStateException(
              com.google.common.base.Strings.lenientFormat("Future was expected to be done: %s", future))
        }
        value = FutureUtils.getValue(future)
      } catch (e: ExecutionException) {
        // The failure is unwrapped so the callback gets the cause and not the ExecutionException
        // wrapper.
        doneDelegate.onFailure(e.cause)
        return
      } catch (e: RuntimeException) {
        doneDelegate.onFailure(e)
        return
      } catch (e: Error) {
        doneDelegate.onFailure(e)
        return
      }
      // onSuccess runs outside the try, so a throw from the callback is not turned into an
      // onFailure call.
      doneDelegate.onSuccess(value)
    } else if (mode == 1) {
      val activity = runnable as MotionResultActivity
      val supportMapFragment: SupportMapFragment = SupportMapFragment.newInstance()
      activity.supportFragmentManager.beginTransaction().add(R.id.fl_map, supportMapFragment)
          .commit()
      // The fragment is committed before getMapAsync, and the activity gets the map callback.
      supportMapFragment.getMapAsync(activity)

      val binding = md as ActivityMotionResultBinding
      binding.complete.root.animate().alpha(0f).start()
    } else if (mode == 2) {
      val track = runnable as MotionTrackFragment
      val right = track.guideBinding.ivTriangle
      val mScreenWidth = DensityUtils.screenWidthOf(track)
      val binding = md as FragmentMotionTrackBinding
      // The distance from the right screen edge to the centre of flPreStart, less 22dp and half
      // the width of rightView; the view is moved left by this amount.
      val translation: Int =
          mScreenWidth - binding.viewControl.ivLock.left - binding.viewControl.ivLock.width / 2 - DensityUtils.fragmentDp2px(
              track, 22) - track.guideBinding.ivTriangle.getWidth() / 2
      right.setTranslationX(-translation.toFloat())
    } else if (mode == 3) {
      // The window may be gone and md may not be an Int, so any exception here is ignored.
      try {
        (runnable as Activity).getWindow()
            ?.setSoftInputMode((md as Int))
      } catch (e: Exception) {
      }
    } else if (mode == 4) {
      throw NullPointerException()
    } else if (mode == 5) {
      val helper: PlayerController = md as PlayerController
      PlayerController.prepareHandler(helper)
      // prepareHandler can leave no handler, in which case the message is dropped.
      if (PlayerController.getHandler(helper) != null) {
        // What 111, 110 and 107 mean depends on the handler of PlayerController; each goes with
        // the surface type it carries.
        val message = PlayerController.getHandler(helper).obtainMessage(
            111, runnable as SurfaceTexture?)
        message.sendToTarget()
      }
    } else if (mode == 6) {
      val helper: PlayerController = md as PlayerController
      PlayerController.prepareHandler(helper)
      if (PlayerController.getHandler(helper) != null) {
        val message = PlayerController.getHandler(helper).obtainMessage(
            110, runnable as SurfaceHolder?)
        message.sendToTarget()
      }
    } else if (mode == 7) {
      val helper: PlayerController = md as PlayerController
      PlayerController.prepareHandler(helper)
      if (PlayerController.getHandler(helper) != null) {
        val message = PlayerController.getHandler(helper).obtainMessage(
            107, runnable as EO?)
        message.sendToTarget()
      }
    } else if (mode == 8) {
      val runtimeExecutor = md as WorkerThreadFactory
      // Network detection with penaltyDeath applies to the calling worker thread for its whole
      // life, not only to this task.
      if (runtimeExecutor.preventNetworkOperations) {
        // Network access on this thread crashes the app.
        StrictMode.setThreadPolicy(
            StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build())
      }
      // A throwable from the task is logged only when the tag allows ERROR, and is never rethrown,
      // so the worker thread keeps running.
      try {
        (runnable as Runnable).run()
      } catch (t: Throwable) {
        if (Log.isLoggable("GlideExecutor", Log.ERROR)) {
          Log.e("GlideExecutor", "Request threw uncaught throwable", t)
        }
      }
    } else if (mode == 9) {
      val floatRef = md as Ref.FloatRef
      // Gives half the layout height to a captured variable of the caller.
      floatRef.element = (runnable as ConstraintLayout).height / 2.toFloat()
    } else if (mode == 10) {
      (runnable as EditHWActivity).loadNativeAd(md as ActivityHeightWeightNewBinding)
    } else if (mode == 11) {
      val payHelp = (md as PayClient).helper
      val listeners = payHelp.listeners
      // Clearing first leaves this task's listener as the only one.
      listeners.clear()
      val task = runnable as PayTask
      listeners.add(task.payListener)
      payHelp.handler.post(com.facebook.appevents.e(26, payHelp, task))
    } else if (mode == 12) {
      val cft = ContinuationUtils.intercept(runnable as Continuation<Any?>)
      cft.resumeWith(Result.failure(md as Exception))
    } else if (mode == 13) {
      val width = (runnable as View).width
      val activity = md as BMICalculateResultActivityCopy
      val levelGap = DensityUtils.dp2px(activity, 2)
      // Width left for the bars after the gaps: with 4 levels, 2dp gaps and 300px, that is 300 -
      // 3*gap.
      val levelWidthCount =
          width - ((activity.getModel() as HealthyModel).bmiLevels.size - 1) * levelGap

      (activity.getModel() as HealthyModel).bmiLevels.forEach { level ->
        val ivLevel = ImageView(activity)
        // Each bar's width is its share of a BMI span of 55.9; a level from 18.5 to 24 gets about
        // 9.8% of the width.
        val levelPro = (level.max - level.min) / 55.9f
        val layParams = LinearLayout.LayoutParams((levelWidthCount * levelPro).toInt(),
            DensityUtils.viewDp2px(ivLevel, 18))
        layParams.setMargins(DensityUtils.viewDp2px(ivLevel, 1), 0, DensityUtils.viewDp2px(ivLevel, 1), 0)
        ivLevel.setBackgroundColor(Color.parseColor(level.color))
        activity.getBmiBinding().layoutBmi.llLevels.addView(ivLevel, layParams)
      }
      // Called only after every level bar has been added.
      activity.onLevelBarReady()
    } else if (mode == 14) {
      val crashlyticsWorkers = md as CrashReportTasks
      val appData = runnable as com.google.firebase.crashlytics.internal.settings.a_2
      CrashReportTasks.onSettingsLoaded(crashlyticsWorkers, appData)
    } else if (mode == 15) {
      val t = t_2(md as ActivityFitnessResultBinding, 12)
      (runnable as View).postDelayed(t, 3000)
    } else if (mode == 16) {
      val activity = runnable as FitnessResultDetailActivity
      val barDurMedian = activity.getDetailBinding().viewLine
      val lp = barDurMedian.layoutParams
      var mLayoutParams = lp as ConstraintLayout.LayoutParams
      val maxD: Float = DensityUtils.dp2px(activity, 138).toFloat()
      val resultBarData = md as ResultBarData
      // The margin grows with barDurEvl/barSlowest up to 138dp, plus 18dp; at a ratio of 0.5 it is
      // 69dp+18dp. A barSlowest of zero gives an Infinity or NaN float.
      val bt =
          (maxD * (resultBarData.barDurEvl.toFloat() / resultBarData.barSlowest.toFloat())) + DensityUtils.dp2px(
              activity, 18)
      val inttt = bt.toInt()
      LogUtil2.log(7, "resultBarDurLiveData $inttt ${activity.getDetailBinding().barLayout.getHeight()}", null, false)
      mLayoutParams.bottomMargin = inttt
      barDurMedian.layoutParams = mLayoutParams
    } else if (mode == 17) {
      val mData = runnable as DiffRunnable
      val runGeneration = mData.differ
      // A diff from an older submission is thrown away, so only the latest list is applied.
      if (runGeneration.latestGeneration == mData.generation) {
        val newItems = mData.newList
        val oldItems = runGeneration.adapter.i_3
        // The new list is stored before updates are dispatched, so callbacks see the new items.
        runGeneration.adapter.i_3 = newItems
        val result = md as DiffUtil.DiffResult
        result.dispatchUpdatesTo(runGeneration.updateCallback)
        runGeneration.onListUpdated(mData.commitCallback)
      }
    } else if (mode == 18) {
      val entity = runnable as HeartRateEntity?
      if (entity != null) {
        val activity = md as HeartRateRecordDetailsActivity
        MeasureResultActivity.start(activity, entity)
        activity.finish()
      }
    } else if (mode == 19) {
      val activity = runnable as NoticeConfirmActivity
      // A finishing or destroyed activity is not touched.
      if (activity.isFinishing || activity.isDestroyed) {
        return
      }
      val binding = md as ActivityNoticeConfirmBinding
      binding.ivSkip.visibility = View.VISIBLE
    } else if (mode == 20) {
      LogUtil2.log(7, "Push 喝水", null, false)
      val homeFragment = md as StepFragment
      val baseActivity = homeFragment.getHostActivity()
      BaseWaterActivity
          .start(baseActivity, BaseWaterActivity.Companion.Source.Home)
    } else if (mode == 21) {
      val tmpBlock = runnable as AdController
      val cont = md as ResumableContinuation<Unit>
      cont.resumeOn(tmpBlock, Unit)
    } else if (mode == 22) {
      StepApp.flavor
      val imageView = runnable as FrameLayout
      val activity = md as MainBaseActivity
      // indexOf returns -1 when there is no NONE tab, which gives a negative translation.
      val position = activity.tabs.indexOf(MainBaseActivity.MainTab.NONE)
      val anchorWidth: Int = ScreenUtils.getScreenWidth(activity)

      val lp = activity.binding.bottomBar.layoutParams
      val marginHorizontal = if (lp is ViewGroup.MarginLayoutParams) lp.marginStart else 0
      // Width of one tab slot, with the bar's start margin counted on both sides.
      val anchorW = (anchorWidth - marginHorizontal * 2) / activity.tabs.size

      // Centres the view in the slot at position.
      val ty = (position * anchorW + (anchorW - imageView.width) / 2).toFloat()
      md.binding.flAdd.translationX = ty
      // The red dot follows addContainer so the two stay lined up.
      md.binding.ivStepRed.translationX = md.binding.flAdd.translationX
    } else if (mode == 23) {
      val tmpBlock = md as kotlinx.coroutines.android.a_2
      val cont = runnable as ResumableContinuation<Unit>
      cont.resumeOn(tmpBlock, Unit)
    } else if (mode == 24) {
      val rect = Rect()
      val binding = md as ActivityAppWidgetSuccessBinding
      binding.contentScrollView.getHitRect(rect)
      AppWidgetView.onScrollVisibilityChanged(binding.widgetView, rect)
    } else if (mode == 25) {
      RecipeBaseDetailActivity.setupContent(md as ActivityRecipeDetailBinding)
    } else if (mode == 26) {
      val cn = runnable as ObservableFuture<*>
      val contn = md as ResumableContinuation<Any?>
      if (cn.isCancelled) {
        // A cancelled future cancels the continuation and does not resume it.
        contn.cancel(null)
      } else {
        try {
          contn.resumeWith(Result.success(FutureUtils.getValue(cn)))
        } catch (exception: ExecutionException) {
          // The cause is expected to be non-null; a null cause throws a NullPointerException here.
          val cause = exception.cause!!
          contn.resumeWith(Result.failure(cause))
        }
      }
    } else if (mode == 27) {
      var taskz = md as LimitedQueueDispatcher
      var ix = 0
      // Runs queued tasks one after another on this thread until the queue is empty.
      while (true) {
        try {
          (runnable as Runnable).run()
        } catch (t: Throwable) {
          // A failing task goes to the coroutine exception handler and does not stop the loop.
          Dispatchers.handleException(t, EmptyCoroutineContext)
        }
        taskz = md as LimitedQueueDispatcher
        // Replaces the current task with the next one; an empty queue ends run.
        runnable = taskz.nextTask() ?: return
        // After 16 tasks in a row, hand the rest back to the dispatcher if it wants to dispatch.
        if (++ix < 16) continue
        val dispatcher = taskz.dispatcher
        if (dispatcher.isDispatchNeeded(taskz)) {
          // This same runnable is handed on with the queue still running, so the thread is not
          // held without limit.
          dispatcher.dispatch(taskz, this)
          return
        }
      }
    } else {
      // Every mode not listed above, including negative modes, ends up here.
      val reportItemFragment = md as ReportItemFragment
      reportItemFragment.refreshData()
    }
  }

  override fun toString(): String {
    // Only mode 0 gives a description that includes its callback.
    return if (mode == 0) {
      val runnable = ToStringHelper(TaskRunnable::class.java.simpleName)
      val holder = Callback(25, false)
      runnable.tail.next = holder
      runnable.tail = holder
      holder.value = this.md as ResultCallback<*>
      runnable.toString()
    } else {
      super.toString()
    }
  }
}
