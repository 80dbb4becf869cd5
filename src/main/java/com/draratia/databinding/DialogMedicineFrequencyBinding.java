/*
 * Gives typed access to the four option TextViews of the dialog_medicine_frequency layout, whose
 * root is a FrameLayout. inflate creates the layout and hands its root to bind. bind checks
 * lly_menu and then the four option views by id, in that order, and passes only the four TextViews
 * to the constructor. The first id not found is named in a NullPointerException.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

/**
 * All fields are final and assigned once in the constructor.
 */
public final class DialogMedicineFrequencyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvEveryDay;

  @NonNull
  public final TextView tvInterval;

  @NonNull
  public final TextView tvWeekend;

  @NonNull
  public final TextView tvWorkday;

  /**
   * Stores the views as given; only the path through bind guarantees that none of them is null.
   */
  public DialogMedicineFrequencyBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvEveryDay, @NonNull TextView tvInterval, @NonNull TextView tvWeekend,
      @NonNull TextView tvWorkday) {
    this.rootView = rootView;
    this.tvEveryDay = tvEveryDay;
    this.tvInterval = tvInterval;
    this.tvWeekend = tvWeekend;
    this.tvWorkday = tvWorkday;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMedicineFrequencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Tells the inflater not to attach, so that it returns the layout root that bind needs rather
   * than the parent; a true attachToParent then needs a non-null parent for addView.
   */
  @NonNull
  public static DialogMedicineFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_medicine_frequency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be a FrameLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static DialogMedicineFrequencyBinding bind(@NonNull View rootView) {
    // Every view of the layout is required; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block with id still set to the id it was looking for.
    // If tv_interval and tv_weekend are both absent, the error names tv_interval because it is
    // checked first.
    missingId: {
      // lly_menu is required for binding to succeed, just like the views the binding keeps.
      id = R.id.lly_menu;
      LinearLayout llyMenu = ViewBindings.findChildViewById(rootView, id);
      if (llyMenu == null) {
        break missingId;
      }

      id = R.id.tv_every_day;
      TextView tvEveryDay = ViewBindings.findChildViewById(rootView, id);
      if (tvEveryDay == null) {
        break missingId;
      }

      id = R.id.tv_interval;
      TextView tvInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvInterval == null) {
        break missingId;
      }

      id = R.id.tv_weekend;
      TextView tvWeekend = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekend == null) {
        break missingId;
      }

      id = R.id.tv_workday;
      TextView tvWorkday = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkday == null) {
        break missingId;
      }

      return new DialogMedicineFrequencyBinding((FrameLayout) rootView, tvEveryDay, tvInterval,
          tvWeekend, tvWorkday);
    }
    // id still holds the id of the failed lookup, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
