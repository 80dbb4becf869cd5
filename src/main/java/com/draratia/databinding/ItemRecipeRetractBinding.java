/*
 * Binds the item_recipe_retract layout and exposes its more-image and more-text views. inflate
 * builds the layout unattached, adds the root to the parent when requested, and calls bind. bind
 * requires iv_more and then tv_more before constructing. The constructor repeats those lookups
 * into the public fields. Failure to find either child ends in a NullPointerException with its
 * resource name.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class ItemRecipeRetractBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public static ItemRecipeRetractBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemRecipeRetractBinding.inflate(inflater, (ViewGroup) null, false);
    }
    @NonNull
    public static ItemRecipeRetractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is passed false, so attaching is done by addView below.
        View root = inflater.inflate(R.layout.item_recipe_retract, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemRecipeRetractBinding.bind(root);
    }
    /** Views also kept under the names of their ids, which the callers use. */
    @NonNull
    public final AppCompatImageView ivMore;

    @NonNull
    public final AppCompatTextView tvMore;

    /**
     * Does no checking; the fields are only known to be present when the instance comes from bind.
     */
    public ItemRecipeRetractBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.ivMore = ViewBindings.findChildViewById(rootView, R.id.iv_more);
        this.tvMore = ViewBindings.findChildViewById(rootView, R.id.tv_more);
    }
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
    @NonNull
    public static ItemRecipeRetractBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so the message names the first absent child. For example,
        // with iv_more missing, the message names iv_more and the tv_more lookup is skipped.
        int id;
        missingId: {
            id = R.id.iv_more;
            AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }
            id = R.id.tv_more;
            AppCompatTextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }
            // The cast is reached only when both children were found.
            return new ItemRecipeRetractBinding((ConstraintLayout) rootView);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
