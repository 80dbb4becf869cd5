/*
 * Binds the notify_health_faq_head layout to a LinearLayout root and its tv_title text view. bind
 * requires tv_title plus view_no and view_yes image views to be present before constructing the
 * binding, and inflate produces the view tree and passes it to bind.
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

public final class NotifyHealthFaqHeadBinding implements ViewBinding {
    public final LinearLayout rootLayout;

    /** Views also kept under the names of their ids, which the callers use. */
    @NonNull
    public final TextView tvTitle;

    /**
     * The binding exposes only tv_title; view_no and view_yes, though required by bind, stay
     * reachable only through the root.
     */
    public NotifyHealthFaqHeadBinding(@NonNull LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
        this.tvTitle = ViewBindings.findChildViewById(rootLayout, R.id.tv_title);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static NotifyHealthFaqHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotifyHealthFaqHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params suited to that
        // container; the addView below does the attaching when asked.
        View view = inflater.inflate(R.layout.notify_health_faq_head, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static NotifyHealthFaqHeadBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_no;
            // The lookup result is assigned to ImageView, so a view_no of an unrelated view class
            // fails with ClassCastException here.
            ImageView viewNo = ViewBindings.findChildViewById(rootView, id);
            if (viewNo == null) {
                break missingId;
            }

            id = R.id.view_yes;
            ImageView viewYes = ViewBindings.findChildViewById(rootView, id);
            if (viewYes == null) {
                break missingId;
            }

            return new NotifyHealthFaqHeadBinding((LinearLayout) rootView);
        }
        // id still holds whichever of tv_title, view_no or view_yes was checked last, which is the
        // one that is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
