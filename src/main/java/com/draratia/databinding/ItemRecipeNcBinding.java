/*
 * Binds the item_recipe_nc layout and exposes its kcal and name text views. inflate creates the
 * layout, optionally attaches it with addView, and hands the root to bind. bind confirms that both
 * children exist before the constructor looks them up again and stores them. A missing child
 * raises a NullPointerException naming that child's resource.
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

public final class ItemRecipeNcBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public static ItemRecipeNcBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemRecipeNcBinding.inflate(inflater, (ViewGroup) null, false);
    }
    @NonNull
    public static ItemRecipeNcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is passed false, so attaching is left to the addView step below.
        View root = inflater.inflate(R.layout.item_recipe_nc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemRecipeNcBinding.bind(root);
    }
    /** Views also kept under the names of their ids, which the callers use. */
    @NonNull
    public final AppCompatTextView tvKcal;

    @NonNull
    public final AppCompatTextView tvName;

    /**
     * No checks here; fields are non-null only when built through bind.
     */
    public ItemRecipeNcBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.tvKcal = ViewBindings.findChildViewById(rootView, R.id.tv_kcal);
        this.tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
    }
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
    @NonNull
    public static ItemRecipeNcBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so the exception names the first child not found. With
        // tv_kcal missing, the message names tv_kcal and tv_name is never looked up.
        int id;
        missingId: {
            id = R.id.tv_kcal;
            AppCompatTextView tvKcal = ViewBindings.findChildViewById(rootView, id);
            if (tvKcal == null) {
                break missingId;
            }
            id = R.id.tv_name;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            // The cast to ConstraintLayout is reached only after both lookups succeed.
            return new ItemRecipeNcBinding((ConstraintLayout) rootView);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
