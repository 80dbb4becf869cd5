/*
 * Pushes each frame of a ValueAnimator into an LBaseView, then calls postInvalidate so the view
 * redraws.
 */
package app.chart.gesture;

import android.animation.ValueAnimator;

import com.project.baseres.charts.Base.LBaseView;

public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
	public final int kind;
	public final LBaseView view;

	public AnimatorUpdateHandler(LBaseView view, int kind) {
		this.kind = kind;
		this.view = view;
	}

	public final void onAnimationUpdate(ValueAnimator animation) {
		// Kind 0 writes the animated value to pivotFraction and any other kind writes it to
		// pivotOffset; the animator must produce Float values, or the cast fails.
		switch (kind) {
			case 0:
				view.pivotFraction = ((Float)animation.getAnimatedValue()).floatValue();
				view.postInvalidate();
				return;
			default:
				view.pivotOffset = ((Float)animation.getAnimatedValue()).floatValue();
				view.postInvalidate();
				return;
		}
	}
}
