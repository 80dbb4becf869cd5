/*
 * Exposes the views of the activity_measure_result layout, four of its included sub-layouts as
 * their own binding objects. inflate creates the tree and passes the root to bind, which checks
 * sixteen ids in order. bind wraps the view_ad, view_ad2, view_barchart and view_index subtrees
 * with their bindings and hands everything to the constructor, which looks tv_title up again for
 * its field. The first id not found ends bind with a NullPointerException naming it.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;
import com.draratia.ui.widget.RecordDetailsProgress;

public final class ActivityMeasureResultBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the view it is given to this type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bannerAd;

  @NonNull
  public final RecyclerView recyclerRecent;

  @NonNull
  public final BoldTextView tvExplain1;

  @NonNull
  public final AppCompatTextView tvExplain2;

  @NonNull
  public final AppCompatTextView tvRecordHistory;

  @NonNull
  public final BoldTextView tvTime;

  /**
   * viewAd through viewIndex hold binding objects for included subtrees, not the views themselves;
   * bind builds each from the view found under its id.
   */
  @NonNull
  public final LayoutNativeBig1PlaceholderBinding viewAd;

  @NonNull
  public final LayoutNative1PlaceholderBinding viewAd2;

  @NonNull
  public final LayoutBarchartMeasureBinding viewBarchart;

  @NonNull
  public final LayoutResultIndexBinding viewIndex;

  @NonNull
  public final RecordDetailsProgress viewProgress;

  @NonNull
  public final NestedScrollView viewScroll;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatTextView tvTitle;

  public ActivityMeasureResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bannerAd, @NonNull RecyclerView recyclerRecent,
      @NonNull BoldTextView tvExplain1, @NonNull AppCompatTextView tvExplain2,
      @NonNull AppCompatTextView tvRecordHistory, @NonNull BoldTextView tvTime,
      @NonNull LayoutNativeBig1PlaceholderBinding viewAd,
      @NonNull LayoutNative1PlaceholderBinding viewAd2,
      @NonNull LayoutBarchartMeasureBinding viewBarchart,
      @NonNull LayoutResultIndexBinding viewIndex,
      @NonNull RecordDetailsProgress viewProgress, @NonNull NestedScrollView viewScroll) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.recyclerRecent = recyclerRecent;
    this.tvExplain1 = tvExplain1;
    this.tvExplain2 = tvExplain2;
    this.tvRecordHistory = tvRecordHistory;
    this.tvTime = tvTime;
    this.viewAd = viewAd;
    this.viewAd2 = viewAd2;
    this.viewBarchart = viewBarchart;
    this.viewIndex = viewIndex;
    this.viewProgress = viewProgress;
    this.viewScroll = viewScroll;
    // tv_title is not a constructor parameter but is found here beneath rootView; when the binding
    // comes from bind, that id was already confirmed present.
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeasureResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeasureResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root and uses parent only
    // for LayoutParams; attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_measure_result, parent, false);
    // attachToParent true requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeasureResultBinding bind(@NonNull View rootView) {
    // Look up every required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out with id still holding that id; the return at the end is reached
    // only when all sixteen are found.
    missingId: {
      id = R.id.banner_ad;
      RelativeLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      // cl_explain, fl_progress and ll_record_history must exist for bind to succeed, though no
      // field keeps them.
      id = R.id.cl_explain;
      ConstraintLayout clExplain = ViewBindings.findChildViewById(rootView, id);
      if (clExplain == null) {
        break missingId;
      }

      id = R.id.fl_progress;
      ConstraintLayout flProgress = ViewBindings.findChildViewById(rootView, id);
      if (flProgress == null) {
        break missingId;
      }

      id = R.id.ll_record_history;
      LinearLayout llRecordHistory = ViewBindings.findChildViewById(rootView, id);
      if (llRecordHistory == null) {
        break missingId;
      }

      id = R.id.recycler_recent;
      RecyclerView recyclerRecent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRecent == null) {
        break missingId;
      }

      id = R.id.tv_explain1;
      BoldTextView tvExplain1 = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain1 == null) {
        break missingId;
      }

      id = R.id.tv_explain2;
      AppCompatTextView tvExplain2 = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain2 == null) {
        break missingId;
      }

      id = R.id.tv_record_history;
      AppCompatTextView tvRecordHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordHistory == null) {
        break missingId;
      }

      id = R.id.tv_time;
      BoldTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Checked like the others, so a binding made by bind always comes from a layout containing
      // tv_title; the local is not passed on, as the constructor finds it again.
      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_ad;
      // Each included subtree is first found as a plain View and null-checked, then wrapped by its
      // own binding's bind, so that bind is never handed null.
      View viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }
      LayoutNativeBig1PlaceholderBinding binding_viewAd = LayoutNativeBig1PlaceholderBinding.bind(viewAd);

      id = R.id.view_ad2;
      View viewAd2 = ViewBindings.findChildViewById(rootView, id);
      if (viewAd2 == null) {
        break missingId;
      }
      LayoutNative1PlaceholderBinding binding_viewAd2 = LayoutNative1PlaceholderBinding.bind(viewAd2);

      id = R.id.view_barchart;
      View viewBarchart = ViewBindings.findChildViewById(rootView, id);
      if (viewBarchart == null) {
        break missingId;
      }
      LayoutBarchartMeasureBinding binding_viewBarchart = LayoutBarchartMeasureBinding.bind(viewBarchart);

      id = R.id.view_index;
      View viewIndex = ViewBindings.findChildViewById(rootView, id);
      if (viewIndex == null) {
        break missingId;
      }
      LayoutResultIndexBinding binding_viewIndex = LayoutResultIndexBinding.bind(viewIndex);

      id = R.id.view_progress;
      RecordDetailsProgress viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      id = R.id.view_scroll;
      NestedScrollView viewScroll = ViewBindings.findChildViewById(rootView, id);
      if (viewScroll == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here, only after all sixteen children were found.
      return new ActivityMeasureResultBinding((ConstraintLayout) rootView, bannerAd, recyclerRecent,
          tvExplain1, tvExplain2, tvRecordHistory, tvTime, binding_viewAd, binding_viewAd2,
          binding_viewBarchart, binding_viewIndex, viewProgress, viewScroll);
    }
    // If view_barchart is absent, view_ad and view_ad2 have already been wrapped, the exception
    // names view_barchart, and view_index and the ids after it are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
