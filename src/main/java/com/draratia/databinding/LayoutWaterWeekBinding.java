/*
 * Gives typed access to the views of the layout_water_week layout, whose root is a
 * ConstraintLayout. inflate builds the view tree and hands it to bind, which checks six child ids
 * in a fixed order and builds the binding only if every one is found. recyclerWeek and tvDrinking
 * are passed to the constructor, while the constructor itself searches the root again for ivIcon
 * and tvMore. tv_target and tv_water must be present, but no field keeps them.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class LayoutWaterWeekBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerWeek;

  @NonNull
  public final AppCompatTextView tvDrinking;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvMore;

  /**
   * Stores the root and the two views it is given, then fills ivIcon and tvMore by searching
   * rootView, so those two fields depend on what the root contains when this runs. When bind is
   * the caller, it has already confirmed that both ids exist.
   */
  public LayoutWaterWeekBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerWeek, @NonNull AppCompatTextView tvDrinking) {
    this.rootView = rootView;
    this.recyclerWeek = recyclerWeek;
    this.tvDrinking = tvDrinking;
    this.ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
    this.tvMore = ViewBindings.findChildViewById(rootView, R.id.tv_more);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWaterWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWaterWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false, so parent only supplies layout params. Attaching is
    // done separately by addView, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_water_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWaterWeekBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching. A null result breaks out of the labeled block,
    // leaving id as the first missing view in the order iv_icon, recycler_week, tv_drinking,
    // tv_more, tv_target, tv_water.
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

      id = R.id.tv_drinking;
      AppCompatTextView tvDrinking = ViewBindings.findChildViewById(rootView, id);
      if (tvDrinking == null) {
        break missingId;
      }

      id = R.id.tv_more;
      AppCompatTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_target;
      TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.tv_water;
      TextView tvWater = ViewBindings.findChildViewById(rootView, id);
      if (tvWater == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new LayoutWaterWeekBinding((ConstraintLayout) rootView, recyclerWeek, tvDrinking);
    }
    // For example, if only tv_more is absent, id still holds R.id.tv_more here, and the exception
    // message ends with that id's full resource name, ending in id/tv_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
