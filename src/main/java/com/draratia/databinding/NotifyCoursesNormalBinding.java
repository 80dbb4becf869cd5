/*
 * Binds the notify_courses_normal layout, whose LinearLayout root holds iv_image, tv_desc and
 * tv_title. bind is the single point that validates a tree: it looks up each child in turn and
 * throws if one is absent, otherwise it builds the binding, and both inflate overloads end in
 * bind. getRoot returns the root so callers can attach or show it.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class NotifyCoursesNormalBinding implements ViewBinding {
    public final LinearLayout rootLayout;

    /** Views also kept under the names of their ids, which the callers use. */
    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTitle;

    /**
     * Children found by bind are not passed in; the constructor looks each one up again from the
     * root.
     */
    public NotifyCoursesNormalBinding(@NonNull LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
        this.ivImage = ViewBindings.findChildViewById(rootLayout, R.id.iv_image);
        this.tvDesc = ViewBindings.findChildViewById(rootLayout, R.id.tv_desc);
        this.tvTitle = ViewBindings.findChildViewById(rootLayout, R.id.tv_title);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static NotifyCoursesNormalBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is created detached and without layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotifyCoursesNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.notify_courses_normal, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static NotifyCoursesNormalBinding bind(@NonNull View rootView) {
        int id;
        // A labelled block stands in for nested ifs: every failed lookup jumps past the return,
        // with id naming the child that was not found.
        missingId: {
            id = R.id.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new NotifyCoursesNormalBinding((LinearLayout) rootView);
        }
        // Resolves the numeric id to its resource name so the message shows which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
