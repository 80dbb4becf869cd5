/*
 * Runs one small task, picked by kind, against the object held in any. The tasks fall into groups:
 * showing a native header ad on three screens, reloading ads on result screens, calling springBack
 * on spring buttons, adjusting dialogs and bindings, and running splash, billing and
 * restore-failure callbacks. The default relays out and redraws a Window. TrainDetailHandler posts
 * kind 0 onto the detail screen's root view once the header is bound.
 */
package app.train

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.StateListDrawable
import android.view.Window


import app.analytics.LaunchEvent
import app.callback.ActionRunnable
import app.fitness.TrainReadyNewFactory
import app.pay.BillingConnection
import app.pay.PayHelper
import app.dispatch3.EventQueue
import app.support.Callback
import app.ad.callback.SplashLaunchTask
import app.billing.RestoreRequest
import app.callbacks.StepCountdownTimer

import com.project.baseres.widget.CardSpringButton
import com.project.baseres.widget.ConstraintSpringButton
import com.project.baseres.widget.ImageViewSpringButton
import com.project.baseres.widget.TextViewSpringButton
import com.draratia.ad.AdControl
import com.draratia.databinding.ActivityFitnessResultShareBinding
import com.draratia.databinding.DialogEditStepBinding
import com.draratia.ui.activity.CalculateNeedStepActivity
import com.draratia.ui.activity.bodyfat.BodyFatCalculateResultActivity
import com.draratia.ui.activity.bmi.BaseBMICalculateResultActivity
import com.draratia.ui.activity.fitness.FitnessResultDetailActivity
import com.draratia.ui.activity.fitness.TrainFitnessReadyNewActivity
import com.draratia.ui.activity.train.TrainDetailActivity
import com.draratia.ui.activity.train.TrainDetailNewActivity
import com.draratia.ui.activity.train.TrainRecordActivity
import com.draratia.ui.dialog.EditGenderDialog
import com.draratia.ui.dialog.StaringDialog

import poly.ad.core.NativeType

import java.util.Vector

// Runs one of several posted tasks, chosen by kind.
class TrainDetailRunnable( private val any: Any,private val kind: Int):Runnable{
    /**
     * Maps a PayHelper with a product list to kind 10, whose branch does nothing.
     */
    constructor(payHelper: PayHelper, notifyOfProducts: Vector<*>):this(payHelper,10)

