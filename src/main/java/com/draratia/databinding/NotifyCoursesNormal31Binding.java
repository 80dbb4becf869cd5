/*
 * Wraps the notify_courses_normal_31 layout: a LinearLayout root with an iv_image image and
 * tv_desc and tv_title text views. Callers get a binding either from inflate, which inflates the
 * layout and passes the tree to bind, or from bind on an existing view; bind must find all three
 * children before it builds the object.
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

public final class NotifyCoursesNormal31Binding implements ViewBinding {
    public final LinearLayout rootLayout;

    /** Views also kept under the names of their ids, which the callers use. */
    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTitle;

    /**
     * Fields are filled by fresh lookups on the root; only bind confirms beforehand that each id
     * resolves.
     */
    public NotifyCoursesNormal31Binding(@NonNull LinearLayout rootLayout) {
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
    public static NotifyCoursesNormal31Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotifyCoursesNormal31Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for the root, while the false flag
        // leaves attaching to the addView call, which needs a non-null parent.
        View view = inflater.inflate(R.layout.notify_courses_normal_31, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static NotifyCoursesNormal31Binding bind(@NonNull View rootView) {
        int id;
        // Checks run in the order iv_image, tv_desc, tv_title and stop at the first miss; id keeps
        // that child's id for the exception text.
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

            // A root that is not a LinearLayout fails here with ClassCastException.
            return new NotifyCoursesNormal31Binding((LinearLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
