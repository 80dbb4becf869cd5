/*
 * Binds the item_step_edit layout, a LinearLayout root with one TextView, tv_time. The inflate
 * overloads inflate the layout unattached and delegate to bind, which requires tv_time before it
 * builds the binding; the constructor repeats the lookup to fill the tvTime field.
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

public final class ItemStepEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;


  @NonNull
  public static ItemStepEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }


  @NonNull
  public static ItemStepEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating keeps bind working on the layout root. A true
    // attachToParent needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.item_step_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final TextView tvTime;

  public ItemStepEditBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;

    this.tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }


  @NonNull
  public static ItemStepEditBinding bind(@NonNull View view) {

    int id;
    missingId:
    {
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(view, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. Any other root type throws ClassCastException
      // here, after tv_time has already been found.
      return new ItemStepEditBinding((LinearLayout) view);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
