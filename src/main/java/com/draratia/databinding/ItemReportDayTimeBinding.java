/*
 * Binds the item_report_day_time layout and exposes its step_time text view. inflate builds the
 * layout, adds it to the parent when asked, and calls bind. bind confirms step_time exists before
 * constructing. If step_time is missing, binding fails with a NullPointerException naming it.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class ItemReportDayTimeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public static ItemReportDayTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemReportDayTimeBinding.inflate(inflater, (ViewGroup) null, false);
    }
    @NonNull
    public static ItemReportDayTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is passed false; attaching is a separate addView call.
        View root = inflater.inflate(R.layout.item_report_day_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemReportDayTimeBinding.bind(root);
    }
    /** Views also kept under the names of their ids, which the callers use. */
    @NonNull
    public final TextView stepTime;

    /**
     * No check here; stepTime is guaranteed only through bind.
     */
    public ItemReportDayTimeBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.stepTime = ViewBindings.findChildViewById(rootView, R.id.step_time);
    }
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
    @NonNull
    public static ItemReportDayTimeBinding bind(@NonNull View rootView) {
        // Only step_time is looked up, so any failure message names that id.
        int id;
        missingId: {
            id = R.id.step_time;
            TextView stepTime = ViewBindings.findChildViewById(rootView, id);
            if (stepTime == null) {
                break missingId;
            }
            // The cast follows the check, so a missing step_time is reported before any
            // ClassCastException.
            return new ItemReportDayTimeBinding((ConstraintLayout) rootView);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
