/*
 * Gives typed access to the views of the dialog_measure_push_time layout, whose root is a
 * ConstraintLayout. Either inflate overload creates the layout and passes its root to bind. bind
 * looks up each required child by id in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first id it could not find. The constructor stores the views it
 * is handed, and fetches llTime, scrollView and tvDesc from the root by id itself, so those three
 * come from whatever tree that root holds.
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

/**
 * Every field is final and set once in the constructor, so a binding keeps the same view objects
 * for its whole life.
 */
public final class DialogMeasurePushTimeBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it is given to this type before constructing
   * the binding.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayout llTimeEdit;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDo;

  @NonNull
  public final TextView tvFri;

  @NonNull
  public final TextView tvMon;

  @NonNull
  public final TextView tvSat;

  @NonNull
  public final TextView tvSun;

  @NonNull
  public final TextView tvThu;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final BoldTextView tvTitle;

  @NonNull
  public final TextView tvTue;

  @NonNull
  public final TextView tvWed;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvDesc;

  /**
   * Assigns the passed views as given without checking them for null; bind is the path that has
   * already found each of them before calling this.
   */
  public DialogMeasurePushTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivIcon,
      @NonNull LinearLayout llTimeEdit, @NonNull TextView tvClose, @NonNull TextView tvDo,
      @NonNull TextView tvFri, @NonNull TextView tvMon, @NonNull TextView tvSat,
      @NonNull TextView tvSun, @NonNull TextView tvThu, @NonNull TextView tvTime,
      @NonNull BoldTextView tvTitle, @NonNull TextView tvTue, @NonNull TextView tvWed) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.llTimeEdit = llTimeEdit;
    this.tvClose = tvClose;
    this.tvDo = tvDo;
    this.tvFri = tvFri;
    this.tvMon = tvMon;
    this.tvSat = tvSat;
    this.tvSun = tvSun;
    this.tvThu = tvThu;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTue = tvTue;
    this.tvWed = tvWed;
    // Looked up from rootView instead of being passed in. On the path through bind these ids were
    // already found in the same root, so the lookups return the same views that bind checked.
    this.llTime = ViewBindings.findChildViewById(rootView, R.id.llTime);
    this.scrollView = ViewBindings.findChildViewById(rootView, R.id.scrollView);
    this.tvDesc = ViewBindings.findChildViewById(rootView, R.id.tvDesc);
  }

  /**
   * Returns the same object held in rootView, typed as a plain View as the ViewBinding interface
   * requires.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout attributes on the root element are not turned into
   * layout params and the root is left unattached.
   */
  @NonNull
  public static DialogMeasurePushTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can build layout params for the root. Attaching is
   * always false there, because with true the inflater would return the parent instead of the
   * layout root that bind needs; addView attaches it afterwards. A true attachToParent needs a
   * non-null parent.
   */
  @NonNull
  public static DialogMeasurePushTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_measure_push_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the layout lacks any required view, so inflation fails in the same way.
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains the required ids, including one inflated elsewhere. The
   * view itself must be a ConstraintLayout, or the cast before construction throws
   * ClassCastException.
   */
  @NonNull
  public static DialogMeasurePushTimeBinding bind(@NonNull View rootView) {
    // Every view of the layout is required; the first one missing is reported by its ID.
    int id;
    // The labelled block lets each failed lookup jump past the constructor while id still holds
    // the id that was not found. Checks run in the order written, so if tvMon and tvSun are both
    // absent, the error names tvMon.
    missingId: {
      // clWeek, ivDown, tvTimeTitle and tvWeekTitle are required here like the rest; a layout
      // without any one of them fails to bind.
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

      id = R.id.ivDown;
      AppCompatImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.llTimeEdit;
      LinearLayout llTimeEdit = ViewBindings.findChildViewById(rootView, id);
      if (llTimeEdit == null) {
        break missingId;
      }

      id = R.id.scrollView;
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

      id = R.id.tvFri;
      TextView tvFri = ViewBindings.findChildViewById(rootView, id);
      if (tvFri == null) {
        break missingId;
      }

      id = R.id.tvMon;
      TextView tvMon = ViewBindings.findChildViewById(rootView, id);
      if (tvMon == null) {
        break missingId;
      }

      id = R.id.tvSat;
      TextView tvSat = ViewBindings.findChildViewById(rootView, id);
      if (tvSat == null) {
        break missingId;
      }

      id = R.id.tvSun;
      TextView tvSun = ViewBindings.findChildViewById(rootView, id);
      if (tvSun == null) {
        break missingId;
      }

      id = R.id.tvThu;
      TextView tvThu = ViewBindings.findChildViewById(rootView, id);
      if (tvThu == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeTitle;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTue;
      TextView tvTue = ViewBindings.findChildViewById(rootView, id);
      if (tvTue == null) {
        break missingId;
      }

      id = R.id.tvWed;
      TextView tvWed = ViewBindings.findChildViewById(rootView, id);
      if (tvWed == null) {
        break missingId;
      }

      id = R.id.tvWeekTitle;
      TextView tvWeekTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekTitle == null) {
        break missingId;
      }

      // Reached only when all twenty lookups above returned a view.
      return new DialogMeasurePushTimeBinding((ConstraintLayout) rootView, ivClose, ivIcon,
          llTimeEdit, tvClose, tvDo, tvFri, tvMon, tvSat, tvSun, tvThu, tvTime, tvTitle, tvTue,
          tvWed);
    }
    // id is the last value assigned, which is the id whose lookup returned null. getResourceName
    // turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
