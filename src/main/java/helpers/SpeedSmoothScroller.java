package helpers;

import android.content.Context;
import android.graphics.PointF;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * The smooth scroller of ScrollSpeedLinearLayoutManger: scrolls towards the target along the
 * direction its layout manager gives, at the platform's smooth-scroll speed.
 */
public final class SpeedSmoothScroller extends LinearSmoothScroller {
    public final LinearLayoutManager layoutManager;

    public SpeedSmoothScroller(LinearLayoutManager layoutManager, Context context) {
        super(context);
        this.layoutManager = layoutManager;
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        return layoutManager.computeScrollVectorForPosition(targetPosition);
    }
}
