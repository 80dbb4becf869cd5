/*
 * Binds the layout_motion_home_type_select view tree, whose root is a HorizontalScrollView,
 * exposing three LinearLayout entries: ll_cycling, ll_run and ll_walk. bind also demands an
 * ll_type LinearLayout, which it checks but does not keep, then casts the root and builds the
 * binding; a missing view or a root that is not a HorizontalScrollView makes bind throw.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class LayoutMotionHomeTypeSelectBinding implements ViewBinding {
  @NonNull
  public final HorizontalScrollView rootView;

  @NonNull
  public final LinearLayout llCycling;

  @NonNull
  public final LinearLayout llRun;

  @NonNull
  public final LinearLayout llWalk;

  public LayoutMotionHomeTypeSelectBinding(@NonNull HorizontalScrollView rootView,
      @NonNull LinearLayout llCycling, @NonNull LinearLayout llRun, @NonNull LinearLayout llWalk) {
    this.rootView = rootView;
    this.llCycling = llCycling;
    this.llRun = llRun;
    this.llWalk = llWalk;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMotionHomeTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMotionHomeTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the scroll view itself rather than the parent;
    // addView below performs any requested attach and needs parent non-null.
    View root = inflater.inflate(R.layout.layout_motion_home_type_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMotionHomeTypeSelectBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is ll_cycling, ll_run, ll_type, ll_walk; the first absent one stops the search
    // and is the one named in the exception.
    missingId: {
      id = R.id.ll_cycling;
      LinearLayout llCycling = ViewBindings.findChildViewById(rootView, id);
      if (llCycling == null) {
        break missingId;
      }

      id = R.id.ll_run;
      LinearLayout llRun = ViewBindings.findChildViewById(rootView, id);
      if (llRun == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.ll_walk;
      LinearLayout llWalk = ViewBindings.findChildViewById(rootView, id);
      if (llWalk == null) {
        break missingId;
      }

      return new LayoutMotionHomeTypeSelectBinding((HorizontalScrollView) rootView, llCycling,
          llRun, llWalk);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
