/*
 * Base view holding the measured size, a dp-to-pixel helper and two 600 ms linear animators that
 * write pivotFraction and pivotOffset and request a redraw on each frame. Every constructor builds
 * both animators, but no code here starts them; subclasses read the fields while drawing.
 */
package com.project.baseres.charts.Base;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.LinearInterpolator;


public class LBaseView extends View {

    /**
     * Filled by subclasses during measurement, as FramBase.onMeasure does.
     */
    public float viewWidth = 0;
    public float viewHeight = 0;

    public ValueAnimator scaleAnimator;
    public ValueAnimator shakeAnimator;

    /**
     * Stays 0.5 until the scale animator runs, which moves it from 0.2 to 1.0.
     */
    public float pivotFraction = 0.5F;
    public float pivotOffset = 0.0F;

    public boolean canClickAnimation = false;

    public LBaseView(Context context) {
        super(context);
        initScaleAnimator();
        initShakeAnimator();
    }

    public LBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScaleAnimator();
        initShakeAnimator();
    }

    public LBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initScaleAnimator();
        initShakeAnimator();
    }

    public final int dpToPx(int dp) {
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        // The density is multiplied before the result is truncated to an int, so on a 1.5 density
        // screen 10 dp becomes 15 px.
        return (int) (displayMetrics.density * dp);
    }

    public final void initScaleAnimator() {
        // With a repeat count of 0 the animation plays once.
        scaleAnimator = ValueAnimator.ofFloat(0.20F, 1.00F);
        scaleAnimator.setInterpolator(new LinearInterpolator());
        scaleAnimator.setDuration(600);
        scaleAnimator.setRepeatCount(0);

        scaleAnimator.addUpdateListener(animation -> {
            pivotFraction = (float) animation.getAnimatedValue();
            // postInvalidate can be called from any thread and schedules onDraw so the new
            // fraction is drawn.
            postInvalidate();
        });
    }

    public final void initShakeAnimator() {
        // The four values are spread evenly over 600 ms, so each leg of the left, right and back
        // swing takes 200 ms.
        shakeAnimator = ValueAnimator.ofFloat(0, -0.12F, 0.12F, 0);
        shakeAnimator.setInterpolator(new LinearInterpolator());
        shakeAnimator.setDuration(600);
        shakeAnimator.setRepeatCount(0);

        shakeAnimator.addUpdateListener(animation -> {
            pivotOffset = (float) animation.getAnimatedValue();
            postInvalidate();
        });
    }

    public void setCanClickAnimation(boolean canClickAnimation) {
        this.canClickAnimation = canClickAnimation;
    }
}
