/*
 * Inflates or wraps the dialog_common_bottom_scroll_list layout, holding its LinearLayout root,
 * the tv_ok text and a WheelView. inflate hands the new tree to bind, which looks up tv_ok and
 * then wheel_view, stopping at the first one missing and naming it in the exception. The tvOk
 * field is filled separately in the constructor by looking up tv_ok again.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.healthapplines.android.stepcounter.R;

public final class DialogCommonBottomScrollListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView okText;

  @NonNull
  public final WheelView wheelView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final TextView tvOk;

  public DialogCommonBottomScrollListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView okText, @NonNull WheelView wheelView) {
    this.rootView = rootView;
    this.okText = okText;
    this.wheelView = wheelView;
    // This is the same id bind already resolved for okText, so when built through bind both fields
    // reference one view; a tree without tv_ok passed straight to the constructor leaves tvOk
    // null.
    this.tvOk = ViewBindings.findChildViewById(rootView, R.id.tv_ok);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonBottomScrollListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBottomScrollListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_common_bottom_scroll_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBottomScrollListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, on break, it holds the id of the first missing
    // view.
    missingId: {
      id = R.id.tv_ok;
      TextView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      id = R.id.wheel_view;
      WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      return new DialogCommonBottomScrollListBinding((LinearLayout) rootView, okText, wheelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
