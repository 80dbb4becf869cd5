// Stand-in for calendarview (com.haibin.calendarview, not on Maven Central): the container that
// folds its CalendarView to one week; a CalendarView inside it shows weeks.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {
    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
