/*
 * Binds the dialog_loading_view layout: inflate builds the view tree and bind finds the required
 * children, keeping the root and the two text views. If any required child is absent, binding
 * stops with a NullPointerException naming that child's resource id.
 */
package com.project.baseres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class DialogLoadingViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final BoldTextView loadingTips;

    @NonNull
    public final AppCompatTextView tvSubTips;

    public DialogLoadingViewBinding(@NonNull LinearLayout rootView, @NonNull BoldTextView loadingTips,
            @NonNull AppCompatTextView tvSubTips) {
        this.rootView = rootView;
        this.loadingTips = loadingTips;
        this.tvSubTips = tvSubTips;
    }

    @Override

    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoadingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToParent false still lets the parent supply layout params; the root
        // is added by hand below, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_loading_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoadingViewBinding bind(@NonNull View rootView) {

        int id;
        // Each lookup first stores its id, so a break out of this labeled block leaves id naming
        // the view that was not found.
        missingId: {
            id = R.id.loading_tips;
            BoldTextView loadingTips = ViewBindings.findChildViewById(rootView, id);
            if (loadingTips == null) {
                break missingId;
            }

            // The animation view must be present in the layout, but the binding does not keep it.
            id = R.id.lottie_pro;
            LottieAnimationView lottiePro = ViewBindings.findChildViewById(rootView, id);
            if (lottiePro == null) {
                break missingId;
            }

            id = R.id.tv_sub_tips;
            AppCompatTextView tvSubTips = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTips == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout, or a ClassCastException is
            // thrown.
            return new DialogLoadingViewBinding((LinearLayout) rootView, loadingTips, tvSubTips);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
