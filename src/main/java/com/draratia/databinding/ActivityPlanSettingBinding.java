/*
 * Gives typed access to the plan setting layout: a back icon, two rows and a title bar, all inside
 * a LinearLayout root. inflate inflates the layout and passes the root to bind. bind checks five
 * ids in turn and either builds the binding or throws, naming the first id it could not find.
 * tvTitle must be present for bind to succeed, but it reaches its field through the constructor's
 * own lookup and is not passed in.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class ActivityPlanSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llRemind;

  @NonNull
  public final LinearLayout llRemove;

  @NonNull
  public final LinearLayout llTitle;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final TextView tvTitle;

  public ActivityPlanSettingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayout llRemind,
      @NonNull LinearLayout llRemove, @NonNull LinearLayout llTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llRemind = llRemind;
    this.llRemove = llRemove;
    this.llTitle = llTitle;
    // Looked up again here, although bind already found and checked this same id before calling
    // the constructor.
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root and not parent, while parent
    // still supplies layout params. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_plan_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the view that failed. The checks run in the listed order, so when
    // several views are missing only the earliest one is reported.
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llRemind;
      LinearLayout llRemind = ViewBindings.findChildViewById(rootView, id);
      if (llRemind == null) {
        break missingId;
      }

      id = R.id.llRemove;
      LinearLayout llRemove = ViewBindings.findChildViewById(rootView, id);
      if (llRemove == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which throws ClassCastException for any other root type.
      return new ActivityPlanSettingBinding((LinearLayout) rootView, ivBack, llRemind, llRemove,
          llTitle);
    }
    // The message uses the full resource name of the missing id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
