/*
 * Builds a typed view holder for the dialog_app_widget_guide layout: a close icon, a Lottie
 * animation and three text views. inflate produces the layout root and passes it to bind, which
 * requires five children by id and then constructs the binding. tvDate is not a constructor
 * argument; the constructor looks it up from the root itself. The first absent id aborts binding
 * with a NullPointerException carrying its resource name.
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

import com.airbnb.lottie.LottieAnimationView;
import com.healthapplines.android.stepcounter.R;

public final class DialogAppWidgetGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Filled from the view with id lav; the field name differs from the id.
   */
  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final AppCompatTextView tvKnow;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatTextView tvDate;

  public DialogAppWidgetGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull TextView tvDesc, @NonNull AppCompatTextView tvKnow) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.lottieAnimationView = lottieAnimationView;
    this.tvDesc = tvDesc;
    this.tvKnow = tvKnow;
    // Read here rather than passed in; a root without tv_date leaves it null.
    this.tvDate = ViewBindings.findChildViewById(rootView, R.id.tv_date);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppWidgetGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppWidgetGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root; attaching happens below and needs
    // a non-null parent when requested.
    View root = inflater.inflate(R.layout.dialog_app_widget_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppWidgetGuideBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Any null lookup breaks to the throw, skipping the return, with id naming the failed child.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lav;
      LottieAnimationView lav = ViewBindings.findChildViewById(rootView, id);
      if (lav == null) {
        break missingId;
      }

      // Required here although the constructor fetches it itself, so a binding made by bind always
      // has tvDate set.
      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_know;
      AppCompatTextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after every lookup succeeds; a root of another type
      // throws ClassCastException.
      return new DialogAppWidgetGuideBinding((ConstraintLayout) rootView, ivClose, lav, tvDesc,
          tvKnow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
