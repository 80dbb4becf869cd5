/*
 * Binds the top bar of the home add-widget card, which has a close icon, a set text, an icon and a
 * title. inflate inflates the layout and then calls bind, which checks four ids in alphabetical
 * order and throws a NullPointerException naming the first one that is missing. bind passes only
 * ivClose and tvSet to the constructor. The constructor finds ivIcon and tvTitle itself by id, so
 * those two are looked up twice when going through bind.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class LayoutHomeAddWidgetTopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvSet;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final BoldTextView tvTitle;

  /**
   * Takes only the close icon and set text; the icon and title fields are filled by lookups in the
   * body.
   */
  public LayoutHomeAddWidgetTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatTextView tvSet) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvSet = tvSet;
    // Both lookups run against the root passed in. After bind, they return the same views bind has
    // already confirmed.
    this.ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeAddWidgetTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeAddWidgetTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflated view, not the parent, is returned; it joins the parent
    // through addView below when requested.
    View root = inflater.inflate(R.layout.layout_home_add_widget_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeAddWidgetTopBinding bind(@NonNull View rootView) {
    // The labeled block lets all four lookups share one failure path, with id naming the view that
    // broke it.
    int id;
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_set;
      AppCompatTextView tvSet = ViewBindings.findChildViewById(rootView, id);
      if (tvSet == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; ivIcon and tvTitle found above are discarded
      // because the constructor finds them again.
      return new LayoutHomeAddWidgetTopBinding((ConstraintLayout) rootView, ivClose, tvSet);
    }
    // Converts the failed id to its resource name, so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
