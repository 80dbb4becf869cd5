/*
 * Gives typed access to the views of the dialog_normal_push_remind layout. inflate builds the
 * layout and passes its root to bind, which requires five children in order and then calls the
 * constructor. The constructor also finds ivClose and tvOpen by id, so after bind they are the
 * same objects as closeIcon and openText.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class DialogNormalPushRemindBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView alarmIcon;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatTextView alarmText;

  @NonNull
  public final AppCompatTextView alarmTipText;

  @NonNull
  public final TextView openText;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvOpen;

  /**
   * Only the first six fields come from the parameters; ivClose and tvOpen are looked up under
   * rootView, so a direct caller passing other views gets fields that differ from closeIcon and
   * openText.
   */
  public DialogNormalPushRemindBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView alarmIcon, @NonNull AppCompatImageView closeIcon,
      @NonNull AppCompatTextView alarmText, @NonNull AppCompatTextView alarmTipText,
      @NonNull TextView openText) {
    this.rootView = rootView;
    this.alarmIcon = alarmIcon;
    this.closeIcon = closeIcon;
    this.alarmText = alarmText;
    this.alarmTipText = alarmTipText;
    this.openText = openText;
    this.ivClose = ViewBindings.findChildViewById(rootView, R.id.ivClose);
    this.tvOpen = ViewBindings.findChildViewById(rootView, R.id.tvOpen);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNormalPushRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNormalPushRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, when asked, is done by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_normal_push_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNormalPushRemindBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing id, checked in
    // the order ivAlarm, ivClose, tvAlarm, tvAlarmTip, tvOpen.
    missingId: {
      id = R.id.ivAlarm;
      AppCompatImageView alarmIcon = ViewBindings.findChildViewById(rootView, id);
      if (alarmIcon == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.tvAlarm;
      AppCompatTextView alarmText = ViewBindings.findChildViewById(rootView, id);
      if (alarmText == null) {
        break missingId;
      }

      id = R.id.tvAlarmTip;
      AppCompatTextView alarmTipText = ViewBindings.findChildViewById(rootView, id);
      if (alarmTipText == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      TextView openText = ViewBindings.findChildViewById(rootView, id);
      if (openText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new DialogNormalPushRemindBinding((ConstraintLayout) rootView, alarmIcon, closeIcon,
          alarmText, alarmTipText, openText);
    }
    // getResourceName turns the failed numeric id into its full resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
