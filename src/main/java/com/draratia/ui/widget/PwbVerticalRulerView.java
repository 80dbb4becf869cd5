/*
 * Draws a vertical ruler of horizontal tick lines, 14dp apart, centered vertically in the view.
 * The ruler is as long as the screen height minus the status bar. Every fifth tick spans the full
 * view width and the others half of it. All three constructors compute the same values from the
 * application context and then build the paint.
 */
package com.draratia.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.frame.work.base.Ktx;
import com.healthapplines.android.stepcounter.R;

import app.ui.utils.DensityUtils;
import app.storage.ViewUtils;

public class PwbVerticalRulerView extends View {

    public final int lineColor;
    public final float strokeWidth;
    public final int rulerLength;
    public final int tickSpacing;

    public Paint paint;

    public PwbVerticalRulerView(Context context) {
        super(context);
        lineColor = ContextCompat.getColor(Ktx.appContext, R.color.white50);
        strokeWidth = DensityUtils.dp2px(2.0F);
        rulerLength = DensityUtils.getScreenHeight() - ViewUtils.INSTANCE.getStatusBarHeight(Ktx.appContext);
        tickSpacing = DensityUtils.dp2px(14.0F);
        initPaint();
    }

    public PwbVerticalRulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        lineColor = ContextCompat.getColor(Ktx.appContext, R.color.white50);
        strokeWidth = DensityUtils.dp2px(2.0F);
        rulerLength = DensityUtils.getScreenHeight() - ViewUtils.INSTANCE.getStatusBarHeight(Ktx.appContext);
        tickSpacing = DensityUtils.dp2px(14.0F);
        initPaint();
    }

    public PwbVerticalRulerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        lineColor = ContextCompat.getColor(Ktx.appContext, R.color.white50);
        strokeWidth = DensityUtils.dp2px(2.0F);
        rulerLength = DensityUtils.getScreenHeight() - ViewUtils.INSTANCE.getStatusBarHeight(Ktx.appContext);
        tickSpacing = DensityUtils.dp2px(14.0F);
        initPaint();
    }

    public final void initPaint() {
        paint = new Paint();
        paint.setColor(lineColor);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();
        // Centers the ruler on the view; when the view is shorter than rulerLength, startY is
        // negative and both ends fall outside the view.
        float startY = (height - rulerLength) / 2f;


        for (int i = 0; i <= rulerLength; i += tickSpacing) {
            // With tickSpacing 28px, offsets 0 and 140 get full-width ticks and 28, 56, 84 and 112
            // get half-width ones; width / 2 is integer division, so an odd width rounds down.
            float lineLength = i % (tickSpacing * 5) == 0 ? width : width / 2;
            canvas.drawLine(0, startY + i, 0 + lineLength, startY + i, paint);
        }
    }
}
