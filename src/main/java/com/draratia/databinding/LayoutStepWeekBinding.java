/*
 * Binds the weekly steps layout. `bind` looks up four children, `iv_icon`, `recycler_week`,
 * `tv_title` and `tv_week_value`, and stops at the first missing one. Only the `RecyclerView` is
 * passed to the constructor, which finds the icon and title again by id. `inflate` builds the tree
 * and hands it to `bind`, so both paths apply the same id checks.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

/**
 * Holds the root, the week `RecyclerView` and the icon and title views. Each field is final and
 * assigned once.
 */
public final class LayoutStepWeekBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerWeek;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * `recyclerWeek` comes in already checked. `ivIcon` and `tvTitle` are looked up here, so a
   * direct call on a tree lacking `iv_icon` or `tv_title` leaves them null.
   */
  public LayoutStepWeekBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerWeek) {
    this.rootView = rootView;
    this.recyclerWeek = recyclerWeek;
    this.ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStepWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStepWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that the returned view is the layout root. The parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.layout_step_week, parent, false);
    if (attachToParent) {
      // `parent` must be non-null when `attachToParent` is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStepWeekBinding bind(@NonNull View rootView) {
    int id;
    // `id` is set before each lookup. A break leaves the id that was not found, which the message
    // then names.
    missingId: {
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.recycler_week;
      RecyclerView recyclerWeek = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWeek == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // `tv_week_value` must be present and of type `BoldTextView` for `bind` to succeed, although
      // the binding does not keep it.
      id = R.id.tv_week_value;
      BoldTextView tvWeekValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekValue == null) {
        break missingId;
      }

      // The root is cast only after all four ids pass. A root of another type throws
      // `ClassCastException`.
      return new LayoutStepWeekBinding((ConstraintLayout) rootView, recyclerWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
