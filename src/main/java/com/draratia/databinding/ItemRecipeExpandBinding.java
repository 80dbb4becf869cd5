/*
 * Binds the item_recipe_expand layout and exposes its more-image and more-text views. inflate
 * creates the layout without attaching it, adds the root to the parent only when asked, then
 * passes the root to bind. bind requires both children before the constructor stores them. A
 * missing child ends in a NullPointerException that carries that child's resource name.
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

public final class ItemRecipeExpandBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public static ItemRecipeExpandBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemRecipeExpandBinding.inflate(inflater, (ViewGroup) null, false);
    }
    @NonNull
    public static ItemRecipeExpandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is passed false; attaching to the parent is a separate addView step.
        View root = inflater.inflate(R.layout.item_recipe_expand, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemRecipeExpandBinding.bind(root);
    }
    /** Views also kept under the names of their ids, which the callers use. */
    @NonNull
    public final AppCompatImageView ivMore;

    @NonNull
    public final AppCompatTextView tvMore;

    /**
     * Does no checks, so fields may be null if the constructor is called directly on an unchecked
     * tree.
     */
    public ItemRecipeExpandBinding(@NonNull ConstraintLayout rootView) {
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
    public static ItemRecipeExpandBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so the exception names the first absent child. For
        // example, with iv_more present and tv_more absent, the message names tv_more.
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
            // The cast happens only after both children are found. A root of another type that
            // still has both children fails here with a ClassCastException.
            return new ItemRecipeExpandBinding((ConstraintLayout) rootView);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
