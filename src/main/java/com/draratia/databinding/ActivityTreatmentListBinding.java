/*
 * Binds the views of the activity_treatment_list layout, whose root is a FrameLayout, to typed
 * fields: a delete button, the notify text, three linear layouts, a RecyclerView and a ViewStub.
 * inflate creates the layout and hands its root to bind, or a caller passes an existing root to
 * bind directly. bind requires each listed id in a fixed order and throws a NullPointerException
 * naming the first one missing.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class ActivityTreatmentListBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the view getRoot returns; bind gets it by casting its argument
   * to FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final TextView btnNotify;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llNotify;

  @NonNull
  public final RecyclerView rvTreatments;

  /**
   * Held as the ViewStub itself, so bind has to run while the stub is still in the hierarchy for
   * the lookup to find it.
   */
  @NonNull
  public final ViewStub vsEmpty;

  /**
   * Stores the views exactly as given, with no lookups of its own.
   */
  public ActivityTreatmentListBinding(@NonNull FrameLayout rootView, @NonNull Button btnDelete,
      @NonNull TextView btnNotify, @NonNull LinearLayout llAction, @NonNull LinearLayout llData,
      @NonNull LinearLayout llNotify, @NonNull RecyclerView rvTreatments,
      @NonNull ViewStub vsEmpty) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnNotify = btnNotify;
    this.llAction = llAction;
    this.llData = llData;
    this.llNotify = llNotify;
    this.rvTreatments = rvTreatments;
    this.vsEmpty = vsEmpty;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTreatmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTreatmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root, not parent, while a non-null parent still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.activity_treatment_list, parent, false);
    if (attachToParent) {
      // parent must be non-null here whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTreatmentListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // id is set before each search, so a break carries the first missing id out of the block and
    // later ids are not searched.
    missingId: {
      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_notify;
      TextView btnNotify = ViewBindings.findChildViewById(rootView, id);
      if (btnNotify == null) {
        break missingId;
      }

      id = R.id.iv_action;
      AppCompatImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.ll_action;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.ll_notify;
      LinearLayout llNotify = ViewBindings.findChildViewById(rootView, id);
      if (llNotify == null) {
        break missingId;
      }

      id = R.id.rv_treatments;
      RecyclerView rvTreatments = ViewBindings.findChildViewById(rootView, id);
      if (rvTreatments == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_notify_tip;
      TextView tvNotifyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyTip == null) {
        break missingId;
      }

      id = R.id.vs_empty;
      ViewStub vsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vsEmpty == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a FrameLayout.
      return new ActivityTreatmentListBinding((FrameLayout) rootView, btnDelete, btnNotify,
          llAction, llData, llNotify, rvTreatments, vsEmpty);
    }
    // For example, if btn_delete is found but btn_notify is not, id is R.id.btn_notify and its
    // full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
