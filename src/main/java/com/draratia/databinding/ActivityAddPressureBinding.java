/*
 * Holds typed references to the views of the add-pressure screen so callers reach them without
 * their own id lookups. A binding comes from inflate, which builds the layout and hands its root
 * to bind, or from bind on a root that already exists. bind checks each required child by id,
 * stops at the first one that is absent with a NullPointerException, and otherwise passes the
 * found views to the constructor. The constructor stores those views and then looks the same ids
 * up again to fill the alias fields, so one view can be reached under two names.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;
import com.draratia.ui.view.MeasureAttrView;
import com.draratia.ui.widget.picker.number_picker.NumberPicker;

public final class ActivityAddPressureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bannerAd;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final AppCompatImageView deleteImage;

  @NonNull
  public final AppCompatImageView handImage;

  @NonNull
  public final AppCompatImageView timeImage;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * The three pickers keep the id order of bind: picker_1 goes to pressurePicker1, picker_2 to
   * pressurePicker2 and picker_3 to pressurePicker3.
   */
  @NonNull
  public final NumberPicker pressurePicker1;

  @NonNull
  public final NumberPicker pressurePicker2;

  @NonNull
  public final NumberPicker pressurePicker3;

  @NonNull
  public final AppCompatTextView saveText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final MeasureAttrView attrView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Has no matching constructor parameter, so this alias is the only field that reaches the
   * iv_bottom view; bind checks that it is present before the constructor runs.
   */
  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivHand;

  @NonNull
  public final AppCompatImageView ivTime;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final AppCompatTextView tvSave;

  /**
   * Like ivBottom, tv_tips is reachable only through this alias field.
   */
  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The alias fields do not come from these parameters; they are searched for under rootView. When
   * the binding comes from bind, each alias is the same object as its matching parameter. For
   * example, ivBack and backImage both result from a lookup of iv_back under the same root.
   */
  public ActivityAddPressureBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bannerAd, @NonNull AppCompatImageView backImage,
      @NonNull AppCompatImageView deleteImage, @NonNull AppCompatImageView handImage,
      @NonNull AppCompatImageView timeImage, @NonNull LinearLayout titleLayout,
      @NonNull NumberPicker pressurePicker1, @NonNull NumberPicker pressurePicker2,
      @NonNull NumberPicker pressurePicker3, @NonNull AppCompatTextView saveText,
      @NonNull AppCompatTextView titleText, @NonNull MeasureAttrView attrView) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.backImage = backImage;
    this.deleteImage = deleteImage;
    this.handImage = handImage;
    this.timeImage = timeImage;
    this.titleLayout = titleLayout;
    this.pressurePicker1 = pressurePicker1;
    this.pressurePicker2 = pressurePicker2;
    this.pressurePicker3 = pressurePicker3;
    this.saveText = saveText;
    this.titleText = titleText;
    this.attrView = attrView;
    // Every lookup starts from the same rootView that bind searched. So bind's presence checks,
    // including those for iv_bottom and tv_tips, also ensure that each alias here is filled.
    this.ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
    this.ivBottom = ViewBindings.findChildViewById(rootView, R.id.iv_bottom);
    this.ivDelete = ViewBindings.findChildViewById(rootView, R.id.ivDelete);
    this.ivHand = ViewBindings.findChildViewById(rootView, R.id.iv_hand);
    this.ivTime = ViewBindings.findChildViewById(rootView, R.id.ivTime);
    this.llTitle = ViewBindings.findChildViewById(rootView, R.id.llTitle);
    this.tvSave = ViewBindings.findChildViewById(rootView, R.id.tv_save);
    this.tvTips = ViewBindings.findChildViewById(rootView, R.id.tv_tips);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPressureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, and the result stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, which
    // is the view bind needs. A given parent still shapes the root's layout params. Attaching by
    // hand afterwards gives the same result whichever way attachToParent is set.
    View root = inflater.inflate(R.layout.activity_add_pressure, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since this call is made on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPressureBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that failed. The
    // labeled block lets every failure reach the single throw below the block.
    missingId: {
      id = R.id.banner_ad;
      RelativeLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.iv_bg_1;
      ImageView ivBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg1 == null) {
        break missingId;
      }

      id = R.id.iv_bg_2;
      ImageView ivBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg2 == null) {
        break missingId;
      }

      id = R.id.iv_bg_3;
      ImageView ivBg3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg3 == null) {
        break missingId;
      }

      id = R.id.iv_bottom;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      AppCompatImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.iv_hand;
      AppCompatImageView handImage = ViewBindings.findChildViewById(rootView, id);
      if (handImage == null) {
        break missingId;
      }

      id = R.id.ivTime;
      AppCompatImageView timeImage = ViewBindings.findChildViewById(rootView, id);
      if (timeImage == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.picker_1;
      NumberPicker pressurePicker1 = ViewBindings.findChildViewById(rootView, id);
      if (pressurePicker1 == null) {
        break missingId;
      }

      id = R.id.picker_2;
      NumberPicker pressurePicker2 = ViewBindings.findChildViewById(rootView, id);
      if (pressurePicker2 == null) {
        break missingId;
      }

      id = R.id.picker_3;
      NumberPicker pressurePicker3 = ViewBindings.findChildViewById(rootView, id);
      if (pressurePicker3 == null) {
        break missingId;
      }

      id = R.id.tv_pressure1;
      BoldTextView tvPressure1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPressure1 == null) {
        break missingId;
      }

      id = R.id.tv_pressure1_1;
      AppCompatTextView tvPressure11 = ViewBindings.findChildViewById(rootView, id);
      if (tvPressure11 == null) {
        break missingId;
      }

      id = R.id.tv_pressure2;
      BoldTextView tvPressure2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPressure2 == null) {
        break missingId;
      }

      id = R.id.tv_pressure2_1;
      AppCompatTextView tvPressure21 = ViewBindings.findChildViewById(rootView, id);
      if (tvPressure21 == null) {
        break missingId;
      }

      id = R.id.tv_pressure3;
      BoldTextView tvPressure3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPressure3 == null) {
        break missingId;
      }

      id = R.id.tv_pressure3_1;
      AppCompatTextView tvPressure31 = ViewBindings.findChildViewById(rootView, id);
      if (tvPressure31 == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_attr;
      MeasureAttrView attrView = ViewBindings.findChildViewById(rootView, id);
      if (attrView == null) {
        break missingId;
      }

      // Reached only when all 23 lookups found a view. The cast of the root is the last check.
      return new ActivityAddPressureBinding((ConstraintLayout) rootView, bannerAd, backImage,
          deleteImage, handImage, timeImage, titleLayout, pressurePicker1, pressurePicker2,
          pressurePicker3, saveText, titleText, attrView);
    }
    // Worked case: if picker_2 is absent, the lookups before it succeed and id still equals
    // R.id.picker_2. getResourceName then turns it into its full package:id/picker_2 form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
