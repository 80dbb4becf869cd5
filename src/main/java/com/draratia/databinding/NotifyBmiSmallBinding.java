/*
 * Ties the notify_bmi_small layout, a LinearLayout root, to a typed title field. The two inflate
 * overloads build the view tree and pass it to bind. bind can also be called on a root inflated
 * elsewhere, and it requires tv_title before returning a binding.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class NotifyBmiSmallBinding implements ViewBinding {
    /**
     * Root of the layout tree, returned as-is by getRoot.
     */
    @NonNull
    public final LinearLayout rootView;

    /** Views also kept under the names of their ids, which the callers use. */
    @NonNull
    public final TextView tvTitle;

    /**
     * Fills tvTitle by its own lookup rather than from an argument. Called directly, it does not
     * verify that the view exists.
     */
    public NotifyBmiSmallBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Shorthand for inflating without a parent and without attaching.
     */
    @NonNull
    public static NotifyBmiSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return NotifyBmiSmallBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static NotifyBmiSmallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater. The parent only supplies layout params
        // here, and addView below attaches the view when requested.
        View root = inflater.inflate(R.layout.notify_bmi_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return NotifyBmiSmallBinding.bind(root);
    }

    @NonNull
    public static NotifyBmiSmallBinding bind(@NonNull View rootView) {
        // Checks each required child view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Only reached once tv_title was found. The root must be a LinearLayout, or this cast
            // fails.
            return new NotifyBmiSmallBinding((LinearLayout) rootView);
        }
        // The id still holds the failed lookup, and getResourceName resolves it to a readable
        // package:id/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
