/*
 * Binds the fragment_exercise layout: a linear container, an animation view, an indicator bar, a
 * title and a pager. bind checks five ids in order and throws naming the first one absent. Only
 * four views go to the constructor, which then looks up lottie, tvTitle and vp again on the same
 * root. Because bind has already confirmed those ids, the repeated lookups find the same views,
 * and vp ends up as the same pager as viewPager.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentExerciseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llExpect;

  @NonNull
  public final MagicIndicator topBar;

  @NonNull
  public final ViewPager2 viewPager;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final BoldTextView tvTitle;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Takes four views and fills the other three fields by searching rootView, so those fields are
   * set only if rootView contains their ids; bind checks all three before calling this.
   */
  public FragmentExerciseBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llExpect, @NonNull MagicIndicator topBar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.llExpect = llExpect;
    this.topBar = topBar;
    this.viewPager = viewPager;
    this.lottie = ViewBindings.findChildViewById(rootView, R.id.lottie);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
    // R.id.vp is also the id bind used for the pager passed in, so vp and viewPager refer to one
    // view.
    this.vp = ViewBindings.findChildViewById(rootView, R.id.vp);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the layout root; attaching happens below through
    // addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_exercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExerciseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Checks stop at the first miss; lottie and tvTitle are checked here but not passed on, and
    // the constructor finds them again by id.
    missingId: {
      id = R.id.ll_expect;
      LinearLayout llExpect = ViewBindings.findChildViewById(rootView, id);
      if (llExpect == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.top_bar;
      MagicIndicator topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp;
      // The pager is found under R.id.vp and stored as viewPager; the constructor stores it again
      // as vp.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast runs only after all five lookups succeed, so a root of another type surfaces
      // as ClassCastException rather than the named error.
      return new FragmentExerciseBinding((ConstraintLayout) rootView, llExpect, topBar, viewPager);
    }
    // id still holds the id that failed, for example R.id.top_bar when the indicator is missing,
    // and the message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
