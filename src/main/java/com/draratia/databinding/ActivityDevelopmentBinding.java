/*
 * Wraps the development screen's ConstraintLayout tree: a back icon, a Lottie animation view, a
 * make-wish text, and a bold title text. inflate creates the tree from the layout and calls bind.
 * bind requires all four ids and throws on the first missing one; otherwise it constructs the
 * binding with only the back icon and make-wish text, and the constructor finds the alias fields
 * by id under the root.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class ActivityDevelopmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatTextView makeWishText;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final AppCompatTextView tvMakeWish;

  @NonNull
  public final BoldTextView tvTitle;

  public ActivityDevelopmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIcon, @NonNull AppCompatTextView makeWishText) {
    // Only backIcon and makeWishText come from the arguments; every field below is found again
    // under rootView.
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.makeWishText = makeWishText;
    // ivBack and tvMakeWish use the same ids as backIcon and makeWishText. lottie and tvTitle have
    // no constructor parameter, so these lookups are their only source.
    this.ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
    this.lottie = ViewBindings.findChildViewById(rootView, R.id.lottie);
    this.tvMakeWish = ViewBindings.findChildViewById(rootView, R.id.tvMakeWish);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevelopmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevelopmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and then added to parent only when asked, so attachToParent set
    // to true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_development, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevelopmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      // The Lottie view and the title must be present for bind to succeed, even though they are
      // not passed to the constructor, which finds them on its own.
      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.tvMakeWish;
      AppCompatTextView makeWishText = ViewBindings.findChildViewById(rootView, id);
      if (makeWishText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and runs only after all four ids have
      // resolved.
      return new ActivityDevelopmentBinding((ConstraintLayout) rootView, backIcon, makeWishText);
    }
    // For example, if tvTitle is the only missing view, id holds R.id.tvTitle when the block is
    // left, and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
