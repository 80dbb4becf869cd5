/*
 * Binds layout_main_report_item, a FrameLayout holding a CardSpringButton and a TextView title.
 * inflate builds the tree and calls bind. bind finds both children, then casts the root and passes
 * all three views to the constructor, so every field comes from a single lookup.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.CardSpringButton;

public final class LayoutMainReportItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CardSpringButton cardTitle;

  @NonNull
  public final TextView tvTitle;

  public LayoutMainReportItemBinding(@NonNull FrameLayout rootView,
      @NonNull CardSpringButton cardTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardTitle = cardTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the view returned is the FrameLayout itself, as bind's cast
    // needs.
    View root = inflater.inflate(R.layout.layout_main_report_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainReportItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.card_title;
      CardSpringButton cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, but only after both
      // children have been found.
      return new LayoutMainReportItemBinding((FrameLayout) rootView, cardTitle, tvTitle);
    }
    // For example, if card_title is found and tv_title is not, the message ends in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
