/*
 * Binds the dialog_drink_water_complete layout, whose FrameLayout root holds a close image, two
 * Lottie animation views, a TextViewSpringButton and two texts. inflate creates the tree and
 * passes its root to bind. bind checks six ids in order and builds the binding from five of them,
 * or throws a NullPointerException naming the first id missing. The binding's fields are final and
 * set only by the constructor.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.TextViewSpringButton;

public final class DialogDrinkWaterCompleteBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LottieAnimationView ivLike;

  @NonNull
  public final TextViewSpringButton tvOk;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  public DialogDrinkWaterCompleteBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull LottieAnimationView ivLike,
      @NonNull TextViewSpringButton tvOk, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivLike = ivLike;
    this.tvOk = tvOk;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDrinkWaterCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDrinkWaterCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root. Attaching, when asked for,
    // is done by addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.dialog_drink_water_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDrinkWaterCompleteBinding bind(@NonNull View rootView) {
    int id;
    // Reassigned before each lookup, so the failure message below names the view that broke the
    // chain.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_like;
      LottieAnimationView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      // iv_streamer is required, yet the view found is not kept; of the two animation views only
      // iv_like reaches a field.
      id = R.id.iv_streamer;
      LottieAnimationView ivStreamer = ViewBindings.findChildViewById(rootView, id);
      if (ivStreamer == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextViewSpringButton tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new DialogDrinkWaterCompleteBinding((FrameLayout) rootView, ivClose, ivLike, tvOk,
          tvSubTitle, tvTitle);
    }
    // Only a break leads here. For example, with iv_close and iv_like found but iv_streamer
    // absent, id holds R.id.iv_streamer and the message ends with package:id/iv_streamer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
