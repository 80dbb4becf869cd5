/*
 * Binds the notify_common2_normal_31 layout, a LinearLayout root, exposing its icon and content
 * views. inflate produces the view tree and passes it to bind. bind requires iv_icon, tv_btn and
 * tv_content, in that order. tv_btn is required but has no field, so a layout without it fails
 * even though this class never hands it out.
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

public final class NotifyCommon2Normal31Binding implements ViewBinding {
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
     * Fills both fields by looking them up under rootView. Called directly, neither lookup is
     * checked.
     */
    public NotifyCommon2Normal31Binding(@NonNull LinearLayout rootView) {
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
     * Inflates standalone, with no parent and no attachment.
     */
    @NonNull
    public static NotifyCommon2Normal31Binding inflate(@NonNull LayoutInflater inflater) {
        return NotifyCommon2Normal31Binding.inflate(inflater, null, false);
    }

    @NonNull
    public static NotifyCommon2Normal31Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches on its own here. Parent only affects layout params, and
        // addView below handles attaching when the flag is set.
        View root = inflater.inflate(R.layout.notify_common2_normal_31, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return NotifyCommon2Normal31Binding.bind(root);
    }

    @NonNull
    public static NotifyCommon2Normal31Binding bind(@NonNull View rootView) {
        // Checks each required child view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            // tv_btn is second in line. With iv_icon present and tv_btn and tv_content both gone,
            // id ends at R.id.tv_btn and only that name is reported.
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

            // Only reached after all three lookups pass. The root has to be a LinearLayout.
            return new NotifyCommon2Normal31Binding((LinearLayout) rootView);
        }
        // The resource name, in package:id/name form, makes the failure point at a specific view
        // in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
