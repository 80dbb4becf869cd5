/*
 * Binds the layout of the screen shown when adding an app widget fails: a back button, a Lottie
 * animation, a title row and a text view found under tv_know. bind looks up six ids under the
 * given root in a fixed order and throws a NullPointerException naming the first one absent.
 * Otherwise it builds the binding, whose constructor fills four alias fields with a second lookup
 * of the same ids.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.healthapplines.android.stepcounter.R;

public final class ActivityAppWidgetFailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backImage;

  /**
   * Found under the id lav; it has no alias field.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final AppCompatTextView knowText;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Reachable only through this alias: bind checks tv_date but gives the constructor no parameter
   * for it.
   */
  @NonNull
  public final AppCompatTextView tvDate;

  /**
   * In a binding built by bind, this is the same object as knowText, since both come from a lookup
   * of tv_know under the same root.
   */
  @NonNull
  public final AppCompatTextView tvKnow;

  public ActivityAppWidgetFailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backImage, @NonNull LottieAnimationView animationView,
      @NonNull LinearLayout titleLayout, @NonNull AppCompatTextView knowText) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.animationView = animationView;
    this.titleLayout = titleLayout;
    this.knowText = knowText;
    this.ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
    this.llTitle = ViewBindings.findChildViewById(rootView, R.id.ll_title);
    this.tvDate = ViewBindings.findChildViewById(rootView, R.id.tv_date);
    this.tvKnow = ViewBindings.findChildViewById(rootView, R.id.tv_know);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppWidgetFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppWidgetFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's own root, not the parent, comes back because attachToRoot is false. The manual
    // addView then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_app_widget_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppWidgetFailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // id is set before each lookup so that, after a break, it names the view that was missing.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.lav;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.ll_hint;
      LinearLayout llHint = ViewBindings.findChildViewById(rootView, id);
      if (llHint == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_know;
      AppCompatTextView knowText = ViewBindings.findChildViewById(rootView, id);
      if (knowText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; it runs only after all six
      // lookups succeed.
      return new ActivityAppWidgetFailBinding((ConstraintLayout) rootView, backImage,
          animationView, titleLayout, knowText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