    /**
     * Kinds 7, 8, 14, 27 and 28 (library internals) are in TrainDetailRunnableLibraryCopies.kt, left
     * out of the build.
     * Each kind casts any to a fixed type, so a mismatched any and kind throws ClassCastException.
     */
    override fun run() { with(any) {
      // Kinds that are not listed, such as 25, fall to the else branch and need any to be a
      // Window.
      when(kind) {
          0 -> run {
              val binding = (this as TrainDetailActivity)
              // On ad failure or close, kind 1 of TrainDetailAction hides the ad container.
              AdControl.instance.showNative(
                  binding.headerBinding.adBinding.rlAd,
                  NativeType.Native11,
                  "Course_Detail",
                  TrainDetailAction((this as TrainDetailActivity),1),
                  ActionRunnable(this,2)
              )
            return@run
          }
          // Same as kind 0, but for TrainDetailNewActivity, with NativeType.Native1 and its own
          // callback objects.
          1 -> run {
              val binding = (this as TrainDetailNewActivity)
              AdControl.instance.showNative(
                  binding.headerBinding.adBinding.rlAd,
                  NativeType.Native1,
                  "Course_Detail",
                  TrainDetailInitializer((this as TrainDetailNewActivity),2),
                  ActionRunnable(this,3)
              )
            return@run
          }
          // Redraws every row of the record list after its data changed; the activity's adapter
          // must be a TrainRecordActivity.RVAdapter.
          2 ->  run {
              val  binding =
                  this as TrainRecordActivity
              val  adapter =
                  binding.adapter.value as TrainRecordActivity.RVAdapter
              adapter.notifyDataSetChanged()
              return@run
          }
          3 ->   run {
              with(this as CalculateNeedStepActivity) {
                  // Starts a countdown with the activity's own delayMillis.
                  StepCountdownTimer(this,  this.delayMillis).start()
              }
            return@run

          }
          // Kinds 4 and 5 both run the splash launch task.
          4 ->  run {
              (this as SplashLaunchTask).run()
              return@run
          }
          5 -> run {
              (this as SplashLaunchTask).run()
              return@run
          }
          6 -> run {
              (this as androidx.room.coroutines.ProceedAction).invoke()
          }
          // The fail callback runs only when a subscribeCallback is set; otherwise nothing
          // happens.
          9 -> run {

              var param  =(this as RestoreRequest).subscribeCallback
              param?.onFail()
          }
          10 -> Unit
          11 -> (this as BillingConnection).connect()

          // Kinds 12, 13 and 15 each reload the native ad of a result screen.
          12 -> run {
            val  bodyControl =
                  this as BodyFatCalculateResultActivity
              bodyControl.refreshNativeAd()
              return@run
          }
          13 ->  run {
              (this as BaseBMICalculateResultActivity<*>).loadTopAd()
              return@run

          }

          15 ->  run {
            val  fitnessResultDetailActivity =
                  this as FitnessResultDetailActivity
              fitnessResultDetailActivity.showNativeAd()
              return@run
          }
          // Shows the header ad of the fitness ready screen as kinds 0 and 1 do, with
          // TrainReadyNewFactory kind 2 and ActionRunnable kind 20 as callbacks.
          16 ->  run {
              val  binding = this as TrainFitnessReadyNewActivity
              AdControl.instance.showNative(
                  binding.headerBinding.adBinding.rlAd,
                  NativeType.Native1,
                  "Course_Detail",
                  TrainReadyNewFactory(this,2),
                  ActionRunnable(this,20)
              )
            return@run
          }
          // Kinds 17 to 20 each call springBack on the matching spring button type.
          17 ->  run {
            CardSpringButton.springBack(this as CardSpringButton)
              return@run
          }
          18 ->  run {
             ConstraintSpringButton.springBack(this as ConstraintSpringButton)
              return@run
          }
          19 ->  run {
              ImageViewSpringButton.springBack(this as ImageViewSpringButton)
              return@run
          }
          20 ->  run {
              TextViewSpringButton.springBack(this as TextViewSpringButton)
              return@run
          }
          // Jumps to the second page without a smooth scroll animation.
          21 ->  run {
              (this as ActivityFitnessResultShareBinding)
                  .viewPager.setCurrentItem(1, false)

          }
          22 ->  run {
             (this as EditGenderDialog).moveIndicator(0)
              return@run
          }
          // Puts the cursor after the last character, for example at 4 for the text 1200.
          23 ->    run{
              (this as DialogEditStepBinding).etStep.apply {
                  setSelection(text.toString().length)
              }
              return@run

          }
          // Re-enables the OK button only when the binding and its tvOk are both not null.
          24 ->  run {
              this as StaringDialog
              binding?.apply {
                  this@apply.tvOk?.isEnabled = true
              }
          }
          // Nothing runs while Callback.initSkipped is true.
          26 -> run{
                this as Callback
              // The inner initSkipped check is always false here, so a new LaunchEvent with
              // needsLaunch false is always passed.
              if (!Callback.initSkipped) {
                  this.initTracker(
                      if (Callback.initSkipped) {
                          LaunchEvent.PRIORITY
                          null
                      }
                      else LaunchEvent().apply {
                          this.needsLaunch =
                              false
                      }
                  )
                  return@run
              }
          }
          else -> {

              // requestLayout asks for a new layout pass, and invalidate asks for a redraw of the
              // whole window.
              run {
                  val window = this as Window
                  window.decorView.requestLayout()
                  window.decorView.invalidate()
              }

          }

      }

    } }
}
