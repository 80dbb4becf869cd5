/*
 * Wraps the recipe screen layout, a ConstraintLayout root with a content frame, a back image view
 * and a toolbar title. inflate builds R.layout.activity_recipe detached, attaches it to the parent
 * only when asked, and passes the root to bind. bind checks the three children in order and throws
 * a NullPointerException naming the first absent id; otherwise it builds the binding from the
 * root, the content frame and the back button.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class ActivityRecipeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final AppCompatImageView ivToolbarBack;

    /**
     * Does no lookups or checks of its own, so the views passed in are kept exactly as given.
     */
    public ActivityRecipeBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout flContent, @NonNull AppCompatImageView ivToolbarBack) {
        this.rootView = rootView;
        this.flContent = flContent;
        this.ivToolbarBack = ivToolbarBack;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRecipeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecipeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false the call returns the inflated root itself; a null parent means the
        // root's layout_ attributes from the XML are not turned into layout params.
        View root = inflater.inflate(R.layout.activity_recipe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRecipeBinding bind(@NonNull View rootView) {
        // Each required child is looked up in order; the id of the first missing one is reported.
        int id;
        missingId: {
            id = R.id.fl_content;
            FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
            if (flContent == null) {
                break missingId;
            }

            id = R.id.iv_toolbar_back;
            AppCompatImageView ivToolbarBack = ViewBindings.findChildViewById(rootView, id);
            if (ivToolbarBack == null) {
                break missingId;
            }

            // The toolbar title must be present for bind to succeed, yet no field of the binding
            // holds it.
            id = R.id.tv_toolbar_title;
            TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvToolbarTitle == null) {
                break missingId;
            }

            // The cast needs the layout root to be a ConstraintLayout, otherwise
            // ClassCastException.
            return new ActivityRecipeBinding((ConstraintLayout) rootView, flContent, ivToolbarBack);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
