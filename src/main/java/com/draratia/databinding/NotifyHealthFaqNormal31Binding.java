/*
 * Binds the notify_health_faq_normal_31 layout: a LinearLayout root whose iv_image and tv_title
 * children are kept as fields. bind also insists that view_no and view_yes exist as text views and
 * throws on the first missing id; the constructor runs only after all four checks pass, and
 * inflate feeds freshly inflated views into bind.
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

public final class NotifyHealthFaqNormal31Binding implements ViewBinding {
    public final LinearLayout rootLayout;

    /** Views also kept under the names of their ids, which the callers use. */
    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvTitle;

    /**
     * Lookups are repeated from the root here, so the views held are the same ones bind found.
     */
    public NotifyHealthFaqNormal31Binding(@NonNull LinearLayout rootLayout) {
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
    public static NotifyHealthFaqNormal31Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotifyHealthFaqNormal31Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.notify_health_faq_normal_31, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static NotifyHealthFaqNormal31Binding bind(@NonNull View rootView) {
        int id;
        // Four lookups run in a fixed order: iv_image, tv_title, view_no, view_yes. If view_no is
        // absent, id is left on view_no and view_yes is never looked up.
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
            // view_no and view_yes are typed as TextView here; a view of an unrelated class under
            // either id fails the assignment with ClassCastException.
            TextView viewNo = ViewBindings.findChildViewById(rootView, id);
            if (viewNo == null) {
                break missingId;
            }

            id = R.id.view_yes;
            TextView viewYes = ViewBindings.findChildViewById(rootView, id);
            if (viewYes == null) {
                break missingId;
            }

            // Any root other than a LinearLayout throws ClassCastException at this cast.
            return new NotifyHealthFaqNormal31Binding((LinearLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
