package com.draratia.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Three concentric rings (steps outside, distance in the middle, calories inside), each filling
 * clockwise from the top up to its progress (0 to 100). A ring that reached its goal may draw
 * with a gradient. The step push draws it off screen into its picture.
 */
public class CircleRingProgressView extends View {
    private final float[] progress = new float[3];
    private final float[] drawProgress = new float[3];
    private final int[] ringColor = {Color.BLUE, Color.GREEN, Color.RED};
    private final int[] ringBgColor = {Color.LTGRAY, Color.LTGRAY, Color.LTGRAY};
    private final int[][] gradientColors = new int[3][];
    private final boolean[] useGradient = new boolean[3];
    private final ValueAnimator[] progressAnimator = new ValueAnimator[3];
    private float ringWidth;
    private float ringSpacing;
    private boolean runAnim = true;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public CircleRingProgressView(Context context) {
        this(context, null);
    }

    public CircleRingProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        ringWidth = 12 * density;
        ringSpacing = 9 * density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public float getProgress1() { return progress[0]; }
    public float getProgress2() { return progress[1]; }
    public float getProgress3() { return progress[2]; }
    public void setProgress1(float value) { progress[0] = value; invalidate(); }
    public void setProgress2(float value) { progress[1] = value; invalidate(); }
    public void setProgress3(float value) { progress[2] = value; invalidate(); }

    public float getDrawProgress1() { return drawProgress[0]; }
    public float getDrawProgress2() { return drawProgress[1]; }
    public float getDrawProgress3() { return drawProgress[2]; }
    public void setDrawProgress1(float value) { drawProgress[0] = value; invalidate(); }
    public void setDrawProgress2(float value) { drawProgress[1] = value; invalidate(); }
    public void setDrawProgress3(float value) { drawProgress[2] = value; invalidate(); }

    public int getRingColor1() { return ringColor[0]; }
    public int getRingColor2() { return ringColor[1]; }
    public int getRingColor3() { return ringColor[2]; }
    public void setRingColor1(int color) { ringColor[0] = color; invalidate(); }
    public void setRingColor2(int color) { ringColor[1] = color; invalidate(); }
    public void setRingColor3(int color) { ringColor[2] = color; invalidate(); }

    public void setRingBgColor1(int color) { ringBgColor[0] = color; invalidate(); }
    public void setRingBgColor2(int color) { ringBgColor[1] = color; invalidate(); }
    public void setRingBgColor3(int color) { ringBgColor[2] = color; invalidate(); }

    public void setGradientColors1(int[] colors) { gradientColors[0] = colors; invalidate(); }
    public void setGradientColors2(int[] colors) { gradientColors[1] = colors; invalidate(); }
    public void setGradientColors3(int[] colors) { gradientColors[2] = colors; invalidate(); }

    public void setUseGradient1(boolean use) { useGradient[0] = use; invalidate(); }
    public void setUseGradient2(boolean use) { useGradient[1] = use; invalidate(); }
    public void setUseGradient3(boolean use) { useGradient[2] = use; invalidate(); }

    @Nullable public ValueAnimator getProgressAnimator1() { return progressAnimator[0]; }
    @Nullable public ValueAnimator getProgressAnimator2() { return progressAnimator[1]; }
    @Nullable public ValueAnimator getProgressAnimator3() { return progressAnimator[2]; }
    public void setProgressAnimator1(@Nullable ValueAnimator animator) { progressAnimator[0] = animator; }
    public void setProgressAnimator2(@Nullable ValueAnimator animator) { progressAnimator[1] = animator; }
    public void setProgressAnimator3(@Nullable ValueAnimator animator) { progressAnimator[2] = animator; }

    public void setRingWidth(float width) { ringWidth = width; invalidate(); }
    public void setRingSpacing(float spacing) { ringSpacing = spacing; invalidate(); }

    /** Off: the animators stop and every ring shows its full progress at once (a snapshot). */
    public void setRunAnim(boolean run) {
        runAnim = run;
        if (!run) {
            for (int i = 0; i < 3; i++) {
                if (progressAnimator[i] != null) progressAnimator[i].cancel();
                drawProgress[i] = progress[i];
            }
        }
        invalidate();
    }

    /** A started animator from [from] to [to] whose ticks go to [listener]. */
    public ValueAnimator animateProgress(float from, float to, ValueAnimator.AnimatorUpdateListener listener) {
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(800L);
        animator.addUpdateListener(listener);
        animator.start();
        return animator;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        paint.setStrokeWidth(ringWidth);
        for (int i = 0; i < 3; i++) {
            float radius = size / 2f - ringWidth / 2f - i * (ringWidth + ringSpacing);
            if (radius <= 0) break;
            bounds.set(cx - radius, cy - radius, cx + radius, cy + radius);
            paint.setShader(null);
            paint.setColor(ringBgColor[i]);
            canvas.drawArc(bounds, 0f, 360f, false, paint);
            float value = Math.max(0f, Math.min(100f, runAnim ? drawProgress[i] : progress[i]));
            if (value <= 0f) continue;
            if (useGradient[i] && gradientColors[i] != null && gradientColors[i].length > 1) {
                SweepGradient gradient = new SweepGradient(cx, cy, gradientColors[i], null);
                paint.setShader(gradient);
                canvas.save();
                canvas.rotate(-90f, cx, cy);
                canvas.drawArc(bounds, 0f, 360f * value / 100f, false, paint);
                canvas.restore();
            } else {
                paint.setColor(ringColor[i]);
                canvas.drawArc(bounds, -90f, 360f * value / 100f, false, paint);
            }
        }
    }
}
