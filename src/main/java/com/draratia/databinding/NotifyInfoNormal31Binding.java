/*
 * Binds the notify_info_normal_31 layout: a LinearLayout root containing iv_image and tv_title.
 * inflate turns the layout resource into views and hands them to bind, which builds the binding
 * only if both children resolve and otherwise throws a NullPointerException with the missing
 * view's resource name.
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

public final class NotifyInfoNormal31Binding implements ViewBinding {
    /**
     * Exposed as a plain View through getRoot.
     */
    public final LinearLayout rootLayout;

    /** Views also kept under the names of their ids, which the callers use. */
    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvTitle;

    public NotifyInfoNormal31Binding(@NonNull LinearLayout rootLayout) {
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
    public static NotifyInfoNormal31Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so the root is inflated without container layout params
        // and left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotifyInfoNormal31Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.notify_info_normal_31, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static NotifyInfoNormal31Binding bind(@NonNull View rootView) {
        int id;
        // With iv_image missing, the tv_title lookup is skipped and the message names iv_image;
        // with only tv_title missing, it names tv_title.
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

            return new NotifyInfoNormal31Binding((LinearLayout) rootView);
        }
        // Converts the numeric id to its package-qualified name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
