// Modes of tasks.TaskRunnable kept out of the build: copies of library-private internals that
// nothing in the app creates. Mode 0 and toString are Guava's future callback listener and its
// ToStringHelper; 5-7 a video SDK player's surface messages; 8 Glide's worker thread factory; 14
// Crashlytics' settings task; 17 an adapter's async list differ; 21 and 23 kotlinx-coroutines'
// Android handler resume; 26 a ListenableFuture await; 27 kotlinx-coroutines' limited dispatcher
// worker. They call members those libraries keep private, so they cannot compile against the served
// artifacts. Moved here unchanged from TaskRunnable.kt.
package tasks

import android.graphics.SurfaceTexture
import android.os.StrictMode
import android.util.Log
import android.view.SurfaceHolder
import androidx.recyclerview.widget.DiffUtil
import com.bykv.vk.openvk.IlO.IlO.IlO.EO.EO
import coroutine.AdController
import coroutine.Dispatchers
import coroutine.ResumableContinuation
import crashreport.CrashReportTasks
import diff.DiffRunnable
import dispatch.LimitedQueueDispatcher
import executor.WorkerThreadFactory
import futureaccess.FailureAccess
import futureutil.FutureUtils
import player.PlayerController
import strings.ToStringHelper
import values.Callback
import java.util.concurrent.ExecutionException
import kotlin.coroutines.EmptyCoroutineContext

private class TaskRunnableLibraryCopies(val mode: Int, var runnable: Any?, val md: Any?) : Runnable {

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
    } else if (mode == 14) {
      val crashlyticsWorkers = md as CrashReportTasks
      val appData = runnable as com.google.firebase.crashlytics.internal.settings.a_2
      CrashReportTasks.onSettingsLoaded(crashlyticsWorkers, appData)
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
    } else if (mode == 21) {
      val tmpBlock = runnable as AdController
      val cont = md as ResumableContinuation<Unit>
      cont.resumeOn(tmpBlock, Unit)
    } else if (mode == 23) {
      val tmpBlock = md as kotlinx.coroutines.android.a_2
      val cont = runnable as ResumableContinuation<Unit>
      cont.resumeOn(tmpBlock, Unit)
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
