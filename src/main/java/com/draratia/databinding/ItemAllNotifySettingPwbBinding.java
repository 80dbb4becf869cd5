/*
 * Binds the item_all_notify_setting_pwb layout and exposes a SwitchCompat and a title text view.
 * bind requires sc_switch and then tv_title, and stops at the first one missing. It then passes
 * only the root to the constructor, which looks both views up again by id.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class ItemAllNotifySettingPwbBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final SwitchCompat scSwitch;

  @NonNull
  public final BoldTextView tvTitle;

  /**
   * Re-finds both views by id under rootView and does not check them for null. After a successful
   * bind, both ids are known to be present.
   */
  public ItemAllNotifySettingPwbBinding(@NonNull ConstraintLayout rootView) {
    this.rootLayout = rootView;
    this.scSwitch = ViewBindings.findChildViewById(rootView, R.id.sc_switch);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemAllNotifySettingPwbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllNotifySettingPwbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params here. Attaching happens only if
    // attachToParent is true and then needs parent non-null.
    View root = inflater.inflate(R.layout.item_all_notify_setting_pwb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks sc_switch, then tv_title. If sc_switch is missing, tv_title is never checked and only
   * sc_switch is named.
   */
  @NonNull
  public static ItemAllNotifySettingPwbBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.sc_switch;
      SwitchCompat scSwitch = ViewBindings.findChildViewById(rootView, id);
      if (scSwitch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root. The two views found above are dropped, and the
      // constructor finds them again.
      return new ItemAllNotifySettingPwbBinding((ConstraintLayout) rootView);
    }
    // The last id assigned before the break is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
