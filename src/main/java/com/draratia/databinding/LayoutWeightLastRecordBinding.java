/*
 * Gives typed access to the views of the layout_weight_last_record layout under a ConstraintLayout
 * root. bind requires six text views in order: tv_bmi, tv_bmi_value, tv_last, tv_last_value,
 * tv_weight_title and tv_weight_value. The three value views are passed to the constructor, and
 * the constructor looks up tvBmi again itself. tv_last and tv_weight_title are only checked for
 * presence.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class LayoutWeightLastRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBmiValue;

  @NonNull
  public final TextView tvLastValue;

  @NonNull
  public final TextView tvWeightValue;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final TextView tvBmi;

  /**
   * Stores the three value views it is given and fills tvBmi from rootView, so tvBmi reflects the
   * root's contents at construction time rather than an argument.
   */
  public LayoutWeightLastRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvBmiValue, @NonNull TextView tvLastValue, @NonNull TextView tvWeightValue) {
    this.rootView = rootView;
    this.tvBmiValue = tvBmiValue;
    this.tvLastValue = tvLastValue;
    this.tvWeightValue = tvWeightValue;
    // When bind calls this constructor, tv_bmi was the first id it confirmed, so this second
    // lookup finds the same view.
    this.tvBmi = ViewBindings.findChildViewById(rootView, R.id.tv_bmi);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeightLastRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeightLastRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. A null parent together with
    // attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.layout_weight_last_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeightLastRecordBinding bind(@NonNull View rootView) {
    int id;
    // The scan stops at the first missing id. With both tv_last and tv_weight_value absent, only
    // tv_last appears in the exception.
    missingId: {
      id = R.id.tv_bmi;
      TextView tvBmi = ViewBindings.findChildViewById(rootView, id);
      if (tvBmi == null) {
        break missingId;
      }

      id = R.id.tv_bmi_value;
      TextView tvBmiValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiValue == null) {
        break missingId;
      }

      id = R.id.tv_last;
      TextView tvLast = ViewBindings.findChildViewById(rootView, id);
      if (tvLast == null) {
        break missingId;
      }

      id = R.id.tv_last_value;
      TextView tvLastValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLastValue == null) {
        break missingId;
      }

      id = R.id.tv_weight_title;
      TextView tvWeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightTitle == null) {
        break missingId;
      }

      id = R.id.tv_weight_value;
      TextView tvWeightValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout. The tvBmi found
      // above is not passed in, because the constructor finds it again.
      return new LayoutWeightLastRecordBinding((ConstraintLayout) rootView, tvBmiValue, tvLastValue,
          tvWeightValue);
    }
    // For example, a layout without tv_bmi_value produces a message ending with the resource name
    // for id/tv_bmi_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
