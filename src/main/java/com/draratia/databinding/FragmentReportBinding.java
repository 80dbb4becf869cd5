/*
 * Binds the fragment_report layout, whose root is a CoordinatorLayout. bind requires seven ids,
 * checking group_empty1, iv_triangle_left, tv_empty_tips, tv_title, view_achieve, view_indicator
 * and view_pager2 in that order, and throws naming the first absent one. Only the root reaches the
 * constructor, which finds three of those ids again for its public view fields.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;
import com.draratia.ui.achieve.view.AchieveTargetView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentReportBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivTriangleLeft;

  @NonNull
  public final BoldTextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Fields come from fresh lookups by id under rootView rather than from parameters, so a binding
   * built directly from a root fills them the same way as one built by bind.
   */
  public FragmentReportBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
    this.ivTriangleLeft = ViewBindings.findChildViewById(rootView, R.id.iv_triangle_left);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
    this.viewPager2 = ViewBindings.findChildViewById(rootView, R.id.view_pager2);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params; attachToParent true requires a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportBinding bind(@NonNull View rootView) {
    int id;
    // Any of the seven checks can break out, and the first failure decides the id reported. So
    // when several views are missing, the check order decides which name appears.
    missingId: {
      id = R.id.group_empty1;
      ConstraintLayout groupEmpty1 = ViewBindings.findChildViewById(rootView, id);
      if (groupEmpty1 == null) {
        break missingId;
      }

      id = R.id.iv_triangle_left;
      AppCompatImageView ivTriangleLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangleLeft == null) {
        break missingId;
      }

      id = R.id.tv_empty_tips;
      AppCompatTextView tvEmptyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_achieve;
      AchieveTargetView viewAchieve = ViewBindings.findChildViewById(rootView, id);
      if (viewAchieve == null) {
        break missingId;
      }

      id = R.id.view_indicator;
      MagicIndicator viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout, or it throws a ClassCastException
      // after all seven lookups succeeded.
      return new FragmentReportBinding((CoordinatorLayout) rootView);
    }
    // Example: a layout missing both tv_empty_tips and view_indicator reports tv_empty_tips, the
    // earlier of the two checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
