/*
 * Binds the notify_step_pro_normal layout, a LinearLayout root with an icon, a progress bar, a
 * step text and a description text. Both inflate methods inflate the layout and then call bind.
 * bind verifies iv_icon, pro_view, tv_pro_desc and tv_step in order and throws a
 * NullPointerException naming the first one that is absent. On success, the constructor looks up
 * iv_icon, pro_view and tv_step again and stores them in its final fields.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class NotifyStepProNormalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ProgressBar proView;

  @NonNull
  public final TextView tvStep;

  /**
   * Performs plain lookups with no checks. Called directly with a root that lacks these ids, it
   * leaves the matching fields null, so bind is the checked path.
   */
  public NotifyStepProNormalBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
    this.proView = ViewBindings.findChildViewById(rootView, R.id.pro_view);
    this.tvStep = ViewBindings.findChildViewById(rootView, R.id.tv_step);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyStepProNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyStepProNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. A separate addView attaches the view when
    // asked, and it needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.notify_step_pro_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyStepProNormalBinding bind(@NonNull View rootView) {
    // Holds the id of the current check, so that a break reports that id and no other.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.pro_view;
      // pro_view must be a ProgressBar. A view of another class under that id throws
      // ClassCastException instead of being reported as missing.
      ProgressBar proView = ViewBindings.findChildViewById(rootView, id);
      if (proView == null) {
        break missingId;
      }

      // The root must be a LinearLayout. This cast throws ClassCastException only after iv_icon
      // and pro_view have been found.
      LinearLayout rootView1 = (LinearLayout) rootView;

      // tv_pro_desc must be present for bind to return, even though the binding does not keep it.
      id = R.id.tv_pro_desc;
      TextView tvProDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvProDesc == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      return new NotifyStepProNormalBinding((LinearLayout) rootView);
    }
    // A missing iv_icon, for example, yields "Missing required view with ID:
    // <package>:id/iv_icon". If several ids are missing, only the first one checked appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
