/*
 * Binds the item_language layout, whose root is a ConstraintLayout. bind requires four views in
 * order: cl_item, iv_icon, tv_name and view_check. Only iv_icon and tv_name are kept as fields,
 * and the constructor fetches them again by id. The root is cast only after all four checks pass,
 * so a missing view is reported before a wrong root type.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.draratia.ui.widget.CommonCheck;

public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvName;

  public ItemLanguageBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    // These lookups assume the root holds iv_icon and tv_name; bind has confirmed both before it
    // calls this constructor.
    this.ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
    this.tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view here; attachToParent decides whether addView runs, and it
    // needs a non-null parent when true.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // cl_item and view_check are checked for presence only, so the layout must contain them even
    // though no field keeps them.
    missingId: {
      id = R.id.cl_item;
      ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_check;
      CommonCheck viewCheck = ViewBindings.findChildViewById(rootView, id);
      if (viewCheck == null) {
        break missingId;
      }

      // The cast runs after every check, so a root of the wrong type throws ClassCastException
      // only once all four ids are present.
      return new ItemLanguageBinding((ConstraintLayout) rootView);
    }
    // For example, with the first three views present and view_check absent, id holds
    // R.id.view_check and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
