/*
 * Paints a gradient-filled dome: a filled ellipse three times the view's height and one height
 * wider than the view on each side, so only its top curved cap shows inside the view. onMeasure
 * records the exact sizes it receives, onSizeChanged builds a left-to-right gradient across the
 * measured width, and onDraw fills the ellipse with that paint.
 */
package com.draratia.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.healthapplines.android.stepcounter.R;

public class ArcView extends View {

    public final Paint paint;
    public final int startColor;
    public final int endColor;

    private final Path path = new Path();

    public final RectF ovalRect = new RectF(0, 0, 0, 0);

    public int measureWidth;
    public int measureHeight;
    private final static float START_ANGLE = 0F;
    private final static float SWEEP_ANGLE = -360F;
    private final static boolean IS_USE_CENTER = true;

    public ArcView(Context context) {
        this(context, null);
    }

    public ArcView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public ArcView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attributes are read by position in ProgressRingAttrs. A missing end color falls back to
        // the start color, which gives a flat fill.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ProgressRingAttrs);
        int ringStrokeWidth = a.getDimensionPixelSize(0, 0);
        startColor = a.getColor(1, Color.parseColor("#303F9F"));
        endColor = a.getColor(2, startColor);
        paint = new Paint();
        paint.setAntiAlias(true);

        a.recycle();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(startColor);
        // For example, w=300 and h=100 give the oval (-100,0)-(400,300), centered at (150,150).
        // Its top touches y=0 at x=150, and the view shows only rows 0..100, the top third of the
        // ellipse.
        ovalRect.set(-measureHeight, 0, measureWidth + measureHeight, measureHeight * 3);
        canvas.drawArc(ovalRect, START_ANGLE, SWEEP_ANGLE, IS_USE_CENTER, paint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // For AT_MOST or UNSPECIFIED the previous value is kept, which is 0 until an EXACTLY pass
        // has run.
        if (widthMode == MeasureSpec.EXACTLY) {
            this.measureWidth = widthSize;
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            this.measureHeight = heightSize;
        }
        setMeasuredDimension(measureWidth, measureHeight);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The shader overrides the color set in onDraw, so the fill runs from startColor at x=0 to
        // endColor at the measured width.
        Shader shader = new LinearGradient(0, 0, getMeasuredWidth(), 0, startColor, endColor, Shader.TileMode.CLAMP);
        paint.setShader(shader);
    }
}
