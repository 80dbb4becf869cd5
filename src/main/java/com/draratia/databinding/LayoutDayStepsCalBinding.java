/*
 * Binds the daily steps summary layout, a LinearLayout root holding duration, kcal and km groups,
 * to typed fields. inflate creates the tree and passes its root to bind. bind requires six child
 * IDs in order, passes all six to the constructor, and throws a NullPointerException naming the
 * first missing one. The constructor also fills five alias fields by looking the same IDs up
 * again, so each alias refers to a view that already has a primary field.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class LayoutDayStepsCalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout durationLayout;

  @NonNull
  public final LinearLayout kcalLayout;

  @NonNull
  public final LinearLayout kmLayout;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView kcalText;

  @NonNull
  public final TextView kmText;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final LinearLayout llDuration;

  @NonNull
  public final LinearLayout llKcal;

  @NonNull
  public final LinearLayout llKm;

  @NonNull
  public final TextView tvDur;

  @NonNull
  public final TextView tvKcal;

  public LayoutDayStepsCalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout durationLayout, @NonNull LinearLayout kcalLayout,
      @NonNull LinearLayout kmLayout, @NonNull TextView durationText,
      @NonNull TextView kcalText, @NonNull TextView kmText) {
    this.rootView = rootView;
    this.durationLayout = durationLayout;
    this.kcalLayout = kcalLayout;
    this.kmLayout = kmLayout;
    this.durationText = durationText;
    this.kcalText = kcalText;
    this.kmText = kmText;
    // Each of these five lookups repeats one that bind already did, so llDuration, llKcal, llKm,
    // tvDur and tvKcal hold the same views as durationLayout, kcalLayout, kmLayout, durationText
    // and kcalText. tv_km has no alias.
    this.llDuration = ViewBindings.findChildViewById(rootView, R.id.ll_duration);
    this.llKcal = ViewBindings.findChildViewById(rootView, R.id.ll_kcal);
    this.llKm = ViewBindings.findChildViewById(rootView, R.id.ll_km);
    this.tvDur = ViewBindings.findChildViewById(rootView, R.id.tv_dur);
    this.tvKcal = ViewBindings.findChildViewById(rootView, R.id.tv_kcal);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDayStepsCalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDayStepsCalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding the view is a separate step, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_day_steps_cal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDayStepsCalBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing ID is reported below.
    int id;
    // Breaking out leaves id at the ID of the failed lookup. A full pass returns from inside, so
    // the lines after this block run only when a child is missing.
    missingId: {
      id = R.id.ll_duration;
      LinearLayout durationLayout = ViewBindings.findChildViewById(rootView, id);
      if (durationLayout == null) {
        break missingId;
      }

      id = R.id.ll_kcal;
      LinearLayout kcalLayout = ViewBindings.findChildViewById(rootView, id);
      if (kcalLayout == null) {
        break missingId;
      }

      id = R.id.ll_km;
      LinearLayout kmLayout = ViewBindings.findChildViewById(rootView, id);
      if (kmLayout == null) {
        break missingId;
      }

      id = R.id.tv_dur;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.tv_kcal;
      TextView kcalText = ViewBindings.findChildViewById(rootView, id);
      if (kcalText == null) {
        break missingId;
      }

      id = R.id.tv_km;
      TextView kmText = ViewBindings.findChildViewById(rootView, id);
      if (kmText == null) {
        break missingId;
      }

      // Throws a ClassCastException if the bound root is not a LinearLayout.
      return new LayoutDayStepsCalBinding((LinearLayout) rootView, durationLayout, kcalLayout,
          kmLayout, durationText, kcalText, kmText);
    }
    // Example: a tree with ll_duration and ll_kcal but no ll_km stops at the third check and
    // reports the ll_km resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
