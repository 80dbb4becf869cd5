/*
 * Binds the views of the dialog_custom_plan_adjust layout to final fields: inflate builds the tree
 * and passes its root to bind, which finds each required child by id in a fixed order and hands
 * them to the constructor. If a child is absent, bind stops there and throws a
 * NullPointerException naming that id.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class DialogCustomPlanAdjustBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final BoldTextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final BoldTextView tvOk;

  public DialogCustomPlanAdjustBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull BoldTextView tvCancel,
      @NonNull TextView tvContent, @NonNull BoldTextView tvOk) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomPlanAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomPlanAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the layout's own root comes back for
    // bind. The parent only supplies layout params, and attaching is left to the addView below.
    View root = inflater.inflate(R.layout.dialog_custom_plan_adjust, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomPlanAdjustBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it holds the id of the first view not found.
    int id;
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // lly_menu must be present for bind to succeed, though no field keeps it.
      id = R.id.lly_menu;
      LinearLayout llyMenu = ViewBindings.findChildViewById(rootView, id);
      if (llyMenu == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      BoldTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvOk;
      BoldTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new DialogCustomPlanAdjustBinding((FrameLayout) rootView, ivClose, tvCancel, tvContent,
          tvOk);
    }
    // Reached only by a break. For example, with iv_close found and lly_menu absent, id holds
    // R.id.lly_menu and the message ends with its full name, package:id/lly_menu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
