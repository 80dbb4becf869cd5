/*
 * Binds the views of a ConstraintLayout-rooted layout to typed fields, so callers reach them
 * without repeated id searches. Callers get an instance from inflate, which builds the view tree
 * and passes its root to bind, or they call bind directly on a tree that already exists. bind
 * looks up each required id in a fixed order and constructs the binding only when every one is
 * found. The constructor then fills six more fields by searching the same root again. After
 * construction the fields and the root are final and are never reassigned.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class LayoutCustomPlanShapeBinding implements ViewBinding {
  /**
   * The same object that bind received, cast to ConstraintLayout; getRoot hands it back typed as
   * View.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final AppCompatTextView tvCompletePer;

  @NonNull
  public final AppCompatTextView tvPer;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final BoldTextView tvTitle;

  @NonNull
  public final BoldTextView tvValue1;

  @NonNull
  public final BoldTextView tvValue2;

  @NonNull
  public final BoldTextView tvValue3;

  @NonNull
  public final View viewDot;

  @NonNull
  public final View viewHolder;

  @NonNull
  public final View viewVMiddleDot;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvFeature;

  @NonNull
  public final BoldTextView tvName;

  @NonNull
  public final BoldTextView tvValue4;

  /**
   * Stores the fifteen views exactly as given and checks nothing itself; bind is the path that
   * proves they exist. Because the six id-named fields below are always taken from rootView,
   * passing views from another tree would leave the binding pointing into two trees.
   */
  public LayoutCustomPlanShapeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivCover, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull AppCompatTextView tvCompletePer,
      @NonNull AppCompatTextView tvPer, @NonNull TextView tvSubTitle,
      @NonNull BoldTextView tvTitle, @NonNull BoldTextView tvValue1,
      @NonNull BoldTextView tvValue2, @NonNull BoldTextView tvValue3, @NonNull View viewDot,
      @NonNull View viewHolder, @NonNull View viewVMiddleDot) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvCompletePer = tvCompletePer;
    this.tvPer = tvPer;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
    this.viewDot = viewDot;
    this.viewHolder = viewHolder;
    this.viewVMiddleDot = viewVMiddleDot;
    // Each search covers the root's descendants and stores what it finds; findChildViewById
    // returns null when no descendant has the id. On the bind path all six ids have already been
    // found under this root, so these fields receive the same views bind saw.
    this.ivBg = ViewBindings.findChildViewById(rootView, R.id.ivBg);
    this.ivLogo = ViewBindings.findChildViewById(rootView, R.id.ivLogo);
    this.tv4 = ViewBindings.findChildViewById(rootView, R.id.tv4);
    this.tvFeature = ViewBindings.findChildViewById(rootView, R.id.tvFeature);
    this.tvName = ViewBindings.findChildViewById(rootView, R.id.tvName);
    this.tvValue4 = ViewBindings.findChildViewById(rootView, R.id.tvValue4);
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the stored root, which is the outermost view of the inflated layout and the one a
    // caller adds to a parent or sets as content.
    return rootView;
  }

  @NonNull
  public static LayoutCustomPlanShapeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's own
    // layout attributes are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomPlanShapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added afterwards, so binding runs
    // the same way either way. A non-null parent still lets the inflater derive the root's layout
    // params from it. When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_custom_plan_shape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first id with no matching descendant. For example, a tree missing both tvTitle
   * and viewDot reports tvTitle, because tvTitle is checked earlier.
   */
  @NonNull
  public static LayoutCustomPlanShapeBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id that was not found.
    int id;
    // A break leaves this block and skips the return, falling through to the error below; reaching
    // the end of the block returns the binding instead.
    missingId: {
      id = R.id.ivBg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivCup;
      AppCompatImageView ivCup = ViewBindings.findChildViewById(rootView, id);
      if (ivCup == null) {
        break missingId;
      }

      id = R.id.ivLight;
      AppCompatImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv1;
      // Each typed local makes Java cast the found view, so a view of a different class under this
      // id throws ClassCastException instead of breaking out.
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tvCompletePer;
      AppCompatTextView tvCompletePer = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletePer == null) {
        break missingId;
      }

      id = R.id.tvCon;
      BoldTextView tvCon = ViewBindings.findChildViewById(rootView, id);
      if (tvCon == null) {
        break missingId;
      }

      id = R.id.tvFeature;
      TextView tvFeature = ViewBindings.findChildViewById(rootView, id);
      if (tvFeature == null) {
        break missingId;
      }

      id = R.id.tvName;
      BoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPer;
      AppCompatTextView tvPer = ViewBindings.findChildViewById(rootView, id);
      if (tvPer == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValue1;
      BoldTextView tvValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue1 == null) {
        break missingId;
      }

      id = R.id.tvValue2;
      BoldTextView tvValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue2 == null) {
        break missingId;
      }

      id = R.id.tvValue3;
      BoldTextView tvValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue3 == null) {
        break missingId;
      }

      id = R.id.tvValue4;
      BoldTextView tvValue4 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue4 == null) {
        break missingId;
      }

      id = R.id.viewDot;
      View viewDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }

      id = R.id.viewHolder;
      View viewHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewHolder == null) {
        break missingId;
      }

      id = R.id.viewVMiddleDot;
      View viewVMiddleDot = ViewBindings.findChildViewById(rootView, id);
      if (viewVMiddleDot == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded. A root that is not a
      // ConstraintLayout therefore fails here with ClassCastException, never with the missing-view
      // message.
      return new LayoutCustomPlanShapeBinding((ConstraintLayout) rootView, ivCover, tv1, tv2, tv3,
          tvCompletePer, tvPer, tvSubTitle, tvTitle, tvValue1, tvValue2, tvValue3, viewDot,
          viewHolder, viewVMiddleDot);
    }
    // getResourceName returns the full package:type/entry form, for example ending in id/ivCover,
    // so the message identifies the missing view exactly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
