/*
 * Holds typed references to the views of the dialog_health_faq layout, so callers can reach them
 * without their own lookups. inflate builds the layout and hands its root to bind, which can also
 * be called on a root inflated elsewhere. bind finds each required child by id in a fixed order
 * and stops at the first one absent, throwing a NullPointerException that names it. The root must
 * be a ConstraintLayout, and it is stored twice, as rootView and as layout.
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
import com.draratia.business.faq.widget.HealthFaqChooseWidget;

public final class DialogHealthFaqBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final HealthFaqChooseWidget faqWidget;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvFaqTitle;

  @NonNull
  public final TextView tvPeopleChoose;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivTopBg;

  /**
   * ivTopBg is not a parameter; it is looked up again here by its id under rootView rather than
   * passed in by bind.
   */
  public DialogHealthFaqBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull HealthFaqChooseWidget faqWidget,
      @NonNull AppCompatImageView ivClose, @NonNull TextView tvFaqTitle,
      @NonNull TextView tvPeopleChoose) {
    this.rootView = rootView;
    this.layout = layout;
    this.faqWidget = faqWidget;
    this.ivClose = ivClose;
    this.tvFaqTitle = tvFaqTitle;
    this.tvPeopleChoose = tvPeopleChoose;
    this.ivTopBg = ViewBindings.findChildViewById(rootView, R.id.ivTopBg);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHealthFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHealthFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout params from
    // parent, while attaching is left to the step below; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_health_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHealthFaqBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-id error, and layout ends up the same object as
      // rootView.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.faqWidget;
      HealthFaqChooseWidget faqWidget = ViewBindings.findChildViewById(rootView, id);
      if (faqWidget == null) {
        break missingId;
      }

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

      id = R.id.tvFaqTitle;
      TextView tvFaqTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqTitle == null) {
        break missingId;
      }

      id = R.id.tvPeopleChoose;
      TextView tvPeopleChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleChoose == null) {
        break missingId;
      }

      return new DialogHealthFaqBinding((ConstraintLayout) rootView, layout, faqWidget, ivClose,
          tvFaqTitle, tvPeopleChoose);
    }
    // Reached only through a break, with id holding the first id that came back null; for example,
    // if faqWidget is found but ivClose is not, id is still ivClose's and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
