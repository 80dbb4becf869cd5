/*
 * Binds the item_recipe_step layout and exposes its single step text view. inflate builds the
 * layout, optionally adds it to the parent, and passes the root to bind. bind checks tv_step
 * before the constructor stores it. If tv_step is absent, bind throws a NullPointerException
 * naming that resource.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class ItemRecipeStepBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public static ItemRecipeStepBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemRecipeStepBinding.inflate(inflater, (ViewGroup) null, false);
    }
    @NonNull
    public static ItemRecipeStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is passed false; attaching is done by addView afterwards.
        View root = inflater.inflate(R.layout.item_recipe_step, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemRecipeStepBinding.bind(root);
    }
    /** Views also kept under the names of their ids, which the callers use. */
    @NonNull
    public final AppCompatTextView tvStep;

    /**
     * No check here; tvStep is guaranteed only when the constructor is reached through bind.
     */
    public ItemRecipeStepBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.tvStep = ViewBindings.findChildViewById(rootView, R.id.tv_step);
    }
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
    @NonNull
    public static ItemRecipeStepBinding bind(@NonNull View rootView) {
        // Only one id is checked, so any failure message names tv_step.
        int id;
        missingId: {
            id = R.id.tv_step;
            AppCompatTextView tvStep = ViewBindings.findChildViewById(rootView, id);
            if (tvStep == null) {
                break missingId;
            }
            // The cast runs after the check, so a root without tv_step reports the missing view
            // rather than a ClassCastException.
            return new ItemRecipeStepBinding((ConstraintLayout) rootView);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
