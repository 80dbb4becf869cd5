/*
 * Binds the dialog_camera_permissions layout, a LinearLayout root with a single AppCompatTextView
 * under tv_ok. inflate ends in bind, which throws with that id's resource name if tv_ok is absent.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class DialogCameraPermissionsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvOk;

  public DialogCameraPermissionsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvOk) {
    this.rootView = rootView;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCameraPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCameraPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the root gets layout params from it before any attaching;
    // attachToParent true requires that parent.
    View root = inflater.inflate(R.layout.dialog_camera_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCameraPermissionsBinding bind(@NonNull View rootView) {
    int id;
    // The same labeled-block pattern with a single lookup: a break leaves id equal to R.id.tv_ok,
    // which is then named in the message.
    missingId: {
      id = R.id.tv_ok;
      AppCompatTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast to succeed.
      return new DialogCameraPermissionsBinding((LinearLayout) rootView, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
