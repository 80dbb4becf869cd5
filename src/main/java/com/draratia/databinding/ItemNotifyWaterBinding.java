/*
 * Holds typed references to the views of the item_notify_water layout, whose root is a
 * LinearLayout. Either inflate method builds that layout and hands its root to bind. bind checks
 * that tv_close, tv_count, tv_desc and tv_Ok exist, and throws a NullPointerException naming the
 * first one that is absent. Otherwise it builds the binding, and the constructor then finds
 * tv_desc again by id under the root.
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

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class ItemNotifyWaterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvClose;

  @NonNull
  public final BoldTextView tvCount;

  @NonNull
  public final AppCompatTextView tvOk;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final BoldTextView tvDesc;

  /**
   * tvDesc is not a parameter, so it is read by id from the root's descendants; the root itself is
   * never matched by that search.
   */
  public ItemNotifyWaterBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvClose,
      @NonNull BoldTextView tvCount, @NonNull AppCompatTextView tvOk) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvCount = tvCount;
    this.tvOk = tvOk;
    this.tvDesc = ViewBindings.findChildViewById(rootView, R.id.tv_desc);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotifyWaterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotifyWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only shapes the layout params; addView below
    // attaches when asked, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.item_notify_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotifyWaterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.tv_close;
      AppCompatTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_count;
      BoldTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      BoldTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_Ok;
      AppCompatTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemNotifyWaterBinding((LinearLayout) rootView, tvClose, tvCount, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
