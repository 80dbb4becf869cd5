/*
 * Binds the notify_common2_64 layout, a LinearLayout root, exposing its icon ImageView and content
 * TextView. inflate builds the view tree and forwards it to bind. bind requires iv_btn, iv_icon
 * and tv_content, in that order. iv_btn is only checked for presence and gets no field, so callers
 * must find it some other way.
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

public final class NotifyCommon264Binding implements ViewBinding {
    /**
     * Root view of the layout, returned by getRoot.
     */
    @NonNull
    public final LinearLayout rootView;

    /** Views also kept under the names of their ids, which the callers use. */
    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvContent;

    /**
     * Repeats the iv_icon and tv_content lookups that bind already passed. A direct call with
     * another LinearLayout gets no presence check.
     */
    public NotifyCommon264Binding(@NonNull LinearLayout rootView) {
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
     * Inflates detached, with no parent to supply layout params.
     */
    @NonNull
    public static NotifyCommon264Binding inflate(@NonNull LayoutInflater inflater) {
        return NotifyCommon264Binding.inflate(inflater, null, false);
    }

    @NonNull
    public static NotifyCommon264Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets false, so parent only shapes layout params. Attaching, when asked,
        // happens through addView below.
        View root = inflater.inflate(R.layout.notify_common2_64, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return NotifyCommon264Binding.bind(root);
    }

    @NonNull
    public static NotifyCommon264Binding bind(@NonNull View rootView) {
        // Checks each required child view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // Order decides the message. If both iv_btn and tv_content are absent, id still holds
            // R.id.iv_btn when the break fires, so only iv_btn is named.
            id = R.id.iv_btn;
            ImageView ivBtn = ViewBindings.findChildViewById(rootView, id);
            if (ivBtn == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // Reached only when all three views exist. The root must be a LinearLayout for this
            // cast to pass.
            return new NotifyCommon264Binding((LinearLayout) rootView);
        }
        // id names the first failed lookup, and getResourceName turns it into its package:id/name
        // form for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
