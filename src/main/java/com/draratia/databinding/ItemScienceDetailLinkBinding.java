/*
 * Binds a link row of a science detail page. bind requires a tv_link AppCompatTextView under the
 * ConstraintLayout root, but the binding keeps only the root, so the link view is reached through
 * it.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class ItemScienceDetailLinkBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public ItemScienceDetailLinkBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScienceDetailLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScienceDetailLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent supplies layout parameters. Attaching is done by hand and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_science_detail_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScienceDetailLinkBinding bind(@NonNull View rootView) {
    int id = R.id.tv_link;
    AppCompatTextView tvLink = ViewBindings.findChildViewById(rootView, id);
    // The check comes before the cast, so a missing tv_link is reported by name before any
    // ClassCastException from a wrong root type.
    if (tvLink == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemScienceDetailLinkBinding((ConstraintLayout) rootView);
  }
}
