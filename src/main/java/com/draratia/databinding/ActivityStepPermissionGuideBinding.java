/*
 * Binds the permission guide screen's layout to typed view references. The inflate overloads build
 * the view tree from activity_step_permission_guide and pass it to bind. bind confirms that each
 * required child exists before the constructor runs, and throws a NullPointerException naming the
 * first one that is missing. The resulting object holds the root, the animation, the button and
 * three text views for the screen's code to use.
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
import com.project.baseres.widget.TextViewSpringButton;

public final class ActivityStepPermissionGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextViewSpringButton tvOk;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvTitle;

  public ActivityStepPermissionGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieView, @NonNull TextViewSpringButton tvOk) {
    this.rootView = rootView;
    this.lottieView = lottieView;
    this.tvOk = tvOk;
    // When the object comes from bind, these three lookups find views that bind has already
    // confirmed under the same ids. A direct constructor call with a root lacking those ids leaves
    // these fields null despite the annotation.
    this.tvContent1 = ViewBindings.findChildViewById(rootView, R.id.tv_content_1);
    this.tvContent2 = ViewBindings.findChildViewById(rootView, R.id.tv_content_2);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStepPermissionGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStepPermissionGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout parameters. The view is
    // then added by hand only when asked, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_step_permission_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStepPermissionGuideBinding bind(@NonNull View rootView) {
    // Every required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break jumps past the block with id still set to the lookup that failed. For example, if
    // lottie_view is found but tv_content_1 is not, id holds R.id.tv_content_1 and the message
    // names that entry.
    missingId: {
      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.tv_content_1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content_2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextViewSpringButton tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityStepPermissionGuideBinding((ConstraintLayout) rootView, lottieView, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
