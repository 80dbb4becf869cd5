/*
 * Binds the item_music_app_info layout, a LinearLayout root with a shapeable icon and a name text.
 * bind requires iv_icon and then tv_name. It passes only the root to the constructor, which looks
 * both views up again by id. A missing view ends in a NullPointerException that names the first id
 * not found.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.healthapplines.android.stepcounter.R;

public final class ItemMusicAppInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvName;

  public ItemMusicAppInfoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // These lookups rely on the root containing both ids, which bind has checked before it calls
    // this constructor.
    this.ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
    this.tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicAppInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation; only a true attachToParent adds it, and that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_music_app_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicAppInfoBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // iv_icon is checked before tv_name, so when both are absent the message names iv_icon.
    missingId: {
      id = R.id.iv_icon;
      ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after both checks, so a root of another type throws
      // ClassCastException only once both views are present.
      return new ItemMusicAppInfoBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
