/*
 * Binds the notify_common2_normal layout, whose root is a LinearLayout, to fields for its icon and
 * content text. The inflate overloads inflate the layout and route the root into bind. bind checks
 * iv_icon, tv_btn and tv_content one after another. tv_btn must exist but is not stored, so
 * callers cannot reach it through this binding.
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

public final class NotifyCommon2NormalBinding implements ViewBinding {
    /**
     * Layout root, handed out by getRoot.
     */
    @NonNull
    public final LinearLayout rootView;

    /** Views also kept under the names of their ids, which the callers use. */
    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvContent;

    /**
     * Re-finds iv_icon and tv_content under rootView. Constructed directly, it skips the presence
     * checks in bind.
     */
    public NotifyCommon2NormalBinding(@NonNull LinearLayout rootView) {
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
     * Inflates without a parent, leaving the view detached and without container layout params.
     */
    @NonNull
    public static NotifyCommon2NormalBinding inflate(@NonNull LayoutInflater inflater) {
        return NotifyCommon2NormalBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static NotifyCommon2NormalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False stops the inflater from attaching. Parent only lends layout params, and attaching
        // is done by addView below when asked.
        View root = inflater.inflate(R.layout.notify_common2_normal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return NotifyCommon2NormalBinding.bind(root);
    }

    @NonNull
    public static NotifyCommon2NormalBinding bind(@NonNull View rootView) {
        // Checks each required child view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            // Lookups run in order and stop at the first gap. If tv_btn is missing, tv_content is
            // never checked, and the message names tv_btn.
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

            // All required views exist at this point. The cast depends on the root element being a
            // LinearLayout.
            return new NotifyCommon2NormalBinding((LinearLayout) rootView);
        }
        // id still holds the missing view. getResourceName resolves it to a package:id/name string
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
