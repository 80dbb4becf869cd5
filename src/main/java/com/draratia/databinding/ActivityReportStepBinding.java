/*
 * Wraps the step-report screen layout, whose only bound view is its root FrameLayout. inflate
 * builds R.layout.activity_report_step detached, adds it to the parent only on request, and passes
 * the root to bind. bind rejects a null root, casts it to FrameLayout and uses that single view
 * for both rootView and contentFrame.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.healthapplines.android.stepcounter.R;

public final class ActivityReportStepBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout contentFrame;

    public ActivityReportStepBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout contentFrame) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReportStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReportStepBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false the inflater returns the layout root, which bind casts; a parent, if
        // given, only supplies layout params.
        View root = inflater.inflate(R.layout.activity_report_step, parent, false);
        // Needs a non-null parent when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReportStepBinding bind(@NonNull View rootView) {
        // Null is rejected here with a NullPointerException naming the parameter, rather than
        // failing later in the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type than FrameLayout makes the cast throw ClassCastException.
        FrameLayout contentFrame = (FrameLayout) rootView;

        // The root doubles as the content frame, so both fields hold the same view.
        return new ActivityReportStepBinding(contentFrame, contentFrame);
    }
}
