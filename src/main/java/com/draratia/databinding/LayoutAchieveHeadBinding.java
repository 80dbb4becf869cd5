/*
 * Binds the layout_achieve_head layout: a ConstraintLayout with background and bottom images, a
 * level icon, an unlocking row, a level progress bar, level texts, a guideline and a ViewPager.
 * bind checks ten required children in order and throws on the first one absent. On success it
 * passes eight of them into the constructor, which also fetches nine views by id for a second set
 * of fields, so most views are reachable under two names. inflate only creates the tree and then
 * calls bind.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class LayoutAchieveHeadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Receives the view bind found under iv_bg, so background and ivBg refer to the same image.
   */
  @NonNull
  public final AppCompatImageView background;

  @NonNull
  public final AppCompatImageView levelIcon;

  @NonNull
  public final LinearLayout unlockingLayout;

  @NonNull
  public final ContentLoadingProgressBar levelProgress;

  @NonNull
  public final AppCompatTextView levelDesc;

  /**
   * Holds the tv_level_title view. No field in the id-named set covers it, so this is the only way
   * to reach that text.
   */
  @NonNull
  public final BoldTextView levelTitle;

  @NonNull
  public final AppCompatTextView proText;

  @NonNull
  public final ViewPager pager;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivBottom;

  @NonNull
  public final AppCompatImageView ivLevel;

  @NonNull
  public final LinearLayout llUnlocking;

  @NonNull
  public final ContentLoadingProgressBar proLevel;

  @NonNull
  public final AppCompatTextView tvLevelDesc;

  @NonNull
  public final AppCompatTextView tvPro;

  /**
   * A Guideline only positions other views within the ConstraintLayout and draws nothing itself.
   */
  @NonNull
  public final Guideline viewLine;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Arguments arrive in bind's order: iv_bg, iv_level, ll_unlocking, pro_level, tv_level_desc,
   * tv_level_title, tv_pro, viewPager. A caller building this directly must keep that pairing,
   * since the parameter names here differ from the ids.
   */
  public LayoutAchieveHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView background, @NonNull AppCompatImageView levelIcon,
      @NonNull LinearLayout unlockingLayout, @NonNull ContentLoadingProgressBar levelProgress,
      @NonNull AppCompatTextView levelDesc, @NonNull BoldTextView levelTitle,
      @NonNull AppCompatTextView proText, @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.background = background;
    this.levelIcon = levelIcon;
    this.unlockingLayout = unlockingLayout;
    this.levelProgress = levelProgress;
    this.levelDesc = levelDesc;
    this.levelTitle = levelTitle;
    this.proText = proText;
    this.pager = pager;
    // The second set of fields is filled by fresh lookups under the root. Reached through bind,
    // each returns the view already verified, while iv_bottom and view_line are reachable only
    // through these lookups.
    this.ivBg = ViewBindings.findChildViewById(rootView, R.id.iv_bg);
    this.ivBottom = ViewBindings.findChildViewById(rootView, R.id.iv_bottom);
    this.ivLevel = ViewBindings.findChildViewById(rootView, R.id.iv_level);
    this.llUnlocking = ViewBindings.findChildViewById(rootView, R.id.ll_unlocking);
    this.proLevel = ViewBindings.findChildViewById(rootView, R.id.pro_level);
    this.tvLevelDesc = ViewBindings.findChildViewById(rootView, R.id.tv_level_desc);
    this.tvPro = ViewBindings.findChildViewById(rootView, R.id.tv_pro);
    this.viewLine = ViewBindings.findChildViewById(rootView, R.id.view_line);
    this.viewPager = ViewBindings.findChildViewById(rootView, R.id.viewPager);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAchieveHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAchieveHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, and attachToParent then adds it by hand, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_achieve_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAchieveHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // iv_bottom and view_line are required by bind though not passed to the constructor, so a
      // layout missing either still fails here.
      id = R.id.iv_bottom;
      AppCompatImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.iv_level;
      AppCompatImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.ll_unlocking;
      LinearLayout llUnlocking = ViewBindings.findChildViewById(rootView, id);
      if (llUnlocking == null) {
        break missingId;
      }

      id = R.id.pro_level;
      ContentLoadingProgressBar proLevel = ViewBindings.findChildViewById(rootView, id);
      if (proLevel == null) {
        break missingId;
      }

      id = R.id.tv_level_desc;
      AppCompatTextView tvLevelDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelDesc == null) {
        break missingId;
      }

      id = R.id.tv_level_title;
      BoldTextView tvLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelTitle == null) {
        break missingId;
      }

      id = R.id.tv_pro;
      AppCompatTextView tvPro = ViewBindings.findChildViewById(rootView, id);
      if (tvPro == null) {
        break missingId;
      }

      id = R.id.view_line;
      Guideline viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only after all ten checks pass, so a missing child is reported before any
      // ClassCastException.
      return new LayoutAchieveHeadBinding((ConstraintLayout) rootView, ivBg, ivLevel,
          llUnlocking, proLevel, tvLevelDesc, tvLevelTitle, tvPro, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
