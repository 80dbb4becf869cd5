/*
 * Wraps the view tree of the customized health fitness indicators screen, whose root is a
 * NestedScrollView, and exposes its BMI row and body metric text views as typed fields. Callers
 * either call inflate, which builds the tree from the layout resource and hands it to bind, or
 * call bind on a tree they already have. bind looks up fifteen required children by id in a fixed
 * order and stops at the first one that is absent, throwing an error that names that id. Only when
 * every lookup succeeds does it build the binding, and the constructor then fills the id-named
 * alias fields by searching the same tree again.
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

public final class ActivityCustomizedHealthFitnessIndicatorsBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final LinearLayoutCompat bmiLayout;

  @NonNull
  public final TextView bmiValue;

  @NonNull
  public final TextView baseMetabolismValue;

  @NonNull
  public final TextView bodyFatValue;

  @NonNull
  public final AppCompatTextView bodyFatLevelValue;

  @NonNull
  public final TextView bodyFatTipValue;

  @NonNull
  public final TextView caloricDeficitValue;

  @NonNull
  public final TextView caloriesIntakeValue;

  @NonNull
  public final AppCompatTextView levelValue;

  @NonNull
  public final TextView tdeeValue;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final LinearLayoutCompat llyBMI;

  @NonNull
  public final AppCompatTextView tvBodyFatLevel;

  @NonNull
  public final AppCompatTextView tvLevel;

  public ActivityCustomizedHealthFitnessIndicatorsBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayoutCompat bmiLayout, @NonNull TextView bmiValue,
      @NonNull TextView baseMetabolismValue, @NonNull TextView bodyFatValue,
      @NonNull AppCompatTextView bodyFatLevelValue, @NonNull TextView bodyFatTipValue,
      @NonNull TextView caloricDeficitValue, @NonNull TextView caloriesIntakeValue,
      @NonNull AppCompatTextView levelValue, @NonNull TextView tdeeValue) {
    // The named fields take the arguments exactly as passed, while the three aliases below are
    // looked up under rootView, so the aliases reflect the tree and not the arguments.
    this.rootView = rootView;
    this.bmiLayout = bmiLayout;
    this.bmiValue = bmiValue;
    this.baseMetabolismValue = baseMetabolismValue;
    this.bodyFatValue = bodyFatValue;
    this.bodyFatLevelValue = bodyFatLevelValue;
    this.bodyFatTipValue = bodyFatTipValue;
    this.caloricDeficitValue = caloricDeficitValue;
    this.caloriesIntakeValue = caloriesIntakeValue;
    this.levelValue = levelValue;
    this.tdeeValue = tdeeValue;
    // This uses the same id bind used for bmiLayout, so after bind both fields hold the same
    // LinearLayoutCompat. In the same way tvBodyFatLevel matches bodyFatLevelValue and tvLevel
    // matches levelValue.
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
  public static ActivityCustomizedHealthFitnessIndicatorsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomizedHealthFitnessIndicatorsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when the caller asks to attach, so the parent only supplies
    // layout params here and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_customized_health_fitness_indicators, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomizedHealthFitnessIndicatorsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so the code after the labeled block knows which
    // id failed.
    int id;
    // Each failed lookup breaks out of this block, and success returns from inside it, so reaching
    // the code after the block means a required view was missing.
    missingId: {
      id = R.id.llyBMI;
      LinearLayoutCompat bmiLayout = ViewBindings.findChildViewById(rootView, id);
      if (bmiLayout == null) {
        break missingId;
      }

      // The five section rows from here through llyTdee must exist for bind to succeed, but the
      // binding keeps no reference to any of them.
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
      TextView bmiValue = ViewBindings.findChildViewById(rootView, id);
      if (bmiValue == null) {
        break missingId;
      }

      id = R.id.tvBaseMetabolism;
      TextView baseMetabolismValue = ViewBindings.findChildViewById(rootView, id);
      if (baseMetabolismValue == null) {
        break missingId;
      }

      id = R.id.tvBodyFat;
      TextView bodyFatValue = ViewBindings.findChildViewById(rootView, id);
      if (bodyFatValue == null) {
        break missingId;
      }

      id = R.id.tvBodyFatLevel;
      AppCompatTextView bodyFatLevelValue = ViewBindings.findChildViewById(rootView, id);
      if (bodyFatLevelValue == null) {
        break missingId;
      }

      id = R.id.tvBodyFatTip;
      TextView bodyFatTipValue = ViewBindings.findChildViewById(rootView, id);
      if (bodyFatTipValue == null) {
        break missingId;
      }

      id = R.id.tvCaloricDeficit;
      TextView caloricDeficitValue = ViewBindings.findChildViewById(rootView, id);
      if (caloricDeficitValue == null) {
        break missingId;
      }

      id = R.id.tvCaloriesIntake;
      TextView caloriesIntakeValue = ViewBindings.findChildViewById(rootView, id);
      if (caloriesIntakeValue == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      AppCompatTextView levelValue = ViewBindings.findChildViewById(rootView, id);
      if (levelValue == null) {
        break missingId;
      }

      id = R.id.tvTdee;
      TextView tdeeValue = ViewBindings.findChildViewById(rootView, id);
      if (tdeeValue == null) {
        break missingId;
      }

      // The cast needs the layout root to be a NestedScrollView. It runs only after all fifteen
      // ids are found, so a wrong root type shows up as a ClassCastException and not as the
      // missing-view error.
      return new ActivityCustomizedHealthFitnessIndicatorsBinding((NestedScrollView) rootView,
          bmiLayout, bmiValue, baseMetabolismValue, bodyFatValue, bodyFatLevelValue,
          bodyFatTipValue, caloricDeficitValue, caloriesIntakeValue, levelValue, tdeeValue);
    }
    // For example, if tvBodyFatTip is absent, every earlier lookup has succeeded and id still
    // holds R.id.tvBodyFatTip, so the message names that id and no later id is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
