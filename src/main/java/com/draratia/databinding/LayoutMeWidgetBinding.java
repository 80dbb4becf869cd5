/*
 * Binds the layout_me_widget layout: a ConstraintLayout root with an image view, two
 * AppCompatTextViews and a BoldTextView. bind demands all four children and throws a
 * NullPointerException naming the first one absent. It hands only tvAdd to the constructor, which
 * looks the other three up again from the root by id. inflate creates the tree and runs it through
 * bind, so those later lookups find views already confirmed present.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class LayoutMeWidgetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvAdd;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final ShapeableImageView ivDesc;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final BoldTextView tvTitle;

  /**
   * ivDesc, tvDesc and tvTitle are searched for under rootView here and stay null when absent;
   * going through bind guarantees they exist, calling this directly does not.
   */
  public LayoutMeWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvAdd) {
    this.rootView = rootView;
    this.tvAdd = tvAdd;
    this.ivDesc = ViewBindings.findChildViewById(rootView, R.id.iv_desc);
    this.tvDesc = ViewBindings.findChildViewById(rootView, R.id.tv_desc);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMeWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMeWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns this layout's root for bind instead of the parent; attaching
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_me_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMeWidgetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      // Checked in the order iv_desc, tv_add, tv_desc, tv_title; e.g. with both tv_add and
      // tv_title absent, the message names tv_add.
      id = R.id.iv_desc;
      ShapeableImageView ivDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivDesc == null) {
        break missingId;
      }

      id = R.id.tv_add;
      AppCompatTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ivDesc, tvDesc and tvTitle found above serve only as presence checks and are dropped
      // here; a non-ConstraintLayout root fails this cast after they pass.
      return new LayoutMeWidgetBinding((ConstraintLayout) rootView, tvAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
