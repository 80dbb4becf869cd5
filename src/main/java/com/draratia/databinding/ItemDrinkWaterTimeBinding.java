/*
 * Binds the drink-water time row. inflate builds R.layout.item_drink_water_time, and bind requires
 * a switch, a time text and a divider. The constructor keeps the divider it is handed and looks
 * the switch and time text up again from the FrameLayout root.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class ItemDrinkWaterTimeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final View viewDivider;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final SwitchCompat switchView;

  @NonNull
  public final TextView tvTime;

  /**
   * Takes the divider first and the root second. The divider is the view bind found under
   * R.id.v_div; the switch and time fields come from unchecked lookups here.
   */
  public ItemDrinkWaterTimeBinding(@NonNull View viewDivider, @NonNull FrameLayout root) {
    this.root = root;
    this.viewDivider = viewDivider;
    this.switchView = ViewBindings.findChildViewById(root, R.id.switch_view);
    this.tvTime = ViewBindings.findChildViewById(root, R.id.tv_time);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ItemDrinkWaterTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrinkWaterTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent with false so only layout params come from it. The addView below attaches
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_drink_water_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrinkWaterTimeBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise report the first missing ID.
    int id;
    // The checks run switch_view, tv_time, then v_div. A layout missing both tv_time and v_div
    // reports only tv_time.
    missingId: {
      id = R.id.switch_view;
      SwitchCompat switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_div;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemDrinkWaterTimeBinding(viewDivider, (FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
