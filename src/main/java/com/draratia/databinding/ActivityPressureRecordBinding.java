/*
 * Wraps the pressure-record screen layout in typed references to its views. inflate builds
 * R.layout.activity_pressure_record without attaching it, adds it to a parent only on request, and
 * hands the root to bind. bind looks up the content frame, the back and time image views, the
 * title row and the title text by id, and throws a NullPointerException naming the first id it
 * cannot find. On success it passes the root and four of those views to the constructor, which
 * finds the title text again by itself.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class ActivityPressureRecordBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flyContent;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivTime;

    @NonNull
    public final LinearLayout llTitle;

    /** Views also kept under the names of their ids, which the callers use. */
    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Stores the given views as they are, but tvTitle is searched for among rootView's children,
     * so it is null if the root passed here has no child with that id; bind has already checked
     * that it has one.
     */
    public ActivityPressureRecordBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout flyContent, @NonNull AppCompatImageView ivBack,
            @NonNull AppCompatImageView ivTime, @NonNull LinearLayout llTitle) {
        this.rootView = rootView;
        this.flyContent = flyContent;
        this.ivBack = ivBack;
        this.ivTime = ivTime;
        this.llTitle = llTitle;
        this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPressureRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPressureRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root instead of the parent,
        // which bind needs to cast. When attachToParent is true the parent must be non-null, or
        // addView throws.
        View root = inflater.inflate(R.layout.activity_pressure_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPressureRecordBinding bind(@NonNull View rootView) {
        // Each required child is looked up in order; the id of the first missing one is reported.
        int id;
        // The block ends normally only through its return, so the throw after it is reached only
        // by a break, with id still holding the lookup that failed.
        missingId: {
            id = R.id.fly_content;
            FrameLayout flyContent = ViewBindings.findChildViewById(rootView, id);
            if (flyContent == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivTime;
            AppCompatImageView ivTime = ViewBindings.findChildViewById(rootView, id);
            if (ivTime == null) {
                break missingId;
            }

            id = R.id.llTitle;
            LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            // The title text must exist for bind to succeed, yet it is not a constructor argument;
            // the constructor finds it again under the same id.
            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast needs the layout root to be a ConstraintLayout; any other root type throws
            // ClassCastException.
            return new ActivityPressureRecordBinding((ConstraintLayout) rootView, flyContent,
                    ivBack, ivTime, llTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
