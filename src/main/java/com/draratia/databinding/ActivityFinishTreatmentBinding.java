/*
 * Binds the activity_finish_treatment layout to typed fields. inflate builds the tree and passes
 * its root to bind. bind checks five ids in order and wraps view_ad in a
 * LayoutNative1PlaceholderBinding. The constructor receives only the root, the finish control and
 * that binding, and looks up tvContent, tvTitle and a second placeholder binding for viewAd under
 * the root itself. A missing id ends binding with a NullPointerException that names it.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.healthapplines.android.stepcounter.R;

public final class ActivityFinishTreatmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a TextView in this layout, unlike the Button of the same name in the motion screen.
   */
  @NonNull
  public final TextView btnFinish;

  @NonNull
  public final LayoutNative1PlaceholderBinding binding;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LayoutNative1PlaceholderBinding viewAd;

  /**
   * The other three fields are found under the root here rather than passed in. They rely on bind
   * having checked tv_content, tv_title and view_ad first.
   */
  public ActivityFinishTreatmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnFinish, @NonNull LayoutNative1PlaceholderBinding binding) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.binding = binding;
    this.tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
    this.viewAd = LayoutNative1PlaceholderBinding.bind(ViewBindings.findChildViewById(rootView, R.id.view_ad));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinishTreatmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinishTreatmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters. If attachToParent is true, the parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_finish_treatment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinishTreatmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup, so a break reports the first absent view. For
    // example, if btn_finish and lottie_like are found but tv_content is missing, the message
    // names tv_content.
    missingId: {
      id = R.id.btn_finish;
      TextView btnFinish = ViewBindings.findChildViewById(rootView, id);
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
      // view_ad must exist as a plain View before it is handed to the placeholder binding's bind.
      LayoutNative1PlaceholderBinding binding = LayoutNative1PlaceholderBinding.bind(viewAd);

      // The cast requires the layout root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ActivityFinishTreatmentBinding((ConstraintLayout) rootView, btnFinish, binding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
