/*
 * Draws a circular gauge. It has a background or ticked ring, optional dial ticks, colored level
 * bands inside the ring, a gradient progress arc with an optional end dot, and centered value,
 * unit and title text. Attributes are read before initPaints, because the rectangles, center and
 * paints are built from them. The size comes from the screen width times diameterRatio, not from
 * the measure specs. setMaxValues derives degreesPerUnit, and setCurrentValues turns a value into
 * progressAngle, animating it for onDraw to read.
 */
package com.draratia.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.healthapplines.android.stepcounter.R;

import java.util.List;

import kotlin.Pair;

public class BMILevelProgressBar extends View {
    /**
     * Milliseconds, as passed to ValueAnimator.setDuration.
     */
    public final int animDuration = 1600;
    /**
     * Field initializers run after the super constructor returns, so getContext() inside dpToPx
     * already has a context here.
     */
    public final float ringMargin = dpToPx(9);

    public int diameter = 500; // internal diameter

    public float startAngle = 135; // angle in degree which specifies the starting point
    public float sweepAngle = 270; // angle in degree which specifies how much we should go clockwise
    /**
     * Stays 0 until setMaxValues runs, and the one-argument constructor never calls it, so
     * progress there maps to a zero sweep.
     */
    public float degreesPerUnit; // number of degrees per unit

    public float progressAngle = 0; // sweep of the progress arc



    public Paint bgArcPaint;
    public Paint progressPaint;

    public Paint tickPaint;
    public PaintFlagsDrawFilter drawFilter;

    public SweepGradient sweepGradient;
    public Matrix rotateMatrix;
    public Paint centerFillPaint;
    public int centerColor;

    /**
     * With null positions, SweepGradient spaces these colors evenly at 0, 1/3, 2/3 and 1.
     * Repeating the last color holds it over the final third.
     */
    public int[] progressColors = new int[] { 0xFF00FF00, 0xFFFFFF00, 0xFFFF0000, 0xFFFF0000 };
    public float maxValue = 60;

    public final float tickLength = dpToPx(5);
    public final int padding = dpToPx(8);
    public int bgColor;

    public int valueColor = getContext().getResources().getColor(R.color.white);
    public int tickColor = getContext().getResources().getColor(R.color.c5_2);
    public int smallTickColor = getContext().getResources().getColor(R.color.c5_4);
    public float bgArcWidth = dpToPx(2);
    public float progressWidth = dpToPx(10);
    public boolean needTitle;
    public boolean needValue;
    public boolean isNeedDial;
    public boolean needUnit;
    public Paint labelPaint;
    public String title = "";
    public String unit = "";
    public float valueTextSize = dpToPx(48);
    public float currentValue = 0;
    public ValueAnimator valueAnimator;
    public String valuesText = "";
    public boolean needDot;
    public float hintTextSize = dpToPx(15);
    public Paint valuePaint;
    public Paint hintPaint;
    public final float titleTextSize = dpToPx(14);
    public Paint titlePaint;
    public float centerX;
    public float centerY;
    public RectF arcRect;
    public boolean needSmallTicks;
    public float diameterRatio = 0.59444445F;
    public RectF levelRect;
    public Paint levelPaint;
    /**
     * Each pair is a cumulative upper bound in the same units as maxValue, with the color of its
     * band; onDraw reads them in list order.
     */
    public List<Pair<Float, Integer>> levels;

    public BMILevelProgressBar(Context context) {
        super(context, null);
        initPaints();
    }

