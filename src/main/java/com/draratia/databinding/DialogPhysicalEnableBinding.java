/*
 * Binds the views of the dialog_physical_enable layout, whose root is a ConstraintLayout, to typed
 * fields. inflate builds the tree and passes it to bind. bind checks eight ids in a fixed order
 * and throws a NullPointerException naming the first one absent. Once all eight pass, bind calls
 * the constructor with only the close icon and the open button. The constructor then finds the
 * three numbered labels, the content and the title by id itself.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class DialogPhysicalEnableBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvOpen;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final BoldTextView tv1;

  @NonNull
  public final BoldTextView tv2;

  @NonNull
  public final BoldTextView tv3;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * tv1, tv2, tv3, tvContent and tvTitle are not parameters but are searched for again below the
   * root; each is non-null when bind is the caller, because bind checks all five ids before
   * calling here.
   */
  public DialogPhysicalEnableBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull TextView tvOpen) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvOpen = tvOpen;
    this.tv1 = ViewBindings.findChildViewById(rootView, R.id.tv1);
    this.tv2 = ViewBindings.findChildViewById(rootView, R.id.tv2);
    this.tv3 = ViewBindings.findChildViewById(rootView, R.id.tv3);
    this.tvContent = ViewBindings.findChildViewById(rootView, R.id.tvContent);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhysicalEnableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhysicalEnableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the parent only lends layout params; the manual addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_physical_enable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhysicalEnableBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves id naming the view that was not found.
    missingId: {
      // clList, a LinearLayout, must exist for binding to succeed, even though no field keeps it.
      id = R.id.clList;
      LinearLayout clList = ViewBindings.findChildViewById(rootView, id);
      if (clList == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv1;
      BoldTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      BoldTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      BoldTextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new DialogPhysicalEnableBinding((ConstraintLayout) rootView, ivClose, tvOpen);
    }
    // If tv1 and tv2 exist but tv3 does not, id holds R.id.tv3 when the break runs, so the message
    // names tv3 even if tvContent is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
