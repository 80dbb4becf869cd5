/*
 * Binds the item_notify_bmi layout, whose LinearLayout root holds two AppCompatTextView and two
 * BoldTextView children. The inflate methods pass the new view to bind. bind checks that all four
 * children exist before it builds the binding. The constructor receives only the root and the two
 * text views.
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

public final class ItemNotifyBmiBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvClose;

  @NonNull
  public final AppCompatTextView tvOk;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final BoldTextView tvCount;

  @NonNull
  public final BoldTextView tvDesc;

  /**
   * tvCount and tvDesc are not parameters. They are looked up under rootView here, so a binding
   * built directly takes them from whatever that view contains.
   */
  public ItemNotifyBmiBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvClose,
      @NonNull AppCompatTextView tvOk) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvOk = tvOk;
    this.tvCount = ViewBindings.findChildViewById(rootView, R.id.tv_count);
    this.tvDesc = ViewBindings.findChildViewById(rootView, R.id.tv_desc);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotifyBmiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotifyBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the view parent's layout params and returns
    // the view itself. attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_notify_bmi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotifyBmiBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    // Children are checked in the order tv_close, tv_count, tv_desc, tv_Ok, and the first one that
    // is absent is the one reported. For example, if only tv_desc is missing, id holds
    // R.id.tv_desc when the block is left.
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

      return new ItemNotifyBmiBinding((LinearLayout) rootView, tvClose, tvOk);
    }
    // getResourceName converts the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
