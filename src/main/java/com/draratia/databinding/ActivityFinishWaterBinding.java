/*
 * Binds the activity_finish_water layout to typed fields, with a large ad placeholder nested at
 * view_ad. inflate creates the tree and passes its root to bind. bind checks five ids in order,
 * wraps view_ad in a LayoutNativeBig1PlaceholderBinding, and hands the root, the close image and
 * that binding to the constructor. The constructor finds tvContent and tvTitle itself and binds
 * view_ad again for viewAd, so binding and viewAd are distinct objects over one view. A missing id
 * produces a NullPointerException that names it.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.healthapplines.android.stepcounter.R;

public final class ActivityFinishWaterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LayoutNativeBig1PlaceholderBinding binding;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LayoutNativeBig1PlaceholderBinding viewAd;

  /**
   * Only ivClose and the ad binding arrive as arguments. tvContent, tvTitle and viewAd are looked
   * up under the root, so they rely on bind having confirmed those ids.
   */
  public ActivityFinishWaterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull LayoutNativeBig1PlaceholderBinding binding) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.binding = binding;
    this.tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
    this.viewAd = LayoutNativeBig1PlaceholderBinding.bind(ViewBindings.findChildViewById(rootView, R.id.view_ad));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinishWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinishWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout parameters. attachToParent set to true needs a
    // non-null parent for the addView step.
    View root = inflater.inflate(R.layout.activity_finish_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinishWaterBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so the break leaves it on the first missing view. For
    // example, if ivClose is found and lottie_like is absent, the message names lottie_like. The
    // close image is looked up under the id ivClose here.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lottie_like;
      LottieAnimationView lottieLike = ViewBindings.findChildViewById(rootView, id);
      if (lottieLike == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_ad;
      View viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }
      // The nested binding is built from the found view_ad view by
      // LayoutNativeBig1PlaceholderBinding.bind.
      LayoutNativeBig1PlaceholderBinding binding = LayoutNativeBig1PlaceholderBinding.bind(viewAd);

      return new ActivityFinishWaterBinding((ConstraintLayout) rootView, ivClose, binding);
    }
    // getResourceName turns the stored id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
