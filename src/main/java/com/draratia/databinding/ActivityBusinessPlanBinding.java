/*
 * Binds the activity_business_plan layout's views to typed, final fields. bind requires seven
 * children by id in a fixed order and throws a NullPointerException naming the first missing one.
 * It passes four of them to the constructor, which looks up ivBg, tvSubTitle and tvTitle again on
 * the root.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class ActivityBusinessPlanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvConnection;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final BoldTextView tvTitle;

  /**
   * Callers other than bind must give a root containing iv_bg, tv_sub_title and tv_title, since
   * those are found here rather than passed in.
   */
  public ActivityBusinessPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvConnection) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvConnection = tvConnection;
    // bind has required iv_bg before calling, so for its bindings this lookup finds the view.
    this.ivBg = ViewBindings.findChildViewById(rootView, R.id.iv_bg);
    this.tvSubTitle = ViewBindings.findChildViewById(rootView, R.id.tv_sub_title);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root parent-based layout parameters and leaves attaching
    // to the flag.
    View root = inflater.inflate(R.layout.activity_business_plan, parent, false);
    // A true flag needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessPlanBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing; its id is reported below.
    int id;
    // id is set before every lookup. With iv_back present and iv_bg absent, the break leaves id at
    // R.id.iv_bg, which the message then names.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_connection;
      TextView tvConnection = ViewBindings.findChildViewById(rootView, id);
      if (tvConnection == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // Typed as BoldTextView, so another view class under tv_title fails here with
      // ClassCastException.
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast to ConstraintLayout fails if the
      // root is of another class.
      return new ActivityBusinessPlanBinding((ConstraintLayout) rootView, ivBack, tv1, tv2,
          tvConnection);
    }
    // getResourceName gives the id's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
