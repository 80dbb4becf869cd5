/*
 * Binds the achievements layout to typed view references. inflate builds the view tree and hands
 * its root to bind, which looks up each required child by id, fails on the first one missing, and
 * only then calls the constructor with the found views. The constructor stores those views and
 * looks up eight of them a second time under id-based names, so both name sets point at the same
 * views. A binding built other than through bind carries no check that these views exist.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;
import com.draratia.ui.achieve.view.AchieveHeadView;
import com.draratia.ui.achieve.view.AchieveTypeView;

public final class ActivityAchieveBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; bind casts the given view to
     * ConstraintLayout, so a layout with another root type fails there with a ClassCastException.
     */
    public final ConstraintLayout rootView;
    /**
     * The fifteen view fields from here down are filled only from bind's checked lookups, so none
     * of them is null in a binding that bind produced.
     */
    public final AppCompatImageView rightMenuIcon;
    public final AppCompatImageView toolbarBackIcon;
    public final AppCompatImageView topBgIcon;
    public final LinearLayout titleLayout;
    public final RelativeLayout bannerView;
    public final AchieveTypeView continuousDaysView;
    public final AchieveTypeView cyclingView;
    public final AchieveTypeView dailyStepView;
    public final AchieveHeadView levelView;
    public final AchieveTypeView runView;
    public final NestedScrollView scrollView;
    public final AchieveTypeView totalDaysView;
    public final AchieveTypeView totalDistanceView;
    public final AchieveTypeView trainView;
    public final AchieveTypeView walkView;

    @NonNull
    public static ActivityAchieveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAchieveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // attachToRoot is passed as false so the inflater returns the layout's own root rather
        // than the parent, which is what bind must receive; the parent, if any, only supplies
        // layout parameters.
        View root = inflater.inflate(R.layout.activity_achieve, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        // Because attachment happens first, a layout missing a required view is already added to
        // parent when bind throws.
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

    /**
     * tv_right_menu has no constructor parameter; this field is its only reference, found by the
     * constructor after bind has checked that it exists.
     */
    @NonNull
    public final BoldTextView tvRightMenu;

    @NonNull
    public final RelativeLayout viewBanner;

    @NonNull
    public final AchieveHeadView viewLevel;

    @NonNull
    public final NestedScrollView viewScroll;

    /**
     * Takes the root plus the fifteen views bind found and stores them without checking them.
     */
    public ActivityAchieveBinding(ConstraintLayout rootView, AppCompatImageView rightMenuIcon, AppCompatImageView toolbarBackIcon, AppCompatImageView topBgIcon,
            LinearLayout titleLayout, RelativeLayout bannerView, AchieveTypeView continuousDaysView, AchieveTypeView cyclingView, AchieveTypeView dailyStepView,
                                  AchieveHeadView levelView, AchieveTypeView runView, NestedScrollView scrollView, AchieveTypeView totalDaysView, AchieveTypeView totalDistanceView,
                                  AchieveTypeView trainView, AchieveTypeView walkView) {
        this.rootView = rootView;
        this.rightMenuIcon = rightMenuIcon;
        this.toolbarBackIcon = toolbarBackIcon;
        this.topBgIcon = topBgIcon;
        this.titleLayout = titleLayout;
        this.bannerView = bannerView;
        this.continuousDaysView = continuousDaysView;
        this.cyclingView = cyclingView;
        this.dailyStepView = dailyStepView;
        this.levelView = levelView;
        this.runView = runView;
        this.scrollView = scrollView;
        this.totalDaysView = totalDaysView;
        this.totalDistanceView = totalDistanceView;
        this.trainView = trainView;
        this.walkView = walkView;
        // These eight lookups repeat calls bind already made with the same root and ids, so each
        // returns the same view as its matching parameter, such as ivRightMenu and rightMenuIcon;
        // tvRightMenu is the exception, since bind checked that view but did not pass it in.
        // Nothing here checks for null, so the @NonNull marks hold only when the root passed
        // bind's checks.
        this.ivRightMenu = ViewBindings.findChildViewById(rootView, R.id.iv_right_menu);
        this.ivToolbarBack = ViewBindings.findChildViewById(rootView, R.id.iv_toolbar_back);
        this.ivTopBg = ViewBindings.findChildViewById(rootView, R.id.iv_top_bg);
        this.llTitle = ViewBindings.findChildViewById(rootView, R.id.ll_title);
        this.tvRightMenu = ViewBindings.findChildViewById(rootView, R.id.tv_right_menu);
        this.viewBanner = ViewBindings.findChildViewById(rootView, R.id.view_banner);
        this.viewLevel = ViewBindings.findChildViewById(rootView, R.id.view_level);
        this.viewScroll = ViewBindings.findChildViewById(rootView, R.id.view_scroll);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityAchieveBinding bind(@NonNull View rootView) {
        // id always names the view about to be looked up, so when a lookup fails it still holds
        // that view's id for the message at the end.
        int id = R.id.iv_right_menu;
        // Lookups run in a fixed order and stop at the first missing view, so if both view_cycling
        // and view_run are missing only view_cycling is reported.
        AppCompatImageView rightMenuIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_right_menu);
        if (rightMenuIcon != null) {
            id = R.id.iv_toolbar_back;
            AppCompatImageView toolbarBackIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_toolbar_back);
            if (toolbarBackIcon != null) {
                id = R.id.iv_top_bg;
                AppCompatImageView topBgIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_top_bg);
                if (topBgIcon != null) {
                    id = R.id.ll_title;
                    LinearLayout titleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_title);
                    if (titleLayout != null) {
                        id = R.id.tv_right_menu;
                        // tv_right_menu and tv_toolbar_title are only checked for presence;
                        // neither result is kept here, and no field ever holds the toolbar title
                        // view.
                        if ((BoldTextView) ViewBindings.findChildViewById(rootView, R.id.tv_right_menu) != null) {
                            id = R.id.tv_toolbar_title;
                            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_toolbar_title) != null) {
                                id = R.id.view_banner;
                                RelativeLayout bannerView = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.view_banner);
                                if (bannerView != null) {
                                    id = R.id.view_continuous_days;
                                    AchieveTypeView continuousDaysView = (AchieveTypeView) ViewBindings.findChildViewById(rootView, R.id.view_continuous_days);
                                    if (continuousDaysView != null) {
                                        id = R.id.view_cycling;
                                        AchieveTypeView cyclingView = (AchieveTypeView) ViewBindings.findChildViewById(rootView, R.id.view_cycling);
                                        if (cyclingView != null) {
                                            id = R.id.view_daily_step;
                                            AchieveTypeView dailyStepView = (AchieveTypeView) ViewBindings.findChildViewById(rootView, R.id.view_daily_step);
                                            if (dailyStepView != null) {
                                                id = R.id.view_level;
                                                AchieveHeadView levelView = (AchieveHeadView) ViewBindings.findChildViewById(rootView, R.id.view_level);
                                                if (levelView != null) {
                                                    id = R.id.view_run;
                                                    AchieveTypeView runView = (AchieveTypeView) ViewBindings.findChildViewById(rootView, R.id.view_run);
                                                    if (runView != null) {
                                                        id = R.id.view_scroll;
                                                        NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.view_scroll);
                                                        if (scrollView != null) {
                                                            id = R.id.view_total_days;
                                                            AchieveTypeView totalDaysView = (AchieveTypeView) ViewBindings.findChildViewById(rootView, R.id.view_total_days);
                                                            if (totalDaysView != null) {
                                                                id = R.id.view_total_distance;
                                                                AchieveTypeView totalDistanceView = (AchieveTypeView) ViewBindings.findChildViewById(rootView, R.id.view_total_distance);
                                                                if (totalDistanceView != null) {
                                                                    id = R.id.view_train;
                                                                    AchieveTypeView trainView = (AchieveTypeView) ViewBindings.findChildViewById(rootView, R.id.view_train);
                                                                    if (trainView != null) {
                                                                        id = R.id.view_walk;
                                                                        AchieveTypeView walkView = (AchieveTypeView) ViewBindings.findChildViewById(rootView, R.id.view_walk);
                                                                        if (walkView != null) {
                                                                            // Reached only when all seventeen lookups found a
                                                                            // view; fifteen of them go to the constructor, while
                                                                            // the two text views checked above do not.
                                                                            return new ActivityAchieveBinding((ConstraintLayout) rootView, rightMenuIcon, toolbarBackIcon, topBgIcon,
                                                                                    titleLayout, bannerView, continuousDaysView, cyclingView, dailyStepView, levelView,
                                                                                    runView, scrollView, totalDaysView, totalDistanceView, trainView, walkView);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the failing id into its full resource name; with iv_top_bg missing, id still holds
        // R.id.iv_top_bg and the message ends in the package name followed by id/iv_top_bg.
        String string = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means inflate and bind never hand out a binding with
        // a required view missing.
        throw new NullPointerException("Missing required view with ID: ".concat(string));
    }
}
