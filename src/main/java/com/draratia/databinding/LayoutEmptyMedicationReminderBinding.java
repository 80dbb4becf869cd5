/*
 * Binds the empty medication reminder layout: a LinearLayout with an add group and an included ad
 * placeholder at view_ad. bind requires ll_add and then view_ad, and wraps view_ad with
 * LayoutNative1PlaceholderBinding.bind before calling the constructor. The constructor calls that
 * nested bind again on the view_ad child to fill viewAd, so both placeholder fields are built from
 * the same child view.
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

public final class LayoutEmptyMedicationReminderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout addLayout;

  @NonNull
  public final LayoutNative1PlaceholderBinding adPlaceholder;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final LayoutNative1PlaceholderBinding viewAd;

  public LayoutEmptyMedicationReminderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addLayout, @NonNull LayoutNative1PlaceholderBinding adPlaceholder) {
    this.rootView = rootView;
    this.addLayout = addLayout;
    this.adPlaceholder = adPlaceholder;
    // The view_ad lookup repeats one bind already did, so the nested bind receives the same child
    // that produced adPlaceholder.
    this.viewAd = LayoutNative1PlaceholderBinding.bind(ViewBindings.findChildViewById(rootView, R.id.view_ad));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyMedicationReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyMedicationReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root for bind, and the parent only provides layout params.
    // attachToParent true needs a non-null parent for the manual add.
    View root = inflater.inflate(R.layout.layout_empty_medication_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyMedicationReminderBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing ID is reported below.
    int id;
    // A break leaves id at the failing ID. Only ll_add and view_ad are checked here.
    missingId: {
      id = R.id.ll_add;
      LinearLayout addLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.view_ad;
      View viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }
      // view_ad is checked for presence first, then passed to the nested bind. An exception thrown
      // inside that call is not caught here, so it propagates out of this bind.
      LayoutNative1PlaceholderBinding adPlaceholder = LayoutNative1PlaceholderBinding.bind(viewAd);

      return new LayoutEmptyMedicationReminderBinding((LinearLayout) rootView, addLayout,
          adPlaceholder);
    }
    // Example: if ll_add is absent, id is still R.id.ll_add and view_ad is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
