/*
 * Binds the notify_common2_head layout, with a LinearLayout root, to fields for its icon and
 * content text. inflate creates the views and hands the root to bind. bind insists on iv_btn,
 * iv_icon and tv_content in turn before building the binding. iv_btn is verified but kept in no
 * field.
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

public final class NotifyCommon2HeadBinding implements ViewBinding {
    /**
     * Layout root, exposed through getRoot.
     */
    @NonNull
    public final LinearLayout rootView;

    /** Views also kept under the names of their ids, which the callers use. */
    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvContent;

    /**
     * Takes only the root and finds iv_icon and tv_content itself. Unlike bind, it checks neither
     * for null.
     */
    public NotifyCommon2HeadBinding(@NonNull LinearLayout rootView) {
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
     * Convenience form: no parent, nothing attached.
     */
    @NonNull
    public static NotifyCommon2HeadBinding inflate(@NonNull LayoutInflater inflater) {
        return NotifyCommon2HeadBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static NotifyCommon2HeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching. Parent, if given, only provides layout
        // params, and addView attaches below on request.
        View root = inflater.inflate(R.layout.notify_common2_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return NotifyCommon2HeadBinding.bind(root);
    }

    @NonNull
    public static NotifyCommon2HeadBinding bind(@NonNull View rootView) {
        // Checks each required child view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // Checked first. When iv_btn is missing, the error names it even if the later views
            // are missing too.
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

            // All three lookups succeeded. The cast assumes the layout's root is a LinearLayout.
            return new NotifyCommon2HeadBinding((LinearLayout) rootView);
        }
        // Converts the id left by the failed lookup into a package:id/name string, so the message
        // identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
