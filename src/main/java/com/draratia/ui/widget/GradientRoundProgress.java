/*
 * Draws a circular progress ring: a full background circle, then a round-capped arc shaded by a
 * three-color sweep gradient, plus an optional caption and percentage in the middle. The arc
 * covers progress over max of 360 degrees. Colors, sizes, max and start angle come from styled
 * attributes read once in the constructor. setMax rejects values below 1 and setProgress clamps
 * its input and schedules the redraw, so onDraw divides by a positive max when max is set through
 * setMax.
 */
package com.draratia.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import app.ui.utils.DensityUtils;
import com.healthapplines.android.stepcounter.R;

public class GradientRoundProgress extends View {

    public final Paint paint = new Paint();

    public final int backgroundColor;

    public float strokeWidth;

    public final int progressColor;

    public float progressStrokeWidth;

    public final String text;

    public final int textColor;

    public final float textSize;

    public final float percentTextSize;


    public int max;


    /**
     * Kept between 0 and max by setProgress; a value above max is stored as max.
     */
    public int progress;

    public final boolean showText;

    public final boolean boldText;

    public final int gradientStartColor;

    public final int gradientMidColor;

    public final int gradientEndColor;

    public final int startAngle;

    public GradientRoundProgress(final Context context) {
        this(context, null);
    }

    public GradientRoundProgress(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GradientRoundProgress(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.ProgressBarAttrs);
        backgroundColor = attributes.getColor(6, Color.RED);
        strokeWidth = attributes.getDimension(7, 5);

        progressColor = attributes.getColor(4, Color.GREEN);
        progressStrokeWidth = attributes.getDimension(5, strokeWidth);

        text = attributes.getString(11);
        textColor = attributes.getColor(12, Color.GREEN);
        textSize = attributes.getDimension(14, 11);
        percentTextSize = attributes.getDimension(3, 14);
        max = attributes.getInteger(1, 100);
        startAngle = attributes.getInt(9, 90);
        showText = attributes.getBoolean(13, true);
        boldText = attributes.getBoolean(15, false);

        gradientStartColor = attributes.getColor(10, Color.GREEN);
        gradientMidColor = attributes.getColor(2, Color.GREEN);
        gradientEndColor = attributes.getColor(0, Color.GREEN);

        // a positive scale overrides both stroke widths
        float angleScale = attributes.getFloat(8, 0);

        attributes.recycle();

        // The scale multiplies the screen width in pixels: 0.02 on a 1080px wide screen gives
        // 21.6px for both rings.
        if (angleScale > 0) {
            strokeWidth = angleScale * DensityUtils.getScreenWidth();
            progressStrokeWidth = strokeWidth;
        }
    }

    public synchronized int getProgress() {
        return progress;
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        final int center = getWidth() / 2;

        // Inset by half the stroke so the stroke stays inside the view: width 200 with stroke 10
        // gives center 100 and radius 95. Both center coordinates come from the width, so the ring
        // fills a square as wide as the view.
        int radius = (int) (center - strokeWidth / 2.0f);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(backgroundColor);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(center, center, radius, paint);

        int startAngle = this.startAngle;
        final float left = center - radius;
        final float right = center + radius;

        canvas.save();
        // Rotating the canvas instead of passing startAngle to drawArc also turns the sweep
        // gradient, so its start color sits at the arc's start. Zero degrees points right and
        // angles grow clockwise, so the default 90 starts at the bottom.
        canvas.rotate(startAngle, center, center);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(progressStrokeWidth);
        paint.setColor(progressColor);
        RectF oval = new RectF(left, left, right, right);
        int startLength = 0;
        // Integer arithmetic: progress 25 of max 100 gives 25 * 360 / 100 = 90 degrees.
        int sweepLength = progress * 360 / max;

        paint.setShader(new SweepGradient(center, center, new int[]{gradientStartColor, gradientMidColor, gradientEndColor}, null));
        canvas.drawArc(oval, startLength, sweepLength, false, paint);
        // Cleared so the text that follows is drawn in plain textColor rather than the gradient.
        paint.setShader(null);

        canvas.rotate(-startAngle, center, center);
        // restore() alone undoes the rotation; the counter-rotation just before it gives the same
        // end state.
        canvas.restore();
        paint.setStrokeWidth(0);
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        // Float division keeps the fraction until the cast truncates it: 1 of 3 gives 33.
        int percent = (int) (((float) progress / (float) max) * 100);

        if (showText && text != null && text.length() > 0 && percent >= 0) {
            paint.setTypeface(Typeface.DEFAULT);
            float textWidth = paint.measureText(text);
            // The caption's baseline is textSize + 5 px below the center and the percent's
            // baseline is at the center, so the percent sits above the caption.
            canvas.drawText(text, center - textWidth / 2, center + textSize + 5, paint);
            paint.setTextSize(percentTextSize);
            // Bold is applied to the percent only when boldText is true.
            if (boldText) {
                paint.setTypeface(Typeface.DEFAULT_BOLD);
            }
            String progressText = percent + "%";
            textWidth = paint.measureText(progressText);
            canvas.drawText(androidx.camera.core.StringJoins.withSuffix(percent, "%"), center - textWidth / 2, center, paint);
        }

    }

    public synchronized void setMax(final int max) {
        if (max <= 0) {
            // Rejecting zero and negatives keeps the divisions by max in onDraw defined; the
            // stored progress is left as it is.
            throw new IllegalArgumentException("max not less than 1");
        }
        this.max = max;
    }

    public synchronized void setProgress(final int progress) {
        if (progress < 0) {
            throw new IllegalArgumentException("progress not less than 0");
        }
        if (progress > max) {
            this.progress = max;
        } else {
            this.progress = progress;
        }
        // postInvalidate lets this setter be called off the UI thread; the ring redraws on a later
        // frame.
        postInvalidate();
    }

}
