/*
 * Binds the exit-app dialog layout: two text views, a third text view looked up by id, and an
 * included view wrapped in its own LayoutNative11PlaceholderBinding. bind checks four ids in turn,
 * builds the nested binding from the view_ad view, and passes everything to the constructor. The
 * constructor also looks up tv_close, tv_content and tv_ok again from the root. The top view must
 * be a FrameLayout.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class DialogExitAppBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView closeText;

  @NonNull
  public final TextView okText;

  /**
   * Holds a nested binding rather than a View, so callers reach the included layout's children
   * through it.
   */
  @NonNull
  public final LayoutNative11PlaceholderBinding viewAd;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOk;

  /**
   * closeText and tvClose come from the same id, as do okText and tvOk, so on the bind path each
   * pair refers to one view.
   */
  public DialogExitAppBinding(@NonNull FrameLayout rootView, @NonNull TextView closeText,
      @NonNull TextView okText, @NonNull LayoutNative11PlaceholderBinding viewAd) {
    this.rootView = rootView;
    this.closeText = closeText;
    this.okText = okText;
    this.viewAd = viewAd;
    this.tvClose = ViewBindings.findChildViewById(rootView, R.id.tv_close);
    this.tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
    this.tvOk = ViewBindings.findChildViewById(rootView, R.id.tv_ok);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since the root is added to it by hand
   * after inflating unattached.
   */
  @NonNull
  public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_exit_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitAppBinding bind(@NonNull View rootView) {
    // Child views are checked in layout order; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.tv_close;
      TextView closeText = ViewBindings.findChildViewById(rootView, id);
      if (closeText == null) {
        break missingId;
      }

      // tv_content is required here, but it is kept only through the constructor's own lookup.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      // view_ad is found as a plain View and then handed to the included layout's binding class.
      // Any exception from that nested bind propagates before this binding is built.
      id = R.id.view_ad;
      View viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }
      LayoutNative11PlaceholderBinding binding_viewAd = LayoutNative11PlaceholderBinding.bind(viewAd);

      return new DialogExitAppBinding((FrameLayout) rootView, closeText, okText, binding_viewAd);
    }
    // Reached only through a break, so id is the first of the four ids that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
