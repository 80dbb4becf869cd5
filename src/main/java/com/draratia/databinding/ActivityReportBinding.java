/*
 * Wraps the report screen layout, whose root view is itself the content FrameLayout, so no child
 * is looked up. inflate builds R.layout.activity_report detached, attaches it to the parent only
 * when asked, and passes the root to bind. bind rejects null, casts the root and stores that one
 * view in both fields.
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

public final class ActivityReportBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout contentFrame;

    public ActivityReportBinding(@NonNull FrameLayout rootView,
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
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here so bind receives the inflated FrameLayout itself rather than the
        // parent.
        View root = inflater.inflate(R.layout.activity_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReportBinding bind(@NonNull View rootView) {
        // The @NonNull annotation does not stop a Java caller from passing null, so it is checked
        // explicitly.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be a FrameLayout, otherwise the cast throws ClassCastException.
        FrameLayout contentFrame = (FrameLayout) rootView;

        // Both constructor arguments are the same view, so rootView and contentFrame always refer
        // to one object.
        return new ActivityReportBinding(contentFrame, contentFrame);
    }
}
