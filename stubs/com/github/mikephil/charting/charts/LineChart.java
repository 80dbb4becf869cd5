// Stand-in for MPAndroidChart (com.github.mikephil.charting, not on Maven Central): a line chart
// that draws its data sets (straight, stepped or curved lines, fill, point circles, value labels)
// over the x axis and the left and right y axes (grid lines, axis lines, labels, limit lines), with
// the legend, and on a tap selects the nearest point, tells the listener and draws the marker there.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LineChart extends View {
    private LineData mData;
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Legend mLegend = new Legend();
    private final Description mDescription = new Description();
    private MarkerView mMarker;
    private OnChartValueSelectedListener mListener;
    private boolean mTouchEnabled = true;
    private final float[] mExtraOffsets = new float[4];
    private float[] mViewPortOffsets;
    private float mVisibleXRangeMaximum = Float.NaN;
    private Highlight mHighlight;
    private Entry mHighlightEntry;

    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mContent = new RectF();
    // Ranges of the last layout of the data: x, left axis, right axis.
    private float mXMin, mXMax, mLeftMin, mLeftMax, mRightMin, mRightMax;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public Description getDescription() {
        return mDescription;
    }

    public LineData getData() {
        return mData;
    }

    /** New data clears the selected point. */
    public void setData(LineData data) {
        mData = data;
        mHighlight = null;
        mHighlightEntry = null;
        notifyDataSetChanged();
    }

    /** The ranges are taken from the data again on the next draw. */
    public void notifyDataSetChanged() {
        invalidate();
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public MarkerView getMarker() {
        return mMarker;
    }

    public void setMarker(MarkerView marker) {
        mMarker = marker;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mListener = listener;
    }

    /** Room in dp added around the room the axes and legend take. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraOffsets[0] = left;
        mExtraOffsets[1] = top;
        mExtraOffsets[2] = right;
        mExtraOffsets[3] = bottom;
        invalidate();
    }

    /** Fixed room in px around the data area, instead of the room the axes and legend take. */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        mViewPortOffsets = new float[]{left, top, right, bottom};
        invalidate();
    }

    /**
     * Shows at most this much of the x range, from its start, when the data present now spans
     * more; with no data yet there is nothing to limit.
     */
    public void setVisibleXRangeMaximum(float maxXRange) {
        if (mData != null && mData.getEntryCount() > 0) {
            mVisibleXRangeMaximum = maxXRange;
            invalidate();
        }
    }

    /** The chart never zooms in, so at least this much of the x range always stays in view. */
    public void setVisibleXRangeMinimum(float minXRange) {
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    private List<LineDataSet> dataSets() {
        List<LineDataSet> sets = new ArrayList<>();
        if (mData != null) {
            for (ILineDataSet set : mData.getDataSets()) {
                sets.add((LineDataSet) set);
            }
        }
        return sets;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getEntryCount() == 0) {
            mTextPaint.setColor(Color.rgb(247, 189, 51));
            mTextPaint.setTextSize(dp(12f));
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, mTextPaint);
            return;
        }
        computeRanges();
        computeContent();

        drawGrid(canvas);
        drawData(canvas);
        drawLimitLines(canvas, mAxisLeft, mLeftMin, mLeftMax);
        drawLimitLines(canvas, mAxisRight, mRightMin, mRightMax);
        drawAxes(canvas);
        drawHighlight(canvas);
        drawLegend(canvas);
    }

    private void computeRanges() {
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE;
        float[] left = {Float.MAX_VALUE, -Float.MAX_VALUE};
        float[] right = {Float.MAX_VALUE, -Float.MAX_VALUE};
        for (LineDataSet set : dataSets()) {
            float[] y = set.getAxisDependency() == YAxis.AxisDependency.RIGHT ? right : left;
            for (Entry e : set.getValues()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                y[0] = Math.min(y[0], e.getY());
                y[1] = Math.max(y[1], e.getY());
            }
        }
        // An axis without data sets of its own follows the other one.
        if (left[0] > left[1]) {
            left = right;
        }
        if (right[0] > right[1]) {
            right = left;
        }
        mXMin = mXAxis.isAxisMinCustom() ? mXAxis.getAxisMinimum() : xMin;
        mXMax = mXAxis.isAxisMaxCustom() ? mXAxis.getAxisMaximum() : xMax;
        if (mXMax <= mXMin) {
            mXMin -= 0.5f;
            mXMax += 0.5f;
        }
        if (!Float.isNaN(mVisibleXRangeMaximum) && mXMax - mXMin > mVisibleXRangeMaximum) {
            mXMax = mXMin + mVisibleXRangeMaximum;
        }
        float[] l = yRange(mAxisLeft, left[0], left[1]);
        float[] r = yRange(mAxisRight, right[0], right[1]);
        mLeftMin = l[0];
        mLeftMax = l[1];
        mRightMin = r[0];
        mRightMax = r[1];
    }

    private static float[] yRange(YAxis axis, float min, float max) {
        if (max == min) {
            max += 1f;
            min -= 1f;
        }
        float range = max - min;
        float low = axis.isAxisMinCustom() ? axis.getAxisMinimum() : min - range / 100f * axis.getSpaceBottom();
        float high = axis.isAxisMaxCustom() ? axis.getAxisMaximum() : max + range / 100f * axis.getSpaceTop();
        if (high <= low) {
            high = low + 1f;
        }
        return new float[]{low, high};
    }

    private void computeContent() {
        if (mViewPortOffsets != null) {
            mContent.set(mViewPortOffsets[0], mViewPortOffsets[1],
                    getWidth() - mViewPortOffsets[2], getHeight() - mViewPortOffsets[3]);
            return;
        }
        float left = 0f, right = 0f, top = 0f, bottom = 0f;
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled()) {
            left = maxLabelWidth(mAxisLeft, mLeftMin, mLeftMax) + dp(5f);
        }
        if (mAxisRight.isEnabled() && mAxisRight.isDrawLabelsEnabled()) {
            right = maxLabelWidth(mAxisRight, mRightMin, mRightMax) + dp(5f);
        }
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            setTextStyle(mXAxis);
            float height = mTextPaint.getFontSpacing() + dp(5f);
            XAxis.XAxisPosition position = mXAxis.getPosition();
            if (position == XAxis.XAxisPosition.BOTTOM || position == XAxis.XAxisPosition.BOTH_SIDED) {
                bottom += height;
            }
            if (position == XAxis.XAxisPosition.TOP || position == XAxis.XAxisPosition.BOTH_SIDED) {
                top += height;
            }
        }
        if (hasLegend()) {
            setTextStyle(mLegend);
            bottom += mTextPaint.getFontSpacing() + dp(5f);
        }
        float min = dp(15f);
        mContent.set(Math.max(min, left + dp(mExtraOffsets[0])), Math.max(min, top + dp(mExtraOffsets[1])),
                getWidth() - Math.max(min, right + dp(mExtraOffsets[2])),
                getHeight() - Math.max(min, bottom + dp(mExtraOffsets[3])));
    }

    private void setTextStyle(com.github.mikephil.charting.components.ComponentBase component) {
        mTextPaint.setTextSize(dp(component.getTextSize()));
        mTextPaint.setColor(component.getTextColor());
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setTextAlign(Paint.Align.LEFT);
    }

    private float maxLabelWidth(YAxis axis, float min, float max) {
        setTextStyle(axis);
        float width = 0f;
        for (float v : axisValues(axis, min, max)) {
            width = Math.max(width, mTextPaint.measureText(label(axis, v, min, max)));
        }
        return width;
    }

    /** The label values: evenly spread when forced, else at a round step. */
    private static float[] axisValues(AxisBase axis, float min, float max) {
        int count = axis.getLabelCount();
        float range = max - min;
        if (axis.isForceLabelsEnabled()) {
            float[] values = new float[count];
            for (int i = 0; i < count; i++) {
                values[i] = min + range * i / (count - 1);
            }
            return values;
        }
        double step = niceStep(range / count);
        double first = Math.ceil(min / step) * step;
        int n = 0;
        for (double v = first; v <= max + step * 1e-6; v += step) {
            n++;
        }
        float[] values = new float[n];
        for (int i = 0; i < n; i++) {
            values[i] = (float) (first + i * step);
        }
        return values;
    }

    private static double niceStep(double raw) {
        if (raw <= 0 || Double.isNaN(raw) || Double.isInfinite(raw)) {
            return 1;
        }
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double residual = raw / magnitude;
        double nice = residual > 5 ? 10 : residual > 2 ? 5 : residual > 1 ? 2 : 1;
        return nice * magnitude;
    }

    private static String label(AxisBase axis, float value, float min, float max) {
        if (axis.getValueFormatter() != null) {
            return axis.getValueFormatter().getAxisLabel(value, axis);
        }
        double step = niceStep((max - min) / axis.getLabelCount());
        int digits = step < 1 ? (int) Math.ceil(-Math.log10(step)) : 0;
        return String.format(Locale.getDefault(), "%." + digits + "f", value);
    }

    private float px(float x) {
        return mContent.left + (x - mXMin) / (mXMax - mXMin) * mContent.width();
    }

    private float py(float y, YAxis.AxisDependency dependency) {
        float min = dependency == YAxis.AxisDependency.RIGHT ? mRightMin : mLeftMin;
        float max = dependency == YAxis.AxisDependency.RIGHT ? mRightMax : mLeftMax;
        return mContent.bottom - (y - min) / (max - min) * mContent.height();
    }

    private void strokeStyle(int color, float width, android.graphics.PathEffect effect) {
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setColor(color);
        mLinePaint.setStrokeWidth(width);
        mLinePaint.setPathEffect(effect);
    }

    private void drawGrid(Canvas canvas) {
        if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) {
            strokeStyle(mXAxis.getGridColor(), dp(mXAxis.getGridLineWidth()), mXAxis.getGridDashPathEffect());
            for (float v : axisValues(mXAxis, mXMin, mXMax)) {
                float x = px(v);
                canvas.drawLine(x, mContent.top, x, mContent.bottom, mLinePaint);
            }
        }
        drawYGrid(canvas, mAxisLeft, mLeftMin, mLeftMax);
        drawYGrid(canvas, mAxisRight, mRightMin, mRightMax);
    }

    private void drawYGrid(Canvas canvas, YAxis axis, float min, float max) {
        if (!axis.isEnabled() || !axis.isDrawGridLinesEnabled()) {
            return;
        }
        strokeStyle(axis.getGridColor(), dp(axis.getGridLineWidth()), axis.getGridDashPathEffect());
        for (float v : axisValues(axis, min, max)) {
            float y = py(v, axis.getAxisDependency());
            canvas.drawLine(mContent.left, y, mContent.right, y, mLinePaint);
        }
    }

    private void drawLimitLines(Canvas canvas, YAxis axis, float min, float max) {
        if (!axis.isEnabled()) {
            return;
        }
        for (LimitLine line : axis.getLimitLines()) {
            if (!line.isEnabled()) {
                continue;
            }
            float y = py(line.getLimit(), axis.getAxisDependency());
            strokeStyle(line.getLineColor(), dp(line.getLineWidth()), line.getDashPathEffect());
            Path path = new Path();
            path.moveTo(mContent.left, y);
            path.lineTo(mContent.right, y);
            canvas.drawPath(path, mLinePaint);
            String label = line.getLabel();
            if (label == null || label.isEmpty()) {
                continue;
            }
            setTextStyle(line);
            LimitLine.LimitLabelPosition position = line.getLabelPosition();
            boolean leftSide = position == LimitLine.LimitLabelPosition.LEFT_TOP
                    || position == LimitLine.LimitLabelPosition.LEFT_BOTTOM;
            boolean above = position == LimitLine.LimitLabelPosition.LEFT_TOP
                    || position == LimitLine.LimitLabelPosition.RIGHT_TOP;
            mTextPaint.setTextAlign(leftSide ? Paint.Align.LEFT : Paint.Align.RIGHT);
            float x = leftSide ? mContent.left + dp(4f) : mContent.right - dp(4f);
            float ty = above ? y - dp(2f) - mLinePaint.getStrokeWidth() : y + mTextPaint.getFontSpacing();
            canvas.drawText(label, x, ty, mTextPaint);
        }
    }

    private void drawData(Canvas canvas) {
        int saved = canvas.save();
        canvas.clipRect(mContent);
        for (LineDataSet set : dataSets()) {
            List<Entry> values = set.getValues();
            if (values.isEmpty()) {
                continue;
            }
            Path line = linePath(set);
            if (set.isDrawFilledEnabled() && values.size() > 1) {
                Path fill = new Path(line);
                fill.lineTo(px(values.get(values.size() - 1).getX()), mContent.bottom);
                fill.lineTo(px(values.get(0).getX()), mContent.bottom);
                fill.close();
                Drawable drawable = set.getFillDrawable();
                if (drawable != null) {
                    int fillSaved = canvas.save();
                    canvas.clipPath(fill);
                    drawable.setBounds((int) mContent.left, (int) mContent.top, (int) mContent.right, (int) mContent.bottom);
                    drawable.draw(canvas);
                    canvas.restoreToCount(fillSaved);
                } else {
                    mFillPaint.setStyle(Paint.Style.FILL);
                    mFillPaint.setColor(set.getColor());
                    mFillPaint.setAlpha(85);
                    canvas.drawPath(fill, mFillPaint);
                }
            }
            strokeStyle(set.getColor(), set.getLineWidth(), set.getDashPathEffect());
            canvas.drawPath(line, mLinePaint);
        }
        canvas.restoreToCount(saved);
        for (LineDataSet set : dataSets()) {
            if (set.isDrawCirclesEnabled()) {
                drawCircles(canvas, set);
            }
            if (set.isDrawValuesEnabled()) {
                mTextPaint.setTextSize(dp(9f));
                mTextPaint.setColor(Color.BLACK);
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                for (Entry e : set.getValues()) {
                    float x = px(e.getX());
                    if (x < mContent.left || x > mContent.right) {
                        continue;
                    }
                    float y = py(e.getY(), set.getAxisDependency()) - set.getCircleRadius() - dp(3f);
                    canvas.drawText(String.format(Locale.getDefault(), "%.1f", e.getY()), x, y, mTextPaint);
                }
            }
        }
    }

    private Path linePath(LineDataSet set) {
        List<Entry> values = set.getValues();
        YAxis.AxisDependency dependency = set.getAxisDependency();
        Path path = new Path();
        int n = values.size();
        float[] xs = new float[n];
        float[] ys = new float[n];
        for (int i = 0; i < n; i++) {
            xs[i] = px(values.get(i).getX());
            ys[i] = py(values.get(i).getY(), dependency);
        }
        path.moveTo(xs[0], ys[0]);
        for (int i = 1; i < n; i++) {
            switch (set.getMode()) {
                case STEPPED:
                    path.lineTo(xs[i], ys[i - 1]);
                    path.lineTo(xs[i], ys[i]);
                    break;
                case HORIZONTAL_BEZIER: {
                    float cx = (xs[i - 1] + xs[i]) / 2f;
                    path.cubicTo(cx, ys[i - 1], cx, ys[i], xs[i], ys[i]);
                    break;
                }
                case CUBIC_BEZIER: {
                    // Each control point leans along the line through the neighbouring points.
                    float intensity = 0.2f;
                    int before = Math.max(0, i - 2);
                    int after = Math.min(n - 1, i + 1);
                    float c1x = xs[i - 1] + (xs[i] - xs[before]) * intensity;
                    float c1y = ys[i - 1] + (ys[i] - ys[before]) * intensity;
                    float c2x = xs[i] - (xs[after] - xs[i - 1]) * intensity;
                    float c2y = ys[i] - (ys[after] - ys[i - 1]) * intensity;
                    path.cubicTo(c1x, c1y, c2x, c2y, xs[i], ys[i]);
                    break;
                }
                default:
                    path.lineTo(xs[i], ys[i]);
                    break;
            }
        }
        return path;
    }

    private void drawCircles(Canvas canvas, LineDataSet set) {
        float radius = set.getCircleRadius();
        mFillPaint.setStyle(Paint.Style.FILL);
        for (Entry e : set.getValues()) {
            float x = px(e.getX());
            if (x < mContent.left || x > mContent.right) {
                continue;
            }
            float y = py(e.getY(), set.getAxisDependency());
            mFillPaint.setColor(set.getCircleColor());
            canvas.drawCircle(x, y, radius, mFillPaint);
            if (set.isDrawCircleHoleEnabled()) {
                mFillPaint.setColor(Color.WHITE);
                canvas.drawCircle(x, y, radius / 2f, mFillPaint);
            }
        }
    }

    private void drawAxes(Canvas canvas) {
        if (mXAxis.isEnabled()) {
            XAxis.XAxisPosition position = mXAxis.getPosition();
            boolean bottom = position != XAxis.XAxisPosition.TOP && position != XAxis.XAxisPosition.TOP_INSIDE;
            boolean top = position != XAxis.XAxisPosition.BOTTOM && position != XAxis.XAxisPosition.BOTTOM_INSIDE;
            if (mXAxis.isDrawAxisLineEnabled()) {
                strokeStyle(mXAxis.getAxisLineColor(), dp(1f), null);
                if (bottom) {
                    canvas.drawLine(mContent.left, mContent.bottom, mContent.right, mContent.bottom, mLinePaint);
                }
                if (top) {
                    canvas.drawLine(mContent.left, mContent.top, mContent.right, mContent.top, mLinePaint);
                }
            }
            if (mXAxis.isDrawLabelsEnabled()) {
                setTextStyle(mXAxis);
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                float below = mContent.bottom + dp(5f) + mTextPaint.getTextSize();
                float above = mContent.top - dp(5f);
                for (float v : axisValues(mXAxis, mXMin, mXMax)) {
                    String text = label(mXAxis, v, mXMin, mXMax);
                    float x = px(v);
                    if (bottom) {
                        canvas.drawText(text, x, position == XAxis.XAxisPosition.BOTTOM_INSIDE
                                ? mContent.bottom - dp(5f) : below, mTextPaint);
                    }
                    if (top) {
                        canvas.drawText(text, x, position == XAxis.XAxisPosition.TOP_INSIDE
                                ? mContent.top + dp(5f) + mTextPaint.getTextSize() : above, mTextPaint);
                    }
                }
            }
        }
        drawYAxis(canvas, mAxisLeft, mLeftMin, mLeftMax, mContent.left, Paint.Align.RIGHT, -dp(5f));
        drawYAxis(canvas, mAxisRight, mRightMin, mRightMax, mContent.right, Paint.Align.LEFT, dp(5f));
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float min, float max, float x, Paint.Align align, float gap) {
        if (!axis.isEnabled()) {
            return;
        }
        if (axis.isDrawAxisLineEnabled()) {
            strokeStyle(axis.getAxisLineColor(), dp(1f), null);
            canvas.drawLine(x, mContent.top, x, mContent.bottom, mLinePaint);
        }
        if (axis.isDrawLabelsEnabled()) {
            setTextStyle(axis);
            mTextPaint.setTextAlign(align);
            float half = mTextPaint.getTextSize() / 2.5f;
            for (float v : axisValues(axis, min, max)) {
                canvas.drawText(label(axis, v, min, max), x + gap, py(v, axis.getAxisDependency()) + half, mTextPaint);
            }
        }
    }

    private void drawHighlight(Canvas canvas) {
        if (mHighlight == null || mHighlightEntry == null) {
            return;
        }
        List<LineDataSet> sets = dataSets();
        if (mHighlight.getDataSetIndex() >= sets.size()) {
            return;
        }
        LineDataSet set = sets.get(mHighlight.getDataSetIndex());
        float x = px(mHighlightEntry.getX());
        float y = py(mHighlightEntry.getY(), set.getAxisDependency());
        strokeStyle(set.getHighLightColor(), dp(0.5f), null);
        canvas.drawLine(x, mContent.top, x, mContent.bottom, mLinePaint);
        canvas.drawLine(mContent.left, y, mContent.right, y, mLinePaint);
        if (mMarker != null) {
            mMarker.refreshContent(mHighlightEntry, mHighlight);
            mMarker.draw(canvas, x, y);
        }
    }

    private boolean hasLegend() {
        if (!mLegend.isEnabled()) {
            return false;
        }
        for (LineDataSet set : dataSets()) {
            if (set.getLabel() != null && !set.getLabel().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    private void drawLegend(Canvas canvas) {
        if (!hasLegend()) {
            return;
        }
        setTextStyle(mLegend);
        float formSize = dp(8f);
        float x = mContent.left;
        float baseline = getHeight() - dp(5f) - mTextPaint.descent();
        for (LineDataSet set : dataSets()) {
            String label = set.getLabel();
            if (label == null || label.isEmpty()) {
                continue;
            }
            Legend.LegendForm form = mLegend.getForm();
            if (form != Legend.LegendForm.EMPTY) {
                if (form != Legend.LegendForm.NONE) {
                    mFillPaint.setStyle(Paint.Style.FILL);
                    mFillPaint.setColor(set.getColor());
                    float top = baseline - formSize;
                    if (form == Legend.LegendForm.CIRCLE) {
                        canvas.drawCircle(x + formSize / 2f, top + formSize / 2f, formSize / 2f, mFillPaint);
                    } else if (form == Legend.LegendForm.LINE) {
                        canvas.drawRect(x, top + formSize / 2f - dp(1f), x + formSize, top + formSize / 2f + dp(1f), mFillPaint);
                    } else {
                        canvas.drawRect(x, top, x + formSize, baseline, mFillPaint);
                    }
                }
                x += formSize + dp(3f);
            }
            canvas.drawText(label, x, baseline, mTextPaint);
            x += mTextPaint.measureText(label) + dp(6f);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            performClick();
            selectNearest(event.getX());
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Selects the entry nearest to the tapped x within 500 dp, or selects nothing. */
    private void selectNearest(float touchX) {
        Entry best = null;
        int bestSet = -1;
        float bestDistance = dp(500f);
        List<LineDataSet> sets = dataSets();
        for (int i = 0; i < sets.size(); i++) {
            for (Entry e : sets.get(i).getValues()) {
                float distance = Math.abs(px(e.getX()) - touchX);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = e;
                    bestSet = i;
                }
            }
        }
        if (best == null || (mHighlightEntry == best)) {
            // A second tap on the selected point clears the selection.
            mHighlight = null;
            mHighlightEntry = null;
            if (mListener != null) {
                mListener.onNothingSelected();
            }
        } else {
            mHighlight = new Highlight(best.getX(), best.getY(), bestSet);
            mHighlightEntry = best;
            if (mListener != null) {
                mListener.onValueSelected(best, mHighlight);
            }
        }
        invalidate();
    }
}
