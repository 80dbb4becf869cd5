/*
 * Binds the achievement sign-days layout while keeping only its root: bind checks seven required
 * child ids in order, and once all are present the constructor receives just the root and finds
 * five views again by id for its named fields. bind keeps none of the views it finds, so every
 * view reference on this binding comes from the constructor's lookups.
 */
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

public final class ActivityAchieveSignDaysBinding implements ViewBinding {
    /**
     * Root view, returned by getRoot and the only value bind passes on.
     */
    public final ConstraintLayout rootView;

    @NonNull
    public static ActivityAchieveSignDaysBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAchieveSignDaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // attachToRoot false yields the layout's root for bind; parent only supplies layout
        // parameters and, if requested, receives the root before bind runs.
        View root = inflater.inflate(R.layout.activity_achieve_sign_days, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Views also kept under the names of their ids, which the callers use. */
    @NonNull
    public final AppCompatImageView ivRightMenu;

    @NonNull
    public final AppCompatImageView ivToolbarBack;

    @NonNull
    public final AppCompatImageView ivTopBg;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final AchieveHeadView viewLevel;

    public ActivityAchieveSignDaysBinding(ConstraintLayout rootView) {
        super();
        this.rootView = rootView;
        this.ivRightMenu = ViewBindings.findChildViewById(rootView, R.id.iv_right_menu);
        this.ivToolbarBack = ViewBindings.findChildViewById(rootView, R.id.iv_toolbar_back);
        this.ivTopBg = ViewBindings.findChildViewById(rootView, R.id.iv_top_bg);
        this.llTitle = ViewBindings.findChildViewById(rootView, R.id.ll_title);
        this.viewLevel = ViewBindings.findChildViewById(rootView, R.id.view_level);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityAchieveSignDaysBinding bind(@NonNull View rootView) {
        int id = R.id.iv_right_menu;
        // Each assignment to id runs as its argument is evaluated, before its lookup, and && stops
        // at the first null, so id is left naming the missing view; if iv_top_bg is absent, id is
        // R.id.iv_top_bg and ll_title is never looked up.
        if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, id) != null
                && ((AppCompatImageView) ViewBindings.findChildViewById(rootView, (id = R.id.iv_toolbar_back))) != null
                && ((AppCompatImageView) ViewBindings.findChildViewById(rootView, (id = R.id.iv_top_bg))) != null
                && ((LinearLayout) ViewBindings.findChildViewById(rootView, (id = R.id.ll_title))) != null
                && ((TextView) ViewBindings.findChildViewById(rootView, (id = R.id.tv_toolbar_title))) != null
                && ((AchieveHeadView) ViewBindings.findChildViewById(rootView, (id = R.id.view_level))) != null
                && ((RecyclerView) ViewBindings.findChildViewById(rootView, (id = R.id.view_recycler))) != null) {
            return new ActivityAchieveSignDaysBinding((ConstraintLayout) rootView);
        }
        String string = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(string));
    }
}
