/*
 * Binds the banner_item_achieve layout. inflate builds the view tree and hands it to bind, which
 * checks for five child ids in a fixed order before wrapping the root. The constructor then looks
 * up ivBg, tv_1 and tv_2 again by id into its public fields. Because bind runs its checks on the
 * same root first, building through inflate or bind is what makes those lookups find their views.
 * Callers reach the tree through getRoot or the fields.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class BannerItemAchieveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final ShapeableImageView ivBg;

  @NonNull
  public final BoldTextView tv1;

  @NonNull
  public final BoldTextView tv2;

  public BannerItemAchieveBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.ivBg = ViewBindings.findChildViewById(rootView, R.id.ivBg);
    this.tv1 = ViewBindings.findChildViewById(rootView, R.id.tv_1);
    this.tv2 = ViewBindings.findChildViewById(rootView, R.id.tv_2);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerItemAchieveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerItemAchieveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater use parent's layout params without adding
    // the view; adding happens only in the next step, and only when asked.
    View root = inflater.inflate(R.layout.banner_item_achieve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerItemAchieveBinding bind(@NonNull View rootView) {
    // id holds the view being checked, so a missing one can be reported by name.
    int id;
    // Each check reassigns id and breaks out of this block on the first lookup that returns null,
    // which skips the return. For example, if ivAchieve and tv_2 are both absent, the message
    // names ivAchieve because it is checked first.
    missingId: {
      id = R.id.clTodaySteps;
      ConstraintLayout clTodaySteps = ViewBindings.findChildViewById(rootView, id);
      if (clTodaySteps == null) {
        break missingId;
      }

      id = R.id.ivAchieve;
      AppCompatImageView ivAchieve = ViewBindings.findChildViewById(rootView, id);
      if (ivAchieve == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_1;
      BoldTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      BoldTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new BannerItemAchieveBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
