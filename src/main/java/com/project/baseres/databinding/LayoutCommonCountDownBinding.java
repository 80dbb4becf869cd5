/*
 * Binds the layout_common_count_down layout in the same way, but the binding keeps only its
 * LinearLayout root. The tv_time child is checked for presence and then dropped, and its absence
 * raises a NullPointerException naming the id.
 */
package com.project.baseres.databinding;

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

public final class LayoutCommonCountDownBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public LayoutCommonCountDownBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override

    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCommonCountDownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCommonCountDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated unattached and then added to parent only when asked, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.layout_common_count_down, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCommonCountDownBinding bind(@NonNull View rootView) {

        int id;
        // id is set before the lookup so that, after the break, the error message can name the
        // missing view.
        missingId: {
            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new LayoutCommonCountDownBinding((LinearLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
