/*
 * Binds the fragment_motion_home layout, rooted in a CoordinatorLayout, to typed fields. These
 * cover an app bar, two frame containers, course and science rows, setting and start controls, a
 * card, a science view, and a nested binding for the included type selector. inflate builds the
 * tree and hands the root to bind, which checks eleven child ids in order and throws a
 * NullPointerException naming the first absent one. When all eleven are found, the constructor
 * stores them in final fields.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;
import com.draratia.ui.widget.science.ScienceView;

public final class FragmentMotionHomeBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout flCourse;

  @NonNull
  public final FrameLayout flMap;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final LinearLayout llCourse;

  @NonNull
  public final LinearLayout llScience;

  @NonNull
  public final BoldTextView tvMore;

  @NonNull
  public final AppCompatTextView tvStart;

  @NonNull
  public final CardView viewCard;

  @NonNull
  public final ScienceView viewScience;

  /**
   * The include's id in the layout is viewMotionSel, not viewSel; bind looks it up under that id
   * and wraps it in this nested binding.
   */
  @NonNull
  public final LayoutMotionHomeTypeSelectBinding viewSel;

  /**
   * viewSel comes before viewScience here, the reverse of the field order; because their types
   * differ, swapping them would not compile.
   */
  public FragmentMotionHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout flCourse,
      @NonNull FrameLayout flMap, @NonNull AppCompatImageView ivSetting,
      @NonNull LinearLayout llCourse, @NonNull LinearLayout llScience, @NonNull BoldTextView tvMore,
      @NonNull AppCompatTextView tvStart, @NonNull CardView viewCard,
      @NonNull LayoutMotionHomeTypeSelectBinding viewSel, @NonNull ScienceView viewScience) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.flCourse = flCourse;
    this.flMap = flMap;
    this.ivSetting = ivSetting;
    this.llCourse = llCourse;
    this.llScience = llScience;
    this.tvMore = tvMore;
    this.tvStart = tvStart;
    this.viewCard = viewCard;
    this.viewScience = viewScience;
    this.viewSel = viewSel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMotionHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMotionHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns this layout's own root rather than the parent, while
    // a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_motion_home, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps root as the value given to bind. With attachToParent true, parent
      // must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMotionHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so a break leaves it naming the missing view. If both
    // tv_more and viewCard were absent, the message would name tv_more, because it is checked
    // first.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.flCourse;
      FrameLayout flCourse = ViewBindings.findChildViewById(rootView, id);
      if (flCourse == null) {
        break missingId;
      }

      id = R.id.flMap;
      FrameLayout flMap = ViewBindings.findChildViewById(rootView, id);
      if (flMap == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      AppCompatImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.llCourse;
      LinearLayout llCourse = ViewBindings.findChildViewById(rootView, id);
      if (llCourse == null) {
        break missingId;
      }

      id = R.id.llScience;
      LinearLayout llScience = ViewBindings.findChildViewById(rootView, id);
      if (llScience == null) {
        break missingId;
      }

      id = R.id.tv_more;
      BoldTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvStart;
      AppCompatTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.viewCard;
      CardView viewCard = ViewBindings.findChildViewById(rootView, id);
      if (viewCard == null) {
        break missingId;
      }

      // The include is found as a plain View, because only its root is needed to build
      // LayoutMotionHomeTypeSelectBinding on the next line.
      id = R.id.viewMotionSel;
      View viewSel = ViewBindings.findChildViewById(rootView, id);
      if (viewSel == null) {
        break missingId;
      }
      LayoutMotionHomeTypeSelectBinding binding_viewSel = LayoutMotionHomeTypeSelectBinding.bind(viewSel);

      id = R.id.view_science;
      ScienceView viewScience = ViewBindings.findChildViewById(rootView, id);
      if (viewScience == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout, and it runs only after all eleven
      // lookups succeed.
      return new FragmentMotionHomeBinding((CoordinatorLayout) rootView, appBarLayout, flCourse,
          flMap, ivSetting, llCourse, llScience, tvMore, tvStart, viewCard, binding_viewSel,
          viewScience);
    }
    // This line is reached only through a break. getResourceName expands the saved id into its
    // full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
