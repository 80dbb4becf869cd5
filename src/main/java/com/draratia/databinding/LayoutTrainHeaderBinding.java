/*
 * Binds the layout_train_header layout: a ConstraintLayout root with a CustomFitnessEntranceView,
 * a LinearLayout under ll_remind and a bold title. inflate creates the layout and passes its root
 * to bind. bind checks the three ids in order and either constructs the binding or throws naming
 * the first one missing. The constructor stores the three views, then looks the same ids up again
 * under the root into a second set of fields.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;
import com.draratia.ui.widget.fitness.CustomFitnessEntranceView;

public final class LayoutTrainHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomFitnessEntranceView fitnessEntranceView;

  @NonNull
  public final LinearLayout remindLayout;

  @NonNull
  public final BoldTextView title;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final CustomFitnessEntranceView fitnessEntrance;

  @NonNull
  public final LinearLayout llRemind;

  @NonNull
  public final BoldTextView tvTitle;

  public LayoutTrainHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFitnessEntranceView fitnessEntranceView,
      @NonNull LinearLayout remindLayout, @NonNull BoldTextView title) {
    this.rootView = rootView;
    this.fitnessEntranceView = fitnessEntranceView;
    this.remindLayout = remindLayout;
    this.title = title;
    // Found again by id under rootView. bind checks fitnessEntrance, ll_remind and tv_title before
    // constructing, so these lookups target the same views as the fields above.
    this.fitnessEntrance = ViewBindings.findChildViewById(rootView, R.id.fitnessEntrance);
    this.llRemind = ViewBindings.findChildViewById(rootView, R.id.ll_remind);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrainHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrainHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root bind expects; the parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.layout_train_header, parent, false);
    // attachToParent true with a null parent would fail at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrainHeaderBinding bind(@NonNull View rootView) {
    // Checks the required children in order and reports the first missing id.
    int id;
    // Checks run in order (fitnessEntrance, ll_remind, tv_title). A null breaks out with id
    // holding that id, e.g. a missing ll_remind is named even if tv_title is also absent.
    missingId: {
      id = R.id.fitnessEntrance;
      CustomFitnessEntranceView fitnessEntranceView = ViewBindings.findChildViewById(rootView, id);
      if (fitnessEntranceView == null) {
        break missingId;
      }

      id = R.id.ll_remind;
      LinearLayout remindLayout = ViewBindings.findChildViewById(rootView, id);
      if (remindLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens after all lookups, so a missing child is reported before
      // a wrong root type.
      return new LayoutTrainHeaderBinding((ConstraintLayout) rootView, fitnessEntranceView,
          remindLayout, title);
    }
    // The id is resolved to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
