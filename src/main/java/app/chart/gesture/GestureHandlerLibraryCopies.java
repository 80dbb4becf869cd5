// Kind 1 of app.chart.gesture.GestureHandler kept out of the build: a copy of a photo-view library's own
// long-press and fling listener (views.ChartView is its attacher), which nothing in the app creates.
// Moved here unchanged from GestureHandler.java.
package app.chart.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import views.ChartView;

final class GestureHandlerLibraryCopies extends GestureDetector.SimpleOnGestureListener {
	public final Object target;
	public final int kind;

	public GestureHandlerLibraryCopies(Object target, int kind) {
		super();
		this.kind = kind;
		this.target = target;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		switch (kind) {
			case 1:
				((ChartView) target).getClass();
				return false;
			default:
				return super.onFling(e1, e2, velocityX, velocityY);
		}
	}

	@Override
	public void onLongPress(MotionEvent e) {
		switch (kind) {
			case 1:
				ChartView chartView = (ChartView) target;
				View.OnLongClickListener longClickListener = chartView.longClickListener;
				if (longClickListener != null) {
					longClickListener.onLongClick(chartView.view);
				}
				return;
			default:
				super.onLongPress(e);
				return;
		}
	}
}
