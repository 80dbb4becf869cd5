/*
 * Binds a content paragraph of a science detail page. The ConstraintLayout root must hold a
 * tv_content AppCompatTextView, which bind checks and the constructor stores as a field.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class ItemScienceDetailContentBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatTextView tvContent;

  /**
   * The constructor does not check its lookup. tvContent is non-null only when the root contains
   * tv_content, which bind ensures.
   */
  public ItemScienceDetailContentBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
    this.tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScienceDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScienceDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent supplies layout parameters. The addView below requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_science_detail_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScienceDetailContentBinding bind(@NonNull View rootView) {
    int id = R.id.tv_content;
    AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
    // The check runs before the cast, so a missing tv_content is reported before a wrong root
    // type.
    if (tvContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemScienceDetailContentBinding((ConstraintLayout) rootView);
  }
}
