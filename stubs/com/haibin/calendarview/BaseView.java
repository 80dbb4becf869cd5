// Stand-in for calendarview (com.haibin.calendarview, not on Maven Central): what the month and
// week views share: the days shown, their cell size and the paints the subclass draws with, and
// a tap on a day telling the CalendarView.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseView extends View {
    CalendarView mCalendarView;
    protected List<Calendar> mItems = new ArrayList<>();
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;
    protected int mLineCount = 1;

    protected final Paint mCurMonthTextPaint = textPaint(0xFF111111);
    protected final Paint mOtherMonthTextPaint = textPaint(0xFFE1E1E1);
    protected final Paint mCurDayTextPaint = textPaint(Color.RED);
    protected final Paint mSelectTextPaint = textPaint(0xFF111111);
    protected final Paint mSchemeTextPaint = textPaint(0xFF111111);
    protected final Paint mCurMonthLunarTextPaint = textPaint(0xFFE1E1E1);
    protected final Paint mOtherMonthLunarTextPaint = textPaint(0xFFE1E1E1);
    protected final Paint mSchemePaint = fillPaint(0xFFEFEFEF);
    protected final Paint mSelectedPaint = fillPaint(0x50CFCFCF);

    public BaseView(Context context) {
        super(context);
        float sp = context.getResources().getDisplayMetrics().scaledDensity;
        for (Paint p : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mCurDayTextPaint,
                mSelectTextPaint, mSchemeTextPaint}) {
            p.setTextSize(16 * sp);
        }
        mCurMonthLunarTextPaint.setTextSize(10 * sp);
        mOtherMonthLunarTextPaint.setTextSize(10 * sp);
        mItemHeight = Math.round(56 * context.getResources().getDisplayMetrics().density);
    }

    private static Paint textPaint(int color) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        p.setTextAlign(Paint.Align.CENTER);
        p.setFakeBoldText(true);
        return p;
    }

    private static Paint fillPaint(int color) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setStyle(Paint.Style.FILL);
        p.setColor(color);
        return p;
    }

    /** Called before each draw once the cell size is known. */
    protected void onPreviewHook() {
    }

    void setup(CalendarView calendarView, List<Calendar> items, int lineCount) {
        mCalendarView = calendarView;
        mItems = items;
        mLineCount = lineCount;
        requestLayout();
        invalidate();
    }

    protected boolean isSelected(Calendar calendar) {
        return mCalendarView != null && calendar.equals(mCalendarView.getSelectedCalendar());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), mLineCount * mItemHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mItemWidth = w / 7;
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2f;
    }

    /** Draws one day through the hooks: selection, then the scheme mark, then the text. */
    final void drawItem(android.graphics.Canvas canvas, Calendar calendar, int x, int y) {
        boolean hasScheme = calendar.hasScheme();
        boolean selected = isSelected(calendar);
        if (hasScheme) {
            boolean drawScheme = !selected || drawSelected(canvas, calendar, x, y, true);
            if (drawScheme) {
                mSchemePaint.setColor(calendar.getSchemeColor() != 0 ? calendar.getSchemeColor() : 0xFFEFEFEF);
                drawScheme(canvas, calendar, x, y);
            }
        } else if (selected) {
            drawSelected(canvas, calendar, x, y, false);
        }
        drawText(canvas, calendar, x, y, hasScheme, selected);
    }

    abstract boolean drawSelected(android.graphics.Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    abstract void drawScheme(android.graphics.Canvas canvas, Calendar calendar, int x, int y);

    abstract void drawText(android.graphics.Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP && mItemWidth > 0 && mCalendarView != null) {
            int col = Math.min(6, (int) (event.getX() / mItemWidth));
            int row = Math.min(mLineCount - 1, (int) (event.getY() / mItemHeight));
            int index = row * 7 + col;
            if (index >= 0 && index < mItems.size()) {
                performClick();
                mCalendarView.onItemClick(mItems.get(index));
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
