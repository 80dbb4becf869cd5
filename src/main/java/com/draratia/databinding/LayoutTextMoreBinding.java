/*
 * Binds the "text more" layout, a LinearLayoutCompat root holding an arrow image and a tip text
 * view. bind checks both children, then hands the root to the constructor twice. rootView and
 * layout are therefore one object, and changes through either field affect the same view.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class LayoutTextMoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivArrowMore;

  @NonNull
  public final LinearLayoutCompat layout;

  @NonNull
  public final TextView tvBmiTip;

  public LayoutTextMoreBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivArrowMore, @NonNull LinearLayoutCompat layout,
      @NonNull TextView tvBmiTip) {
    this.rootView = rootView;
    this.ivArrowMore = ivArrowMore;
    this.layout = layout;
    this.tvBmiTip = tvBmiTip;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_text_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivArrowMore is checked before the root is cast. A layout missing the arrow reports the
      // missing id even when the root is also of the wrong type.
      id = R.id.ivArrowMore;
      AppCompatImageView ivArrowMore = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowMore == null) {
        break missingId;
      }

      // The root view is also exposed as the "layout" field.
      LinearLayoutCompat layout = (LinearLayoutCompat) rootView;

      // If tvBmiTip is missing, the exception message carries its full resource name in the form
      // package:id/tvBmiTip.
      id = R.id.tvBmiTip;
      TextView tvBmiTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiTip == null) {
        break missingId;
      }

      return new LayoutTextMoreBinding(layout, ivArrowMore, layout, tvBmiTip
      );
    }
    // id holds the lookup that failed, and getResourceName turns it into the full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
