/*
 * Binds the dialog_ad_unlock layout, whose root is a FrameLayout, to fields for a close icon, a
 * LinearLayoutCompat row and a text view. bind requires five children in order: ivAd, ivAdClose,
 * llyRewardAd, tvAdTip and tv_ok. The constructor takes only two of them and reads tv_ok again
 * from the root.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class DialogAdUnlockBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivAdClose;

  /**
   * Filled from id llyRewardAd; the field name differs from the id.
   */
  @NonNull
  public final LinearLayoutCompat rewardAdLayout;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final TextView tvOk;

  public DialogAdUnlockBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAdClose,
      @NonNull LinearLayoutCompat rewardAdLayout) {
    this.rootView = rootView;
    this.ivAdClose = ivAdClose;
    this.rewardAdLayout = rewardAdLayout;
    // From bind this lookup succeeds, since tv_ok was required there; a root passed directly
    // without tv_ok leaves the field null.
    this.tvOk = ViewBindings.findChildViewById(rootView, R.id.tv_ok);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_ad_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdUnlockBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // For example, if only tvAdTip is absent, the first three lookups pass, id becomes
    // R.id.tvAdTip, and the block exits to the throw with that id.
    missingId: {
      id = R.id.ivAd;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.ivAdClose;
      ImageView ivAdClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAdClose == null) {
        break missingId;
      }

      id = R.id.llyRewardAd;
      LinearLayoutCompat rewardAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardAdLayout == null) {
        break missingId;
      }

      id = R.id.tvAdTip;
      TextView tvAdTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTip == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if the layout root has another type.
      return new DialogAdUnlockBinding((FrameLayout) rootView, ivAdClose, rewardAdLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
