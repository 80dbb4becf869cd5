/*
 * Binds the layout_motion_track_pre layout, whose FrameLayout root holds a text view and a Lottie
 * animation view. The inflate methods create the layout and pass its root to bind, which requires
 * both children and otherwise throws a NullPointerException naming the missing id.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.healthapplines.android.stepcounter.R;

public final class LayoutMotionTrackPreBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout as rootView, because bind passes the root for both.
   */
  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final AppCompatTextView tvPre;

  @NonNull
  public final LottieAnimationView viewPreLottie;

  public LayoutMotionTrackPreBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentView, @NonNull AppCompatTextView tvPre,
      @NonNull LottieAnimationView viewPreLottie) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.tvPre = tvPre;
    this.viewPreLottie = viewPreLottie;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMotionTrackPreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMotionTrackPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_motion_track_pre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMotionTrackPreBinding bind(@NonNull View rootView) {
    // The last looked-up id is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast before any child lookup, so a root of another type throws
      // ClassCastException straight away.
      FrameLayout contentView = (FrameLayout) rootView;

      // Only the two children are looked up; the root itself is not checked.
      id = R.id.tv_pre;
      AppCompatTextView tvPre = ViewBindings.findChildViewById(rootView, id);
      if (tvPre == null) {
        break missingId;
      }

      id = R.id.view_pre_lottie;
      LottieAnimationView viewPreLottie = ViewBindings.findChildViewById(rootView, id);
      if (viewPreLottie == null) {
        break missingId;
      }

      return new LayoutMotionTrackPreBinding((FrameLayout) rootView, contentView, tvPre,
          viewPreLottie);
    }
    // id names tv_pre or view_pre_lottie, whichever was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
