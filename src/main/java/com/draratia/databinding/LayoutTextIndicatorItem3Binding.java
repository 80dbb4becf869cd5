/*
 * Binds the third text-indicator item layout, a RelativeLayout root holding one text view, to
 * typed fields. Both inflate overloads inflate without attaching, add the root to the parent only
 * on request, and hand the root to bind. bind looks up the text view and builds the binding.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class LayoutTextIndicatorItem3Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView tvText;

  public LayoutTextIndicatorItem3Binding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextIndicatorItem3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextIndicatorItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the item root rather than the
    // parent. The parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.layout_text_indicator_item3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextIndicatorItem3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This layout's text view uses the id tvText, not tv_text as in the other indicator layouts.
      // If it is missing, a NullPointerException names it.
      id = R.id.tvText;
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new LayoutTextIndicatorItem3Binding((RelativeLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
