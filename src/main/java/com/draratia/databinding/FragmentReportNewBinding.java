/*
 * Gives typed access to the fragment_report_new layout, which holds an indicator, a pager, a mask
 * container and a rollback text under a FrameLayout root. bind checks, in a fixed order, that
 * seven ids are present: abl_top, cl_top, ll_empty_container, rl_mask_container, top_bar,
 * tv_rollback_current and view_pager2. It throws a NullPointerException naming the first absent
 * id. The constructor then searches the root for cl_top again to fill clTop, and the root
 * FrameLayout is stored both as rootView and as rootLayout.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.healthapplines.android.stepcounter.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentReportNewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * When bind builds the object, this is the same FrameLayout as rootView, because bind passes
   * root for both parameters.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final RelativeLayout rlMaskContainer;

  @NonNull
  public final MagicIndicator topBar;

  @NonNull
  public final TextView tvRollbackCurrent;

  @NonNull
  public final ViewPager2 viewPager2;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final CoordinatorLayout clTop;

  /** The name the report tab's callbacks read for viewPager2. */
  @NonNull
  public final ViewPager2 pager;

  /**
   * Takes six views but sets eight fields. clTop comes from its own lookup and pager repeats
   * viewPager2, so neither is a parameter.
   */
  public FragmentReportNewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootLayout,
      @NonNull RelativeLayout rlMaskContainer, @NonNull MagicIndicator topBar,
      @NonNull TextView tvRollbackCurrent, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.rlMaskContainer = rlMaskContainer;
    this.topBar = topBar;
    this.tvRollbackCurrent = tvRollbackCurrent;
    this.viewPager2 = viewPager2;
    // cl_top is searched for again from rootView rather than passed in, so this field and bind's
    // own check reach the view through two separate searches of the same tree.
    this.clTop = ViewBindings.findChildViewById(rootView, R.id.cl_top);
    // pager and viewPager2 refer to one ViewPager2, so listeners or adapters set through either
    // name apply to the same pager.
    this.pager = viewPager2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; addView below attaches when asked, and needs a
    // non-null parent in that case.
    View root = inflater.inflate(R.layout.fragment_report_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportNewBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so after a break it identifies the missing view.
    int id;
    // A failed lookup breaks to the error code after this block. For example, with abl_top and
    // cl_top present but ll_empty_container absent, id equals R.id.ll_empty_container when the
    // block exits.
    missingId: {
      id = R.id.abl_top;
      AppBarLayout ablTop = ViewBindings.findChildViewById(rootView, id);
      if (ablTop == null) {
        break missingId;
      }

      id = R.id.cl_top;
      CoordinatorLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      // Cast after cl_top has been found; a root that is not a FrameLayout throws
      // ClassCastException here instead of a missing-id error.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.ll_empty_container;
      LinearLayout llEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyContainer == null) {
        break missingId;
      }

      id = R.id.rl_mask_container;
      RelativeLayout rlMaskContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlMaskContainer == null) {
        break missingId;
      }

      id = R.id.top_bar;
      MagicIndicator topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_rollback_current;
      TextView tvRollbackCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvRollbackCurrent == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // root fills both the rootView and rootLayout parameters.
      return new FragmentReportNewBinding(root, root, rlMaskContainer, topBar, tvRollbackCurrent,
          viewPager2);
    }
    // Converts the remaining id into its resource name so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
