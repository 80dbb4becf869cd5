/*
 * Binds the subscription screen's layout to typed view references. The inflate overloads build the
 * tree from activity_subscribe and pass it to bind. bind checks eighteen ids in a fixed order and
 * throws a NullPointerException naming the first one that is absent. Only when all are present
 * does the constructor receive its twelve views. Several checked views, such as the ad and
 * subscribe images, must exist for binding to succeed but are not kept on the object.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class ActivitySubscribeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Same object as rootView when built through bind, which uses the root itself for this field
   * instead of a lookup.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clVip;

  @NonNull
  public final FrameLayout flToolbar;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * bind fills this from the id recycler_product, so the field name does not match the layout id
   * when searching the layout.
   */
  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final ShimmerFrameLayout shimmerSubscribe;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvRestore;

  @NonNull
  public final AppCompatTextView tvVipDate;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final BoldTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  public ActivitySubscribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clRoot,
      @NonNull ConstraintLayout clVip, @NonNull FrameLayout flToolbar,
      @NonNull AppCompatImageView ivBg, @NonNull AppCompatImageView ivClose,
      @NonNull RecyclerView rvProduct, @NonNull ShimmerFrameLayout shimmerSubscribe,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvRestore,
      @NonNull AppCompatTextView tvVipDate) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clRoot = clRoot;
    this.clVip = clVip;
    this.flToolbar = flToolbar;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.rvProduct = rvProduct;
    this.shimmerSubscribe = shimmerSubscribe;
    this.tvDesc = tvDesc;
    this.tvRestore = tvRestore;
    this.tvVipDate = tvVipDate;
    // When reached through bind, these find views that bind already confirmed. A direct call on a
    // tree without tv_1 or tv_2 leaves them null despite the annotation.
    this.tv1 = ViewBindings.findChildViewById(rootView, R.id.tv_1);
    this.tv2 = ViewBindings.findChildViewById(rootView, R.id.tv_2);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout parameters. The manual addView means
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscribeBinding bind(@NonNull View rootView) {
    // Every required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each break immediately follows an assignment, so id names the lookup that failed. For
    // example, if every view through iv_bg is found but iv_close is not, the exception names the
    // iv_close resource entry.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException before the
      // remaining ids are checked.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.cl_vip;
      ConstraintLayout clVip = ViewBindings.findChildViewById(rootView, id);
      if (clVip == null) {
        break missingId;
      }

      id = R.id.fl_toolbar;
      FrameLayout flToolbar = ViewBindings.findChildViewById(rootView, id);
      if (flToolbar == null) {
        break missingId;
      }

      // ivAd1 is checked only for presence, as are ivSubscribe, ivVipIcon, tvDescYear, tvSubscribe
      // and tvVipTitle. The constructor receives no reference to any of them, yet a layout without
      // one fails to bind.
      id = R.id.iv_ad_1;
      AppCompatImageView ivAd1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAd1 == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_subscribe;
      ShapeableImageView ivSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscribe == null) {
        break missingId;
      }

      id = R.id.iv_vip_icon;
      AppCompatImageView ivVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = R.id.recycler_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.shimmer_subscribe;
      ShimmerFrameLayout shimmerSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (shimmerSubscribe == null) {
        break missingId;
      }

      // tv_1 and tv_2 are required here but not passed on. The constructor finds them again
      // through its own lookups on the same root.
      id = R.id.tv_1;
      BoldTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      AppCompatTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc_year;
      AppCompatTextView tvDescYear = ViewBindings.findChildViewById(rootView, id);
      if (tvDescYear == null) {
        break missingId;
      }

      id = R.id.tv_restore;
      AppCompatTextView tvRestore = ViewBindings.findChildViewById(rootView, id);
      if (tvRestore == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      BoldTextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_vip_date;
      AppCompatTextView tvVipDate = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDate == null) {
        break missingId;
      }

      id = R.id.tv_vip_title;
      BoldTextView tvVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTitle == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Many neighbouring
      // parameters share a type, such as the three ConstraintLayouts or the three
      // AppCompatTextViews, so a swap would still compile.
      return new ActivitySubscribeBinding((ConstraintLayout) rootView, clContent, clRoot, clVip,
          flToolbar, ivBg, ivClose, rvProduct, shimmerSubscribe, tvDesc, tvRestore, tvVipDate);
    }
    // getResourceName yields the full package:type/entry form. It throws
    // Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
