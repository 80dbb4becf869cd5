/*
 * Wraps the layout_new_user_guid_btn layout, whose root element is a Button, and exposes it as the
 * binding's root. The inflate overloads create the view, add it to a parent only on request, and
 * pass it to bind, which rejects null and casts the view.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.healthapplines.android.stepcounter.R;

public final class LayoutNewUserGuidBtnBinding implements ViewBinding {
  @NonNull public final Button root;

  public LayoutNewUserGuidBtnBinding(@NonNull Button root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static LayoutNewUserGuidBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // The button is created with no parent, so it has no parent layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewUserGuidBtnBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_new_user_guid_btn, parent, false);
    if (attachToParent) {
      // This step needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewUserGuidBtnBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Button throws ClassCastException here instead of producing a binding.
    Button button = (Button) rootView;
    return new LayoutNewUserGuidBtnBinding(button);
  }
}