    public BMILevelProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        readAttributes(context, attrs);
        initPaints();
    }

    public BMILevelProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        readAttributes(context, attrs);
        initPaints();
    }

    private int getScreenWidth() {
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics displayMetrics = new DisplayMetrics();

        windowManager.getDefaultDisplay().getMetrics(displayMetrics);

        return displayMetrics.widthPixels;
    }

    private void setIsNeedDial(boolean isNeedDial) {
        this.isNeedDial = isNeedDial;
    }

    public final int dpToPx(float dp) {
        // Adds 0.5 with the sign of dp and truncates toward zero. For example, 9dp at density 2.75
        // gives 24.75+0.5=25.25, which becomes 25.
        return (int) ((dp >= 0 ? 1 : -1) * 0.5f + getContext().getResources().getDisplayMetrics().density * dp);
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        // Attributes are read by index in ListItemAttrs. getString returns null when an attribute
        // is absent, and onDraw checks unit and title with TextUtils.isEmpty.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ListItemAttrs);
        int firstCanvasColor = a.getColor(5, 0xFF00FF00);
        int secondCanvasColor = a.getColor(7, firstCanvasColor);
        int thirdCanvasColor = a.getColor(9, firstCanvasColor);
        progressColors = new int[]{
                firstCanvasColor,
                secondCanvasColor,
                thirdCanvasColor,
                thirdCanvasColor
        };
        // sweepAngle must be read before setMaxValues below, which divides it by maxValue.
        sweepAngle = a.getInteger(23, 270);
        startAngle = a.getInteger(20, 135);
        bgArcWidth = a.getDimension(1, dpToPx(2));
        bgColor = a.getColor(0, ContextCompat.getColor(context, R.color.white20));
        progressWidth = a.getDimension(10, dpToPx(10));
        needTitle = a.getBoolean(14, false);
        needValue = a.getBoolean(12, false);
        needUnit = a.getBoolean(15, false);
        isNeedDial = a.getBoolean(13, false);
        needSmallTicks = a.getBoolean(11, false);
        unit = a.getString(22);
        title = a.getString(21);
        currentValue = a.getFloat(4, 0f);
        maxValue = a.getFloat(17, 60);
        needDot = a.getBoolean(16, false);
        centerColor = a.getColor(2, getContext().getResources().getColor(R.color.transparent));
        diameterRatio = a.getFloat(19, diameterRatio);
        valueColor = a.getColor(24,getContext().getResources().getColor(R.color.white));
        valueTextSize = a.getDimension(25, dpToPx(48));
        setMaxValues(maxValue);
        // This starts the animation from progressAngle 0 as soon as the view is built.
        if (currentValue != 0) setCurrentValues(currentValue);
        a.recycle();
    }

    public final void initPaints() {
        // For example, a 1080px screen with ratio 0.59444445 gives 642px.
        diameter = (int) (getScreenWidth() * diameterRatio);

        arcRect = new RectF();
        // The inset of half the stroke plus ringMargin plus padding keeps the thick progress
        // stroke inside the view. At density 3 that is 15+27+24=66, so arcRect spans 66..708 for a
        // diameter of 642.
        arcRect.top = progressWidth / 2 + ringMargin + padding;
        arcRect.left = progressWidth / 2 + ringMargin + padding;
        arcRect.right = progressWidth / 2 + ringMargin + padding + diameter;
        arcRect.bottom = progressWidth / 2 + ringMargin + padding + diameter;

        float levelRectMargin = dpToPx(32);
        levelRect = new RectF();
        // The level ring sits a further 32dp inside the arc on every side, so its bands draw
        // within the progress ring.
        levelRect.top = progressWidth / 2 + ringMargin + padding +  levelRectMargin;
        levelRect.left = progressWidth / 2 + ringMargin + padding + levelRectMargin;
        levelRect.right = progressWidth / 2 + ringMargin + padding + diameter - levelRectMargin;
        levelRect.bottom = progressWidth / 2 + ringMargin + padding + diameter - levelRectMargin;


        // This equals the arc's inset plus half the diameter, so it is the middle of arcRect and
        // of the measured size. With the numbers above it is (642+30+54+48)/2 = 387.
        centerX = ((diameter + progressWidth + ringMargin * 2) + padding * 2f) / 2f;
        centerY = ((diameter + progressWidth + ringMargin * 2) + padding * 2f) / 2f;

        // Both tick colors are replaced by the background ring color, so the resource colors
        // assigned to these fields are not used.
        smallTickColor = tickColor = bgColor;

        tickPaint = new Paint();
        tickPaint.setColor(tickColor);

        labelPaint = new Paint();
        labelPaint.setTextSize(dpToPx(11));
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setColor(getResources().getColor(R.color.white80));



        bgArcPaint = new Paint();
        bgArcPaint.setAntiAlias(true);
        bgArcPaint.setStyle(Paint.Style.STROKE);
        bgArcPaint.setStrokeWidth(bgArcWidth);
        bgArcPaint.setColor(bgColor);
        bgArcPaint.setStrokeCap(Paint.Cap.ROUND);

        levelPaint = new Paint();
        levelPaint.setAntiAlias(true);
        levelPaint.setStyle(Paint.Style.STROKE);
        levelPaint.setStrokeWidth(dpToPx(12));
        levelPaint.setColor(bgColor);
        levelPaint.setStrokeCap(Paint.Cap.BUTT);

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(progressWidth);
        progressPaint.setColor(0xFF00FF00);

        centerFillPaint = new Paint();
        centerFillPaint.setAntiAlias(true);
        centerFillPaint.setStyle(Paint.Style.FILL);
        centerFillPaint.setStrokeCap(Paint.Cap.ROUND);
        centerFillPaint.setStrokeWidth(progressWidth);
        centerFillPaint.setColor(centerColor);

        valuePaint = new Paint();
        valuePaint.setTextSize(valueTextSize);
        valuePaint.setColor(valueColor);
        valuePaint.setTextAlign(Paint.Align.CENTER);

        hintPaint = new Paint();
        hintPaint.setTextSize(hintTextSize);
        hintPaint.setColor(valueColor);
        hintPaint.setTextAlign(Paint.Align.CENTER);

        titlePaint = new Paint();
        titlePaint.setTextSize(titleTextSize);
        titlePaint.setColor(ContextCompat.getColor(getContext(), R.color.white));
        titlePaint.setTextAlign(Paint.Align.CENTER);

        // Clears no flags and adds anti-aliasing and bitmap filtering to everything drawn through
        // the canvas.
        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

        // The gradient is centered here; setProgressColor and setDiameter rebuild it.
        sweepGradient = new SweepGradient(centerX, centerY, progressColors, null);
        rotateMatrix = new Matrix();
    }

    public float getCurValues() {
        return currentValue;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.setDrawFilter(drawFilter);


        //Start Ruler Markers
        if (isNeedDial) {
            // Each tick is drawn straight up from the center, and the canvas is then turned 3°.
            // 120 turns make exactly 360°, so the canvas ends where it began without save/restore.
            int count = 120;
            int base = (int) (diameter / 2 - progressWidth - padding - dpToPx(16));
            int gapAngle = 360 / count;
            int wiggleIndex = 37;

            for (int i = 0; i < count; i++) {
                // leave a gap without ticks at the bottom of the dial
                if (i > wiggleIndex && i < count - wiggleIndex) {
                    canvas.rotate(gapAngle, centerX, centerY);
                    continue;
                }

                tickPaint.setStrokeWidth(dpToPx(1));
                tickPaint.setColor(tickColor);
                canvas.drawLine(centerX, centerY - base - progressWidth / 2 - padding, centerX,
                        centerY - base - progressWidth / 2 - padding - tickLength, tickPaint);

                canvas.rotate(gapAngle, centerX, centerY);
            }
        }
        progressPaint.setStyle(Paint.Style.STROKE);
        // This equals diameter/2, the arc's radius. The filled disk in centerColor sits under all
        // rings.
        float radius = centerX - arcRect.left;
        canvas.drawCircle(centerX, centerY, radius, centerFillPaint);
        // draw background ring if configured so
        if (!needSmallTicks) {
            canvas.drawArc(arcRect, startAngle, sweepAngle, false, bgArcPaint);
        } else {
            // The cap change persists on progressPaint, so the main arc drawn later also has
            // square ends while small ticks are shown.
            progressPaint.setStrokeCap(Paint.Cap.BUTT);
            int strokeWidth = dpToPx(1.5f);
            int base = (int) (arcRect.width() / 2 - progressWidth / 2 - (float) strokeWidth - 1);
            canvas.save();
            // 80 ticks at 3° each cover 240° clockwise from the top. save/restore undoes the
            // rotation before later drawing.
            for (int i = 0; i < 80; i++) {
                tickPaint.setStrokeWidth(strokeWidth);
                tickPaint.setColor(smallTickColor);
                canvas.drawLine(centerX, centerY - base - (ringMargin - tickLength), centerX,
                        centerY - base - (ringMargin - tickLength) - tickLength, tickPaint);
                canvas.rotate(3, centerX, centerY);
            }
            canvas.restore();
        }

        if (levels != null && !levels.isEmpty()) {
            // The bands run 6° past each end of the progress arc.
            float levelStartAngle = startAngle - 6f;
            float levelSweepAngle = sweepAngle + 12f;

            float prevValue = 0f;
            int counter = 0;
            for (Pair<Float, Integer> level : levels) {
                levelPaint.setColor(level.getSecond());
                // Each band's sweep is proportional to its step from the previous bound. With
                // sweep 270, max 60 and levels 18.5 then 25, the first band gets 18.5/60*282 =
                // 86.95° starting at 129°. The second starts at 215.95°+2° and gets 30.55°-2°.
                float endAngle = (level.getFirst() - prevValue) / maxValue * levelSweepAngle;

                canvas.drawArc(levelRect, levelStartAngle + counter, endAngle - counter, false, levelPaint);

                levelStartAngle += endAngle;
                prevValue = level.getFirst();
                // From the second band on, the start moves 2° forward and the sweep shrinks by 2°,
                // leaving a 2° gap between neighbouring bands.
                counter = 2;
            }
        }

        // SweepGradient starts at 3 o'clock and runs clockwise. Turning it 130° puts the first
        // color just before the default 135° start of the arc.
        rotateMatrix.setRotate(130f, centerX, centerY);
        sweepGradient.setLocalMatrix(rotateMatrix);
        progressPaint.setShader(sweepGradient);

        // finally draw main arc, according to current values
        canvas.drawArc(arcRect, startAngle, progressAngle, false, progressPaint);
        if (needDot && currentValue != 0) {
            radius = centerX - arcRect.left;
            // Canvas angles run clockwise because y points down, so cos/sin of
            // startAngle+progressAngle land on the arc's end point. The dot takes the same
            // gradient shader.
            float progressX = (float) (centerX + radius * Math.cos(Math.toRadians(startAngle + progressAngle)));
            float progressY = (float) (centerY + radius * Math.sin(Math.toRadians(startAngle + progressAngle)));
            progressPaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(progressX, progressY, progressWidth  *1.3f, progressPaint);
        }

        Rect rect = new Rect();
        // A text set through setValuesStr replaces the number. "%.0f" rounds, so 23.6 shows as
        // "24".
        String text = TextUtils.isEmpty(valuesText) ? String.format("%.0f", currentValue) : valuesText;
        // Bounds are measured even when the value is hidden, because the title position below uses
        // their height.
        valuePaint.getTextBounds(text, 0, text.length(), rect);

        if (needValue) {
            // Moving the baseline down by a third of the text height roughly centers the digits
            // vertically on centerY.
            canvas.drawText(text, centerX, centerY + (rect.height() / 3), valuePaint);
        }
        if (needUnit && !TextUtils.isEmpty(unit))
            canvas.drawText(unit, centerX, centerY + valueTextSize * 2 / 3, hintPaint);
        if (needTitle && !TextUtils.isEmpty(title))
            canvas.drawText(title, centerX, centerY  - rect.height(), titlePaint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are ignored. Width and height are both twice centerX, for example
        // 774px in the example above.
        setMeasuredDimension((int) (diameter + progressWidth + ringMargin * 2 + padding * 2),
                (int) (diameter + progressWidth + ringMargin * 2 + padding * 2));
    }

    public void setBgArcWidth(int dpWidth) {
        // Only the field changes; bgArcPaint keeps the stroke width it was given in initPaints.
        this.bgArcWidth = dpWidth;
    }

    public void setBmpLevels(List<Pair<Float, Integer>> levels) {
        this.levels = levels;
    }

    public void setCurrentValues(float currentValues) {
        // This clears any text from setValuesStr so the number is shown again. Negative values are
        // clamped to 0.
        valuesText = "";
        if (currentValues < 0) {
            currentValues = 0;
        }
        this.currentValue = currentValues;
        // The animation starts from the current progressAngle, so consecutive calls move on from
        // wherever the arc is. Each frame stores the new angle and redraws.
        valueAnimator = ValueAnimator.ofFloat(progressAngle, currentValues * degreesPerUnit);
        valueAnimator.setDuration(animDuration);
        valueAnimator.setTarget(progressAngle);
        valueAnimator.addUpdateListener(valueAnimator -> {
            progressAngle = (float) valueAnimator.getAnimatedValue();
            invalidate();
        });
        valueAnimator.start();
    }

    public void setCurrentValuesNoAnim(float currentValues) {
        if (currentValues < 0) {
            currentValues = 0;
        }
        this.currentValue = currentValues;
        // valuesText is left as it is here, unlike in setCurrentValues.
        progressAngle = currentValues * degreesPerUnit;
        invalidate();
    }

    public void setDiameter(int dp) {
        this.diameter = dpToPx(dp);
        // The arc, the level ring 32dp inside it, the center and the gradient follow the new size.
        arcRect.right = arcRect.left + diameter;
        arcRect.bottom = arcRect.top + diameter;
        levelRect.right = arcRect.right - dpToPx(32);
        levelRect.bottom = arcRect.bottom - dpToPx(32);
        centerX = centerY = ((diameter + progressWidth + ringMargin * 2) + padding * 2f) / 2f;
        sweepGradient = new SweepGradient(centerX, centerY, progressColors, null);
        // This triggers onMeasure, which reports the size derived from the new diameter.
        requestLayout();
    }

    public void setHintSize(int textSize) {
        hintTextSize = textSize;
    }

    public void setIsNeedTitle(boolean isNeedTitle) {
        this.needTitle = isNeedTitle;
    }

    public void setIsNeedUnit(boolean isNeedUnit) {
        this.needUnit = isNeedUnit;
    }

    public void setMaxValues(float maxValues) {
        this.maxValue = maxValues;
        // This uses the sweepAngle in effect at the time of the call. For example, 270/60 gives
        // 4.5° per unit, so a value of 20 draws a 90° arc. A later setSweepAngle does not update
        // it.
        this.degreesPerUnit = sweepAngle / maxValues;
    }

    public void setMaxValuesInvalidate(float maxValues) {
        this.maxValue = maxValues;
        this.degreesPerUnit = sweepAngle / maxValues;
        invalidate();
    }

    /**
     * This shows or hides the value, unit and title together.
     */
    public void setNeedShowCenter(boolean needShowCenter) {
        this.needValue = needShowCenter;
        this.needUnit = needShowCenter;
        this.needTitle = needShowCenter;
        invalidate();
    }

    public void setProgressColor(int color) {
        // Four copies of one color make the sweep gradient a solid color.
        this.progressColors = new int[]{color, color, color, color};
        sweepGradient = new SweepGradient(centerX, centerY, progressColors, null);
        progressPaint.setShader(sweepGradient);
    }

    public void setProgressWidth(int dpWidth) {
        // Only the field changes; the paints and rectangles built in initPaints keep their earlier
        // width.
        this.progressWidth = dpWidth;
    }

    public void setStartAngle(float startAngle) {
        this.startAngle = startAngle;
    }

    public void setSweepAngle(float sweepAngle) {
        this.sweepAngle = sweepAngle;
    }

    public void setTextSize(int pxSize) {
        // This sets the size directly in pixels on the paint. The unit text offset in onDraw also
        // uses it.
        this.valueTextSize = pxSize;
        valuePaint.setTextSize(pxSize);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnit(String unit) {
        this.unit = unit;
        invalidate();
    }

    public void setValuesStr(String currentValues) {
        // This does not redraw; the text shows on the next draw until setCurrentValues clears it.
        this.valuesText = currentValues;
    }
}
