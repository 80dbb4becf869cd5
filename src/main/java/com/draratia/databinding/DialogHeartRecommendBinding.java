/*
 * Binds the dialog_heart_recommend layout to typed fields: a close image, a view-detail text, a
 * top background image, a tip text and a bold title. bind requires all five children, checking
 * them in a fixed order and throwing a NullPointerException naming the first missing id. It passes
 * only ivClose and tvViewDetail to the constructor, which finds the other three again by id under
 * the root. inflate builds the layout and routes its root through bind.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class DialogHeartRecommendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvViewDetail;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivTopBg;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final BoldTextView tvTitle;

  /**
   * ivTopBg, tvTip and tvTitle are not parameters; they are looked up here under rootView, so
   * through bind they match the views bind already checked.
   */
  public DialogHeartRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull TextView tvViewDetail) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvViewDetail = tvViewDetail;
    this.ivTopBg = ViewBindings.findChildViewById(rootView, R.id.ivTopBg);
    this.tvTip = ViewBindings.findChildViewById(rootView, R.id.tvTip);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHeartRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHeartRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params come from parent when one is given, and attaching happens only in the next
    // step; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_heart_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHeartRecommendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast precedes the lookups, so a root of the wrong type fails with ClassCastException
      // before any id is checked; layout is the same object as rootView and is what gets stored as
      // the root.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      AppCompatImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvViewDetail;
      TextView tvViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDetail == null) {
        break missingId;
      }

      return new DialogHeartRecommendBinding(layout, ivClose, tvViewDetail);
    }
    // Reached only by a break, so id names the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
