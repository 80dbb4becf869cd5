/*
 * Wraps the view tree of the item_recipe layout and gives typed access to its background image,
 * mask image and title. Both inflate overloads build the tree from the layout and hand its root to
 * bind. bind checks the required child ids in a fixed order and only then calls the constructor,
 * which looks the same children up again and stores them. If a child is missing, binding stops
 * with a NullPointerException naming that child's resource.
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
import com.draratia.ui.view.CoverImageView;

public final class ItemRecipeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public static ItemRecipeBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemRecipeBinding.inflate(inflater, (ViewGroup) null, false);
    }
    @NonNull
    public static ItemRecipeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is passed false, so it returns the layout's own root rather than the
        // parent. When attachToParent is set, attaching is done afterwards by addView.
        View root = inflater.inflate(R.layout.item_recipe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemRecipeBinding.bind(root);
    }
    /** Views also kept under the names of their ids, which the callers use. */
    @NonNull
    public final CoverImageView ivBg;

    /**
     * As with ivBg, this field is only known to be non-null when the object came from bind.
     */
    @NonNull
    public final AppCompatImageView ivMask;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Does no checks of its own, and findChildViewById can return null here. Only bind guarantees
     * that these fields point at real views.
     */
    public ItemRecipeBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.ivBg = ViewBindings.findChildViewById(rootView, R.id.iv_bg);
        this.ivMask = ViewBindings.findChildViewById(rootView, R.id.iv_mask);
        this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
    }
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
    @NonNull
    public static ItemRecipeBinding bind(@NonNull View rootView) {
        // The cast runs before any child is checked. A root that is not a ConstraintLayout
        // therefore fails with a ClassCastException before a missing child is reported.
        ConstraintLayout layout = (ConstraintLayout) rootView;
        // id always holds the last id tried, so a break reports the first missing view. For
        // example, with iv_bg found but iv_mask absent, the loop breaks with id equal to
        // R.id.iv_mask.
        int id;
        missingId: {
            id = R.id.iv_bg;
            CoverImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }
            id = R.id.iv_mask;
            AppCompatImageView ivMask = ViewBindings.findChildViewById(rootView, id);
            if (ivMask == null) {
                break missingId;
            }
            id = R.id.shimmer_image;
            View shimmerImage = ViewBindings.findChildViewById(rootView, id);
            if (shimmerImage != null) {
                // shimmer_image is required and is also passed to ShimmerImageBinding.bind, but
                // the binding that call returns is not kept. If shimmer_image is absent, control
                // falls through to the throw with id still set to it.
                ShimmerImageBinding.bind(shimmerImage);
                id = R.id.tv_title;
                AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                if (tvTitle == null) {
                    break missingId;
                }
                return new ItemRecipeBinding(layout);
            }
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
