/*
 * Binds an inflated item_pwb_water_record layout, rooted in a ConstraintLayout, to time and value
 * text views and to a divider and a placeholder view. bind requires six children, including
 * ll_left and tv_number_cups, which get no field. bind passes the divider and placeholder it finds
 * into the constructor. The constructor looks up the two text views again by id.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class ItemPwbWaterRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Set from the view that bind found under view_divider rather than by a lookup in the
   * constructor.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Set from the view that bind found under view_placeholder.
   */
  @NonNull
  public final View viewPlaceholder;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final TextView tvTime;

  @NonNull
  public final BoldTextView tvValue;

  /**
   * The two View arguments come from bind's lookups, while tv_time and tv_value are searched for
   * here, so the root has to contain both of them.
   */
  public ItemPwbWaterRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull View viewDivider, @NonNull View viewPlaceholder) {
    this.rootView = rootView;
    this.viewDivider = viewDivider;
    this.viewPlaceholder = viewPlaceholder;
    this.tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
    this.tvValue = ViewBindings.findChildViewById(rootView, R.id.tv_value);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPwbWaterRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPwbWaterRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attachToParent true the view is added next,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pwb_water_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPwbWaterRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is ll_left, tv_number_cups, tv_time, tv_value, view_divider, view_placeholder;
    // with only view_placeholder absent, five checks pass and the break leaves id equal to
    // R.id.view_placeholder.
    missingId: {
      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.tv_number_cups;
      TextView tvNumberCups = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberCups == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_value;
      BoldTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_placeholder;
      View viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceholder == null) {
        break missingId;
      }

      // Passes on the divider and placeholder found above; the root must be a ConstraintLayout for
      // the cast.
      return new ItemPwbWaterRecordBinding((ConstraintLayout) rootView, viewDivider,
          viewPlaceholder);
    }
    // id is the failing lookup's id, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
