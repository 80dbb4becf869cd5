/*
 * Binds an inflated item_permission_manager layout, rooted in a ConstraintLayout, to an icon, a
 * title container and three text views. The inflate overloads and bind form one path. bind
 * verifies all five ids in turn and throws on the first gap. Only then does the constructor, given
 * just the root, fetch the same five views again for its fields.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class ItemPermissionManagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayoutCompat llyTitle;

  @NonNull
  public final AppCompatTextView tvGo;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Each field is filled by a lookup of its own id, so the root must already hold all five
   * children; bind is where that is verified.
   */
  public ItemPermissionManagerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.ivIcon = ViewBindings.findChildViewById(rootView, R.id.ivIcon);
    this.llyTitle = ViewBindings.findChildViewById(rootView, R.id.llyTitle);
    this.tvGo = ViewBindings.findChildViewById(rootView, R.id.tvGo);
    this.tvSubTitle = ViewBindings.findChildViewById(rootView, R.id.tvSubTitle);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPermissionManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPermissionManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the view the parent's layout params without
    // adding it; a true attachToParent adds it next and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_permission_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPermissionManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run ivIcon, llyTitle, tvGo, tvSubTitle, tvTitle; the first null breaks out with
    // id set to that view's id, so a layout missing both tvGo and tvTitle reports tvGo.
    missingId: {
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llyTitle;
      LinearLayoutCompat llyTitle = ViewBindings.findChildViewById(rootView, id);
      if (llyTitle == null) {
        break missingId;
      }

      id = R.id.tvGo;
      AppCompatTextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a ConstraintLayout; any other root type
      // makes it throw ClassCastException.
      return new ItemPermissionManagerBinding((ConstraintLayout) rootView);
    }
    // Reached only through a break, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
