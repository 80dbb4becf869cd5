/*
 * Wraps the notify_courses_head layout, whose root is a LinearLayout holding an iv_image image and
 * a tv_title text view. inflate builds the view tree and hands it to bind, which checks both
 * children before constructing the binding; getRoot returns the root.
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

public final class NotifyCoursesHeadBinding implements ViewBinding {
    public final LinearLayout rootLayout;

    /** Views also kept under the names of their ids, which the callers use. */
    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvTitle;

    public NotifyCoursesHeadBinding(@NonNull LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
        this.ivImage = ViewBindings.findChildViewById(rootLayout, R.id.iv_image);
        this.tvTitle = ViewBindings.findChildViewById(rootLayout, R.id.tv_title);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static NotifyCoursesHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotifyCoursesHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the addView call below rather than to the inflater, so parent may
        // be null only when attachToParent is false.
        View view = inflater.inflate(R.layout.notify_courses_head, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static NotifyCoursesHeadBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so breaking out leaves it on the first missing child: if
        // iv_image is found but tv_title is not, the message names tv_title.
        missingId: {
            id = R.id.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The constructor repeats the child lookups itself, and this cast throws
            // ClassCastException if the root is not a LinearLayout.
            return new NotifyCoursesHeadBinding((LinearLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
