/*
 * Binds the item_recipe_material layout and exposes three text views: kcal, name and value.
 * inflate builds the layout, optionally adds it to the parent, and then delegates to bind. bind
 * verifies tv_kcal, tv_name and tv_value in that order before constructing. The constructor then
 * repeats the lookups to fill the public fields. A missing child produces a NullPointerException
 * naming its resource.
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

public final class ItemRecipeMaterialBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public static ItemRecipeMaterialBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemRecipeMaterialBinding.inflate(inflater, (ViewGroup) null, false);
    }
    @NonNull
    public static ItemRecipeMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is passed false so the returned view is the layout root; attaching, when
        // asked, is done by addView afterwards.
        View root = inflater.inflate(R.layout.item_recipe_material, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemRecipeMaterialBinding.bind(root);
    }
    /** Views also kept under the names of their ids, which the callers use. */
    @NonNull
    public final AppCompatTextView tvKcal;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvValue;

    /**
     * Performs no presence checks; views are guaranteed only for instances created through bind.
     */
    public ItemRecipeMaterialBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.tvKcal = ViewBindings.findChildViewById(rootView, R.id.tv_kcal);
        this.tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
        this.tvValue = ViewBindings.findChildViewById(rootView, R.id.tv_value);
    }
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
    @NonNull
    public static ItemRecipeMaterialBinding bind(@NonNull View rootView) {
        // Records the id currently being checked so the thrown message names the first missing
        // one. For example, if tv_kcal and tv_name exist but tv_value does not, id is
        // R.id.tv_value.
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
            id = R.id.tv_value;
            AppCompatTextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }
            // The ConstraintLayout cast runs only once all three children are found.
            return new ItemRecipeMaterialBinding((ConstraintLayout) rootView);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
