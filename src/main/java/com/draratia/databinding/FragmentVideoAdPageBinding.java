/*
 * Binds the fragment_video_ad_page layout but keeps only its root. bind still requires
 * view_ad_video, which it binds through LayoutNativeVideoPlaceholderBinding, and view_lottie, a
 * LottieAnimationView. If either is absent it throws a NullPointerException naming that id, so a
 * successful return means both exist.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.healthapplines.android.stepcounter.R;

public final class FragmentVideoAdPageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public FragmentVideoAdPageBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoAdPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoAdPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root; attaching by hand needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_video_ad_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoAdPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_ad_video;
      View viewAdVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewAdVideo == null) {
        break missingId;
      }
      // Any exception from the placeholder's bind passes out of this method before view_lottie is
      // looked up.
      LayoutNativeVideoPlaceholderBinding.bind(viewAdVideo);

      id = R.id.view_lottie;
      LottieAnimationView viewLottie = ViewBindings.findChildViewById(rootView, id);
      if (viewLottie == null) {
        break missingId;
      }

      // Only the root, cast to ConstraintLayout, is stored; callers must find the video and Lottie
      // views themselves.
      return new FragmentVideoAdPageBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
