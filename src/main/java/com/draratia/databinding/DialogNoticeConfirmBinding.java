/*
 * Gives typed access to the views of the dialog_notice_confirm layout. bind checks seven children
 * in order and throws on the first absent one. The constructor then also finds ivTopBg, tv1, tv2,
 * tv3 and tvOpen by id under the root. firstText holds the view with id tv_2 and secondText the
 * one with id tv_3. After bind, tv2 and firstText are therefore the same object, as are tv3 and
 * secondText, and tvOpen and openText.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class DialogNoticeConfirmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BoldTextView firstText;

  @NonNull
  public final BoldTextView secondText;

  @NonNull
  public final AppCompatTextView maybeLaterText;

  @NonNull
  public final AppCompatTextView openText;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivTopBg;

  @NonNull
  public final BoldTextView tv1;

  @NonNull
  public final BoldTextView tv2;

  @NonNull
  public final BoldTextView tv3;

  @NonNull
  public final AppCompatTextView tvOpen;

  /**
   * ivTopBg and tv1 have no parameter and exist only through the id lookups below, which run on
   * rootView rather than on the views passed in.
   */
  public DialogNoticeConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull BoldTextView firstText, @NonNull BoldTextView secondText,
      @NonNull AppCompatTextView maybeLaterText, @NonNull AppCompatTextView openText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.maybeLaterText = maybeLaterText;
    this.openText = openText;
    this.ivTopBg = ViewBindings.findChildViewById(rootView, R.id.iv_top_bg);
    this.tv1 = ViewBindings.findChildViewById(rootView, R.id.tv_1);
    this.tv2 = ViewBindings.findChildViewById(rootView, R.id.tv_2);
    this.tv3 = ViewBindings.findChildViewById(rootView, R.id.tv_3);
    this.tvOpen = ViewBindings.findChildViewById(rootView, R.id.tv_open);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoticeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoticeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent, if any, only provides layout params; addView does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_notice_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoticeConfirmBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, after a break, it names the first missing view in
    // this order.
    missingId: {
      id = R.id.iv_top_bg;
      AppCompatImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      // ll must be present for bind to succeed, though no field keeps it.
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_1;
      BoldTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // The view with id tv_2 becomes firstText, and tv_3 below becomes secondText.
      id = R.id.tv_2;
      BoldTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.tv_3;
      BoldTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.tvMaybeLater;
      AppCompatTextView maybeLaterText = ViewBindings.findChildViewById(rootView, id);
      if (maybeLaterText == null) {
        break missingId;
      }

      id = R.id.tv_open;
      AppCompatTextView openText = ViewBindings.findChildViewById(rootView, id);
      if (openText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new DialogNoticeConfirmBinding((ConstraintLayout) rootView, firstText, secondText,
          maybeLaterText, openText);
    }
    // The message carries the full resource name from getResourceName, not the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
