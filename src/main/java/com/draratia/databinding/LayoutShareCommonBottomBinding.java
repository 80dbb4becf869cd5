/*
 * Binds the layout_share_common_bottom layout, whose root is a RelativeLayout holding a share code
 * image, a description text and a logo image. bind requires all three children. The constructor
 * takes the code image and the text as arguments and finds the logo by the iv_logo id itself.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class LayoutShareCommonBottomBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Found under iv_share_code.
   */
  @NonNull
  public final ImageView shareCode;

  /**
   * Found under the camel-case id tvShareDesc, unlike the snake-case ids of the other views here.
   */
  @NonNull
  public final TextView shareDesc;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final ImageView ivLogo;

  public LayoutShareCommonBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView shareCode, @NonNull TextView shareDesc) {
    this.rootView = rootView;
    this.shareCode = shareCode;
    this.shareDesc = shareDesc;
    // Searches below rootView. bind confirms iv_logo exists before calling this constructor.
    this.ivLogo = ViewBindings.findChildViewById(rootView, R.id.iv_logo);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareCommonBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareCommonBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns this layout's root because attachToRoot is false. Attaching happens below only when
    // requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_share_common_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareCommonBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_logo is checked first, so a layout missing every view reports iv_logo.
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_share_code;
      ImageView shareCode = ViewBindings.findChildViewById(rootView, id);
      if (shareCode == null) {
        break missingId;
      }

      id = R.id.tvShareDesc;
      TextView shareDesc = ViewBindings.findChildViewById(rootView, id);
      if (shareDesc == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new LayoutShareCommonBottomBinding((RelativeLayout) rootView, shareCode, shareDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
