/*
 * Binds the home science card to typed references; it is a LinearLayout root holding a title, a
 * tv_more label and a ScienceView. inflate loads the layout unattached, adds it to the parent if
 * asked, and calls bind. bind checks tv_more, tv_science_title and view_science in that order and
 * hands the found views straight to the constructor, without looking them up again. A missing view
 * raises a NullPointerException carrying its resource name.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;
import com.draratia.ui.widget.science.ScienceView;

public final class LayoutHomeScienceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BoldTextView tvMore;

  @NonNull
  public final BoldTextView tvScienceTitle;

  @NonNull
  public final ScienceView viewScience;

  /** The names the report pages read: the science view and the card's root. */
  @NonNull
  public final ScienceView scienceView;

  @NonNull
  public final LinearLayout rootLayout;

  public LayoutHomeScienceBinding(@NonNull LinearLayout rootView, @NonNull BoldTextView tvMore,
      @NonNull BoldTextView tvScienceTitle, @NonNull ScienceView viewScience) {
    this.rootView = rootView;
    this.tvMore = tvMore;
    this.tvScienceTitle = tvScienceTitle;
    this.viewScience = viewScience;
    // scienceView and rootLayout are second names for the same objects as viewScience and
    // rootView, not separate views.
    this.scienceView = viewScience;
    this.rootLayout = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeScienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeScienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends its layout params to the root. Attaching is done by addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_science, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeScienceBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.tv_more;
      BoldTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_science_title;
      BoldTextView tvScienceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScienceTitle == null) {
        break missingId;
      }

      id = R.id.view_science;
      ScienceView viewScience = ViewBindings.findChildViewById(rootView, id);
      if (viewScience == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. The three found
      // children are passed on as they are.
      return new LayoutHomeScienceBinding((LinearLayout) rootView, tvMore, tvScienceTitle,
          viewScience);
    }
    // id holds the id of the lookup that failed. For example, it is view_science when tv_more and
    // tv_science_title were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
