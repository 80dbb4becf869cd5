/*
 * Helpers that animate a given View: property animators for scale, translation and alpha, physics
 * springs for scale and vertical translation, a repeating breathing pulse, a looping hand-guide
 * wiggle, and a layout animation for a ViewGroup's children. Most helpers build the animator,
 * attach any listener they were given and start it before returning, so the caller sees motion at
 * once. Some translation helpers return the started ObjectAnimator, which lets the caller cancel
 * it or read its state. No state is shared between calls other than the view properties the
 * animators write to.
 */
package com.project.baseres.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import app.ui.utils.DensityUtils
import com.healthapplines.android.stepcounter.R

class AnimUtils {
    companion object {
        fun scaleY(
            view: View,
            duration: Long,
            listener: Animator.AnimatorListener?,
            vararg values: Float
        ) {
            // The values act as keyframes spread evenly over the duration, so 1f, 0f, 1f flattens
            // the view and restores it. The listener is added before start(), so onAnimationStart
            // is delivered too.
            val yAnim = ObjectAnimator.ofFloat(
                view, View.SCALE_Y, *values
            ).apply {
                setDuration(duration)
                interpolator = AccelerateDecelerateInterpolator()
                listener?.let {
                    addListener(listener)
                }
                start()
            }
        }

        fun translationY(
            view: View, duration: Long,
            listener: Animator.AnimatorListener?,
            from: Float, to: Float
        ): ObjectAnimator {
            // Returns the running animator. The listener is added before start(), so its start
            // callback is not missed.
            val transAnim = ObjectAnimator.ofFloat(
                view, View.TRANSLATION_Y, from, to
            ).apply {
                setDuration(duration)
                interpolator = AccelerateDecelerateInterpolator()
            }
            listener?.let {
                transAnim.addListener(listener)
            }
            transAnim.start()
            return transAnim
        }

        //支持从高度0时候变到某个值
        fun animHeightScale(view: View, start: Int, end: Int, duration: Long = 500) {
            // Here the height is set straight to end with no animation, so a collapsed view
            // appears at full height in one frame.
            if (start == 0) {
                val layoutParams = view.layoutParams as MarginLayoutParams
                layoutParams.height = end
                view.layoutParams = layoutParams
                view.visibility = View.VISIBLE
                return
            }
            val layoutParams = view.layoutParams as MarginLayoutParams
            // The start height is applied before the animator runs, so the first frame does not
            // show whatever height the view had before.
            layoutParams.height = start
            view.layoutParams = layoutParams
            view.visibility = View.VISIBLE
            val valueAnimator = ValueAnimator.ofInt(start, end)
            valueAnimator.addUpdateListener { animation ->
                val value = animation.animatedValue.toString().toInt()
                val layoutParams = view.layoutParams as MarginLayoutParams
                layoutParams.height = value
                // Only a collapse hides the view. With start 200 and end 0, the last frame gives
                // value 0, which equals end and is below 200, so the view becomes GONE. Growing
                // from 50 to 200 never hides it.
                if (value == end && end < start) {
                    view.visibility = View.GONE
                }
                // Assigning layoutParams back to the view makes the new height take effect in the
                // next layout pass.
                view.layoutParams = layoutParams
            }
            valueAnimator.duration = duration
            valueAnimator.start()
        }

        fun translationY(
            view: View, duration: Long, isRepeat: Boolean,
            vararg move: Float
        ) {
            val transAnim = ObjectAnimator.ofFloat(
                view, View.TRANSLATION_Y, *move
            ).apply {
                setDuration(duration)
                interpolator = AccelerateDecelerateInterpolator()
                // With repeatCount 1 the animation plays twice, once plus one repeat. INFINITE
                // loops until something cancels it.
                repeatCount = if (isRepeat) ValueAnimator.INFINITE else 1
            }

            transAnim.start()
        }

        //判断回调方法不空，并亦执行Animator中回调方法
        fun translationY(
            view: View, duration: Long,
            listener: ValueAnimator.AnimatorUpdateListener?,
            vararg trans: Float
        ): ObjectAnimator {
            // The update listener receives every frame's animator, so the caller can read the
            // current translation while the view moves.
            return ObjectAnimator.ofFloat(
                view, View.TRANSLATION_Y, *trans
            ).apply {
                setDuration(duration)
                interpolator = AccelerateDecelerateInterpolator()
                listener?.let {
                    addUpdateListener { animator ->
                        it.onAnimationUpdate(animator)
                    }
                }
                start()
            }
        }

        fun translationY2(
            view: View, duration: Long,
            listener: AnimatorListenerAdapter?,
            vararg trans: Float
        ): ObjectAnimator {
            // Same as the from/to translationY, but it takes any number of keyframes and an
            // AnimatorListenerAdapter, so the caller overrides only the callbacks it needs.
            val transAnim = ObjectAnimator.ofFloat(
                view, View.TRANSLATION_Y, *trans
            ).apply {
                setDuration(duration)
                interpolator = AccelerateDecelerateInterpolator()
            }
            listener?.let {
                transAnim.addListener(listener)
            }
            transAnim.start()
            return transAnim
        }

        //透明度变化
        fun alphaAnim(
            view: View, duration: Long,
            listener: Animator.AnimatorListener?,
            vararg values: Float
        ) {
            // The property is looked up by the name "alpha". No interpolator is set, so the
            // animator's default curve applies.
            val propertyValuesHolder = PropertyValuesHolder.ofFloat("alpha", *values)
            val animator = ObjectAnimator.ofPropertyValuesHolder(view, propertyValuesHolder).apply {
                setDuration(duration)
            }
            listener?.let {
                animator.addListener(it)
            }
            animator.start()
        }

        fun spring(
            view: View, beforeScaleX: Float, beforeScaleY: Float, finalPosition: Float,
            listener: DynamicAnimation.OnAnimationEndListener? = null
        ) {
            // A value of 0 means keep the current scale, so this cannot preset a view to zero
            // size. With 0.5f the view starts at half size and springs to finalPosition.
            if (beforeScaleX != 0.0f)
                view.scaleX = beforeScaleX
            if (beforeScaleY != 0.0f)
                view.scaleY = beforeScaleY
            // Both axes spring to the same finalPosition with the same stiffness and damping. Only
            // the X spring carries the end listener, so the callback reports when X settles.
            SpringAnimation(view, DynamicAnimation.SCALE_X, finalPosition).apply {
                spring.stiffness = SpringForce.STIFFNESS_LOW  //刚性
                spring.dampingRatio = SpringForce.DAMPING_RATIO_LOW_BOUNCY //阻尼
                start()
                addEndListener(listener)
            }
            SpringAnimation(view, DynamicAnimation.SCALE_Y, finalPosition).apply {
                spring.stiffness = SpringForce.STIFFNESS_LOW  //刚性
                spring.dampingRatio = SpringForce.DAMPING_RATIO_LOW_BOUNCY //阻尼
                start()
            }
        }

        fun scaleAnimationBySpring(
            view: View,
            finalPosition: Float,
            listener: DynamicAnimation.OnAnimationEndListener? = null
        ) {
            // Springs from whatever scale the view has now, with no preset. Only the X spring
            // reports its end.
            SpringAnimation(view, DynamicAnimation.SCALE_X, finalPosition).apply {
                spring.stiffness = SpringForce.STIFFNESS_LOW  //刚性
                spring.dampingRatio = SpringForce.DAMPING_RATIO_LOW_BOUNCY //阻尼
                start()
                addEndListener(listener)
            }
            SpringAnimation(view, DynamicAnimation.SCALE_Y, finalPosition).apply {
                spring.stiffness = SpringForce.STIFFNESS_LOW  //刚性
                spring.dampingRatio = SpringForce.DAMPING_RATIO_LOW_BOUNCY //阻尼
                start()
            }
        }

        fun scaleAnimationBySpring(
            view: View,
            beforeScaleX: Float,
            beforeScaleY: Float,
            finalPosition: Float,
            listener: DynamicAnimation.OnAnimationEndListener? = null
        ) {
            // Same behaviour as spring: zero means keep the current scale on that axis.
            if (beforeScaleX != 0.0f)
                view.scaleX = beforeScaleX
            if (beforeScaleY != 0.0f)
                view.scaleY = beforeScaleY
            SpringAnimation(view, DynamicAnimation.SCALE_X, finalPosition).apply {
                spring.stiffness = SpringForce.STIFFNESS_LOW  //刚性
                spring.dampingRatio = SpringForce.DAMPING_RATIO_LOW_BOUNCY //阻尼
                start()
                addEndListener(listener)
            }
            SpringAnimation(view, DynamicAnimation.SCALE_Y, finalPosition).apply {
                spring.stiffness = SpringForce.STIFFNESS_LOW  //刚性
                spring.dampingRatio = SpringForce.DAMPING_RATIO_LOW_BOUNCY //阻尼
                start()
            }
        }

        fun transYAnimationBySpring(
            view: View,
            beforeTransY: Float,
            finalPosition: Float,
            stiffness: Float = 50f,
            dampingRatio: Float = 0.75f,
            listener: DynamicAnimation.OnAnimationEndListener? = null
        ) {
            // Zero again means start from the current translation rather than from 0.
            if (beforeTransY != 0.0f)
                view.translationY = beforeTransY
            // Unlike the scale springs, the end listener is attached before start(). The caller
            // can tune the spring through the stiffness and dampingRatio parameters.
            SpringAnimation(view, DynamicAnimation.TRANSLATION_Y, finalPosition).apply {
                spring.stiffness = stiffness  //刚性 弹簧的松紧度（弹性系数）
                spring.dampingRatio = dampingRatio  //阻尼 物体回弹到静止时回弹速度x=(0.75-1)，物体来回抖动速度y=（0-0.25）
                addEndListener(listener)
                start()
            }
        }


        //呼吸动画
        fun createBreathingAnimation(view: View, count: Int = ValueAnimator.INFINITE) {
            // One cycle shrinks both axes to 0.9 over 600 ms and then grows back over 600 ms, so
            // each breath takes 1.2 s.
            val t1 = ObjectAnimator.ofFloat(view, "scaleX", 1f, 0.9f)
            val t2 = ObjectAnimator.ofFloat(view, "scaleY", 1f, 0.9f)
            t1.duration = 600L
            t2.duration = 600L
            val t3 = ObjectAnimator.ofFloat(view, "scaleX", 0.9f, 1f)
            val t4 = ObjectAnimator.ofFloat(view, "scaleY", 0.9f, 1f)
            t3.duration = 600L
            t4.duration = 600L
            t1.interpolator = AccelerateDecelerateInterpolator()
            t2.interpolator = AccelerateDecelerateInterpolator()
            t3.interpolator = AccelerateDecelerateInterpolator()
            t4.interpolator = AccelerateDecelerateInterpolator()
            val animSet1 = AnimatorSet()
            animSet1.playTogether(t1, t2)
            val animSet2 = AnimatorSet()
            animSet2.playTogether(t3, t4)
            val mAnimSet = AnimatorSet()
            mAnimSet.playSequentially(animSet1, animSet2)
            // index counts finished cycles. With count 3, the first end gives 1 and restarts, the
            // second gives 2 and restarts, and the third gives 3 and stops, so three breaths play.
            // A count of 0 or 1 plays one breath.
            var index = 0
            //每轮结束后按次数重新开始，count 为 INFINITE 时一直循环
            mAnimSet.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    index++
                    if (count == ValueAnimator.INFINITE || index < count) {
                        mAnimSet.start()
                    }
                }
            })
            mAnimSet.start()
        }


        fun handGuideAnim(view: View, x: Float = 0f, y: Float = 0f) {
            view.visibility = View.VISIBLE
            //手指
            val handHolder = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, y, y - DensityUtils.dp2px(10.0f), y)
            // Each child repeats on its own, because repeating the AnimatorSet itself is not
            // available.
            handHolder.repeatCount = ValueAnimator.INFINITE

            val handXHolder = ObjectAnimator.ofFloat(
                view, View.TRANSLATION_X, x, x - DensityUtils.dp2px(10.0f), x
            )

            handXHolder.repeatCount = ValueAnimator.INFINITE
            val animatorSet = AnimatorSet()

            animatorSet.playTogether(
                handHolder, handXHolder
            )
            // The duration and interpolator set on the AnimatorSet apply to both children, so each
            // one runs 1000 ms at a constant speed per cycle and the two stay in step.
            animatorSet.interpolator = LinearInterpolator()
            animatorSet.duration = 1000L
            animatorSet.start()

        }

        fun runLayoutAnimationFromBottom(viewGroup: ViewGroup) {
            val context = viewGroup.context
            // The controller is loaded from the anim resource. scheduleLayoutAnimation() only
            // queues it: the children animate on the ViewGroup's next layout pass.
            val controller = AnimationUtils.loadLayoutAnimation(
                context, R.anim.layout_animation_from_bottom
            )
            viewGroup.layoutAnimation = controller
            viewGroup.scheduleLayoutAnimation()
        }
    }
}
