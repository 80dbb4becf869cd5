/*
 * Binds the more-record layout, whose root is a ConstraintLayout with an image view iv_right and a
 * text view tv_title. inflate inflates detached, attaches the root if asked, and delegates to
 * bind. bind requires both children to exist and then builds the binding from the root alone, so
 * both lookups by id are repeated in the constructor.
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

public final class LayoutResultMoreRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Takes only the root and finds both children itself. Through bind these lookups are non-null,
   * because bind has already checked both ids; called directly, they are null if an id is absent.
   */
  public LayoutResultMoreRecordBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.ivRight = ViewBindings.findChildViewById(rootView, R.id.iv_right);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResultMoreRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResultMoreRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without being attached to, and addView is called on it
    // when attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_result_more_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResultMoreRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so a break leaves iv_right or tv_title in it, whichever
    // was missing first.
    missingId: {
      id = R.id.iv_right;
      AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The views found above are not passed on. They only confirm that the constructor's own
      // lookups will succeed. The cast requires a ConstraintLayout root.
      return new LayoutResultMoreRecordBinding((ConstraintLayout) rootView);
    }
    // Converts the id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
