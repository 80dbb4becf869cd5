/*
 * Binds the fragment_plan_more layout: a page indicator, an empty-state view, a divider and a
 * pager, each kept under two field names. inflate creates the root and passes it to bind. bind
 * checks top_bar, viewEmpty, view_line and vp in that order and stops at the first absent one with
 * a NullPointerException. Only when all four are present does it cast the root to ConstraintLayout
 * and call the constructor, which looks the same ids up again for the alias fields.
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
import androidx.viewpager2.widget.ViewPager2;

import com.healthapplines.android.stepcounter.R;
import com.draratia.ui.widget.EmptyView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentPlanMoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final View lineView;

  @NonNull
  public final ViewPager2 viewPager;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final MagicIndicator topBar;

  @NonNull
  public final EmptyView viewEmpty;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager2 vp;

  public FragmentPlanMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull EmptyView emptyView, @NonNull View lineView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.emptyView = emptyView;
    this.lineView = lineView;
    this.viewPager = viewPager;
    // Uses the same id as the indicator lookup in bind, so topBar and indicator refer to one view.
    // The next three lines pair viewEmpty with emptyView, viewLine with lineView, and vp with
    // viewPager in the same way.
    this.topBar = ViewBindings.findChildViewById(rootView, R.id.top_bar);
    this.viewEmpty = ViewBindings.findChildViewById(rootView, R.id.viewEmpty);
    this.viewLine = ViewBindings.findChildViewById(rootView, R.id.view_line);
    this.vp = ViewBindings.findChildViewById(rootView, R.id.vp);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind runs on the layout's own root. The parent, if given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_plan_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanMoreBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id left on that view's id, and the throw below turns it
    // into a resource name.
    missingId: {
      id = R.id.top_bar;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.view_line;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentPlanMoreBinding((ConstraintLayout) rootView, indicator, emptyView,
          lineView, viewPager);
    }
    // Example: a layout that has top_bar and viewEmpty but no view_line stops at the third check,
    // so the message names view_line and vp is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
