/*
 * Binds the activity_finish_motion layout, including its nested ad placeholder, to typed fields.
 * inflate builds the tree and passes its root to bind. bind checks the required ids in order,
 * wraps the view_ad view in a LayoutNative1PlaceholderBinding, and hands the root, button, title
 * and that binding to the constructor. The constructor finds tvContent itself and makes a separate
 * placeholder binding over view_ad for viewAd, so binding and viewAd are two objects over the same
 * view. A missing id ends with a NullPointerException that names it.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.healthapplines.android.stepcounter.R;

public final class ActivityFinishMotionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LayoutNative1PlaceholderBinding binding;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final LayoutNative1PlaceholderBinding viewAd;

  /**
   * tvContent and viewAd are not arguments; they are looked up under the root here. They therefore
   * depend on bind having already confirmed that tv_content and view_ad exist.
   */
  public ActivityFinishMotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnFinish, @NonNull TextView tvTitle,
      @NonNull LayoutNative1PlaceholderBinding binding) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.tvTitle = tvTitle;
    this.binding = binding;
    this.tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
    this.viewAd = LayoutNative1PlaceholderBinding.bind(ViewBindings.findChildViewById(rootView, R.id.view_ad));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinishMotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinishMotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. When attachToParent is true, the parent
    // must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.activity_finish_motion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinishMotionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break reports the first missing view in this order.
    // lottie_like must also be present for binding to succeed.
    missingId: {
      id = R.id.btn_finish;
      Button btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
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
      // view_ad is found as a plain View and then handed to the placeholder binding's bind, which
      // builds the nested binding that the constructor receives.
      LayoutNative1PlaceholderBinding binding = LayoutNative1PlaceholderBinding.bind(viewAd);

      return new ActivityFinishMotionBinding((ConstraintLayout) rootView, btnFinish, tvTitle,
          binding);
    }
    // getResourceName gives the id's full name in the package:type/entry form, and that name
    // completes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
