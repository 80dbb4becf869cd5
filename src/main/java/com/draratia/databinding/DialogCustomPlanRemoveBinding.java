/*
 * Binds the dialog_custom_plan_remove layout: inflate creates the view tree and gives its root to
 * bind. bind looks up five ids in order and passes four of the found views, with the FrameLayout
 * root, to the constructor. The first id that is not found ends the lookup with a
 * NullPointerException carrying its resource name.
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

public final class DialogCustomPlanRemoveBinding implements ViewBinding {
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

  public DialogCustomPlanRemoveBinding(@NonNull FrameLayout rootView,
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
  public static DialogCustomPlanRemoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomPlanRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that bind gets the layout root rather than the parent. A
    // supplied parent just provides layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.dialog_custom_plan_remove, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomPlanRemoveBinding bind(@NonNull View rootView) {
    // Written before each lookup, so a break leaves it naming the view that was missing.
    int id;
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // lly_menu is checked for presence only: bind fails without it but stores nothing for it.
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

      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      return new DialogCustomPlanRemoveBinding((FrameLayout) rootView, ivClose, tvCancel, tvContent,
          tvOk);
    }
    // Only a break gets here. For example, if tvContent is absent after the first three views were
    // found, id holds R.id.tvContent and the message ends with package:id/tvContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
