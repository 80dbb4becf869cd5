/*
 * Gives typed access to the views of the dialog_notify_open_fsi layout. bind requires twelve
 * children, checked in a fixed order, and builds the binding only when all are present. The
 * constructor then finds nine more fields by id under the same root. After bind, four of them,
 * clOpen, ivClose, ivHand and tvOpen, are the same objects as openLayout, closeIcon, handIcon and
 * openText. switchView, tv1, tv2, tvDesc and tvName are reachable only through these id lookups.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class DialogNotifyOpenFsiBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout openLayout;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatImageView handIcon;

  @NonNull
  public final BoldTextView openText;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final ConstraintLayout clOpen;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivHand;

  @NonNull
  public final SwitchCompat switchView;

  @NonNull
  public final BoldTextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final BoldTextView tvOpen;

  /**
   * Only four views are taken as parameters; the other fields are found under rootView, so their
   * values depend on what rootView contains, not on the other arguments.
   */
  public DialogNotifyOpenFsiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout openLayout, @NonNull AppCompatImageView closeIcon,
      @NonNull AppCompatImageView handIcon, @NonNull BoldTextView openText) {
    this.rootView = rootView;
    this.openLayout = openLayout;
    this.closeIcon = closeIcon;
    this.handIcon = handIcon;
    this.openText = openText;
    // Each id lookup here repeats one from bind on the same root, so it resolves to the same view
    // instance bind found.
    this.clOpen = ViewBindings.findChildViewById(rootView, R.id.cl_open);
    this.ivClose = ViewBindings.findChildViewById(rootView, R.id.ivClose);
    this.ivHand = ViewBindings.findChildViewById(rootView, R.id.iv_hand);
    // switchView is checked in bind but not passed in, so this lookup is the only place it is
    // stored.
    this.switchView = ViewBindings.findChildViewById(rootView, R.id.switch_view);
    this.tv1 = ViewBindings.findChildViewById(rootView, R.id.tv1);
    this.tv2 = ViewBindings.findChildViewById(rootView, R.id.tv2);
    this.tvDesc = ViewBindings.findChildViewById(rootView, R.id.tv_desc);
    this.tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
    this.tvOpen = ViewBindings.findChildViewById(rootView, R.id.tv_open);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotifyOpenFsiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotifyOpenFsiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; the returned root is the
    // layout's own view.
    View root = inflater.inflate(R.layout.dialog_notify_open_fsi, parent, false);
    // addView needs a non-null parent when attachToParent is true, or it throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotifyOpenFsiBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing id; later ids
    // are never checked in that case.
    missingId: {
      // cl_middle, and ivEmoji and iv_launch below, are required for bind to succeed even though
      // no field keeps them.
      id = R.id.cl_middle;
      ConstraintLayout clMiddle = ViewBindings.findChildViewById(rootView, id);
      if (clMiddle == null) {
        break missingId;
      }

      id = R.id.cl_open;
      ConstraintLayout openLayout = ViewBindings.findChildViewById(rootView, id);
      if (openLayout == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.ivEmoji;
      ImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.iv_hand;
      AppCompatImageView handIcon = ViewBindings.findChildViewById(rootView, id);
      if (handIcon == null) {
        break missingId;
      }

      id = R.id.iv_launch;
      AppCompatImageView ivLaunch = ViewBindings.findChildViewById(rootView, id);
      if (ivLaunch == null) {
        break missingId;
      }

      id = R.id.switch_view;
      SwitchCompat switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.tv1;
      BoldTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_open;
      BoldTextView openText = ViewBindings.findChildViewById(rootView, id);
      if (openText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, else ClassCastException.
      return new DialogNotifyOpenFsiBinding((ConstraintLayout) rootView, openLayout, closeIcon,
          handIcon, openText);
    }
    // getResourceName gives the full name of the missing id for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
