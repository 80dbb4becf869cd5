/*
 * Wraps the notify_plan_courses_act layout, whose root is a ConstraintLayout. bind requires nine
 * child ids in a fixed order and throws on the first one missing. It then passes the root and six
 * of the found views to the constructor. The constructor stores those six and also looks up the
 * same six ids into a second set of fields named after the ids. So cover and ivCover, title and
 * tvTitle and the other pairs come from one id on one root. The remaining three ids, ivFire,
 * rl_content and tv_clock, must be present, but the binding does not keep them.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;
import com.draratia.ui.widget.ImageViewCrop;

public final class NotifyPlanCoursesActBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found in bind under R.id.iv_cover.
   */
  @NonNull
  public final ImageViewCrop cover;

  /**
   * Found in bind under R.id.tv_date_today.
   */
  @NonNull
  public final AppCompatTextView dateToday;

  @NonNull
  public final AppCompatTextView desc;

  /**
   * A BoldTextView found in bind under R.id.tv_title.
   */
  @NonNull
  public final BoldTextView title;

  /**
   * Found in bind under R.id.tv_view_close; viewDesc below comes from R.id.tv_view_desc.
   */
  @NonNull
  public final AppCompatTextView viewClose;

  @NonNull
  public final AppCompatTextView viewDesc;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final ImageViewCrop ivCover;

  /**
   * Filled in the constructor by looking up R.id.tv_date_today, the id bind used for dateToday.
   */
  @NonNull
  public final AppCompatTextView tvDateToday;

  @NonNull
  public final AppCompatTextView tvDesc;

  /**
   * Looked up by R.id.tv_title, the same id that supplies title.
   */
  @NonNull
  public final BoldTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvViewClose;

  @NonNull
  public final AppCompatTextView tvViewDesc;

  /**
   * Takes the views bind found; the second set of fields is filled here by id lookups rather than
   * from these arguments.
   */
  public NotifyPlanCoursesActBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageViewCrop cover, @NonNull AppCompatTextView dateToday,
      @NonNull AppCompatTextView desc, @NonNull BoldTextView title,
      @NonNull AppCompatTextView viewClose, @NonNull AppCompatTextView viewDesc) {
    this.rootView = rootView;
    this.cover = cover;
    this.dateToday = dateToday;
    this.desc = desc;
    this.title = title;
    this.viewClose = viewClose;
    this.viewDesc = viewDesc;
    // For a root that went through bind, each of these lookups uses an id already found there, so
    // ivCover and cover come from the same search.
    this.ivCover = ViewBindings.findChildViewById(rootView, R.id.iv_cover);
    this.tvDateToday = ViewBindings.findChildViewById(rootView, R.id.tv_date_today);
    this.tvDesc = ViewBindings.findChildViewById(rootView, R.id.tv_desc);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
    this.tvViewClose = ViewBindings.findChildViewById(rootView, R.id.tv_view_close);
    this.tvViewDesc = ViewBindings.findChildViewById(rootView, R.id.tv_view_desc);
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the ConstraintLayout root given to the constructor.
    return rootView;
  }

  @NonNull
  public static NotifyPlanCoursesActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyPlanCoursesActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params without attaching it; the attach below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.notify_plan_courses_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyPlanCoursesActBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id left at the id just tried; for example, if rl_content is
    // absent, iv_cover and ivFire have already passed, id is R.id.rl_content, and tv_clock onward
    // are not searched.
    missingId: {
      id = R.id.iv_cover;
      ImageViewCrop cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.ivFire;
      // ivFire, rlContent and tvClock are required for the binding to be built but are not passed
      // to the constructor.
      AppCompatImageView ivFire = ViewBindings.findChildViewById(rootView, id);
      if (ivFire == null) {
        break missingId;
      }

      id = R.id.rl_content;
      ConstraintLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_clock;
      TextClock tvClock = ViewBindings.findChildViewById(rootView, id);
      if (tvClock == null) {
        break missingId;
      }

      id = R.id.tv_date_today;
      AppCompatTextView dateToday = ViewBindings.findChildViewById(rootView, id);
      if (dateToday == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_view_close;
      AppCompatTextView viewClose = ViewBindings.findChildViewById(rootView, id);
      if (viewClose == null) {
        break missingId;
      }

      id = R.id.tv_view_desc;
      AppCompatTextView viewDesc = ViewBindings.findChildViewById(rootView, id);
      if (viewDesc == null) {
        break missingId;
      }

      // The root is cast only after all nine ids are found, so a root of another type throws
      // ClassCastException here rather than earlier.
      return new NotifyPlanCoursesActBinding((ConstraintLayout) rootView, cover, dateToday, desc,
          title, viewClose, viewDesc);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
