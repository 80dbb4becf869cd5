/*
 * Binds layout_item_permission, a ConstraintLayout row with two AppCompatImageViews, three
 * TextViews, a plain View and an ImageView under iv_bg. inflate builds the tree and hands its root
 * to bind. bind confirms that all seven children exist before it calls the constructor. The
 * constructor stores six of them as passed and finds iv_bg again by itself.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class LayoutItemPermissionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivComplete;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewLine;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final ImageView ivBg;

  /**
   * ivBg is not a parameter, so a direct caller must pass a root that contains an ImageView with
   * id iv_bg. Otherwise the field gets whatever the lookup returns.
   */
  public LayoutItemPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivComplete, @NonNull AppCompatImageView ivIcon,
      @NonNull TextView tvDesc, @NonNull TextView tvGo, @NonNull TextView tvName,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivComplete = ivComplete;
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.tvGo = tvGo;
    this.tvName = tvName;
    this.viewLine = viewLine;
    // Searches rootView a second time for iv_bg. When the binding comes from bind, this lookup has
    // already succeeded once, so it finds the same view.
    this.ivBg = ViewBindings.findChildViewById(rootView, R.id.iv_bg);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the new root and not the parent, and
    // bind can cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.layout_item_permission, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemPermissionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_bg;
      // iv_bg is checked first, so a root that lacks it reports iv_bg even when other children are
      // missing as well.
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_complete;
      AppCompatImageView ivComplete = ViewBindings.findChildViewById(rootView, id);
      if (ivComplete == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast only after every lookup has passed, so a missing child is reported before
      // a root of the wrong type. The ImageView found first is not passed; the constructor looks
      // it up again.
      return new LayoutItemPermissionBinding((ConstraintLayout) rootView, ivComplete, ivIcon,
          tvDesc, tvGo, tvName, viewLine);
    }
    // For example, if iv_bg through tv_desc are found but tv_go is absent, id still holds
    // R.id.tv_go and the message ends in id/tv_go.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
