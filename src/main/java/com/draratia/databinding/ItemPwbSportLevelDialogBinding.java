/*
 * Binds the item_pwb_sport_level_dialog layout, whose whole content is a single BoldTextView that
 * is both the root and the only view exposed. With no children to find, bind only rejects a null
 * root before casting.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class ItemPwbSportLevelDialogBinding implements ViewBinding {
  @NonNull
  public final BoldTextView rootView;

  public ItemPwbSportLevelDialogBinding(@NonNull BoldTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPwbSportLevelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPwbSportLevelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching is a separate step that requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_pwb_sport_level_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPwbSportLevelDialogBinding bind(@NonNull View rootView) {
    // Unlike the other bindings, there are no child ids to verify, so the only check is this null
    // test, whose message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than BoldTextView makes this cast throw ClassCastException.
    return new ItemPwbSportLevelDialogBinding((BoldTextView) rootView);
  }
}
