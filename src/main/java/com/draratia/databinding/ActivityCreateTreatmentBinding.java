/*
 * Binds the activity_create_treatment layout to typed fields. inflate builds the tree and passes
 * the root to bind. bind looks up sixteen ids in a fixed order and stops at the first missing one
 * with a NullPointerException naming it; otherwise it hands fifteen views plus the root to the
 * constructor. The constructor only assigns fields, so every non-null guarantee comes from bind.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class ActivityCreateTreatmentBinding implements ViewBinding {
  /**
   * This is the same object bind received, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bannerAd;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText etTreatmentName;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llAddInfo;

  @NonNull
  public final LinearLayout llAddTime;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llInterval;

  @NonNull
  public final FrameLayout llSave;

  @NonNull
  public final LinearLayout llStartTime;

  @NonNull
  public final RecyclerView rvMedicationInfo;

  @NonNull
  public final RecyclerView rvMedicationTime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvInterval;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Assigns each argument to the field of the same name without checks, so views passed here
   * directly are not verified to come from this layout.
   */
  public ActivityCreateTreatmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bannerAd, @NonNull TextView btnSave,
      @NonNull EditText etTreatmentName, @NonNull AppCompatImageView ivClose,
      @NonNull LinearLayout llAddInfo, @NonNull LinearLayout llAddTime,
      @NonNull LinearLayout llEndTime, @NonNull LinearLayout llInterval,
      @NonNull FrameLayout llSave, @NonNull LinearLayout llStartTime,
      @NonNull RecyclerView rvMedicationInfo, @NonNull RecyclerView rvMedicationTime,
      @NonNull TextView tvEndTime, @NonNull TextView tvInterval, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.btnSave = btnSave;
    this.etTreatmentName = etTreatmentName;
    this.ivClose = ivClose;
    this.llAddInfo = llAddInfo;
    this.llAddTime = llAddTime;
    this.llEndTime = llEndTime;
    this.llInterval = llInterval;
    this.llSave = llSave;
    this.llStartTime = llStartTime;
    this.rvMedicationInfo = rvMedicationInfo;
    this.rvMedicationTime = rvMedicationTime;
    this.tvEndTime = tvEndTime;
    this.tvInterval = tvInterval;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateTreatmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateTreatmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the inflated root, not parent; the explicit addView
    // then attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_create_treatment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateTreatmentBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being tried, so after a break it identifies the first view that was
    // not found.
    missingId: {
      id = R.id.banner_ad;
      RelativeLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_treatment_name;
      EditText etTreatmentName = ViewBindings.findChildViewById(rootView, id);
      if (etTreatmentName == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_add_info;
      LinearLayout llAddInfo = ViewBindings.findChildViewById(rootView, id);
      if (llAddInfo == null) {
        break missingId;
      }

      id = R.id.ll_add_time;
      LinearLayout llAddTime = ViewBindings.findChildViewById(rootView, id);
      if (llAddTime == null) {
        break missingId;
      }

      id = R.id.ll_end_time;
      LinearLayout llEndTime = ViewBindings.findChildViewById(rootView, id);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.ll_interval;
      LinearLayout llInterval = ViewBindings.findChildViewById(rootView, id);
      if (llInterval == null) {
        break missingId;
      }

      id = R.id.ll_save;
      FrameLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      // ll_scroll is checked like every other id; a layout without it fails here with ll_scroll in
      // the message.
      id = R.id.ll_scroll;
      LinearLayout llScroll = ViewBindings.findChildViewById(rootView, id);
      if (llScroll == null) {
        break missingId;
      }

      // Lookups run in alphabetical id order, so when several views are missing only the first is
      // reported: with ll_start_time and tv_end_time both absent, the message names ll_start_time.
      id = R.id.ll_start_time;
      LinearLayout llStartTime = ViewBindings.findChildViewById(rootView, id);
      if (llStartTime == null) {
        break missingId;
      }

      id = R.id.rv_medication_info;
      RecyclerView rvMedicationInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvMedicationInfo == null) {
        break missingId;
      }

      id = R.id.rv_medication_time;
      RecyclerView rvMedicationTime = ViewBindings.findChildViewById(rootView, id);
      if (rvMedicationTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_interval;
      TextView tvInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvInterval == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. The four TextViews, five
      // LinearLayouts and two RecyclerViews share types, so a swap among them would still compile
      // but put views in the wrong fields. The cast needs the layout root to be a
      // ConstraintLayout.
      return new ActivityCreateTreatmentBinding((ConstraintLayout) rootView, bannerAd, btnSave,
          etTreatmentName, ivClose, llAddInfo, llAddTime, llEndTime, llInterval, llSave,
          llStartTime, rvMedicationInfo, rvMedicationTime, tvEndTime, tvInterval, tvStartTime);
    }
    // getResourceName converts the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
