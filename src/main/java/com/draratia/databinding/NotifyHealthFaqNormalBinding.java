/*
 * Binds the notify_health_faq_normal layout, a LinearLayout root with iv_image and tv_title kept
 * as fields. Construction goes through bind, which walks iv_image, tv_title, view_no and view_yes
 * in order and throws a NullPointerException naming the first that is missing; the two view_ ids
 * must resolve to TextView instances but are not kept by the binding.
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

public final class NotifyHealthFaqNormalBinding implements ViewBinding {
    public final LinearLayout rootLayout;

    /** Views also kept under the names of their ids, which the callers use. */
    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvTitle;

    /**
     * Takes only the root and finds the two kept children again by id.
     */
    public NotifyHealthFaqNormalBinding(@NonNull LinearLayout rootLayout) {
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
    public static NotifyHealthFaqNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotifyHealthFaqNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false gives the root the parent's layout params
        // without adding it; the explicit addView handles attaching, and a null parent there
        // throws.
        View view = inflater.inflate(R.layout.notify_health_faq_normal, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static NotifyHealthFaqNormalBinding bind(@NonNull View rootView) {
        int id;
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

            id = R.id.view_no;
            // Assigning the lookup to TextView casts it, so view_no must be a TextView or a
            // subclass of one.
            TextView viewNo = ViewBindings.findChildViewById(rootView, id);
            if (viewNo == null) {
                break missingId;
            }

            id = R.id.view_yes;
            TextView viewYes = ViewBindings.findChildViewById(rootView, id);
            if (viewYes == null) {
                break missingId;
            }

            return new NotifyHealthFaqNormalBinding((LinearLayout) rootView);
        }
        // The message uses getResourceName, the package-qualified name of id, rather than the bare
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
