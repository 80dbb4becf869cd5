/*
 * Binds the notify_courses_small layout, a LinearLayout root with iv_image and tv_title children.
 * inflate creates the views and calls bind, which verifies that both ids resolve under the root
 * and then constructs the binding, whose getRoot returns that root.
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

public final class NotifyCoursesSmallBinding implements ViewBinding {
    /**
     * Set once from the constructor argument and returned by getRoot.
     */
    public final LinearLayout rootLayout;

    /** Views also kept under the names of their ids, which the callers use. */
    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvTitle;

    public NotifyCoursesSmallBinding(@NonNull LinearLayout rootLayout) {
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
    public static NotifyCoursesSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotifyCoursesSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself; when attachToParent is true the view is
        // added to parent below, so parent must not be null then.
        View view = inflater.inflate(R.layout.notify_courses_small, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static NotifyCoursesSmallBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out keeps id on the missing child: with iv_image absent, the tv_title lookup
        // never runs and the message names iv_image.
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

            return new NotifyCoursesSmallBinding((LinearLayout) rootView);
        }
        // getResourceName turns the id into its package-qualified resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
