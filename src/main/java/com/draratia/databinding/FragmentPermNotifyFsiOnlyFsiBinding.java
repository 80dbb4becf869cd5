/*
 * Gives typed access to the views of the fragment_perm_notify_fsi_only_fsi layout. inflate creates
 * the layout and hands its root to bind, which requires seven ids, from banner to tvTitle, to be
 * present before anything is built. The constructor receives only banner, tvOpen and
 * tvOpenOperation. It fills descView, tvOpenTip, tvTip and tvTitle by searching under its root for
 * their ids.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.draratia.ui.widget.PermNotifyFsiDescView;
import com.youth.banner.Banner;

public final class FragmentPermNotifyFsiOnlyFsiBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final AppCompatTextView tvOpenOperation;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final PermNotifyFsiDescView descView;

  @NonNull
  public final AppCompatTextView tvOpenTip;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * The four lookups here run again on rootView even when bind has just found the same views. A
   * root passed in directly without one of those ids leaves the matching field null.
   */
  public FragmentPermNotifyFsiOnlyFsiBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull TextView tvOpen,
      @NonNull AppCompatTextView tvOpenOperation) {
    this.rootView = rootView;
    this.banner = banner;
    this.tvOpen = tvOpen;
    this.tvOpenOperation = tvOpenOperation;
    this.descView = ViewBindings.findChildViewById(rootView, R.id.descView);
    this.tvOpenTip = ViewBindings.findChildViewById(rootView, R.id.tvOpenTip);
    this.tvTip = ViewBindings.findChildViewById(rootView, R.id.tvTip);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPermNotifyFsiOnlyFsiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters declared on the layout's root are not applied and the root
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPermNotifyFsiOnlyFsiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent even though attachToRoot is false. Since addView is
    // called on parent below, attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_perm_notify_fsi_only_fsi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPermNotifyFsiOnlyFsiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The first failed lookup breaks out with its id still in id. For example, with banner,
    // descView and tvOpen found but tvOpenOperation missing, the message names tvOpenOperation.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.descView;
      PermNotifyFsiDescView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tvOpenOperation;
      AppCompatTextView tvOpenOperation = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenOperation == null) {
        break missingId;
      }

      id = R.id.tvOpenTip;
      AppCompatTextView tvOpenTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTip == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new FragmentPermNotifyFsiOnlyFsiBinding((ConstraintLayout) rootView, banner, tvOpen,
          tvOpenOperation);
    }
    // Converts the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
