/*
 * Binds the notify_common_normal layout, with a LinearLayout root, to fields for its icon and
 * content text. The inflate overloads create the views and pass the root to bind. bind checks
 * iv_icon, tv_btn and tv_content in turn. tv_btn must be present but is not stored, so it cannot
 * be reached through this binding.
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

public final class NotifyCommonNormalBinding implements ViewBinding {
    /**
     * Root of the bound layout, returned by getRoot.
     */
    @NonNull
    public final LinearLayout rootView;

    /** Views also kept under the names of their ids, which the callers use. */
    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvContent;

    /**
     * Fills both fields by looking them up under rootView. Unlike bind, it does not stop when a
     * view is missing.
     */
    public NotifyCommonNormalBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
        this.tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the view is neither attached nor given container layout params.
     */
    @NonNull
    public static NotifyCommonNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return NotifyCommonNormalBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static NotifyCommonNormalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps attaching out of the inflater. Parent only shapes layout params, and addView
        // attaches below on request.
        View root = inflater.inflate(R.layout.notify_common_normal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return NotifyCommonNormalBinding.bind(root);
    }

    @NonNull
    public static NotifyCommonNormalBinding bind(@NonNull View rootView) {
        // Checks each required child view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            // Lookups stop at the first gap. With tv_btn missing, tv_content is skipped and the
            // message names tv_btn.
            id = R.id.tv_btn;
            TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvBtn == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // Every required view exists here. The cast needs the layout's root to be a
            // LinearLayout.
            return new NotifyCommonNormalBinding((LinearLayout) rootView);
        }
        // Turns the id of the failed lookup into its package:id/name form for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
