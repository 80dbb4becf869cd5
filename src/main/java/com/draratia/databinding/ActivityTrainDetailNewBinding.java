/*
 * Binds the newer training detail layout, which adds a network error panel with a refresh text, to
 * typed view references. The inflate overloads build the tree from activity_train_detail_new and
 * pass it to bind. bind looks up nine ids in order and throws a NullPointerException naming the
 * first one absent. The constructor receives the root and six of those views and finds ll_go again
 * itself. ivNetError and tvNetError are required but not kept.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class ActivityTrainDetailNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNetError;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llBar;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvRefresh;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final LinearLayout llGo;

  public ActivityTrainDetailNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNetError, @NonNull AppCompatImageView ivBack,
      @NonNull LinearLayout llBar, @NonNull RecyclerView rvData, @NonNull TextView tvGo,
      @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.clNetError = clNetError;
    this.ivBack = ivBack;
    this.llBar = llBar;
    this.rvData = rvData;
    this.tvGo = tvGo;
    this.tvRefresh = tvRefresh;
    // When reached through bind, this finds the view that bind checked under the same id. A direct
    // call on a tree without ll_go leaves llGo null despite the annotation.
    this.llGo = ViewBindings.findChildViewById(rootView, R.id.ll_go);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout parameters. The manual addView below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_train_detail_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainDetailNewBinding bind(@NonNull View rootView) {
    // Every required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Ids mix snake_case and camelCase as the layout defines them. Each break leaves id at the
    // lookup that failed. For example, a missing tvRefresh after all others are found yields a
    // message naming that entry.
    missingId: {
      id = R.id.clNetError;
      ConstraintLayout clNetError = ViewBindings.findChildViewById(rootView, id);
      if (clNetError == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // ivNetError and tvNetError must exist for binding to succeed, but the object keeps no
      // reference to either.
      id = R.id.ivNetError;
      AppCompatImageView ivNetError = ViewBindings.findChildViewById(rootView, id);
      if (ivNetError == null) {
        break missingId;
      }

      id = R.id.ll_bar;
      LinearLayout llBar = ViewBindings.findChildViewById(rootView, id);
      if (llBar == null) {
        break missingId;
      }

      id = R.id.ll_go;
      LinearLayout llGo = ViewBindings.findChildViewById(rootView, id);
      if (llGo == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tvNetError;
      TextView tvNetError = ViewBindings.findChildViewById(rootView, id);
      if (tvNetError == null) {
        break missingId;
      }

      id = R.id.tvRefresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      // The argument order follows the constructor's parameters. tvGo and tvRefresh are both
      // TextView, so swapping them would still compile.
      return new ActivityTrainDetailNewBinding((ConstraintLayout) rootView, clNetError, ivBack,
          llBar, rvData, tvGo, tvRefresh);
    }
    // getResourceName gives the package:type/entry form of the failing id. It throws
    // Resources.NotFoundException if that id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
