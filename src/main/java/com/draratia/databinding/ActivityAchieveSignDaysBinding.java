package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.draratia.ui.achieve.view.AchieveHeadView;

/**
 * Binding for the sign days screen that keeps only the root. The child lookups in bind still make
 * seven views mandatory in the layout.
 */
public final class ActivityAchieveSignDaysBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    @NonNull
    public static ActivityAchieveSignDaysBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAchieveSignDaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // Inflated detached from the parent, and attached afterwards only when requested, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_achieve_sign_days, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ActivityAchieveSignDaysBinding(ConstraintLayout rootView) {
        super();
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityAchieveSignDaysBinding bind(@NonNull View rootView) {
        int id = R.id.iv_right_menu;
        // The && chain stops at the first null, and each assignment inside it moves id forward
        // first, so id names the first missing view. For example, if ll_title is absent, id is
        // ll_title and the later views are never checked.
        if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, id) != null
                && ((AppCompatImageView) ViewBindings.findChildViewById(rootView, (id = R.id.iv_toolbar_back))) != null
                && ((AppCompatImageView) ViewBindings.findChildViewById(rootView, (id = R.id.iv_top_bg))) != null
                && ((LinearLayout) ViewBindings.findChildViewById(rootView, (id = R.id.ll_title))) != null
                && ((TextView) ViewBindings.findChildViewById(rootView, (id = R.id.tv_toolbar_title))) != null
                && ((AchieveHeadView) ViewBindings.findChildViewById(rootView, (id = R.id.view_level))) != null
                && ((RecyclerView) ViewBindings.findChildViewById(rootView, (id = R.id.view_recycler))) != null) {
            return new ActivityAchieveSignDaysBinding((ConstraintLayout) rootView);
        }
        // Throws NullPointerException rather than returning a partial binding.
        String string = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(string));
    }
}
