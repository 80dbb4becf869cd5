/*
 * Binds the item_subscribe layout, a FrameLayout root. bind requires five children, cl_item,
 * iv_selected, tv_desc, tv_price and view_root, in that order. The constructor keeps only
 * iv_selected and tv_desc as fields; the other three are checked for presence only and are
 * reachable through getRoot. The inflate overloads inflate the layout unattached and delegate to
 * bind.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class ItemSubscribeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;


  @NonNull
  public static ItemSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }


  @NonNull
  public static ItemSubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, it must be
    // non-null for the addView call.
    View root = inflater.inflate(R.layout.item_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivSelected;

  @NonNull
  public final TextView tvDesc;

  /**
   * Repeats two of the lookups that bind already made. Called directly on a root that lacks either
   * id, the matching field holds null.
   */
  public ItemSubscribeBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;

    this.ivSelected = ViewBindings.findChildViewById(rootView, R.id.iv_selected);
    this.tvDesc = ViewBindings.findChildViewById(rootView, R.id.tv_desc);
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }


  @NonNull
  public static ItemSubscribeBinding bind(@NonNull View view) {

    int id;
    // The first missing id wins. If cl_item is absent, the error names cl_item even when tv_price
    // and view_root are missing too.
    missingId:
    {
      id = R.id.cl_item;
      ConstraintLayout clItem = ViewBindings.findChildViewById(view, id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      AppCompatImageView ivSelected = ViewBindings.findChildViewById(view, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(view, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_price;
      BoldTextView tvPrice = ViewBindings.findChildViewById(view, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.view_root;
      ConstraintLayout viewRoot = ViewBindings.findChildViewById(view, id);
      if (viewRoot == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all five ids were found.
      return new ItemSubscribeBinding((FrameLayout) view);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
