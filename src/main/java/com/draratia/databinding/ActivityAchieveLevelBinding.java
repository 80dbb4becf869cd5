/*
 * Binds the achievement level layout: inflate produces the layout's root and bind checks eight
 * required child ids in order, throwing with the name of the first one missing. Only five of the
 * checked views are passed to the constructor; iv_top_bg and ll_title are found again by the
 * constructor for their id-named fields, and tv_toolbar_title is checked but kept nowhere. The
 * id-named fields for the other views found twice point at the same views as the typed fields.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public final class ActivityAchieveLevelBinding implements ViewBinding {
    /**
     * Root view, from bind's cast of its argument to ConstraintLayout.
     */
    public final ConstraintLayout rootView;
    public final AppCompatImageView rightMenuIcon;
    public final AppCompatImageView toolbarBackIcon;
    public final RelativeLayout bannerView;
    public final AchieveHeadView levelView;
    /**
     * recyclerView, from view_recycler, has no id-named counterpart.
     */
    public final RecyclerView recyclerView;

    @NonNull
    public static ActivityAchieveLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAchieveLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // attachToRoot false keeps the returned view the layout's root, which bind needs; parent
        // only lends layout parameters, and attachment, if asked, is done next, before bind checks
        // anything.
        View root = inflater.inflate(R.layout.activity_achieve_level, parent, false);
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
    public final RelativeLayout viewBanner;

    @NonNull
    public final AchieveHeadView viewLevel;

    /**
     * Takes the five kept views without checking them, then looks up six views by id; iv_top_bg
     * and ll_title are reachable only through these lookups.
     */
    public ActivityAchieveLevelBinding(ConstraintLayout rootView, AppCompatImageView rightMenuIcon, AppCompatImageView toolbarBackIcon,
            RelativeLayout bannerView, AchieveHeadView levelView, RecyclerView recyclerView) {
        super();
        this.rootView = rootView;
        this.rightMenuIcon = rightMenuIcon;
        this.toolbarBackIcon = toolbarBackIcon;
        this.bannerView = bannerView;
        this.levelView = levelView;
        this.recyclerView = recyclerView;
        // These lookups use the same root and ids bind already checked, so under bind none is null
        // and each matches the view bind found; with some other root an absent id leaves its
        // @NonNull field null.
        this.ivRightMenu = ViewBindings.findChildViewById(rootView, R.id.iv_right_menu);
        this.ivToolbarBack = ViewBindings.findChildViewById(rootView, R.id.iv_toolbar_back);
        this.ivTopBg = ViewBindings.findChildViewById(rootView, R.id.iv_top_bg);
        this.llTitle = ViewBindings.findChildViewById(rootView, R.id.ll_title);
        this.viewBanner = ViewBindings.findChildViewById(rootView, R.id.view_banner);
        this.viewLevel = ViewBindings.findChildViewById(rootView, R.id.view_level);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityAchieveLevelBinding bind(@NonNull View rootView) {
        int id = R.id.iv_right_menu;
        // The lookup reuses id, which was just set, so id and the view searched for cannot drift
        // apart.
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (appCompatImageView != null) {
            id = R.id.iv_toolbar_back;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView2 != null) {
                id = R.id.iv_top_bg;
                if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, id) != null) {
                    id = R.id.ll_title;
                    if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) != null) {
                        id = R.id.tv_toolbar_title;
                        // tv_toolbar_title must exist for bind to succeed, but its view is
                        // discarded.
                        if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
                            id = R.id.view_banner;
                            RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                            if (relativeLayout2 != null) {
                                id = R.id.view_level;
                                AchieveHeadView achieveHeadView2 = (AchieveHeadView) ViewBindings.findChildViewById(rootView, id);
                                if (achieveHeadView2 != null) {
                                    id = R.id.view_recycler;
                                    RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                    if (recyclerView2 != null) {
                                        return new ActivityAchieveLevelBinding((ConstraintLayout) rootView, appCompatImageView, appCompatImageView2, relativeLayout2, achieveHeadView2, recyclerView2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the id of the lookup that returned null; with view_banner missing but the five
        // before it present, the message names view_banner.
        String string = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(string));
    }
}
