/*
 * Binds the daily-steps achievement layout: inflate builds the tree and passes its root to bind,
 * which checks ten required child ids in order, throws naming the first missing one, and otherwise
 * builds the binding from all ten found views. Every checked view is kept as a field. The
 * constructor also repeats eight of the lookups under id-based names, so those names and the typed
 * fields point at the same views.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.draratia.ui.achieve.view.AchieveHeadView;

public final class ActivityAchieveDailyStepsBinding implements ViewBinding {
    /**
     * Root view, cast from the view given to bind; a root of another type fails that cast.
     */
    public final ConstraintLayout rootView;
    public final AppCompatImageView rightMenuIcon;
    public final AppCompatImageView toolbarBackIcon;
    public final AppCompatImageView topBgIcon;
    public final LinearLayout titleLayout;
    /**
     * testText and tvTest hold the same tv_test view, which the layout must contain for bind to
     * succeed.
     */
    public final AppCompatTextView testText;
    /**
     * toolbarTitle is kept only under this name; no id-named field exists for tv_toolbar_title.
     */
    public final TextView toolbarTitle;
    public final RelativeLayout bannerView;
    public final AchieveHeadView levelView;
    /**
     * recyclerView, from view_recycler, likewise has only this one name.
     */
    public final RecyclerView recyclerView;
    public final NestedScrollView scrollView;

    @NonNull
    public static ActivityAchieveDailyStepsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAchieveDailyStepsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // attachToRoot false makes the inflater return the layout's own root, which is what bind
        // expects; parent, if given, only supplies layout parameters.
        View root = inflater.inflate(R.layout.activity_achieve_daily_steps, parent, false);
        // Attachment happens before bind, so a layout missing a required view is already in parent
        // when bind throws.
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
    public final AppCompatTextView tvTest;

    @NonNull
    public final RelativeLayout viewBanner;

    @NonNull
    public final AchieveHeadView viewLevel;

    @NonNull
    public final NestedScrollView viewScroll;

    /**
     * Stores the root and ten views without checking them, then looks up eight of them again by
     * id.
     */
    public ActivityAchieveDailyStepsBinding(ConstraintLayout rootView, AppCompatImageView rightMenuIcon, AppCompatImageView toolbarBackIcon, AppCompatImageView topBgIcon,
            LinearLayout titleLayout, AppCompatTextView testText, TextView toolbarTitle, RelativeLayout bannerView, AchieveHeadView levelView,
                                            RecyclerView recyclerView, NestedScrollView scrollView) {
        this.rootView = rootView;
        this.rightMenuIcon = rightMenuIcon;
        this.toolbarBackIcon = toolbarBackIcon;
        this.topBgIcon = topBgIcon;
        this.titleLayout = titleLayout;
        this.testText = testText;
        this.toolbarTitle = toolbarTitle;
        this.bannerView = bannerView;
        this.levelView = levelView;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        // Each lookup repeats one bind made on the same root, so it returns the same view as the
        // matching parameter; called with a root that lacks one of these ids, the field would be
        // null despite its @NonNull mark.
        this.ivRightMenu = ViewBindings.findChildViewById(rootView, R.id.iv_right_menu);
        this.ivToolbarBack = ViewBindings.findChildViewById(rootView, R.id.iv_toolbar_back);
        this.ivTopBg = ViewBindings.findChildViewById(rootView, R.id.iv_top_bg);
        this.llTitle = ViewBindings.findChildViewById(rootView, R.id.ll_title);
        this.tvTest = ViewBindings.findChildViewById(rootView, R.id.tv_test);
        this.viewBanner = ViewBindings.findChildViewById(rootView, R.id.view_banner);
        this.viewLevel = ViewBindings.findChildViewById(rootView, R.id.view_level);
        // The scroll view is looked up under R.id.viewScroll, the same id bind checks, so renaming
        // that id means changing both places.
        this.viewScroll = ViewBindings.findChildViewById(rootView, R.id.viewScroll);
    }

    @NonNull
    public static ActivityAchieveDailyStepsBinding bind(@NonNull View rootView) {
        // id is set to each view's id just before its lookup, so on failure it names the view that
        // was missing.
        int id = R.id.iv_right_menu;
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
                        id = R.id.tv_test;
                        AppCompatTextView testText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_test);
                        if (testText != null) {
                            id = R.id.tv_toolbar_title;
                            TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_toolbar_title);
                            if (toolbarTitle != null) {
                                id = R.id.view_banner;
                                RelativeLayout bannerView = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.view_banner);
                                if (bannerView != null) {
                                    id = R.id.view_level;
                                    AchieveHeadView levelView = (AchieveHeadView) ViewBindings.findChildViewById(rootView, R.id.view_level);
                                    if (levelView != null) {
                                        id = R.id.view_recycler;
                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.view_recycler);
                                        if (recyclerView != null) {
                                            id = R.id.viewScroll;
                                            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.viewScroll);
                                            if (scrollView != null) {
                                                // Reached only when all ten lookups found a view.
                                                return new ActivityAchieveDailyStepsBinding((ConstraintLayout) rootView, rightMenuIcon, toolbarBackIcon, topBgIcon,
                                                        titleLayout, testText, toolbarTitle, bannerView, levelView, recyclerView, scrollView);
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
        // Only the first missing id is reported: if tv_test and view_level are both absent, id
        // still holds R.id.tv_test because the chain stopped there.
        String string = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(string));
    }

    @Override
    public final View getRoot() {
        // Returns the ConstraintLayout bind cast, which is the view inflate produced.
        return this.rootView;
    }
}
