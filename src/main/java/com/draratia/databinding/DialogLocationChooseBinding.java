/*
 * Keeps typed references to the views of the dialog_location_choose layout, which has two parallel
 * city items, each with a name text, an icon and a selection icon inside its own ConstraintLayout.
 * inflate builds the layout and passes the root to bind, which can also be used on a root inflated
 * elsewhere. bind resolves eight ids in a fixed order and throws a NullPointerException naming the
 * first one missing. Once all eight are found, bind casts the root to ConstraintLayout and passes
 * every view to the constructor.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class DialogLocationChooseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cityName1;

  @NonNull
  public final TextView cityName2;

  @NonNull
  public final AppCompatImageView icon1;

  @NonNull
  public final AppCompatImageView icon2;

  @NonNull
  public final ConstraintLayout itemCity1;

  @NonNull
  public final ConstraintLayout itemCity2;

  @NonNull
  public final AppCompatImageView selectIcon1;

  @NonNull
  public final AppCompatImageView selectIcon2;

  /**
   * Only stores what it is given and does no lookups, so every field is whatever the caller
   * passed, and bind supplies only non-null views.
   */
  public DialogLocationChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cityName1, @NonNull TextView cityName2, @NonNull AppCompatImageView icon1,
      @NonNull AppCompatImageView icon2, @NonNull ConstraintLayout itemCity1,
      @NonNull ConstraintLayout itemCity2, @NonNull AppCompatImageView selectIcon1,
      @NonNull AppCompatImageView selectIcon2) {
    this.rootView = rootView;
    this.cityName1 = cityName1;
    this.cityName2 = cityName2;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.itemCity1 = itemCity1;
    this.itemCity2 = itemCity2;
    this.selectIcon1 = selectIcon1;
    this.selectIcon2 = selectIcon2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocationChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocationChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params come from parent when one is given, and attaching happens only in the next
    // step; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_location_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocationChooseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each lookup first saves its id, so a break out of this labeled block leaves id naming
    // exactly the view that was not found.
    missingId: {
      id = R.id.city_name_1;
      TextView cityName1 = ViewBindings.findChildViewById(rootView, id);
      if (cityName1 == null) {
        break missingId;
      }

      id = R.id.city_name_2;
      TextView cityName2 = ViewBindings.findChildViewById(rootView, id);
      if (cityName2 == null) {
        break missingId;
      }

      id = R.id.icon_1;
      AppCompatImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon_2;
      AppCompatImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.item_city_1;
      ConstraintLayout itemCity1 = ViewBindings.findChildViewById(rootView, id);
      if (itemCity1 == null) {
        break missingId;
      }

      id = R.id.item_city_2;
      ConstraintLayout itemCity2 = ViewBindings.findChildViewById(rootView, id);
      if (itemCity2 == null) {
        break missingId;
      }

      // The iv_location_select ids end up in the fields selectIcon1 and selectIcon2, not under
      // names that follow the ids.
      id = R.id.iv_location_select_1;
      AppCompatImageView ivLocationSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationSelect1 == null) {
        break missingId;
      }

      id = R.id.iv_location_select_2;
      AppCompatImageView ivLocationSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationSelect2 == null) {
        break missingId;
      }

      // Arguments follow the lookup order and the constructor's parameter order, with the first
      // city's view before the second's in each pair.
      return new DialogLocationChooseBinding((ConstraintLayout) rootView, cityName1, cityName2,
          icon1, icon2, itemCity1, itemCity2, ivLocationSelect1, ivLocationSelect2);
    }
    // Reached only by a break; for example, if icon_2 is absent, city_name_1, city_name_2 and
    // icon_1 passed, and the message names icon_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
