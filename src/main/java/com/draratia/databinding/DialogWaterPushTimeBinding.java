/*
 * Binds the dialog_water_push_time layout, whose root is a ConstraintLayout, to typed fields for
 * its children. bind demands twenty-five child ids, tried in alphabetical order of their names,
 * and throws a NullPointerException naming the first one absent. Of those twenty-five it passes
 * thirteen to the constructor. The constructor stores them and looks up ivIcon, scrollView, tvDesc
 * and tvTitle again under the root, so those four also become fields. Both inflate paths end in
 * bind, and getRoot returns the ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class DialogWaterPushTimeBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the given root to ConstraintLayout only once all child
   * ids are found.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llEndEdit;

  @NonNull
  public final LinearLayout llStartEdit;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDo;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvRepeat1;

  @NonNull
  public final TextView tvRepeat2;

  @NonNull
  public final TextView tvRepeat3;

  @NonNull
  public final TextView tvRepeat4;

  @NonNull
  public final TextView tvRepeat5;

  @NonNull
  public final TextView tvRepeat6;

  @NonNull
  public final TextView tvStartTime;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * Like ivIcon, tvDesc and tvTitle, this field comes from a second search in the constructor.
   * bind has already required scrollView to exist, but the field keeps whatever that second search
   * returns.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvDesc;

  /**
   * Typed as BoldTextView, the class bind also expects for tvTitle. The generic lookup result is
   * assigned to this type, so a view of another class under that id fails with ClassCastException.
   */
  @NonNull
  public final BoldTextView tvTitle;

  /**
   * Takes only the thirteen views bind passes on. The four remaining fields are filled from
   * rootView inside, so every field is set when construction ends.
   */
  public DialogWaterPushTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayout llEndEdit,
      @NonNull LinearLayout llStartEdit, @NonNull TextView tvClose, @NonNull TextView tvDo,
      @NonNull TextView tvEndTime, @NonNull TextView tvRepeat1, @NonNull TextView tvRepeat2,
      @NonNull TextView tvRepeat3, @NonNull TextView tvRepeat4, @NonNull TextView tvRepeat5,
      @NonNull TextView tvRepeat6, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llEndEdit = llEndEdit;
    this.llStartEdit = llStartEdit;
    this.tvClose = tvClose;
    this.tvDo = tvDo;
    this.tvEndTime = tvEndTime;
    this.tvRepeat1 = tvRepeat1;
    this.tvRepeat2 = tvRepeat2;
    this.tvRepeat3 = tvRepeat3;
    this.tvRepeat4 = tvRepeat4;
    this.tvRepeat5 = tvRepeat5;
    this.tvRepeat6 = tvRepeat6;
    this.tvStartTime = tvStartTime;
    // These four searches repeat lookups that bind has already made on the same root, because the
    // constructor has no parameters for those views.
    this.ivIcon = ViewBindings.findChildViewById(rootView, R.id.ivIcon);
    this.scrollView = ViewBindings.findChildViewById(rootView, R.id.scrollView);
    this.tvDesc = ViewBindings.findChildViewById(rootView, R.id.tvDesc);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWaterPushTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWaterPushTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. When attachToParent is true the root is added on the
    // next line, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_water_push_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWaterPushTimeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A break out of this block carries the current id to the error path below. For example, if
    // only tvRepeat4 and tvWeekTitle are absent, the first twenty lookups succeed and the message
    // names tvRepeat4.
    missingId: {
      // clWeek must exist for bind to succeed, even though the binding keeps no field for it. The
      // same requirement holds for ivEndDown, ivStartDown, llEndTime, llStartTime, tvEndTimeTitle,
      // tvStartTimeTitle and tvWeekTitle.
      id = R.id.clWeek;
      ConstraintLayout clWeek = ViewBindings.findChildViewById(rootView, id);
      if (clWeek == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivEndDown;
      AppCompatImageView ivEndDown = ViewBindings.findChildViewById(rootView, id);
      if (ivEndDown == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivStartDown;
      AppCompatImageView ivStartDown = ViewBindings.findChildViewById(rootView, id);
      if (ivStartDown == null) {
        break missingId;
      }

      id = R.id.llEndEdit;
      LinearLayout llEndEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEndEdit == null) {
        break missingId;
      }

      id = R.id.llEndTime;
      LinearLayout llEndTime = ViewBindings.findChildViewById(rootView, id);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.llStartEdit;
      LinearLayout llStartEdit = ViewBindings.findChildViewById(rootView, id);
      if (llStartEdit == null) {
        break missingId;
      }

      id = R.id.llStartTime;
      LinearLayout llStartTime = ViewBindings.findChildViewById(rootView, id);
      if (llStartTime == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // The layout must hold a NestedScrollView under this id, since the generic result is
      // assigned to that type.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDo;
      TextView tvDo = ViewBindings.findChildViewById(rootView, id);
      if (tvDo == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvEndTimeTitle;
      TextView tvEndTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvRepeat1;
      TextView tvRepeat1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeat1 == null) {
        break missingId;
      }

      id = R.id.tvRepeat2;
      TextView tvRepeat2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeat2 == null) {
        break missingId;
      }

      id = R.id.tvRepeat3;
      TextView tvRepeat3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeat3 == null) {
        break missingId;
      }

      id = R.id.tvRepeat4;
      TextView tvRepeat4 = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeat4 == null) {
        break missingId;
      }

      id = R.id.tvRepeat5;
      TextView tvRepeat5 = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeat5 == null) {
        break missingId;
      }

      id = R.id.tvRepeat6;
      TextView tvRepeat6 = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeat6 == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvStartTimeTitle;
      TextView tvStartTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // Expects the BoldTextView class from the widget package; a plain TextView under tvTitle
      // throws ClassCastException on this assignment.
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWeekTitle;
      TextView tvWeekTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeed. The root is cast to ConstraintLayout
      // here, after the id checks.
      return new DialogWaterPushTimeBinding((ConstraintLayout) rootView, ivClose, llEndEdit,
          llStartEdit, tvClose, tvDo, tvEndTime, tvRepeat1, tvRepeat2, tvRepeat3, tvRepeat4,
          tvRepeat5, tvRepeat6, tvStartTime);
    }
    // getResourceName turns the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
