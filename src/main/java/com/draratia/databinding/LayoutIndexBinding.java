/*
 * Binds the layout_index view tree to typed fields: a LinearLayout root holding a CircleScaleView
 * and seven TextViews for a total, three counts and three proportions. Both entry points end in
 * the constructor. inflate creates the tree and hands its root to bind, and bind checks an
 * existing tree. Every field is final, so a binding reflects the tree as it was at bind time and
 * is never refreshed.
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
import com.draratia.ui.widget.CircleScaleView;

public final class LayoutIndexBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleScaleView scaleView;

  @NonNull
  public final TextView tvAllCount;

  @NonNull
  public final TextView tvCount1;

  @NonNull
  public final TextView tvCount2;

  @NonNull
  public final TextView tvCount3;

  @NonNull
  public final TextView tvProportion1;

  @NonNull
  public final TextView tvProportion2;

  @NonNull
  public final TextView tvProportion3;

  /**
   * Stores the views exactly as given and checks nothing; only bind guarantees that each view was
   * found, so a direct caller must pass views from one tree itself.
   */
  public LayoutIndexBinding(@NonNull LinearLayout rootView, @NonNull CircleScaleView scaleView,
      @NonNull TextView tvAllCount, @NonNull TextView tvCount1, @NonNull TextView tvCount2,
      @NonNull TextView tvCount3, @NonNull TextView tvProportion1, @NonNull TextView tvProportion2,
      @NonNull TextView tvProportion3) {
    this.rootView = rootView;
    this.scaleView = scaleView;
    this.tvAllCount = tvAllCount;
    this.tvCount1 = tvCount1;
    this.tvCount2 = tvCount2;
    this.tvCount3 = tvCount3;
    this.tvProportion1 = tvProportion1;
    this.tvProportion2 = tvProportion2;
    this.tvProportion3 = tvProportion3;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // This is the LinearLayout that bind received, which is the inflated layout's own root and
    // never the parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static LayoutIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it, and the inflater never
    // attaches. With attach set to true the inflater would return the parent instead of the new
    // root, and bind needs the new root.
    View root = inflater.inflate(R.layout.layout_index, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIndexBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // rather than with a missing-view message.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.scale_view;
      CircleScaleView scaleView = ViewBindings.findChildViewById(rootView, id);
      if (scaleView == null) {
        break missingId;
      }

      id = R.id.tv_all_count;
      TextView tvAllCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCount == null) {
        break missingId;
      }

      id = R.id.tv_count1;
      TextView tvCount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount1 == null) {
        break missingId;
      }

      id = R.id.tv_count2;
      TextView tvCount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount2 == null) {
        break missingId;
      }

      id = R.id.tv_count3;
      TextView tvCount3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount3 == null) {
        break missingId;
      }

      // tv_count_desc must exist for bind to succeed, just like the views that become fields.
      id = R.id.tv_count_desc;
      TextView tvCountDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDesc == null) {
        break missingId;
      }

      id = R.id.tv_proportion1;
      TextView tvProportion1 = ViewBindings.findChildViewById(rootView, id);
      if (tvProportion1 == null) {
        break missingId;
      }

      id = R.id.tv_proportion2;
      TextView tvProportion2 = ViewBindings.findChildViewById(rootView, id);
      if (tvProportion2 == null) {
        break missingId;
      }

      id = R.id.tv_proportion3;
      TextView tvProportion3 = ViewBindings.findChildViewById(rootView, id);
      if (tvProportion3 == null) {
        break missingId;
      }

      return new LayoutIndexBinding(root, scaleView, tvAllCount, tvCount1,
          tvCount2, tvCount3, tvProportion1, tvProportion2, tvProportion3);
    }
    // This line is reached only through a break, while id still holds the lookup that failed. For
    // example, if scale_view through tv_count2 are found and tv_count3 is not, the message ends in
    // id/tv_count3, even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
