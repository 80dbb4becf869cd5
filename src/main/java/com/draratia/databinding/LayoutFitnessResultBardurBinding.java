/*
 * Binds a layout with a RecyclerView, a title text and a plain line view under a root
 * ConstraintLayout. bind checks the three children in order and throws a NullPointerException
 * naming the first one missing. The constructor takes the list and the line view but looks up the
 * title itself from the root.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class LayoutFitnessResultBardurBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvBarDur;

  @NonNull
  public final View viewLine;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final TextView tvTitle;

  /**
   * tvTitle is filled by its own lookup, so it is only known to be present when construction goes
   * through bind.
   */
  public LayoutFitnessResultBardurBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvBarDur, @NonNull View viewLine) {
    this.rootView = rootView;
    this.rvBarDur = rvBarDur;
    this.viewLine = viewLine;
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFitnessResultBardurBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFitnessResultBardurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand, so attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_fitness_result_bardur, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFitnessResultBardurBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.rv_bar_dur;
      RecyclerView rvBarDur = ViewBindings.findChildViewById(rootView, id);
      if (rvBarDur == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // The checked tvTitle is dropped after this test, and the constructor finds it again.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new LayoutFitnessResultBardurBinding((ConstraintLayout) rootView, rvBarDur, viewLine);
    }
    // For example, if only view_line is missing, id is R.id.view_line when the block exits, and
    // the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
