/*
 * Binds the dialog_bmi_level layout: a FrameLayout root with a close image, a RecyclerView and a
 * BoldTextView title. Both inflate overloads end in bind, which requires all three views and
 * throws on the first one absent. It then passes the close image and the RecyclerView to the
 * constructor, which finds the title again itself.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class DialogBmiLevelBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView recyclerLevel;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final BoldTextView tvTitle;

  public DialogBmiLevelBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull RecyclerView recyclerLevel) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.recyclerLevel = recyclerLevel;
    // Found by the constructor under rootView with the id tvTitle, the same id bind checks. When
    // built through bind, this is the view bind already found.
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBmiLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBmiLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Root layout params come from parent even though it is not attached here; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bmi_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBmiLevelBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // These ids are camelCase, unlike the snake_case ids in most of the other dialog bindings. A
    // layout edit must keep them spelled exactly as ivClose, recyclerLevel and tvTitle, or bind
    // throws.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recyclerLevel;
      RecyclerView recyclerLevel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLevel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the layout root to be a FrameLayout, or the cast throws.
      return new DialogBmiLevelBinding((FrameLayout) rootView, ivClose, recyclerLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
