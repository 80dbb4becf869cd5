/*
 * Builds a 120 dp ring view from today's steps, with three rings for steps, distance and calories,
 * each a percent of the target value capped at 100. invoke makes a fresh instance through create
 * and runs invokeSuspend. invokeSuspend inflates and sizes the view, sets its colors, widths and
 * gradients, starts each ring's animator from zero and returns the view directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.draratia.notification.push.impl

import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import com.frame.work.base.Ktx
import com.healthapplines.android.stepcounter.R
import com.draratia.StepApp
import com.draratia.step.StepCountControl
import com.draratia.ui.widget.CircleRingProgressView
import ring.RingAnimatorUpdateListener
import app.calc.StepMetrics
import app.prefs.AppPrefs
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

/** Inflates and lays out the off-screen ring view (steps, distance, calories) for the notification image. */
internal class ProImgViewLambda(
    arity: Int,
    completion: Continuation<Any?>?,
) : SuspendLambda(arity, completion),
    Function2<CoroutineScope, Continuation<CircleRingProgressView>, Any?> {
    /**
     * Ignores value and wraps completion in a new lambda of arity 2.
     */
    @Override
    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> =
        ProImgViewLambda(2, completion as Continuation<Any?>)

    /**
     * Each call runs on a fresh copy from create, so one run's state is never shared with the
     * next; p1 is not used.
     */
    override fun invoke(
        p1: CoroutineScope,
        p2: Continuation<CircleRingProgressView>,
    ): Any? = (create(p1, p2) as ProImgViewLambda).invokeSuspend(Result.success(Unit))

    @Override
    override fun invokeSuspend(o: Result<Any?>): Any? {
        val ktx: Ktx.Companion = Ktx
        // Inflated with a null root and not attached, so the view has no parent and is sized by
        // hand below.
        val view: View =
            LayoutInflater
                .from(
                    ktx.appContext,
                ).inflate(R.layout.layout_notify_circle_ring, null, false)
        val ringLayout: CircleRingProgressView =
            view.findViewById(R.id.progress)!!
        val dp: Int =
            app.ui.utils.DensityUtils.dp2px(120.0f)
        // EXACTLY specs force a square of dp pixels; without measure and layout the detached view
        // would keep a zero size.
        ringLayout.measure(
            View.MeasureSpec.makeMeasureSpec(dp, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(dp, View.MeasureSpec.EXACTLY),
        )
        // x and y include any translation, so with none set the bounds are a dp by dp box at the
        // origin.
        ringLayout.layout(0, 0, ringLayout.x.toInt() + dp, ringLayout.y.toInt() + dp)
        val controlCompanion: StepCountControl.Companion = StepCountControl
        controlCompanion.control.getTodaySteps()
        val percentTarget: Float = 100.0f
        val todaySteps: Float = controlCompanion.control.getTodaySteps().toFloat()
        // Percent of the goal, e.g. 6000 of 8000 target steps gives 75.0; a zero target turns any
        // nonzero count into Infinity, which the cap below turns into 100.
        val percent: Float =
            ((todaySteps / AppPrefs.targetSteps.toFloat())) * percentTarget
        // Caps at 100, e.g. 12000 of 8000 gives 150 and is stored as 100.
        val progressStep: Float =
            if (percent > 100.0f) {
                100.0f
            } else {
                percent
            }
        val distanceKm: Float =
            StepMetrics.stepsToKm(todaySteps).toFloat()
        val flavorCompanion: StepApp.Companion = StepApp
        flavorCompanion.flavor.javaClass
        // Evaluated left to right, dividing first and then scaling, e.g. 3 km over 6 km for the
        // target gives 50.
        val kmPercent: Float =
            distanceKm /
                (StepMetrics
                    .stepsToKm(AppPrefs.targetSteps.toFloat())
                    .toFloat()) * percentTarget
        val progressDist: Float =
            if (kmPercent > 100.0f) {
                100.0f
            } else {
                kmPercent
            }
        val calories: Float =
            StepMetrics.calorieBurn(todaySteps).toFloat()
        flavorCompanion.flavor.javaClass
        // Calories follow the same pattern: the burn for today's steps over the burn for the
        // target steps.
        val calPercent: Float =
            calories /
                (StepMetrics.calorieBurn(AppPrefs.targetSteps.toFloat()).toFloat()) * percentTarget
        val progressCal: Float =
            if (calPercent > 100.0f) {
                100.0f
            } else {
                calPercent
            }
        ringLayout.setProgress1(progressStep)
        ringLayout.setProgress2(progressDist)
        ringLayout.setProgress3(progressCal)
        ringLayout.setRingColor1(
            ktx.appContext.getColor(R.color.color_step_pro),
        )
        ringLayout.setRingColor2(
            ktx.appContext.getColor(R.color.color_distance),
        )
        ringLayout.setRingColor3(
            ktx.appContext.getColor(R.color.color_fire),
        )
        // The start color is followed by the ring color in two of the three stops; the ring colors
        // must already be set because they are read back here.
        ringLayout.setGradientColors1(
            intArrayOf(
                ktx.appContext.getColor(R.color.color_step_start),
                ringLayout.getRingColor1(),
                ringLayout.getRingColor1(),
            ),
        )
        ringLayout.setGradientColors2(
            intArrayOf(
                ktx.appContext.getColor(R.color.color_distance_start),
                ringLayout.getRingColor2(),
                ringLayout.getRingColor2(),
            ),
        )
        ringLayout.setGradientColors3(
            intArrayOf(
                ktx.appContext.getColor(R.color.color_fire_start),
                ringLayout.getRingColor3(),
                ringLayout.getRingColor3(),
            ),
        )
        ringLayout.setRingBgColor1(
            ktx.appContext.getColor(R.color.color_step_bg),
        )
        ringLayout.setRingBgColor2(
            ktx.appContext.getColor(R.color.color_distance_bg),
        )
        ringLayout.setRingBgColor3(
            ktx.appContext.getColor(R.color.color_fire_bg),
        )
        ringLayout.setRingWidth(
            app.ui.utils.DensityUtils.dp2px(12.0f)
                .toFloat(),
        )
        ringLayout.setRingSpacing(
            app.ui.utils.DensityUtils.dp2px(9.0f)
                .toFloat(),
        )
        // Gradients are on only for rings whose capped progress reached 100.
        ringLayout.setUseGradient1(progressStep >= 100.0f)
        ringLayout.setUseGradient2(progressDist >= 100.0f)
        ringLayout.setUseGradient3(progressCal >= 100.0f)
        // Draw progress starts at 0, so each animator below runs from empty up to its stored
        // progress.
        ringLayout.setDrawProgress1(0.0f)
        ringLayout.setDrawProgress2(0.0f)
        ringLayout.setDrawProgress3(0.0f)
        // Any running animator is cancelled before it is replaced, so no two animators drive one
        // ring; rings 2 and 3 repeat this order.
        val anim1: ValueAnimator? = ringLayout.getProgressAnimator1()
        if (anim1 != null) {
            anim1.cancel()
        }
        // The listener gets index 0 here, and 1 and 2 for the second and third rings.
        ringLayout.setProgressAnimator1(
            ringLayout.animateProgress(
                ringLayout.getDrawProgress1(),
                ringLayout.getProgress1(),
                RingAnimatorUpdateListener(ringLayout, 0),
            ),
        )
        val anim2: ValueAnimator? = ringLayout.getProgressAnimator2()
        if (anim2 != null) {
            anim2.cancel()
        }
        ringLayout.setProgressAnimator2(
            ringLayout.animateProgress(
                ringLayout.getDrawProgress2(),
                ringLayout.getProgress2(),
                RingAnimatorUpdateListener(ringLayout, 1),
            ),
        )
        val anim3: ValueAnimator? = ringLayout.getProgressAnimator3()
        if (anim3 != null) {
            anim3.cancel()
        }
        ringLayout.setProgressAnimator3(
            ringLayout.animateProgress(
                ringLayout.getDrawProgress3(),
                ringLayout.getProgress3(),
                RingAnimatorUpdateListener(ringLayout, 2),
            ),
        )
        // runAnim is set to false only after all three animators have been created.
        ringLayout.setRunAnim(false)
        return ringLayout
    }
}
