/*
 * Binds the info layout: a MagicIndicator tab bar above a ViewPager2, plus an expect area with a
 * Lottie animation, a title and a spacer line. bind checks all six views in the order ll_expect,
 * lottie, top_bar, tvTitle, view_line, vp, and throws a NullPointerException naming the first one
 * missing. It passes only the tab bar and pager to the constructor. The constructor fetches the
 * other four itself from rootView, so all six still end up in fields.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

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

public final class FragmentInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator topBar;

  @NonNull
  public final ViewPager2 vp;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final LinearLayout llExpect;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final BoldTextView tvTitle;

  @NonNull
  public final Space viewLine;

  /**
   * Takes only topBar and vp as arguments; the remaining four fields are resolved here by id under
   * rootView, so when called through bind each is already known to exist.
   */
  public FragmentInfoBinding(@NonNull ConstraintLayout rootView, @NonNull MagicIndicator topBar,
      @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.topBar = topBar;
    this.vp = vp;
    this.llExpect = ViewBindings.findChildViewById(rootView, R.id.ll_expect);
    this.lottie = ViewBindings.findChildViewById(rootView, R.id.lottie);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
    this.viewLine = ViewBindings.findChildViewById(rootView, R.id.view_line);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the view is inflated detached and then added by hand, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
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

      id = R.id.view_line;
      Space viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout; the four other views found above are not passed
      // along and are looked up again by the constructor.
      return new FragmentInfoBinding((ConstraintLayout) rootView, topBar, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
