/*
 * Binds the notify_health_faq_small layout to its LinearLayout root, keeping the iv_image and
 * tv_title children as fields. bind requires those two plus view_no and view_yes, here as image
 * views, and constructs the binding only when all four are found; both inflate overloads create
 * the views from the layout resource and end in bind.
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

public final class NotifyHealthFaqSmallBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned as-is by getRoot.
     */
    public final LinearLayout rootLayout;

    /** Views also kept under the names of their ids, which the callers use. */
    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvTitle;

    public NotifyHealthFaqSmallBinding(@NonNull LinearLayout rootLayout) {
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
    public static NotifyHealthFaqSmallBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attach, so the result stands alone.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotifyHealthFaqSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.notify_health_faq_small, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static NotifyHealthFaqSmallBinding bind(@NonNull View rootView) {
        int id;
        // On each miss, control leaves the block with id set to that child; for example, if only
        // view_yes is absent, the first three lookups succeed and the message names view_yes.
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

            id = R.id.view_no;
            // view_no and view_yes are cast to ImageView by the assignment, so another view class
            // under either id throws ClassCastException.
            ImageView viewNo = ViewBindings.findChildViewById(rootView, id);
            if (viewNo == null) {
                break missingId;
            }

            id = R.id.view_yes;
            ImageView viewYes = ViewBindings.findChildViewById(rootView, id);
            if (viewYes == null) {
                break missingId;
            }

            // Reaching this return means all four ids resolved; a root that is not a LinearLayout
            // still throws at the cast.
            return new NotifyHealthFaqSmallBinding((LinearLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
