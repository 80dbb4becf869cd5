/*
 * Ties the notify_bmi_normal layout, whose root is a LinearLayout, to a typed title field. Callers
 * either inflate the layout through one of the inflate overloads or hand an existing root to bind.
 * Both routes end in bind, which checks for tv_title before constructing the binding.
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

public final class NotifyBmiNormalBinding implements ViewBinding {
    /**
     * Root of the layout tree, handed back unchanged by getRoot.
     */
    @NonNull
    public final LinearLayout rootView;

    /** Views also kept under the names of their ids, which the callers use. */
    @NonNull
    public final TextView tvTitle;

    /**
     * Looks tv_title up again under rootView instead of taking it as an argument. A direct call
     * therefore skips the presence check that bind performs.
     */
    public NotifyBmiNormalBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is left
     * detached.
     */
    @NonNull
    public static NotifyBmiNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return NotifyBmiNormalBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static NotifyBmiNormalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed even when attaching, so the inflater uses parent only to build layout
        // params. The addView below does the actual attaching.
        View root = inflater.inflate(R.layout.notify_bmi_normal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return NotifyBmiNormalBinding.bind(root);
    }

    @NonNull
    public static NotifyBmiNormalBinding bind(@NonNull View rootView) {
        // Checks each required child view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after the lookup succeeds. The cast requires the layout's root element
            // to be a LinearLayout.
            return new NotifyBmiNormalBinding((LinearLayout) rootView);
        }
        // getResourceName turns the integer id into its qualified name, such as
        // package:id/tv_title, so the exception names the view instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
