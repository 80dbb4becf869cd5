/*
 * Binds a horizontal calendar strip: a LinearLayout root holding left and right arrow images, a
 * RecyclerView and a month-year label. bind verifies that all four ids are present, in that order,
 * then passes only the root to the constructor. The constructor finds the two arrows and the
 * RecyclerView again by id and does no checking of its own. Fields can therefore rely on non-null
 * views only when the binding comes from bind.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class ZzHorizontalCalenderViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final RecyclerView rv;

  /**
   * Each field is resolved from rootView by id instead of being passed in as a parameter.
   */
  public ZzHorizontalCalenderViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.ivLeft = ViewBindings.findChildViewById(rootView, R.id.iv_left);
    this.ivRight = ViewBindings.findChildViewById(rootView, R.id.iv_right);
    this.rv = ViewBindings.findChildViewById(rootView, R.id.rv);
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ZzHorizontalCalenderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZzHorizontalCalenderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zz_horizontal_calender_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZzHorizontalCalenderViewBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    // Order matters only for the message: a layout missing both rv and tv_month_year reports rv.
    missingId: {
      id = R.id.iv_left;
      AppCompatImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // tv_month_year must exist for bind to succeed, even though no field keeps a reference to
      // it.
      id = R.id.tv_month_year;
      TextView tvMonthYear = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthYear == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ZzHorizontalCalenderViewBinding((LinearLayout) rootView);
    }
    // The resource name of the last id tried, which is the missing one, becomes the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
