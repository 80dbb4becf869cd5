/*
 * Binds the notify_info_small layout, a LinearLayout root with iv_image and tv_title children.
 * inflate creates the views and calls bind, which verifies both children before constructing the
 * binding and throws otherwise; getRoot returns the root.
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

public final class NotifyInfoSmallBinding implements ViewBinding {
    /**
     * Set once from the constructor and returned by getRoot; bind casts the inflated root to this
     * type.
     */
    public final LinearLayout rootLayout;

    /** Views also kept under the names of their ids, which the callers use. */
    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvTitle;

    /**
     * Fields come from fresh lookups here; only bind checks first that they resolve.
     */
    public NotifyInfoSmallBinding(@NonNull LinearLayout rootLayout) {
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
    public static NotifyInfoSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotifyInfoSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView rather than by the inflater, so parent may be null only
        // when attachToParent is false.
        View view = inflater.inflate(R.layout.notify_info_small, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static NotifyInfoSmallBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets every failed lookup jump to the throw with id still set to the
        // child just searched, for example tv_title if only that one is missing.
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

            return new NotifyInfoSmallBinding((LinearLayout) rootView);
        }
        // getResourceName gives the package-qualified name shown in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
