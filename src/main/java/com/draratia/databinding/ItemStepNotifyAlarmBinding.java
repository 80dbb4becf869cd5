/*
 * Binds the item_step_notify_alarm layout, whose LinearLayout root is the only view the binding
 * keeps. bind still requires a tvNotifyTitle child of type BoldTextView but stores no reference to
 * it, so callers reach that view only through getRoot.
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
import com.project.baseres.widget.BoldTextView;

public final class ItemStepNotifyAlarmBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;


  @NonNull
  public static ItemStepNotifyAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }


  @NonNull
  public static ItemStepNotifyAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root to the parent only on request; the parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.item_step_notify_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes the root alone; with no child fields, there is nothing to look up.
   */
  public ItemStepNotifyAlarmBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;

  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }


  @NonNull
  public static ItemStepNotifyAlarmBinding bind(@NonNull View view) {

    int id;
    missingId:
    {
      // The cast comes before any id check. A root that is not a LinearLayout throws
      // ClassCastException even when tvNotifyTitle is missing.
      LinearLayout layout = (LinearLayout) view;

      id = R.id.tvNotifyTitle;
      BoldTextView tvNotifyTitle = ViewBindings.findChildViewById(view, id);
      if (tvNotifyTitle == null) {
        break missingId;
      }

      return new ItemStepNotifyAlarmBinding(layout);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
