/*
 * Binds the views of the dialog_permission_alarm layout, whose root is a ConstraintLayout, and
 * keeps only the close icon and the open button. bind demands five ids in order, builds the object
 * when all exist, and otherwise throws a NullPointerException naming the first one not found.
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

import com.healthapplines.android.stepcounter.R;

public final class DialogPermissionAlarmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvOpen;

  public DialogPermissionAlarmBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull TextView tvOpen) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.dialog_permission_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionAlarmBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here to the throw, with id still set to the id of that lookup.
    missingId: {
      // ivAlarm, tvAlarm and tvAlarmTip are required for binding even though no field keeps them.
      id = R.id.ivAlarm;
      AppCompatImageView ivAlarm = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarm == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvAlarm;
      AppCompatTextView tvAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarm == null) {
        break missingId;
      }

      id = R.id.tvAlarmTip;
      AppCompatTextView tvAlarmTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmTip == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new DialogPermissionAlarmBinding((ConstraintLayout) rootView, ivClose, tvOpen);
    }
    // For example, if ivAlarm and ivClose are found but tvAlarm is not, id holds R.id.tvAlarm and
    // the message names tvAlarm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
