/*
 * Turns the layout_train_rest resource into typed view references. inflate builds the view tree
 * and hands it to bind, which looks up each required child by id and only then calls the
 * constructor, so a binding made by bind holds its three text views and the LinearLayout root.
 * Callers either inflate fresh views or bind a tree they already have, and getRoot gives back the
 * root to put on screen.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.NumberTextView;

public final class LayoutTrainRestBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvRestAdd;

  @NonNull
  public final AppCompatTextView tvRestSkip;

  @NonNull
  public final NumberTextView tvRestTime;

  /**
   * Takes views that were already found; bind is the path that checks they exist before calling
   * this.
   */
  public LayoutTrainRestBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvRestAdd,
      @NonNull AppCompatTextView tvRestSkip, @NonNull NumberTextView tvRestTime) {
    this.rootView = rootView;
    this.tvRestAdd = tvRestAdd;
    this.tvRestSkip = tvRestSkip;
    this.tvRestTime = tvRestTime;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrainRestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrainRestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding the view by hand lets the parent supply
    // layout params while bind still gets the layout's own root rather than the parent;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_train_rest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrainRestBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of the labeled block leaves id
    // naming the first missing view; a layout lacking tv_rest_skip, for example, ends with the
    // message "Missing required view with ID: <package>:id/tv_rest_skip".
    missingId: {
      id = R.id.tv_rest_add;
      AppCompatTextView tvRestAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvRestAdd == null) {
        break missingId;
      }

      id = R.id.tv_rest_hint;
      AppCompatTextView tvRestHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRestHint == null) {
        break missingId;
      }

      id = R.id.tv_rest_skip;
      AppCompatTextView tvRestSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvRestSkip == null) {
        break missingId;
      }

      id = R.id.tv_rest_time;
      NumberTextView tvRestTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRestTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, and it runs only
      // after every lookup has succeeded.
      return new LayoutTrainRestBinding((LinearLayout) rootView, tvRestAdd, tvRestSkip, tvRestTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
