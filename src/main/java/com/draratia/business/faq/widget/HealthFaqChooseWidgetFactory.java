/*
 * Produces one of four UI objects on demand for the context it was built with, chosen by an
 * integer kind: a close icon drawable, a finish icon drawable, a date picker dialog builder or a
 * week picker dialog builder. Results come back as Object, so callers must cast to the type their
 * kind yields.
 */
package com.draratia.business.faq.widget;

import android.content.Context;

import com.healthapplines.android.stepcounter.R;
import com.draratia.ui.widget.picker.dialog.CardDatePickerDialog;
import com.draratia.ui.widget.picker.dialog.CardWeekPickerDialog;

import app.events.ActivityNavigator;

import kotlin.jvm.functions.Function0;

public final class HealthFaqChooseWidgetFactory implements Function0 {
    public final int kind;
    public final Context context;

    public HealthFaqChooseWidgetFactory(Context context, int kind) {
        super();
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return ActivityNavigator.getDrawable(this.context, R.drawable.svg_ic_close_2);
            }
            case 1: {
                return ActivityNavigator.getDrawable(this.context, R.drawable.svg_ic_finish_2);
            }
            case 2: {
                return CardDatePickerDialog.Companion.builder(this.context);
            }
            // Any kind other than 0, 1 or 2, including negative values, falls here and gets the
            // week picker builder.
            default: {
                return CardWeekPickerDialog.Companion.builder(this.context);
            }
        }
    }
}
