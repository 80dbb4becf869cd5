/*
 * Binds a scrolling layout of health and fitness indicators, exposing nine text views for BMI,
 * base metabolism, body fat and its level and tip, caloric deficit, calories intake, a level and
 * TDEE, plus a BMI row container. Both inflate methods end in bind, which requires fifteen child
 * ids, six row containers and nine text views, before it builds the binding. The constructor keeps
 * the text views it receives and then finds llyBMI, tvBodyFatLevel and tvLevel by id under the
 * root.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class LayoutPwbCustomizedHealthFitnessIndicatorsBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView bmi;

  @NonNull
  public final TextView baseMetabolism;

  @NonNull
  public final TextView bodyFat;

  /**
   * Filled from the tvBodyFatLevel lookup in bind, so this field and tvBodyFatLevel refer to one
   * view; level and tvLevel pair up the same way.
   */
  @NonNull
  public final AppCompatTextView bodyFatLevel;

  @NonNull
  public final TextView bodyFatTip;

  @NonNull
  public final TextView caloricDeficit;

  @NonNull
  public final TextView caloriesIntake;

  @NonNull
  public final AppCompatTextView level;

  @NonNull
  public final TextView tdee;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final LinearLayoutCompat llyBMI;

  @NonNull
  public final AppCompatTextView tvBodyFatLevel;

  @NonNull
  public final AppCompatTextView tvLevel;

  public LayoutPwbCustomizedHealthFitnessIndicatorsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView bmi, @NonNull TextView baseMetabolism, @NonNull TextView bodyFat,
      @NonNull AppCompatTextView bodyFatLevel, @NonNull TextView bodyFatTip,
      @NonNull TextView caloricDeficit, @NonNull TextView caloriesIntake,
      @NonNull AppCompatTextView level, @NonNull TextView tdee) {
    this.rootView = rootView;
    this.bmi = bmi;
    this.baseMetabolism = baseMetabolism;
    this.bodyFat = bodyFat;
    this.bodyFatLevel = bodyFatLevel;
    this.bodyFatTip = bodyFatTip;
    this.caloricDeficit = caloricDeficit;
    this.caloriesIntake = caloriesIntake;
    this.level = level;
    this.tdee = tdee;
    // The three id-named fields are found under rootView rather than passed in. Through bind each
    // of these ids was already confirmed, so none is null there, but a direct constructor call on
    // some other root could leave them null.
    this.llyBMI = ViewBindings.findChildViewById(rootView, R.id.llyBMI);
    this.tvBodyFatLevel = ViewBindings.findChildViewById(rootView, R.id.tvBodyFatLevel);
    this.tvLevel = ViewBindings.findChildViewById(rootView, R.id.tvLevel);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPwbCustomizedHealthFitnessIndicatorsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPwbCustomizedHealthFitnessIndicatorsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so that bind receives the layout root itself. With
    // attachToParent true the root is then added to parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.layout_pwb_customized_health_fitness_indicators, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPwbCustomizedHealthFitnessIndicatorsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block and is reported.
    int id;
    // The lookups run in the order written, so when several ids are missing, only the first is
    // reported; for example, llyBaseMetabolism would be reported ahead of tvTdee.
    missingId: {
      id = R.id.llyBMI;
      LinearLayoutCompat llyBMI = ViewBindings.findChildViewById(rootView, id);
      if (llyBMI == null) {
        break missingId;
      }

      id = R.id.llyBaseMetabolism;
      LinearLayoutCompat llyBaseMetabolism = ViewBindings.findChildViewById(rootView, id);
      if (llyBaseMetabolism == null) {
        break missingId;
      }

      id = R.id.llyBodyFat;
      LinearLayoutCompat llyBodyFat = ViewBindings.findChildViewById(rootView, id);
      if (llyBodyFat == null) {
        break missingId;
      }

      id = R.id.llyCaloricDeficit;
      LinearLayoutCompat llyCaloricDeficit = ViewBindings.findChildViewById(rootView, id);
      if (llyCaloricDeficit == null) {
        break missingId;
      }

      id = R.id.llyCaloriesIntake;
      LinearLayoutCompat llyCaloriesIntake = ViewBindings.findChildViewById(rootView, id);
      if (llyCaloriesIntake == null) {
        break missingId;
      }

      id = R.id.llyTdee;
      LinearLayoutCompat llyTdee = ViewBindings.findChildViewById(rootView, id);
      if (llyTdee == null) {
        break missingId;
      }

      id = R.id.tvBMI;
      TextView tvBMI = ViewBindings.findChildViewById(rootView, id);
      if (tvBMI == null) {
        break missingId;
      }

      id = R.id.tvBaseMetabolism;
      TextView tvBaseMetabolism = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseMetabolism == null) {
        break missingId;
      }

      id = R.id.tvBodyFat;
      TextView tvBodyFat = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyFat == null) {
        break missingId;
      }

      id = R.id.tvBodyFatLevel;
      AppCompatTextView tvBodyFatLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyFatLevel == null) {
        break missingId;
      }

      id = R.id.tvBodyFatTip;
      TextView tvBodyFatTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyFatTip == null) {
        break missingId;
      }

      id = R.id.tvCaloricDeficit;
      TextView tvCaloricDeficit = ViewBindings.findChildViewById(rootView, id);
      if (tvCaloricDeficit == null) {
        break missingId;
      }

      id = R.id.tvCaloriesIntake;
      TextView tvCaloriesIntake = ViewBindings.findChildViewById(rootView, id);
      if (tvCaloriesIntake == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      AppCompatTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvTdee;
      TextView tvTdee = ViewBindings.findChildViewById(rootView, id);
      if (tvTdee == null) {
        break missingId;
      }

      // The nine text views go to the constructor in its parameter order, from tvBMI to tvTdee.
      // The NestedScrollView cast comes last, after every child was found.
      return new LayoutPwbCustomizedHealthFitnessIndicatorsBinding((NestedScrollView) rootView, tvBMI,
          tvBaseMetabolism, tvBodyFat, tvBodyFatLevel, tvBodyFatTip, tvCaloricDeficit,
          tvCaloriesIntake, tvLevel, tvTdee);
    }
    // Reached only through a break. id then holds the failed lookup, which getResourceName turns
    // into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
