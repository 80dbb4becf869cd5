/*
 * Wraps the other settings layout. inflate loads the layout and hands its root to bind. bind finds
 * each setting row by id in a fixed order, throws with the name of the first id that is missing,
 * and only then builds the binding. Fields are final and set once, so later changes to the view
 * tree are not reflected in them.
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
import com.draratia.ui.view.SettingsItemView1;

/**
 * Binding for R.layout.activity_other_setting. All five rows are SettingsItemView1 instances
 * under a NestedScrollView root. Each field name reorders its id, for example item_cmp_options
 * becomes cmpOptionsItem.
 */
public final class ActivityOtherSettingBinding implements ViewBinding {
  /**
   * bind casts the root it is given to this type, so the layout root must be a NestedScrollView.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final SettingsItemView1 cmpOptionsItem;

  @NonNull
  public final SettingsItemView1 generalNotificationItem;

  @NonNull
  public final SettingsItemView1 lockScreenNotificationItem;

  @NonNull
  public final SettingsItemView1 permanentNotificationBarItem;

  @NonNull
  public final SettingsItemView1 permissionManagerItem;

  /**
   * Does no lookups of its own and only stores what it is given, so the rows passed in must belong
   * to the tree under rootView.
   */
  public ActivityOtherSettingBinding(@NonNull NestedScrollView rootView,
      @NonNull SettingsItemView1 cmpOptionsItem,
      @NonNull SettingsItemView1 generalNotificationItem,
      @NonNull SettingsItemView1 lockScreenNotificationItem,
      @NonNull SettingsItemView1 permanentNotificationBarItem,
      @NonNull SettingsItemView1 permissionManagerItem) {
    this.rootView = rootView;
    this.cmpOptionsItem = cmpOptionsItem;
    this.generalNotificationItem = generalNotificationItem;
    this.lockScreenNotificationItem = lockScreenNotificationItem;
    this.permanentNotificationBarItem = permanentNotificationBarItem;
    this.permissionManagerItem = permissionManagerItem;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that bind receives the layout root rather than the parent,
   * then adds the root by hand; a true attachToParent therefore needs a non-null parent.
   */
  @NonNull
  public static ActivityOtherSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_other_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup leaves this block with id holding the id just tried. The success path
    // returns inside the block, so code after it runs only for a missing view.
    missingId: {
      id = R.id.item_cmp_options;
      SettingsItemView1 cmpOptionsItem = ViewBindings.findChildViewById(rootView, id);
      if (cmpOptionsItem == null) {
        break missingId;
      }

      // The id ends in _setting while the field name drops it: item_general_notification_setting
      // gives generalNotificationItem, so the class comment's reordering rule alone would not
      // produce this name.
      id = R.id.item_general_notification_setting;
      SettingsItemView1 generalNotificationItem = ViewBindings.findChildViewById(rootView, id);
      if (generalNotificationItem == null) {
        break missingId;
      }

      id = R.id.item_lock_screen_notification;
      SettingsItemView1 lockScreenNotificationItem = ViewBindings.findChildViewById(rootView, id);
      if (lockScreenNotificationItem == null) {
        break missingId;
      }

      id = R.id.item_permanent_notification_bar;
      SettingsItemView1 permanentNotificationBarItem = ViewBindings.findChildViewById(rootView, id);
      if (permanentNotificationBarItem == null) {
        break missingId;
      }

      id = R.id.item_permission_manager;
      SettingsItemView1 permissionManagerItem = ViewBindings.findChildViewById(rootView, id);
      if (permissionManagerItem == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order; all five rows share one type, so a
      // swapped pair would compile and bind the wrong rows.
      return new ActivityOtherSettingBinding((NestedScrollView) rootView, cmpOptionsItem,
          generalNotificationItem, lockScreenNotificationItem, permanentNotificationBarItem,
          permissionManagerItem);
    }
    // Turns the numeric id into its resource name, so the exception names the missing view as the
    // layout declares it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
