/*
 * Binds the fragment_fitness_share_long_data layout, whose root is a NestedScrollView holding a
 * data view, an included result layout, a map image, a bottom row and seven view stubs. bind
 * checks eleven ids in order and throws naming the first one absent. The root serves as rootView,
 * as scrollView and as the base of every lookup, so getRoot and scrollView return the same object.
 * The constructor takes twelve values and finds fv_data and ll_bottom again by id, which makes
 * fvData the same view as fitnessData.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.draratia.ui.view.FitnessDataView;

public final class FragmentFitnessShareLongDataBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final FitnessDataView fitnessData;

  /**
   * Binding of the included layout under ic_data, built from that include's root view, so the
   * views inside it are reached through this object.
   */
  @NonNull
  public final LayoutFitnessResultDataBinding icData;

  @NonNull
  public final AppCompatImageView ivMap;

  /**
   * Same object as rootView; bind casts the root once for this field and again for rootView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ViewStub viewMotionData;

  @NonNull
  public final ViewStub viewTrainData;

  @NonNull
  public final ViewStub vsAlt;

  @NonNull
  public final ViewStub vsBarDur;

  @NonNull
  public final ViewStub vsHourSpeed;

  @NonNull
  public final ViewStub vsKmDur;

  @NonNull
  public final ViewStub vsStepFrequency;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final FitnessDataView fvData;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Twelve fields come from arguments and two from lookups on rootView; those two are set only
   * when rootView contains fv_data and ll_bottom, which bind checks before calling.
   */
  public FragmentFitnessShareLongDataBinding(@NonNull NestedScrollView rootView,
      @NonNull FitnessDataView fitnessData, @NonNull LayoutFitnessResultDataBinding icData,
      @NonNull AppCompatImageView ivMap, @NonNull NestedScrollView scrollView,
      @NonNull ViewStub viewMotionData, @NonNull ViewStub viewTrainData, @NonNull ViewStub vsAlt,
      @NonNull ViewStub vsBarDur, @NonNull ViewStub vsHourSpeed, @NonNull ViewStub vsKmDur,
      @NonNull ViewStub vsStepFrequency) {
    this.rootView = rootView;
    this.fitnessData = fitnessData;
    this.icData = icData;
    this.ivMap = ivMap;
    this.scrollView = scrollView;
    this.viewMotionData = viewMotionData;
    this.viewTrainData = viewTrainData;
    this.vsAlt = vsAlt;
    this.vsBarDur = vsBarDur;
    this.vsHourSpeed = vsHourSpeed;
    this.vsKmDur = vsKmDur;
    this.vsStepFrequency = vsStepFrequency;
    this.fvData = ViewBindings.findChildViewById(rootView, R.id.fv_data);
    this.llBottom = ViewBindings.findChildViewById(rootView, R.id.ll_bottom);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFitnessShareLongDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFitnessShareLongDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the scroll view root; a true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_fitness_share_long_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFitnessShareLongDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Each lookup stores its id first so the throw below can name whichever one was absent.
    missingId: {
      id = R.id.fv_data;
      FitnessDataView fitnessData = ViewBindings.findChildViewById(rootView, id);
      if (fitnessData == null) {
        break missingId;
      }

      id = R.id.ic_data;
      View icData = ViewBindings.findChildViewById(rootView, id);
      if (icData == null) {
        break missingId;
      }
      LayoutFitnessResultDataBinding binding_icData = LayoutFitnessResultDataBinding.bind(icData);

      id = R.id.iv_map;
      AppCompatImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // The root needs no lookup or null check; this cast runs after four successful lookups, so a
      // root of another type fails here with ClassCastException before any stub is checked.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.view_motion_data;
      ViewStub viewMotionData = ViewBindings.findChildViewById(rootView, id);
      if (viewMotionData == null) {
        break missingId;
      }

      id = R.id.view_train_data;
      ViewStub viewTrainData = ViewBindings.findChildViewById(rootView, id);
      if (viewTrainData == null) {
        break missingId;
      }

      id = R.id.vs_alt;
      ViewStub vsAlt = ViewBindings.findChildViewById(rootView, id);
      if (vsAlt == null) {
        break missingId;
      }

      id = R.id.vs_bar_dur;
      ViewStub vsBarDur = ViewBindings.findChildViewById(rootView, id);
      if (vsBarDur == null) {
        break missingId;
      }

      id = R.id.vs_hourSpeed;
      ViewStub vsHourSpeed = ViewBindings.findChildViewById(rootView, id);
      if (vsHourSpeed == null) {
        break missingId;
      }

      id = R.id.vs_km_dur;
      ViewStub vsKmDur = ViewBindings.findChildViewById(rootView, id);
      if (vsKmDur == null) {
        break missingId;
      }

      id = R.id.vs_step_frequency;
      ViewStub vsStepFrequency = ViewBindings.findChildViewById(rootView, id);
      if (vsStepFrequency == null) {
        break missingId;
      }

      // The root is cast again for rootView, so the first and fifth constructor arguments are the
      // same NestedScrollView.
      return new FragmentFitnessShareLongDataBinding((NestedScrollView) rootView, fitnessData,
          binding_icData, ivMap, scrollView, viewMotionData, viewTrainData, vsAlt, vsBarDur,
          vsHourSpeed, vsKmDur, vsStepFrequency);
    }
    // id is left at the failing lookup, for example R.id.vs_alt when that stub is absent after six
    // checks passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
