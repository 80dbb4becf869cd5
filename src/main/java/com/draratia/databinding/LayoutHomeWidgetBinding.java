/*
 * Binds the layout_home_widget layout, a ConstraintLayout with a close icon, a ShapeableImageView,
 * add and description texts and a bold title. bind checks those five ids in order and builds the
 * binding from the root alone. The constructor then fills every child field by searching the
 * root's children. A binding from bind or inflate therefore has all five fields filled.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

/**
 * Unlike the other bindings shown, every child field here is filled by an id search; the
 * constructor takes no views other than the root.
 */
public final class LayoutHomeWidgetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Holds the iv_desc view, which must be a ShapeableImageView.
   */
  @NonNull
  public final ShapeableImageView ivDesc;

  @NonNull
  public final AppCompatTextView tvAdd;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final BoldTextView tvTitle;

  public LayoutHomeWidgetBinding(@NonNull ConstraintLayout rootView) {
    // Each of these five ids matches one checked in bind. A root passed straight to this
    // constructor skips those checks, so its fields are only as complete as its children.
    this.rootView = rootView;
    this.ivClose = ViewBindings.findChildViewById(rootView, R.id.iv_close);
    this.ivDesc = ViewBindings.findChildViewById(rootView, R.id.iv_desc);
    this.tvAdd = ViewBindings.findChildViewById(rootView, R.id.tv_add);
    this.tvDesc = ViewBindings.findChildViewById(rootView, R.id.tv_desc);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout root because attachment is never done by the inflater. addView
    // below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeWidgetBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by name.
    int id;
    missingId: {
      // Example: if iv_close is found but iv_desc is not, the break leaves with id set to
      // R.id.iv_desc. tv_add, tv_desc and tv_title are skipped, and the message names iv_desc.
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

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

      // The views found above are only checked; the constructor searches for them again. The root
      // must be a ConstraintLayout or the cast throws.
      return new LayoutHomeWidgetBinding((ConstraintLayout) rootView);
    }
    // Turns the first id found missing into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
