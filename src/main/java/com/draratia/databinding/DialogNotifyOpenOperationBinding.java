/*
 * Gives typed access to the views of the dialog_notify_open_operation layout. bind checks nineteen
 * children in a fixed order and throws on the first absent one; only then does it call the
 * constructor with seven of them. The constructor next finds thirteen fields by id under the same
 * root. After bind, six of these are the same objects as descriptive fields, for example ivHand1
 * and hand1Icon. clContent, switchView, tv1, tv2, tvDesc, tvName and tvNoticeAllow exist only as
 * id-named fields.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class DialogNotifyOpenOperationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout openLayout;

  @NonNull
  public final AppCompatImageView allowBgIcon;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatImageView hand1Icon;

  @NonNull
  public final AppCompatImageView hand2Icon;

  @NonNull
  public final AppCompatTextView noticeDescText;

  @NonNull
  public final BoldTextView openText;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clOpen;

  @NonNull
  public final AppCompatImageView ivAllowBg;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivHand1;

  @NonNull
  public final AppCompatImageView ivHand2;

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
  public final AppCompatTextView tvNoticeAllow;

  @NonNull
  public final BoldTextView tvOpen;

  /**
   * noticeDescText has no id-named twin; every other parameter except rootView is matched by a
   * field looked up below, and those lookups read rootView rather than these arguments.
   */
  public DialogNotifyOpenOperationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout openLayout, @NonNull AppCompatImageView allowBgIcon,
      @NonNull AppCompatImageView closeIcon, @NonNull AppCompatImageView hand1Icon,
      @NonNull AppCompatImageView hand2Icon, @NonNull AppCompatTextView noticeDescText,
      @NonNull BoldTextView openText) {
    this.rootView = rootView;
    this.openLayout = openLayout;
    this.allowBgIcon = allowBgIcon;
    this.closeIcon = closeIcon;
    this.hand1Icon = hand1Icon;
    this.hand2Icon = hand2Icon;
    this.noticeDescText = noticeDescText;
    this.openText = openText;
    // clContent is the first view bind checks but is not passed in, so this lookup alone stores
    // it.
    this.clContent = ViewBindings.findChildViewById(rootView, R.id.cl_content);
    this.clOpen = ViewBindings.findChildViewById(rootView, R.id.cl_open);
    this.ivAllowBg = ViewBindings.findChildViewById(rootView, R.id.iv_allow_bg);
    this.ivClose = ViewBindings.findChildViewById(rootView, R.id.ivClose);
    this.ivHand1 = ViewBindings.findChildViewById(rootView, R.id.ivHand1);
    this.ivHand2 = ViewBindings.findChildViewById(rootView, R.id.ivHand2);
    // switchView, tv1, tv2, tvDesc, tvName and tvNoticeAllow are likewise only stored here.
    this.switchView = ViewBindings.findChildViewById(rootView, R.id.switch_view);
    this.tv1 = ViewBindings.findChildViewById(rootView, R.id.tv1);
    this.tv2 = ViewBindings.findChildViewById(rootView, R.id.tv2);
    this.tvDesc = ViewBindings.findChildViewById(rootView, R.id.tv_desc);
    this.tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
    this.tvNoticeAllow = ViewBindings.findChildViewById(rootView, R.id.tv_notice_allow);
    this.tvOpen = ViewBindings.findChildViewById(rootView, R.id.tv_open);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotifyOpenOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the root's own layout params and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotifyOpenOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params because attachToRoot is false.
    View root = inflater.inflate(R.layout.dialog_notify_open_operation, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotifyOpenOperationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, so a break leaves id naming the first missing view; with
    // nineteen checks, the order here decides which one a broken layout reports.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // cl_middle, ivEmoji, iv_launch, tvMethod1 and tvMethod2 must all exist for bind to succeed,
      // yet none is kept in a field.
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

      id = R.id.iv_allow_bg;
      AppCompatImageView allowBgIcon = ViewBindings.findChildViewById(rootView, id);
      if (allowBgIcon == null) {
        break missingId;
      }

      // ivClose is the fifth check; closeIcon and ivClose resolve to this same view after bind.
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

      // Both hand views are required separately; a layout with ivHand1 but no ivHand2 fails at the
      // next check.
      id = R.id.ivHand1;
      AppCompatImageView hand1Icon = ViewBindings.findChildViewById(rootView, id);
      if (hand1Icon == null) {
        break missingId;
      }

      id = R.id.ivHand2;
      AppCompatImageView hand2Icon = ViewBindings.findChildViewById(rootView, id);
      if (hand2Icon == null) {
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

      // tvMethod1 and tvMethod2 are checked between tv_desc and tv_name; a layout missing both
      // reports tvMethod1.
      id = R.id.tvMethod1;
      TextView tvMethod1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMethod1 == null) {
        break missingId;
      }

      id = R.id.tvMethod2;
      TextView tvMethod2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMethod2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_notice_allow;
      AppCompatTextView tvNoticeAllow = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeAllow == null) {
        break missingId;
      }

      // tv_notice_desc becomes noticeDescText, the one passed view that the constructor does not
      // look up again by id.
      id = R.id.tv_notice_desc;
      AppCompatTextView noticeDescText = ViewBindings.findChildViewById(rootView, id);
      if (noticeDescText == null) {
        break missingId;
      }

      id = R.id.tv_open;
      BoldTextView openText = ViewBindings.findChildViewById(rootView, id);
      if (openText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new DialogNotifyOpenOperationBinding((ConstraintLayout) rootView, openLayout,
          allowBgIcon, closeIcon, hand1Icon, hand2Icon, noticeDescText, openText);
    }
    // getResourceName turns the failed numeric id into its package:type/entry name so the
    // exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
