/*
 * Gives typed access to the five views of the fragment_plan layout. bind finds ivSetting, ivStudy,
 * topBar, viewLine and vp by id in that order and passes all five to the constructor, which only
 * stores them. inflate creates the layout first and then defers to bind.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.healthapplines.android.stepcounter.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentPlanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final AppCompatImageView ivStudy;

  @NonNull
  public final MagicIndicator topBar;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Performs no lookups of its own; every field is exactly the argument passed in.
   */
  public FragmentPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSetting, @NonNull AppCompatImageView ivStudy,
      @NonNull MagicIndicator topBar, @NonNull View viewLine, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.ivSetting = ivSetting;
    this.ivStudy = ivStudy;
    this.topBar = topBar;
    this.viewLine = viewLine;
    this.vp = vp;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's declared layout parameters are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here; attachToParent true requires parent to be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out with id still set. For example, if ivSetting is found but ivStudy
    // is missing, the exception names ivStudy.
    missingId: {
      id = R.id.ivSetting;
      AppCompatImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ivStudy;
      AppCompatImageView ivStudy = ViewBindings.findChildViewById(rootView, id);
      if (ivStudy == null) {
        break missingId;
      }

      id = R.id.topBar;
      MagicIndicator topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new FragmentPlanBinding((ConstraintLayout) rootView, ivSetting, ivStudy, topBar,
          viewLine, vp);
    }
    // Turns the integer id into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
