/*
 * Puts widgets and bindings back into a resting state when an animation finishes, with type
 * picking the cast of target and the reset applied. The two onAnimationEnd overloads do not carry
 * the same branches. Types 1, 4 and 6 act only in the one-argument form. Type 8 reaches the
 * TextViewSpringButton reset explicitly in the two-argument form and through else in the other. In
 * the two-argument form, type 3 also clears a HomeNotifyPerView tag before showing the next guide
 * dialog.
 */
package app.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

import com.project.baseres.widget.CardSpringButton
import com.project.baseres.widget.ConstraintSpringButton
import com.project.baseres.widget.ImageViewSpringButton
import com.project.baseres.widget.TextViewSpringButton
import com.draratia.business.faq.widget.HealthFaqChooseWidget
import com.draratia.databinding.FragmentHealthFaqDetailContentBinding
import com.draratia.databinding.LayoutFitnessControlBinding
import com.draratia.databinding.LayoutMotionTrackControlBinding
import com.draratia.ui.view.notice.HomeNotifyPerView
import app.dialog.GuideDialogQueue

// Resets the view state of the target selected by [type] once its animation ends.
class MultiAnimatorListener(
    val target: Any,
    val type: Int
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        when (type) {
            1 -> {
                super.onAnimationEnd(animation)
                (target as HealthFaqChooseWidget).apply {
                    // The redraw is requested after the mode and both text colours change, so the
                    // new state appears on the next frame.
                    this.chooseMode = 3
                    noTextColor = modeChooseNoColor
                    yesTextColor = modeChooseYesColor
                    invalidate()
                }
            }

            2 -> {
                super.onAnimationEnd(animation)
                (target as LayoutFitnessControlBinding).run {
                    maskIcon.visibility = View.GONE
                }
            }

            3 -> {
                // This branch never touches target, so for type 3 any object may be passed when
                // only this overload runs.
                super.onAnimationEnd(animation)
                GuideDialogQueue.showNext()
            }

            4 -> {
                super.onAnimationEnd(animation)
                (target as FragmentHealthFaqDetailContentBinding).tvPeopleChoose.apply {
                    alpha = 1.0f
                    translationY = 0.0f
                    visibility = View.INVISIBLE
                }
            }

            5 -> {
                super.onAnimationEnd(animation)
                (target as CardSpringButton).setRunning(false)
            }

            6 -> {
                super.onAnimationEnd(animation)
                (target as ConstraintSpringButton).setRunning(false)
            }

            7 -> {
                super.onAnimationEnd(animation)
                (target as ImageViewSpringButton).setRunning(false)
            }

            0 -> {
                super.onAnimationEnd(animation)
                (target as LayoutMotionTrackControlBinding).run {
                    ivMask.visibility = View.GONE
                }
            }

            else -> {
                // In this overload every type other than 0 to 7, including 8, falls here and is
                // treated as a TextViewSpringButton.
                super.onAnimationEnd(animation)
                (target as TextViewSpringButton).setRunning(false)
            }
        }
    }

    override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
        when (type) {
            2 -> {
                super.onAnimationEnd(animation, isReverse)
                (target as LayoutFitnessControlBinding).run {
                    maskIcon.visibility = View.GONE
                }
            }

            5 -> {
                super.onAnimationEnd(animation, isReverse)
                (target as CardSpringButton).setRunning(false)
            }

            // Unlike the other branches this one does not call super, and it casts target, so here
            // type 3 needs a HomeNotifyPerView.
            3 -> {
                (target as HomeNotifyPerView).setTag(null)
                GuideDialogQueue.showNext()
            }

            7 -> {
                super.onAnimationEnd(animation, isReverse)
                (target as ImageViewSpringButton).setRunning(false)
            }

            8 -> {
                super.onAnimationEnd(animation, isReverse)
                (target as TextViewSpringButton).setRunning(false)
            }

            0 -> {
                super.onAnimationEnd(animation, isReverse)
                (target as LayoutMotionTrackControlBinding).run {
                    ivMask.visibility = View.GONE
                }
            }

            else -> {
                // Any unlisted type, including 1, 4 and 6, needs no particular target here, since
                // nothing is cast.
                super.onAnimationEnd(animation, isReverse)
            }

        }
    }
}
