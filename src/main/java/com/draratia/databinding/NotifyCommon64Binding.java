/*
 * Binds the notify_common_64 layout, a LinearLayout root, exposing its icon and content views.
 * Callers inflate through either overload, which forwards to bind, or call bind on a root they
 * already have. bind requires iv_icon, tv_btn and tv_content in sequence. tv_btn is checked but
 * not stored.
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

public final class NotifyCommon64Binding implements ViewBinding {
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
     * Takes the root alone and performs its own lookups. Nothing here checks that they found a
     * view.
     */
    public NotifyCommon64Binding(@NonNull LinearLayout rootView) {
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
     * Inflates with no parent and nothing attached.
     */
    @NonNull
    public static NotifyCommon64Binding inflate(@NonNull LayoutInflater inflater) {
        return NotifyCommon64Binding.inflate(inflater, null, false);
    }

    @NonNull
    public static NotifyCommon64Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false means parent only shapes layout params. The view is attached below through
        // addView, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.notify_common_64, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return NotifyCommon64Binding.bind(root);
    }

    @NonNull
    public static NotifyCommon64Binding bind(@NonNull View rootView) {
        // Checks each required child view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            // Second of three checks. A failure here leaves id at R.id.tv_btn, so tv_content is
            // never looked at.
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

            // Reached when every lookup found a view. The root must be a LinearLayout.
            return new NotifyCommon64Binding((LinearLayout) rootView);
        }
        // Resolves the leftover id to its package:id/name so the exception names the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
