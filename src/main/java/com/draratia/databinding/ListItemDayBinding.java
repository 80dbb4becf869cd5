/*
 * Binds the list_item_day layout, whose root is a LinearLayout. bind requires item_day, item_point
 * and item_week in that order, but only item_point is kept in a field, next to the root.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class ListItemDayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View itemPoint;

  public ListItemDayBinding(@NonNull LinearLayout rootView, @NonNull View itemPoint) {
    this.rootView = rootView;
    this.itemPoint = itemPoint;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then calls addView only when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDayBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null leaves its id in id for the error path below.
    missingId: {
      id = R.id.item_day;
      TextView itemDay = ViewBindings.findChildViewById(rootView, id);
      if (itemDay == null) {
        break missingId;
      }

      id = R.id.item_point;
      // This view is read as a plain View, so any view type with this id passes, unlike the two
      // TextView checks around it.
      View itemPoint = ViewBindings.findChildViewById(rootView, id);
      if (itemPoint == null) {
        break missingId;
      }

      id = R.id.item_week;
      TextView itemWeek = ViewBindings.findChildViewById(rootView, id);
      if (itemWeek == null) {
        break missingId;
      }

      return new ListItemDayBinding((LinearLayout) rootView, itemPoint);
    }
    // The message ends with the full resource name of the first missing id, for example one ending
    // in id/item_week.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
