package com.draratia.appwidget

import com.healthapplines.android.stepcounter.R
import com.draratia.appwidget.widget.AppWidget1
import com.draratia.appwidget.widget.AppWidget2
import com.draratia.appwidget.widget.AppWidget3
import com.draratia.appwidget.widget.AppWidget4
import com.draratia.appwidget.widget.AppWidget5
import com.draratia.appwidget.widget.AppWidget6
import com.draratia.appwidget.widget.AppWidget7
import com.draratia.appwidget.widget.AppWidget8
import com.draratia.appwidget.widget.AppWidget9

/** The app's home-screen widgets as the widget pages list them. */
object AppWidgetHelper {

    /**
     * One widget: its style number [pos] (reported and passed as WIDGET_POS), its provider, its
     * preview picture and whether it is for subscribers ([isVip]).
     */
    enum class WidgetType(val pos: Int, val provider: Class<*>, val previewRes: Int, val isVip: Boolean) {
        WIDGET_1(1, AppWidget1::class.java, R.drawable.widget_preview_1, false),
        WIDGET_2(2, AppWidget2::class.java, R.drawable.widget_preview_2, false),
        WIDGET_3(3, AppWidget3::class.java, R.drawable.widget_preview_3, false),
        WIDGET_4(4, AppWidget4::class.java, R.drawable.widget_preview_4, false),
        WIDGET_5(5, AppWidget5::class.java, R.drawable.widget_preview_5, false),
        WIDGET_6(6, AppWidget6::class.java, R.drawable.widget_preview_6, false),
        WIDGET_7(7, AppWidget7::class.java, R.drawable.widget_preview_7, false),
        WIDGET_8(8, AppWidget8::class.java, R.drawable.widget_preview_8, false),
        WIDGET_9(9, AppWidget9::class.java, R.drawable.widget_preview_9, true);

        /** The provider pinned for this widget. */
        val clazz: Class<*> get() = provider

        val isVipOnly: Boolean get() = isVip
    }
}
