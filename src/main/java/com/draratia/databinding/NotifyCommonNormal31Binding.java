/*
 * Binds the notify_common_normal_31 layout, a LinearLayout root, exposing its icon and content
 * views. inflate builds the tree and forwards it to bind. bind needs iv_icon, tv_btn and
 * tv_content, checked in that order. tv_btn is required but has no field, so a layout lacking it
 * fails even though this class never exposes it.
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

public final class NotifyCommonNormal31Binding implements ViewBinding {
    /**
     * Layout root returned by getRoot.
     */
    @NonNull
    public final LinearLayout rootView;

    /** Views also kept under the names of their ids, which the callers use. */
    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvContent;

    /**
     * Repeats the iv_icon and tv_content lookups already done in bind. Called on its own, it
     * checks nothing for null.
     */
    public NotifyCommonNormal31Binding(@NonNull LinearLayout rootView) {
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
     * Standalone inflation: no parent, no attachment.
     */
    @NonNull
    public static NotifyCommonNormal31Binding inflate(@NonNull LayoutInflater inflater) {
        return NotifyCommonNormal31Binding.inflate(inflater, null, false);
    }

    @NonNull
    public static NotifyCommonNormal31Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach. Parent only contributes layout params, and attaching is
        // left to addView below.
        View root = inflater.inflate(R.layout.notify_common_normal_31, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return NotifyCommonNormal31Binding.bind(root);
    }

    @NonNull
    public static NotifyCommonNormal31Binding bind(@NonNull View rootView) {
        // Checks each required child view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            // Order sets the reported name. If iv_icon is present but tv_btn and tv_content are
            // both absent, id stops at R.id.tv_btn and only that one is named.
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

            // All three views were found. The root has to be a LinearLayout.
            return new NotifyCommonNormal31Binding((LinearLayout) rootView);
        }
        // The failed id becomes a package:id/name string, so the message points at a specific
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
