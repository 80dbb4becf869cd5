/*
 * Binds the layout_week layout, a LinearLayout that holds seven text views with ids tv1 to tv7.
 * bind checks all seven in ascending order and then builds the binding from the root alone. The
 * constructor then finds each of the seven again by id and stores it in the matching field, so
 * every view is looked up twice when the binding comes from bind.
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

public final class LayoutWeekBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  /**
   * The seven fields are filled by searching rootView here rather than from arguments. A binding
   * built directly from a root that lacks any of tv1 to tv7 gets null in that field, while bind
   * rules this out beforehand.
   */
  public LayoutWeekBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.tv1 = ViewBindings.findChildViewById(rootView, R.id.tv1);
    this.tv2 = ViewBindings.findChildViewById(rootView, R.id.tv2);
    this.tv3 = ViewBindings.findChildViewById(rootView, R.id.tv3);
    this.tv4 = ViewBindings.findChildViewById(rootView, R.id.tv4);
    this.tv5 = ViewBindings.findChildViewById(rootView, R.id.tv5);
    this.tv6 = ViewBindings.findChildViewById(rootView, R.id.tv6);
    this.tv7 = ViewBindings.findChildViewById(rootView, R.id.tv7);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params during inflation. addView attaches the view
    // afterwards, and it needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeekBinding bind(@NonNull View rootView) {
    int id;
    // The checks run from tv1 to tv7 and stop at the first null. If both tv3 and tv6 are absent,
    // only tv3 is reported.
    missingId: {
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      // The views found above are dropped here, and the constructor searches for them again.
      return new LayoutWeekBinding((LinearLayout) rootView);
    }
    // The message gives the full resource name of the missing id, for example one ending in
    // id/tv3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
