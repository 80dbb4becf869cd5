// Stand-in for calendarview (com.haibin.calendarview, not on Maven Central): a calendar under a
// bar of weekday names, showing a month (six weeks from Sunday) through the app's MonthView, or a
// week through its WeekView when it sits in a CalendarLayout. It keeps a selected day (today at
// first) and a range of days that may be selected, marks days with the app's schemes, moves a
// month or week back and forth, and tells its listeners of selections, weeks and years.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class CalendarView extends FrameLayout {
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public interface OnWeekChangeListener {
        void onWeekChange(List<Calendar> weekCalendars);
    }

    private final LinearLayout mContent;
    private final FrameLayout mDays;
    private Class<?> mMonthViewClass;
    private Class<?> mWeekViewClass;
    private BaseView mShownView;
    private final Calendar mToday;
    private Calendar mMin = day(1971, 1, 1);
    private Calendar mMax = day(2055, 12, 31);
    private Calendar mSelected;
    /** First day of the month shown, or the Sunday of the week shown. */
    private Calendar mShownStart;
    private List<Calendar> mItems = new ArrayList<>();
    private Map<String, Calendar> mSchemes = Collections.emptyMap();
    private int mCurDayTextColor;
    private int mCurMonthTextColor;
    private int mOtherMonthTextColor;
    private int mCurMonthLunarTextColor;
    private int mOtherMonthLunarTextColor;
    private boolean mTextColorSet;
    private OnCalendarSelectListener mSelectListener;
    private OnYearChangeListener mYearListener;
    private OnWeekChangeListener mWeekListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar now = java.util.Calendar.getInstance();
        mToday = day(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
        mSelected = mToday;
        mShownStart = monthStart(mToday);
        mContent = new LinearLayout(context);
        mContent.setOrientation(LinearLayout.VERTICAL);
        mContent.addView(new WeekBar(context), new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                Math.round(40 * context.getResources().getDisplayMetrics().density)));
        mDays = new FrameLayout(context);
        mContent.addView(mDays, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(mContent, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    // --- settings

    public void setMonthView(Class<?> cls) {
        mMonthViewClass = cls;
        refresh();
    }

    public void setWeekView(Class<?> cls) {
        mWeekViewClass = cls;
        if (isWeekMode()) {
            mShownStart = weekStart(mSelected);
        }
        refresh();
    }

    public void setTextColor(int curDayTextColor, int curMonthTextColor, int otherMonthTextColor,
                             int curMonthLunarTextColor, int otherMonthLunarTextColor) {
        mCurDayTextColor = curDayTextColor;
        mCurMonthTextColor = curMonthTextColor;
        mOtherMonthTextColor = otherMonthTextColor;
        mCurMonthLunarTextColor = curMonthLunarTextColor;
        mOtherMonthLunarTextColor = otherMonthLunarTextColor;
        mTextColorSet = true;
        refresh();
    }

    /** The days that may be selected, both ends included. */
    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        mMin = day(minYear, minMonth, minDay);
        mMax = day(maxYear, maxMonth, maxDay);
        if (!inRange(mSelected)) {
            mSelected = mSelected.compareTo(mMin) < 0 ? mMin : mMax;
        }
        mShownStart = isWeekMode() ? weekStart(mSelected) : monthStart(mSelected);
        refresh();
    }

    /** Each map value marks the day it is keyed by (Calendar.toString()) with its scheme. */
    public void setSchemeDate(Map<String, Calendar> schemes) {
        mSchemes = schemes == null ? Collections.<String, Calendar>emptyMap() : schemes;
        refresh();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mSelectListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        mYearListener = listener;
    }

    public void setOnWeekChangeListener(OnWeekChangeListener listener) {
        mWeekListener = listener;
    }

    // --- state

    public int getCurYear() {
        return mToday.getYear();
    }

    public Calendar getSelectedCalendar() {
        return mSelected;
    }

    /** The days of the week shown, or of the selected day's week when a month is shown. */
    public List<Calendar> getCurrentWeekCalendars() {
        return isWeekMode() ? new ArrayList<>(mItems) : build(weekStart(mSelected), 7);
    }

    // --- moving

    /** Selects the day and shows it; the listener hears of it as not clicked. */
    public void scrollToCalendar(int year, int month, int day) {
        Calendar target = day(year, month, day);
        if (!inRange(target)) {
            return;
        }
        mSelected = target;
        show(isWeekMode() ? weekStart(target) : monthStart(target));
        notifySelected(false);
    }

    public void scrollToCurrent() {
        scrollToCurrent(false);
    }

    public void scrollToCurrent(boolean smoothScroll) {
        scrollToCalendar(mToday.getYear(), mToday.getMonth(), mToday.getDay());
    }

    public void scrollToPre(boolean smoothScroll) {
        // The last day before the page shown lies on the page before.
        java.util.Calendar c = javaCalendar(mShownStart);
        c.add(java.util.Calendar.DAY_OF_MONTH, -1);
        Calendar last = fromJava(c);
        if (last.compareTo(mMin) < 0) {
            return;
        }
        movePage(isWeekMode() ? weekStart(last) : monthStart(last));
    }

    public void scrollToNext(boolean smoothScroll) {
        java.util.Calendar c = javaCalendar(mShownStart);
        if (isWeekMode()) {
            c.add(java.util.Calendar.DAY_OF_MONTH, 7);
        } else {
            c.add(java.util.Calendar.MONTH, 1);
        }
        Calendar first = fromJava(c);
        if (first.compareTo(mMax) > 0) {
            return;
        }
        movePage(first);
    }

    /** A new page selects today when it holds today, else its first day in range. */
    private void movePage(Calendar start) {
        List<Calendar> days = build(start, isWeekMode() ? 7 : 0);
        Calendar pick = null;
        for (Calendar d : days) {
            if (inRange(d) && (isWeekMode() || d.getMonth() == start.getMonth())) {
                if (d.equals(mToday)) {
                    pick = d;
                    break;
                }
                if (pick == null) {
                    pick = d;
                }
            }
        }
        if (pick != null) {
            mSelected = pick;
        }
        show(start);
        notifySelected(false);
    }

    void onItemClick(Calendar calendar) {
        if (!inRange(calendar)) {
            if (mSelectListener != null) {
                mSelectListener.onCalendarOutOfRange(calendar);
            }
            return;
        }
        mSelected = calendar;
        if (!isWeekMode() && !calendar.isCurrentMonth()) {
            show(monthStart(calendar));
        } else {
            refresh();
        }
        notifySelected(true);
    }

    private void notifySelected(boolean isClick) {
        if (mSelectListener != null) {
            mSelectListener.onCalendarSelect(mSelected, isClick);
        }
    }

    private void show(Calendar start) {
        int oldYear = mShownStart.getYear();
        boolean weekChanged = !start.equals(mShownStart);
        mShownStart = start;
        refresh();
        if (isWeekMode() && weekChanged && mWeekListener != null) {
            mWeekListener.onWeekChange(new ArrayList<>(mItems));
        }
        if (!isWeekMode() && start.getYear() != oldYear && mYearListener != null) {
            mYearListener.onYearChange(start.getYear());
        }
    }

    // --- building and drawing

    private boolean isWeekMode() {
        return mWeekViewClass != null && getParent() instanceof CalendarLayout;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isWeekMode()) {
            mShownStart = weekStart(mShownStart);
        }
        refresh();
    }

    private void refresh() {
        boolean week = isWeekMode();
        mItems = build(mShownStart, week ? 7 : 0);
        Class<?> cls = week ? mWeekViewClass : mMonthViewClass;
        if (cls == null) {
            return;
        }
        if (mShownView == null || mShownView.getClass() != cls) {
            try {
                mShownView = (BaseView) cls.getConstructor(Context.class).newInstance(getContext());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create " + cls.getName(), e);
            }
            mDays.removeAllViews();
            mDays.addView(mShownView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (mTextColorSet) {
            mShownView.mCurDayTextPaint.setColor(mCurDayTextColor);
            mShownView.mCurMonthTextPaint.setColor(mCurMonthTextColor);
            mShownView.mOtherMonthTextPaint.setColor(mOtherMonthTextColor);
            mShownView.mCurMonthLunarTextPaint.setColor(mCurMonthLunarTextColor);
            mShownView.mOtherMonthLunarTextPaint.setColor(mOtherMonthLunarTextColor);
        }
        mShownView.setup(this, mItems, week ? 1 : 6);
    }

    /** count 0: the six weeks around the month that start begins. */
    private List<Calendar> build(Calendar start, int count) {
        java.util.Calendar c = javaCalendar(count == 0 ? weekStart(start) : start);
        int n = count == 0 ? 42 : count;
        List<Calendar> days = new ArrayList<>(n);
        for (int i = 0; i < n; i++) {
            Calendar d = fromJava(c);
            d.setCurrentMonth(count != 0 || d.getMonth() == start.getMonth());
            d.setCurrentDay(d.equals(mToday));
            Calendar scheme = mSchemes.get(d.toString());
            if (scheme != null) {
                d.setScheme(scheme.getScheme());
                d.setSchemeColor(scheme.getSchemeColor());
            }
            days.add(d);
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    private boolean inRange(Calendar d) {
        return d.compareTo(mMin) >= 0 && d.compareTo(mMax) <= 0;
    }

    private static Calendar day(int year, int month, int day) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return fromJava(c);
    }

    private static Calendar fromJava(java.util.Calendar c) {
        Calendar d = new Calendar();
        d.setYear(c.get(java.util.Calendar.YEAR));
        d.setMonth(c.get(java.util.Calendar.MONTH) + 1);
        d.setDay(c.get(java.util.Calendar.DAY_OF_MONTH));
        d.setWeek(c.get(java.util.Calendar.DAY_OF_WEEK) - 1);
        return d;
    }

    private static java.util.Calendar javaCalendar(Calendar d) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(d.getYear(), d.getMonth() - 1, d.getDay());
        return c;
    }

    private static Calendar monthStart(Calendar d) {
        return day(d.getYear(), d.getMonth(), 1);
    }

    private static Calendar weekStart(Calendar d) {
        java.util.Calendar c = javaCalendar(d);
        c.add(java.util.Calendar.DAY_OF_MONTH, -(c.get(java.util.Calendar.DAY_OF_WEEK) - 1));
        return fromJava(c);
    }

    /** The weekday names, Sunday first. */
    private static final class WeekBar extends View {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final String[] mNames = new DateFormatSymbols().getShortWeekdays();

        WeekBar(Context context) {
            super(context);
            mPaint.setColor(0xFF333333);
            mPaint.setTextAlign(Paint.Align.CENTER);
            mPaint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float cell = getWidth() / 7f;
            float baseline = getHeight() / 2f - (mPaint.descent() + mPaint.ascent()) / 2f;
            for (int i = 0; i < 7; i++) {
                canvas.drawText(mNames[java.util.Calendar.SUNDAY + i], cell * i + cell / 2f, baseline, mPaint);
            }
        }
    }
}
