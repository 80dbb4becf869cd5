/*
 * Binds the layout_source_info layout, a LinearLayout root with one source text view. bind checks
 * that the view exists and passes it to the constructor. The constructor also finds it again by id
 * and stores it under the tvSource name.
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

public final class LayoutSourceInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under tv_source. tvSource refers to the same view when the binding comes from bind.
   */
  @NonNull
  public final AppCompatTextView source;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatTextView tvSource;

  /**
   * source is stored as given, while tvSource comes from a search below rootView by the tv_source
   * id.
   */
  public LayoutSourceInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView source) {
    this.rootView = rootView;
    this.source = source;
    this.tvSource = ViewBindings.findChildViewById(rootView, R.id.tv_source);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSourceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSourceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the returned view. If attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.layout_source_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSourceInfoBinding bind(@NonNull View rootView) {
    int id;
    // Only one view is required, so a break here always reports tv_source.
    missingId: {
      id = R.id.tv_source;
      AppCompatTextView source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new LayoutSourceInfoBinding((LinearLayout) rootView, source);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
