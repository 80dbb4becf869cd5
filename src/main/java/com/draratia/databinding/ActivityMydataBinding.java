/*
 * Binds the activity_mydata layout, a NestedScrollView holding four SettingsItemView rows for
 * gender, height, step length and weight. bind looks the rows up in that order and hands them to
 * the constructor. The constructor looks up item_height a second time into itemHeight, so height
 * and itemHeight come from the same id.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.draratia.ui.view.SettingsItemView;

public final class ActivityMydataBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final SettingsItemView gender;

  @NonNull
  public final SettingsItemView height;

  @NonNull
  public final SettingsItemView stepLength;

  @NonNull
  public final SettingsItemView weight;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final SettingsItemView itemHeight;

  public ActivityMydataBinding(@NonNull NestedScrollView rootView,
      @NonNull SettingsItemView gender, @NonNull SettingsItemView height,
      @NonNull SettingsItemView stepLength, @NonNull SettingsItemView weight) {
    this.rootView = rootView;
    this.gender = gender;
    this.height = height;
    this.stepLength = stepLength;
    this.weight = weight;
    // This lookup has no null check. When the constructor is reached from bind, item_height is
    // already known to exist.
    this.itemHeight = ViewBindings.findChildViewById(rootView, R.id.item_height);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMydataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMydataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the returned view is its own root. attachToParent set to
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mydata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMydataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field names drop the item_ prefix, so gender is read from item_gender.
      id = R.id.item_gender;
      SettingsItemView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.item_height;
      SettingsItemView height = ViewBindings.findChildViewById(rootView, id);
      if (height == null) {
        break missingId;
      }

      id = R.id.item_step_length;
      SettingsItemView stepLength = ViewBindings.findChildViewById(rootView, id);
      if (stepLength == null) {
        break missingId;
      }

      id = R.id.item_weight;
      SettingsItemView weight = ViewBindings.findChildViewById(rootView, id);
      if (weight == null) {
        break missingId;
      }

      // The cast requires a NestedScrollView root, or ClassCastException is thrown.
      return new ActivityMydataBinding((NestedScrollView) rootView, gender, height, stepLength,
          weight);
    }
    // With item_weight as the only absent row, the message ends in id/item_weight, because id was
    // last set to that value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
