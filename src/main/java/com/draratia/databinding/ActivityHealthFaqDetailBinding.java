/*
 * Holds typed references to the views of the activity_health_faq_detail layout, so callers need no
 * findViewById calls of their own. inflate builds the view tree from the layout and passes its
 * root to bind. bind looks up the required ids in a fixed order, stops at the first one it cannot
 * find and throws with its resource name; otherwise it passes the found views to the constructor.
 * The constructor stores them, then reads eight ids again from the root into a second set of
 * fields, so one view can be reached under two names.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.healthapplines.android.stepcounter.R;
import com.draratia.ui.view.EmptyAssemblyView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityHealthFaqDetailBinding implements ViewBinding {
  /**
   * The object bind was given, cast to ConstraintLayout; getRoot returns it as a plain View.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView toolbarBgImage;

  @NonNull
  public final AppCompatImageView topBgImage;

  @NonNull
  public final LinearLayout accuracyLayout;

  @NonNull
  public final NestedScrollView contentScrollView;

  /**
   * Found under R.id.toolbar; this is the toolbar container, not the indicator that topBar names.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final MagicIndicator topIndicator;

  /**
   * Found under tvAccuracy; unlike llyAccuracy, it has no second field named after its id.
   */
  @NonNull
  public final TextView accuracyText;

  @NonNull
  public final EmptyAssemblyView emptyView;

  /**
   * Found under the id vp2, so its field name and id differ; no field is named after vp2.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivToolbarBg;

  @NonNull
  public final AppCompatImageView ivTopBg;

  @NonNull
  public final LinearLayout llyAccuracy;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final MagicIndicator topBar;

  @NonNull
  public final EmptyAssemblyView viewEmpty;

  /**
   * Takes the views in the order bind finds them, without the guideline and the two FAQ text
   * views, which bind requires but does not keep. The id-named fields are read from rootView, not
   * from the arguments, so they match the passed views only when those are rootView's descendants
   * with the expected ids, as bind ensures.
   */
  public ActivityHealthFaqDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIcon, @NonNull AppCompatImageView icon,
      @NonNull AppCompatImageView toolbarBgImage, @NonNull AppCompatImageView topBgImage,
      @NonNull LinearLayout accuracyLayout, @NonNull NestedScrollView contentScrollView,
      @NonNull ConstraintLayout toolbar, @NonNull MagicIndicator topIndicator,
      @NonNull TextView accuracyText, @NonNull EmptyAssemblyView emptyView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.icon = icon;
    this.toolbarBgImage = toolbarBgImage;
    this.topBgImage = topBgImage;
    this.accuracyLayout = accuracyLayout;
    this.contentScrollView = contentScrollView;
    this.toolbar = toolbar;
    this.topIndicator = topIndicator;
    this.accuracyText = accuracyText;
    this.emptyView = emptyView;
    this.viewPager = viewPager;
    // findChildViewById searches the root's children and their subtrees, not the root itself; on
    // the tree bind just checked, this yields the same view as backIcon.
    this.ivBack = ViewBindings.findChildViewById(rootView, R.id.ivBack);
    this.ivIcon = ViewBindings.findChildViewById(rootView, R.id.ivIcon);
    this.ivToolbarBg = ViewBindings.findChildViewById(rootView, R.id.iv_toolbar_bg);
    this.ivTopBg = ViewBindings.findChildViewById(rootView, R.id.ivTopBg);
    this.llyAccuracy = ViewBindings.findChildViewById(rootView, R.id.llyAccuracy);
    this.nsvContent = ViewBindings.findChildViewById(rootView, R.id.nsvContent);
    // topBar holds the MagicIndicator also stored as topIndicator, not the ConstraintLayout named
    // toolbar.
    this.topBar = ViewBindings.findChildViewById(rootView, R.id.topBar);
    this.viewEmpty = ViewBindings.findChildViewById(rootView, R.id.viewEmpty);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthFaqDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthFaqDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build fitting LayoutParams, but attachToRoot is
    // false so the inflated root itself is returned, not the parent; attaching happens by hand
    // below.
    View root = inflater.inflate(R.layout.activity_health_faq_detail, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a required view is missing the exception comes with the
    // root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityHealthFaqDetailBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException even when views are also missing.
    ConstraintLayout root = (ConstraintLayout) rootView;
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the id just tried,
    // so the code after the block names the first missing view; reaching the return means all
    // fourteen were found.
    missingId: {
      id = R.id.guideline;
      // The guideline must exist, but no field or constructor argument keeps it.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_bg;
      AppCompatImageView toolbarBgImage = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBgImage == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      AppCompatImageView topBgImage = ViewBindings.findChildViewById(rootView, id);
      if (topBgImage == null) {
        break missingId;
      }

      id = R.id.llyAccuracy;
      LinearLayout accuracyLayout = ViewBindings.findChildViewById(rootView, id);
      if (accuracyLayout == null) {
        break missingId;
      }

      id = R.id.nsvContent;
      NestedScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topBar;
      MagicIndicator topIndicator = ViewBindings.findChildViewById(rootView, id);
      if (topIndicator == null) {
        break missingId;
      }

      id = R.id.tvAccuracy;
      TextView accuracyText = ViewBindings.findChildViewById(rootView, id);
      if (accuracyText == null) {
        break missingId;
      }

      // tvHealthFaqRemindTime and tvHealthFaqTitle (next lookup) are also required only; neither
      // gets a field.
      id = R.id.tvHealthFaqRemindTime;
      AppCompatTextView tvHealthFaqRemindTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthFaqRemindTime == null) {
        break missingId;
      }

      id = R.id.tvHealthFaqTitle;
      AppCompatTextView tvHealthFaqTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthFaqTitle == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      EmptyAssemblyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The last check, so a missing vp2 is reported only when the thirteen earlier ids were all
      // found.
      id = R.id.vp2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityHealthFaqDetailBinding(root, backIcon, icon,
          toolbarBgImage, topBgImage, accuracyLayout, contentScrollView, toolbar, topIndicator,
          accuracyText, emptyView, viewPager);
    }
    // Example: if ivTopBg is absent, the first four lookups pass, the fifth breaks out with id =
    // R.id.ivTopBg, and the message ends in that id's full resource name, of the form
    // package:id/ivTopBg; later ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
