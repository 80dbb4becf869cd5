/*
 * Packs many unrelated screen, billing and coroutine actions into one Runnable, choosing the
 * action by the integer mode fixed at construction. The two loosely typed slots, runnable and md,
 * carry that action's target and argument, and each branch casts them to the types it expects. A
 * mismatched pairing therefore fails with ClassCastException, except in mode 3, which swallows it.
 * Several branches read measured view widths, heights or positions, so those only give meaningful
 * values when the runnable runs after layout.
 */
package tasks

import android.util.Log
import android.app.Activity
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.frame.work.ext.util.LogUtil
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
import app.ui.utils.DensityUtils
import app.pay.PayConfig
import app.ui.utils.DensityUtils as ScreenUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlin.jvm.internal.Ref

/**
 * Runnable whose action is selected by [mode]; [runnable] and [md] hold the arguments of that action.
 */
class TaskRunnable(
    val mode: Int,
    var runnable: Any?,
    val md: Any?
) : Runnable {

  /**
   * The view argument is dropped; only mode, runnable and md are kept.
   */
  constructor(mode: Int, view: View?, runnable: Any?, md: Any?) : this(mode, runnable, md)

  /**
   * Takes md first and mode last, the reverse of the primary order; the flag is dropped.
   */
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
    // Modes 0, 5-8, 14, 17, 21, 23, 26 and 27 (library internals) are in TaskRunnableLibraryCopies.kt.
    if (mode == 1) {
      // The activity is both the host of the map fragment and the callback given to getMapAsync,
      // so it must implement OnMapReadyCallback.
      val activity = runnable as MotionResultActivity
      val supportMapFragment: SupportMapFragment = SupportMapFragment.newInstance()
      activity.supportFragmentManager.beginTransaction().add(R.id.fl_map, supportMapFragment)
          .commit()
      supportMapFragment.getMapAsync(activity)

      val binding = md as ActivityMotionResultBinding
      // Only alpha changes, so the completion overlay stays in the layout while it becomes fully
      // transparent.
      binding.complete.root.animate().alpha(0f).start()
    } else if (mode == 2) {
      val track = runnable as MotionTrackFragment
      val right = track.guideBinding.ivTriangle
      val mScreenWidth = DensityUtils.screenWidthOf(track)
      val binding = md as FragmentMotionTrackBinding
      // This is the distance from the lock icon's centre to the right screen edge, less 22dp and
      // half the triangle's width; for example, screen 1080, lock left 900, lock width 80, 22dp at
      // 3x = 66 and triangle width 40 give 1080-900-40-66-20 = 54.
      val translation: Int =
          mScreenWidth - binding.viewControl.ivLock.left - binding.viewControl.ivLock.width / 2 - DensityUtils.fragmentDp2px(
              track, 22) - track.guideBinding.ivTriangle.getWidth() / 2
      // The value is negated, so the triangle shifts left by that many pixels (-54 in the
      // example).
      right.setTranslationX(-translation.toFloat())
    } else if (mode == 3) {
      // Any exception, including a failed cast of runnable or md, is caught and ignored, so this
      // mode never throws.
      try {
        (runnable as Activity).getWindow()
            ?.setSoftInputMode((md as Int))
      } catch (e: Exception) {
      }
    } else if (mode == 4) {
      throw NullPointerException()
    } else if (mode == 9) {
      val floatRef = md as Ref.FloatRef
      // The result goes back through the shared FloatRef, so the caller reads it after run
      // returns; the division is in Float, so a height of 101 gives 50.5.
      floatRef.element = (runnable as ConstraintLayout).height / 2.toFloat()
    } else if (mode == 10) {
      (runnable as EditHWActivity).loadNativeAd(md as ActivityHeightWeightNewBinding)
    } else if (mode == 11) {
      val payHelp = (md as PayConfig).lock
      val listeners = payHelp.payListeners
      // Clearing first leaves the task's own payListener as the only one registered.
      listeners.clear()
      val task = runnable as PayTask
      listeners.add(task.payListener)
      // The task is kept as the connection's pending purchase, which starts its flow now (or
      // once the billing client connects).
      payHelp.handler.post {
        payHelp.connection.payTask = task
        payHelp.connection.retryPendingPurchase()
      }
    } else if (mode == 12) {
      // intercepted() wraps the continuation with its dispatcher, so the coroutine resumes on its
      // own context and rethrows md there.
      val cft = (runnable as Continuation<Any?>).intercepted()
      cft.resumeWith(Result.failure(md as Exception))
    } else if (mode == 13) {
      val width = (runnable as View).width
      val activity = md as BMICalculateResultActivityCopy
      val levelGap = DensityUtils.dp2px(activity, 2)
      // The bar width minus one gap between each pair of neighbouring levels; for width 1000, four
      // levels and a 2dp gap of 6px, it is 1000 - 3*6 = 982.
      val levelWidthCount =
          width - ((activity.viewModel as HealthyModel).bmiLevels.size - 1) * levelGap

      (activity.viewModel as HealthyModel).bmiLevels.forEach { level ->
        val ivLevel = ImageView(activity)
        // Each level's share is its value range over 55.9; for example, min 18.5 and max 25 give
        // 6.5/55.9 ≈ 0.116, which is about 114px of the 982.
        val levelPro = (level.max - level.min) / 55.9f
        val layParams = LinearLayout.LayoutParams((levelWidthCount * levelPro).toInt(),
            DensityUtils.viewDp2px(ivLevel, 18))
        // The 1dp side margins are added on top of each computed width and are not subtracted from
        // levelWidthCount.
        layParams.setMargins(DensityUtils.viewDp2px(ivLevel, 1), 0, DensityUtils.viewDp2px(ivLevel, 1), 0)
        ivLevel.setBackgroundColor(Color.parseColor(level.color))
        activity.binding.healthyBmi.llProBmi.addView(ivLevel, layParams)
      }
      // Called only after every level view has been added to llProBmi.
      activity.bindBmiLevels()
    } else if (mode == 15) {
      val resultBinding = md as ActivityFitnessResultBinding
      // The completion banner is shown for three seconds.
      val t = Runnable { resultBinding.viewComplete.root.visibility = View.GONE }
      (runnable as View).postDelayed(t, 3000)
    } else if (mode == 16) {
      val activity = runnable as FitnessResultDetailActivity
      val barDurMedian = activity.getBarDurBinding().viewLine
      val lp = barDurMedian.layoutParams
      var mLayoutParams = lp as ConstraintLayout.LayoutParams
      val maxD: Float = DensityUtils.dp2px(activity, 138).toFloat()
      val resultBarData = md as ResultBarData
      // The bar's median line sits at 138dp scaled by barDurEvl/barSlowest, plus 18dp; at 3x
      // density, 30/60 gives 414*0.5 + 54 = 261px. A barSlowest of zero makes the Float ratio
      // infinite or NaN, which toInt turns into Int.MAX_VALUE or 0.
      val bt =
          (maxD * (resultBarData.barDurEvl.toFloat() / resultBarData.barSlowest.toFloat())) + DensityUtils.dp2px(
              activity, 18)
      val inttt = bt.toInt()
      LogUtil.log(Log.ASSERT, "resultBarDurLiveData $inttt ${activity.getBarDurBinding().rvBarDur.getHeight()}", null, false)
      mLayoutParams.bottomMargin = inttt
      // Assigning layoutParams again is what makes the view request a new layout with the changed
      // bottom margin.
      barDurMedian.layoutParams = mLayoutParams
    } else if (mode == 18) {
      val entity = runnable as HeartRateEntity?
      if (entity != null) {
        val activity = md as HeartRateRecordDetailsActivity
        MeasureResultActivity.start(activity, entity)
        activity.finish()
      }
    } else if (mode == 19) {
      val activity = runnable as NoticeConfirmActivity
      // The call may arrive after the activity has started finishing, so it returns without
      // touching the binding.
      if (activity.isFinishing || activity.isDestroyed) {
        return
      }
      val binding = md as ActivityNoticeConfirmBinding
      binding.ivSkip.visibility = View.VISIBLE
    } else if (mode == 20) {
      LogUtil.log(Log.ASSERT, "Push 喝水", null, false)
      val homeFragment = md as StepFragment
      // The water screen is started from the fragment's host activity, with Home as its source.
      val baseActivity = homeFragment.getHostActivity()
      BaseWaterActivity
          .start(baseActivity, BaseWaterActivity.Companion.Source.Home)
    } else if (mode == 22) {
      StepApp.flavor
      val imageView = runnable as FrameLayout
      val activity = md as MainBaseActivity
      // indexOf returns -1 when NONE is not among the tabs, which puts the view one slot to the
      // left of the bar.
      val position = activity.tabs.indexOf(MainBaseActivity.MainTab.NONE)
      val anchorWidth: Int = ScreenUtils.getScreenWidth(activity)

      val lp = activity.binding.bottomBar.layoutParams
      // Only marginStart is read, and it is counted for both sides of the bottom bar.
      val marginHorizontal = if (lp is ViewGroup.MarginLayoutParams) lp.marginStart else 0
      // The usable width is split evenly among the tabs with integer division; for screen 1080,
      // margin 30 and five tabs, (1080-60)/5 = 204.
      val anchorW = (anchorWidth - marginHorizontal * 2) / activity.tabs.size

      // The view is centred in its tab's slot; for position 2 and width 120, this gives 2*204 +
      // (204-120)/2 = 450.
      val ty = (position * anchorW + (anchorW - imageView.width) / 2).toFloat()
      md.binding.flAdd.translationX = ty
      // The red step indicator copies the same offset, so it moves together with flAdd.
      md.binding.ivStepRed.translationX = md.binding.flAdd.translationX
    } else if (mode == 24) {
      val rect = Rect()
      val binding = md as ActivityAppWidgetSuccessBinding
      // The hit rect is the scroll view's bounds in its parent's coordinates, which the widget
      // view compares against to update its visibility.
      binding.contentScrollView.getHitRect(rect)
      binding.widgetView.onScrollVisibilityChanged(rect)
    } else if (mode == 25) {
      RecipeBaseDetailActivity.setupContent(md as ActivityRecipeDetailBinding)
    } else {
      // Every mode not matched by a branch above lands here, so md must then be a
      // ReportItemFragment.
      val reportItemFragment = md as ReportItemFragment
      reportItemFragment.refreshData()
    }
  }
}
