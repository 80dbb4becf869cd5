/*
 * Binds the item_report_day layout and exposes its step progress bar. inflate creates the layout,
 * attaches it with addView only when asked, and calls bind. bind requires pro_step to exist before
 * the constructor looks it up again and stores it. A missing pro_step yields a
 * NullPointerException naming that resource.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class ItemReportDayBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public static ItemReportDayBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemReportDayBinding.inflate(inflater, (ViewGroup) null, false);
    }
    @NonNull
    public static ItemReportDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is passed false so the result is the layout root; attaching is a separate
        // addView step.
        View root = inflater.inflate(R.layout.item_report_day, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemReportDayBinding.bind(root);
    }
    /** Views also kept under the names of their ids, which the callers use. */
    @NonNull
    public final ProgressBar proStep;

    /**
     * No presence check here; proStep is known non-null only for instances created by bind.
     */
    public ItemReportDayBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.proStep = ViewBindings.findChildViewById(rootView, R.id.pro_step);
    }
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
    @NonNull
    public static ItemReportDayBinding bind(@NonNull View rootView) {
        // The cast comes before the lookup, so a root that is not a ConstraintLayout fails with a
        // ClassCastException before pro_step is checked.
        ConstraintLayout layout = (ConstraintLayout) rootView;
        int id;
        // id holds pro_step when the break is taken, so the message always names that view.
        missingId: {
            id = R.id.pro_step;
            ProgressBar proStep = ViewBindings.findChildViewById(rootView, id);
            if (proStep == null) {
                break missingId;
            }
            return new ItemReportDayBinding(layout);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
