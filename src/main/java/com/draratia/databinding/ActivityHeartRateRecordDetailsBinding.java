/*
 * Binds the activity_heart_rate_record_details layout. bind checks nine ids in a fixed order and
 * throws on the first absent one; otherwise it passes six of the found views to the constructor.
 * The constructor keeps those and reads six ids again from the root. bannerAd, tvDelete, tvSave
 * and tvTime repeat views already held under other names, while scrollView and tvTitle exist only
 * as id-named fields.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;
import com.draratia.ui.view.MeasureAttrView;

public final class ActivityHeartRateRecordDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * From banner_ad; the same view as bannerAd after bind.
   */
  @NonNull
  public final RelativeLayout bannerAdLayout;

  @NonNull
  public final BoldTextView deleteText;

  /**
   * From tv_heart_rate_value; it has no id-named twin, and the tv_heart_rate_unit view checked in
   * bind has no field at all.
   */
  @NonNull
  public final BoldTextView heartRateValueText;

  @NonNull
  public final BoldTextView saveText;

  @NonNull
  public final BoldTextView timeText;

  /**
   * MeasureAttrView from view_attr, the last id bind checks.
   */
  @NonNull
  public final MeasureAttrView attrView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final RelativeLayout bannerAd;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final BoldTextView tvDelete;

  @NonNull
  public final BoldTextView tvSave;

  @NonNull
  public final BoldTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Takes the views in bind's order, leaving out the scroll view, the title and the unit text; the
   * first two are recovered below by id.
   */
  public ActivityHeartRateRecordDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bannerAdLayout, @NonNull BoldTextView deleteText,
      @NonNull BoldTextView heartRateValueText, @NonNull BoldTextView saveText,
      @NonNull BoldTextView timeText, @NonNull MeasureAttrView attrView) {
    this.rootView = rootView;
    this.bannerAdLayout = bannerAdLayout;
    this.deleteText = deleteText;
    this.heartRateValueText = heartRateValueText;
    this.saveText = saveText;
    this.timeText = timeText;
    this.attrView = attrView;
    this.bannerAd = ViewBindings.findChildViewById(rootView, R.id.banner_ad);
    // scrollView has no constructor parameter, so this lookup is its only source; the same holds
    // for tvTitle.
    this.scrollView = ViewBindings.findChildViewById(rootView, R.id.scroll_view);
    this.tvDelete = ViewBindings.findChildViewById(rootView, R.id.tv_delete);
    this.tvSave = ViewBindings.findChildViewById(rootView, R.id.tv_save);
    this.tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeartRateRecordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeartRateRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; attaching happens by hand below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_heart_rate_record_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeartRateRecordDetailsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id holding the id just tried; reaching the return means all
    // nine ids were found.
    missingId: {
      id = R.id.banner_ad;
      RelativeLayout bannerAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdLayout == null) {
        break missingId;
      }

      // The scroll view found here is dropped after the check; the constructor finds it again.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      BoldTextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      // Required but not kept: a layout lacking tv_heart_rate_unit fails to bind.
      id = R.id.tv_heart_rate_unit;
      BoldTextView tvHeartRateUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRateUnit == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate_value;
      BoldTextView heartRateValueText = ViewBindings.findChildViewById(rootView, id);
      if (heartRateValueText == null) {
        break missingId;
      }

      id = R.id.tv_save;
      BoldTextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      BoldTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_attr;
      MeasureAttrView attrView = ViewBindings.findChildViewById(rootView, id);
      if (attrView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes only after every lookup has passed, so a wrong root
      // type surfaces here as ClassCastException.
      return new ActivityHeartRateRecordDetailsBinding((ConstraintLayout) rootView, bannerAdLayout,
          deleteText, heartRateValueText, saveText, timeText, attrView);
    }
    // Example: with banner_ad present but scroll_view missing, the second lookup breaks out with
    // id = R.id.scroll_view, and the message ends in that id's full resource name; the remaining
    // seven ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
