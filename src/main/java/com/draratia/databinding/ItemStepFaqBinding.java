/*
 * Binds the item_step_faq layout, a ConstraintLayout root holding nine required children: a
 * content ConstraintLayout, an arrow image, two LinearLayoutCompat containers, three
 * AppCompatTextViews and two plain TextViews. inflate builds the layout unattached and hands it to
 * bind, which checks each id in a fixed order before it constructs the binding. The constructor
 * then looks all nine ids up again to fill its fields.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class ItemStepFaqBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;


  @NonNull
  public static ItemStepFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }


  @NonNull
  public static ItemStepFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, with the parent only supplying layout params. When
    // attachToParent is true the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_step_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final LinearLayoutCompat llyBtn;

  @NonNull
  public final LinearLayoutCompat llyTitle;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvHelper;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The constructor checks nothing itself. Given a root without one of these ids, it stores null
   * in that field, so only bind guarantees that every field is set.
   */
  public ItemStepFaqBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;

    this.clContent = ViewBindings.findChildViewById(rootView, R.id.clContent);
    this.ivArrow = ViewBindings.findChildViewById(rootView, R.id.ivArrow);
    this.llyBtn = ViewBindings.findChildViewById(rootView, R.id.llyBtn);
    this.llyTitle = ViewBindings.findChildViewById(rootView, R.id.llyTitle);
    this.tvContent = ViewBindings.findChildViewById(rootView, R.id.tvContent);
    this.tvHelper = ViewBindings.findChildViewById(rootView, R.id.tvHelper);
    this.tvNo = ViewBindings.findChildViewById(rootView, R.id.tvNo);
    this.tvOk = ViewBindings.findChildViewById(rootView, R.id.tvOk);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }


  @NonNull
  public static ItemStepFaqBinding bind(@NonNull View view) {

    int id;
    // The order of the checks decides which id is reported. For example, with both tvNo and tvOk
    // missing, id still holds tvNo when the block is left, because clContent through tvHelper were
    // found first.
    missingId:
    {
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(view, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(view, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.llyBtn;
      LinearLayoutCompat llyBtn = ViewBindings.findChildViewById(view, id);
      if (llyBtn == null) {
        break missingId;
      }

      id = R.id.llyTitle;
      LinearLayoutCompat llyTitle = ViewBindings.findChildViewById(view, id);
      if (llyTitle == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(view, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvHelper;
      AppCompatTextView tvHelper = ViewBindings.findChildViewById(view, id);
      if (tvHelper == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = ViewBindings.findChildViewById(view, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(view, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(view, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast happens only after all nine ids were found. A root of the wrong type that has
      // every id therefore throws ClassCastException here rather than the missing-id error.
      return new ItemStepFaqBinding((ConstraintLayout) view);
    }
    // getResourceName turns the int id into a name of the form package:id/tvNo for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
