/*
 * Wraps the customized training screen's ConstraintLayout tree: a back icon, a progress point
 * view, a toolbar, a next text, an ad container, and a ViewPager2 that holds the content pages.
 * inflate creates the tree from the layout and passes it to bind. bind requires all six ids,
 * throwing on the first absent one in lookup order, and otherwise constructs the binding, which
 * looks up three of the views again under their id names.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.healthapplines.android.stepcounter.R;
import com.draratia.ui.widget.customized.ProgressPointView;

public final class ActivityCustomizedTrainingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final ProgressPointView pointProgress;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView nextText;

  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final ViewPager2 contentPager;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final RelativeLayout viewAd;

  public ActivityCustomizedTrainingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIcon, @NonNull ProgressPointView pointProgress,
      @NonNull ConstraintLayout toolbar, @NonNull AppCompatTextView nextText,
      @NonNull RelativeLayout adLayout, @NonNull ViewPager2 contentPager) {
    // The named fields come from the arguments, and the aliases below come from searching
    // rootView.
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.pointProgress = pointProgress;
    this.toolbar = toolbar;
    this.nextText = nextText;
    this.adLayout = adLayout;
    this.contentPager = contentPager;
    // The ids match those bind used, so after bind ivBack is backIcon, tvNext is nextText, and
    // viewAd is adLayout.
    this.ivBack = ViewBindings.findChildViewById(rootView, R.id.ivBack);
    this.tvNext = ViewBindings.findChildViewById(rootView, R.id.tvNext);
    this.viewAd = ViewBindings.findChildViewById(rootView, R.id.viewAd);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomizedTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomizedTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added to parent only on request, which requires a
    // non-null parent in that case.
    View root = inflater.inflate(R.layout.activity_customized_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomizedTrainingBinding bind(@NonNull View rootView) {
    // Records the id of the current lookup so the code after the block can name the first one that
    // failed.
    int id;
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      // The view with id pbPoint is stored only as pointProgress, and no field carries the id's
      // name.
      id = R.id.pbPoint;
      ProgressPointView pointProgress = ViewBindings.findChildViewById(rootView, id);
      if (pointProgress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvNext;
      AppCompatTextView nextText = ViewBindings.findChildViewById(rootView, id);
      if (nextText == null) {
        break missingId;
      }

      id = R.id.viewAd;
      RelativeLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      // The content pager is the last check, so it is reported only if every earlier view was
      // found.
      id = R.id.vpContent;
      ViewPager2 contentPager = ViewBindings.findChildViewById(rootView, id);
      if (contentPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a different root type fails here with a
      // ClassCastException after all six ids have resolved.
      return new ActivityCustomizedTrainingBinding((ConstraintLayout) rootView, backIcon,
          pointProgress, toolbar, nextText, adLayout, contentPager);
    }
    // If, for example, the toolbar view is missing, id still holds R.id.toolbar and the exception
    // message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
