/*
 * Binds the notification list layout. inflate delegates to bind, which requires a RecyclerView, a
 * main switch and a bold text view under the root, in that order, and throws with the name of the
 * first id that is missing. Only the list and the switch become fields.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class ActivityNotifyActSettingPwbBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RecyclerView notifySettingList;

  @NonNull
  public final SwitchCompat scMainSwitch;

  public ActivityNotifyActSettingPwbBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView notifySettingList, @NonNull SwitchCompat scMainSwitch) {
    this.rootView = rootView;
    this.notifySettingList = notifySettingList;
    this.scMainSwitch = scMainSwitch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotifyActSettingPwbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotifyActSettingPwbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout root, which bind needs; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_notify_act_setting_pwb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotifyActSettingPwbBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The field name differs from the id rv_notify_setting, so searching the layout for the
      // field name will not find this view.
      id = R.id.rv_notify_setting;
      RecyclerView notifySettingList = ViewBindings.findChildViewById(rootView, id);
      if (notifySettingList == null) {
        break missingId;
      }

      id = R.id.sc_main_switch;
      SwitchCompat scMainSwitch = ViewBindings.findChildViewById(rootView, id);
      if (scMainSwitch == null) {
        break missingId;
      }

      // tv_allow_notice must exist or bind throws, yet the view found here is not passed to the
      // constructor, so no field gives access to it.
      id = R.id.tv_allow_notice;
      BoldTextView tvAllowNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowNotice == null) {
        break missingId;
      }

      // The cast makes a layout whose root is of another type fail with ClassCastException.
      return new ActivityNotifyActSettingPwbBinding((NestedScrollView) rootView, notifySettingList,
          scMainSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
