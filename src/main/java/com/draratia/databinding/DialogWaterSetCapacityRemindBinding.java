/*
 * Binds the views of a dialog layout to typed fields: an edit text, two AppCompat image views, two
 * image views, a linear layout and a text view. Callers get a binding in one of two ways: inflate
 * builds the layout and passes its root to bind, or they call bind on a root they already hold.
 * bind checks every required child id before it calls the constructor, so a binding built that way
 * has all its fields set.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class DialogWaterSetCapacityRemindBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etCapacity;

  @NonNull
  public final AppCompatImageView ivCapacityAdd;

  @NonNull
  public final AppCompatImageView ivCapacityReduce;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Stores the views as given and does no lookup, so callers that skip bind must pass views that
   * really belong to rootView's tree.
   */
  public DialogWaterSetCapacityRemindBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etCapacity, @NonNull AppCompatImageView ivCapacityAdd,
      @NonNull AppCompatImageView ivCapacityReduce, @NonNull ImageView ivClose,
      @NonNull ImageView ivSelect, @NonNull LinearLayout llSelect, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etCapacity = etCapacity;
    this.ivCapacityAdd = ivCapacityAdd;
    this.ivCapacityReduce = ivCapacityReduce;
    this.ivClose = ivClose;
    this.ivSelect = ivSelect;
    this.llSelect = llSelect;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWaterSetCapacityRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWaterSetCapacityRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater uses parent only for layout params and returns
    // the layout root rather than parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_water_set_capacity_remind, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWaterSetCapacityRemindBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so after a break id names the first missing view in
    // the order listed; for example, if both et_capacity and tv_confirm are absent, the error
    // names et_capacity.
    missingId: {
      id = R.id.cl_input_opt;
      // cl_input_opt, and tv_capacity_title further down, must exist for bind to succeed, but the
      // binding keeps no field for either.
      ConstraintLayout clInputOpt = ViewBindings.findChildViewById(rootView, id);
      if (clInputOpt == null) {
        break missingId;
      }

      id = R.id.et_capacity;
      AppCompatEditText etCapacity = ViewBindings.findChildViewById(rootView, id);
      if (etCapacity == null) {
        break missingId;
      }

      id = R.id.iv_capacity_add;
      AppCompatImageView ivCapacityAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivCapacityAdd == null) {
        break missingId;
      }

      id = R.id.iv_capacity_reduce;
      AppCompatImageView ivCapacityReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivCapacityReduce == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.tv_capacity_title;
      AppCompatTextView tvCapacityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCapacityTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new DialogWaterSetCapacityRemindBinding((ConstraintLayout) rootView, etCapacity,
          ivCapacityAdd, ivCapacityReduce, ivClose, ivSelect, llSelect, tvConfirm);
    }
    // Reached only through a break; getResourceName turns the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
