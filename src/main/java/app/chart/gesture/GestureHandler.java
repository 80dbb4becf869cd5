/*
 * For kind 0, turns horizontal scrolls on a FramBase bar chart into a sliding window of showNum
 * entries over barList and labelList, and starts the chart's scale animation on a single tap.
 * Scroll distance builds up in dragOffset; once it passes 6 dp, touchIndex moves by
 * FramBase.checkBarDragged, and valueList and colorList are rebuilt as sublists starting at that
 * index.
 */
package app.chart.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.project.baseres.charts.Base.FramBase;
import com.project.baseres.charts.Base.LBaseView;

/**
 * Kind 0 expects a FramBase; a mismatched target fails its cast, and any other kind falls through
 * to the default behaviour. Kind 1 (an image viewer's long-press and fling listener) is kept out of
 * the build in GestureHandlerLibraryCopies.
 */
public final class GestureHandler extends GestureDetector.SimpleOnGestureListener {
	public final Object target;
	public final int kind;

	public GestureHandler(Object target, int kind) {
		super();
		this.kind = kind;
		this.target = target;
	}

	@Override
	public boolean onDown(MotionEvent e) {
		switch (kind) {
			case 0:
				return true;
			default:
				return super.onDown(e);
		}
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		switch (kind) {
			case 0:
				FramBase framBase = (FramBase) target;
				// Android reports distanceX as the previous x minus the current x, so dragging the
				// finger left makes dragOffset grow.
				framBase.dragOffset = distanceX + framBase.dragOffset;
				// A positive offset beyond 6 dp moves the window toward the end of the list.
				if (framBase.dragOffset > framBase.dpToPx(6)) {
					// At or past the last full window, the view is pinned to the final entries;
					// for example, 20 bars with showNum 7 show indices 13 to 19.
					if (framBase.touchIndex >= framBase.barList.size() - framBase.showNum) {
						framBase.valueList = framBase.barList.subList((framBase.barList.size() - framBase.showNum), framBase.barList.size());
						// labelList is sliced with barList's bounds, so it must be at least as
						// long as barList.
						framBase.colorList = framBase.labelList.subList((framBase.barList.size() - framBase.showNum), framBase.barList.size());
					} else {
						framBase.touchIndex += FramBase.checkBarDragged(framBase, framBase.dragOffset);
						// This clamp keeps touchIndex + showNum within barList.size(), so the
						// subList calls below stay in range.
						if (framBase.touchIndex > framBase.barList.size() - framBase.showNum) {
							framBase.touchIndex = framBase.barList.size() - framBase.showNum;
						}
						framBase.valueList = framBase.barList.subList(framBase.touchIndex, framBase.touchIndex + framBase.showNum);
						framBase.colorList = framBase.labelList.subList(framBase.touchIndex, framBase.touchIndex + framBase.showNum);
					}
				} else if (Math.abs(framBase.dragOffset) > framBase.dpToPx(6)) {
					// This branch only handles a negative offset beyond 6 dp, because the positive
					// case was taken above; at index 0 the window is pinned to the first showNum
					// entries.
					if (framBase.touchIndex <= 0) {
						framBase.valueList = framBase.barList.subList(0, framBase.showNum);
						framBase.colorList = framBase.labelList.subList(0, framBase.showNum);
					} else if (framBase.touchIndex <= framBase.barList.size()) {
						framBase.touchIndex -= FramBase.checkBarDragged(framBase, framBase.dragOffset);
						// The index is clamped at 0 so the window cannot start before the list.
						if (framBase.touchIndex < 0) {
							framBase.touchIndex = 0;
						}
						// The lists are rebuilt only when a full window ends before the end of
						// barList; otherwise the previous valueList and colorList stay as they
						// were.
						if (framBase.touchIndex + framBase.showNum < framBase.barList.size()) {
							framBase.valueList = framBase.barList.subList(framBase.touchIndex, framBase.touchIndex + framBase.showNum);
							framBase.colorList = framBase.labelList.subList(framBase.touchIndex, framBase.touchIndex + framBase.showNum);
						}
					}
				}
				framBase.postInvalidate();
				return false;
			default:
				return super.onScroll(e1, e2, distanceX, distanceY);
		}
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		switch (kind) {
			case 0:
				LBaseView baseView = (FramBase) target;
				// scaleAnimator starts only when canClickAnimation is set, but the tap is reported
				// as handled either way.
				if (baseView.canClickAnimation) {
					baseView.scaleAnimator.start();
				}
				return true;
			default:
				return super.onSingleTapUp(e);
		}
	}
}
