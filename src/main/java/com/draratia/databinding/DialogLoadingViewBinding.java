/*
 * Binds the dialog_loading_view layout, whose root is a LinearLayout, to a bold tips text and a
 * sub-tips text. bind requires three children, including a Lottie animation view, to be present.
 * It then hands only the root to the constructor, which finds the two text views again by id.
 * inflate builds the layout and routes its root through bind.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class DialogLoadingViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final BoldTextView loadingTips;

  @NonNull
  public final AppCompatTextView tvSubTips;

  /**
   * The root is the only argument; both text fields are found here under it, so a binding built
   * with a root lacking those ids gets null in fields marked non-null.
   */
  public DialogLoadingViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.loadingTips = ViewBindings.findChildViewById(rootView, R.id.loading_tips);
    this.tvSubTips = ViewBindings.findChildViewById(rootView, R.id.tv_sub_tips);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params come from parent when one is given, and attaching happens only in the next
    // step; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.loading_tips;
      BoldTextView loadingTips = ViewBindings.findChildViewById(rootView, id);
      if (loadingTips == null) {
        break missingId;
      }

      // This view must be present for bind to succeed, so dropping it from the layout makes bind
      // throw naming lottie_pro.
      id = R.id.lottie_pro;
      LottieAnimationView lottiePro = ViewBindings.findChildViewById(rootView, id);
      if (lottiePro == null) {
        break missingId;
      }

      id = R.id.tv_sub_tips;
      AppCompatTextView tvSubTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTips == null) {
        break missingId;
      }

      // All three lookups succeeded; the cast to LinearLayout is done only now, so a root of
      // another type throws ClassCastException here.
      return new DialogLoadingViewBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
