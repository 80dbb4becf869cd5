/*
 * Gives typed access to the views of the activity_battery_guide layout. inflate builds the tree
 * and hands it to bind. bind checks thirteen ids in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. If all are found, the root and seven
 * views go to the constructor. The constructor keeps those and searches the root again under eight
 * camel-case ids, so pairs such as noTextView and tvNo share one id, while tvStop, tvSubTitle and
 * tvTitle are filled only by that search. firstLineView and secondLineView are plain Views found
 * under line1 and line2.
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

import com.healthapplines.android.stepcounter.R;
import com.draratia.ui.widget.HandImageView;

public final class ActivityBatteryGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backImageView;

  @NonNull
  public final HandImageView handImageView;

  @NonNull
  public final View firstLineView;

  @NonNull
  public final View secondLineView;

  @NonNull
  public final AppCompatTextView noTextView;

  /**
   * A plain TextView, unlike its AppCompatTextView siblings. tvOpen has the same type and id.
   */
  @NonNull
  public final TextView openTextView;

  @NonNull
  public final AppCompatTextView yesTextView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final HandImageView ivHand;

  @NonNull
  public final AppCompatTextView tvNo;

  @NonNull
  public final TextView tvOpen;

  /**
   * bind requires tvStop to exist, but this field is set only by the constructor's own search.
   */
  @NonNull
  public final AppCompatTextView tvStop;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvYes;

  /**
   * Fields taken from arguments are copied as given. The eight id-named fields come from searching
   * rootView, so they match the arguments only when those views sit in the same tree under the
   * same ids, as they do when bind calls this.
   */
  public ActivityBatteryGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backImageView, @NonNull HandImageView handImageView,
      @NonNull View firstLineView, @NonNull View secondLineView,
      @NonNull AppCompatTextView noTextView, @NonNull TextView openTextView,
      @NonNull AppCompatTextView yesTextView) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.handImageView = handImageView;
    this.firstLineView = firstLineView;
    this.secondLineView = secondLineView;
    this.noTextView = noTextView;
    this.openTextView = openTextView;
    this.yesTextView = yesTextView;
    this.ivBack = ViewBindings.findChildViewById(rootView, R.id.ivBack);
    this.ivHand = ViewBindings.findChildViewById(rootView, R.id.ivHand);
    this.tvNo = ViewBindings.findChildViewById(rootView, R.id.tvNo);
    this.tvOpen = ViewBindings.findChildViewById(rootView, R.id.tvOpen);
    this.tvStop = ViewBindings.findChildViewById(rootView, R.id.tvStop);
    this.tvSubTitle = ViewBindings.findChildViewById(rootView, R.id.tvSubTitle);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
    this.tvYes = ViewBindings.findChildViewById(rootView, R.id.tvYes);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatteryGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatteryGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only for layout params. A true attachToParent with a null
    // parent cannot be attached.
    View root = inflater.inflate(R.layout.activity_battery_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a failed lookup leaves the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBatteryGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A break exits with id set to the lookup that failed, and the message after the block reports
    // that id. A complete pass returns from within the block.
    missingId: {
      id = R.id.clDialog;
      ConstraintLayout clDialog = ViewBindings.findChildViewById(rootView, id);
      if (clDialog == null) {
        break missingId;
      }

      // Unlike the other lookups, this cast happens right after the first check. A root that is
      // not a ConstraintLayout throws ClassCastException even when later views, such as tvYes, are
      // missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.ivBack;
      AppCompatImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      // ivBaterryBg, and later tvStopTip, must be present for bind to succeed, but no field keeps
      // them.
      id = R.id.ivBaterryBg;
      AppCompatImageView ivBaterryBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBaterryBg == null) {
        break missingId;
      }

      id = R.id.ivHand;
      HandImageView handImageView = ViewBindings.findChildViewById(rootView, id);
      if (handImageView == null) {
        break missingId;
      }

      // Found as a plain View, so any view type under line1 passes this check.
      id = R.id.line1;
      View firstLineView = ViewBindings.findChildViewById(rootView, id);
      if (firstLineView == null) {
        break missingId;
      }

      id = R.id.line2;
      View secondLineView = ViewBindings.findChildViewById(rootView, id);
      if (secondLineView == null) {
        break missingId;
      }

      id = R.id.tvNo;
      AppCompatTextView noTextView = ViewBindings.findChildViewById(rootView, id);
      if (noTextView == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      TextView openTextView = ViewBindings.findChildViewById(rootView, id);
      if (openTextView == null) {
        break missingId;
      }

      id = R.id.tvStop;
      AppCompatTextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      id = R.id.tvStopTip;
      AppCompatTextView tvStopTip = ViewBindings.findChildViewById(rootView, id);
      if (tvStopTip == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvYes;
      AppCompatTextView yesTextView = ViewBindings.findChildViewById(rootView, id);
      if (yesTextView == null) {
        break missingId;
      }

      // Reached only when all thirteen ids were found.
      return new ActivityBatteryGuideBinding(root, backImageView, handImageView, firstLineView,
          secondLineView, noTextView, openTextView, yesTextView);
    }
    // For example, if only tvYes is absent, every earlier check passes, id ends as R.id.tvYes, and
    // the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
