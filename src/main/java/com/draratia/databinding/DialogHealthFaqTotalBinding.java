/*
 * Keeps typed references to the seven required children of the dialog_health_faq_total layout: a
 * close image and three ProgressBar and TextView pairs for accuracy, already-done and right.
 * inflate builds the layout and passes its root to bind, which can also be used on its own. bind
 * checks each id in a fixed order and throws a NullPointerException naming the first one not
 * found. Only after all seven are found is the root cast to ConstraintLayout and everything handed
 * to the constructor, which only stores them.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class DialogHealthFaqTotalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ProgressBar pbAccuracy;

  @NonNull
  public final ProgressBar pbAlreadyDo;

  @NonNull
  public final ProgressBar pbRight;

  @NonNull
  public final TextView tvAccuracy;

  @NonNull
  public final TextView tvAlreadyDo;

  @NonNull
  public final TextView tvRight;

  /**
   * Stores the given views as they are, with no lookup or check here, so the non-null contract
   * falls to the caller, which bind meets.
   */
  public DialogHealthFaqTotalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull ProgressBar pbAccuracy,
      @NonNull ProgressBar pbAlreadyDo, @NonNull ProgressBar pbRight,
      @NonNull TextView tvAccuracy, @NonNull TextView tvAlreadyDo, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.pbAccuracy = pbAccuracy;
    this.pbAlreadyDo = pbAlreadyDo;
    this.pbRight = pbRight;
    this.tvAccuracy = tvAccuracy;
    this.tvAlreadyDo = tvAlreadyDo;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHealthFaqTotalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHealthFaqTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params come from parent when one is given, and attaching happens only in the next
    // step; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_health_faq_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHealthFaqTotalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below, while success
    // leaves by return, so the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The lookups run in the order shown, so when several views are absent the one reported is
      // the earliest, for example pbAccuracy before tvRight.
      id = R.id.pbAccuracy;
      ProgressBar pbAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (pbAccuracy == null) {
        break missingId;
      }

      id = R.id.pbAlreadyDo;
      ProgressBar pbAlreadyDo = ViewBindings.findChildViewById(rootView, id);
      if (pbAlreadyDo == null) {
        break missingId;
      }

      id = R.id.pbRight;
      ProgressBar pbRight = ViewBindings.findChildViewById(rootView, id);
      if (pbRight == null) {
        break missingId;
      }

      id = R.id.tvAccuracy;
      TextView tvAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (tvAccuracy == null) {
        break missingId;
      }

      id = R.id.tvAlreadyDo;
      TextView tvAlreadyDo = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyDo == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // The cast happens only here, after all seven lookups succeeded, so a root of another type
      // throws ClassCastException at this point.
      return new DialogHealthFaqTotalBinding((ConstraintLayout) rootView, ivClose, pbAccuracy,
          pbAlreadyDo, pbRight, tvAccuracy, tvAlreadyDo, tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
