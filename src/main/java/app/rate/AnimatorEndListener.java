/*
 * Animator listener that acts only when an animation ends. It runs onEnd and then cancels the
 * stored ValueAnimator, which need not be the animator reporting the end. Both fields must be
 * non-null, since onAnimationEnd dereferences each. Cancel, repeat and start do nothing.
 */
package app.rate;

import android.animation.Animator;
import android.animation.ValueAnimator;

import fitness.CompletionAction;

public final class AnimatorEndListener implements Animator.AnimatorListener {
    public final CompletionAction onEnd;
    public final ValueAnimator animator;

    public AnimatorEndListener(CompletionAction onEnd, ValueAnimator animator) {
        this.onEnd = onEnd;
        this.animator = animator;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {}
    @Override
    public final void onAnimationRepeat(Animator animator) {}
    @Override
    public final void onAnimationStart(Animator animator) {}
    @Override
    public final void onAnimationEnd(Animator animator) {
        onEnd.invoke(); this.animator.cancel();
    }
}
