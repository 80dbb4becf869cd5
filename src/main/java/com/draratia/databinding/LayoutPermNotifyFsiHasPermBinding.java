/*
 * Inflates layout_perm_notify_fsi_has_perm and exposes its ConstraintLayout root plus a
 * PermNotifyFsiDescView and a TextView found by id. Each inflate call delegates to bind. bind
 * confirms that four ids exist under the root (descView, ivEmoji, tvHasPermTitle, tvTip) before
 * constructing, and throws naming the first one missing. The constructor then finds two of them
 * again and stores them.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.draratia.ui.widget.PermNotifyFsiDescView;

public final class LayoutPermNotifyFsiHasPermBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final PermNotifyFsiDescView descView;

  @NonNull
  public final TextView tvTip;

  /**
   * Looks up only descView and tvTip. ivEmoji and tvHasPermTitle are verified by bind but not
   * kept.
   */
  public LayoutPermNotifyFsiHasPermBinding(@NonNull ConstraintLayout root) {
    this.root = root;
    this.descView = ViewBindings.findChildViewById(root, R.id.descView);
    this.tvTip = ViewBindings.findChildViewById(root, R.id.tvTip);
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static LayoutPermNotifyFsiHasPermBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPermNotifyFsiHasPermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done below, so bind gets the layout's
    // root.
    View root = inflater.inflate(R.layout.layout_perm_notify_fsi_has_perm, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPermNotifyFsiHasPermBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order descView, ivEmoji, tvHasPermTitle, tvTip. id is set before each
    // lookup, so if ivEmoji and tvTip are both missing, the error names ivEmoji.
    missingId: {
      id = R.id.descView;
      PermNotifyFsiDescView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = R.id.ivEmoji;
      ImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.tvHasPermTitle;
      TextView tvHasPermTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHasPermTitle == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutPermNotifyFsiHasPermBinding((ConstraintLayout) rootView);
    }
    // Builds the message from the full resource name of whichever id the break left behind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
