/*
 * Wraps the layout_base_toolbar layout: a LinearLayout root holding a toolbar row with a back
 * icon, a title, two right-side menu icons and a menu text, plus a content frame. inflate builds
 * the tree and calls bind. bind checks seven child ids in order and passes all seven views to the
 * constructor. The constructor also looks up four ids again for id-named fields. A missing id
 * leads to a NullPointerException naming it.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class LayoutBaseToolbarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final AppCompatImageView rightMenuIcon;

  @NonNull
  public final AppCompatImageView rightMenuIcon2;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final LinearLayout bgLayout;

  @NonNull
  public final TextView rightMenuText;

  @NonNull
  public final TextView titleText;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final AppCompatImageView ivRightMenu;

  @NonNull
  public final AppCompatImageView ivToolbarBack;

  @NonNull
  public final TextView tvRightMenu;

  /**
   * Four fields repeat views already passed in: flContent is contentFrame, ivRightMenu is
   * rightMenuIcon, ivToolbarBack is backIcon and tvRightMenu is rightMenuText, each by a lookup of
   * the same id. rightMenuIcon2, bgLayout and titleText have no id-named copy.
   */
  public LayoutBaseToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull AppCompatImageView rightMenuIcon,
      @NonNull AppCompatImageView rightMenuIcon2, @NonNull AppCompatImageView backIcon,
      @NonNull LinearLayout bgLayout, @NonNull TextView rightMenuText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.rightMenuIcon = rightMenuIcon;
    this.rightMenuIcon2 = rightMenuIcon2;
    this.backIcon = backIcon;
    this.bgLayout = bgLayout;
    this.rightMenuText = rightMenuText;
    this.titleText = titleText;
    this.flContent = ViewBindings.findChildViewById(rootView, R.id.fl_content);
    this.ivRightMenu = ViewBindings.findChildViewById(rootView, R.id.iv_right_menu);
    this.ivToolbarBack = ViewBindings.findChildViewById(rootView, R.id.iv_toolbar_back);
    this.tvRightMenu = ViewBindings.findChildViewById(rootView, R.id.tv_right_menu);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent for layout params only. Attaching happens in the next step, so a
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_base_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first records its id, so the exception names the first id not found. If
    // fl_content and iv_right_menu exist but iv_right_menu2 does not, the message names
    // iv_right_menu2.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_right_menu;
      AppCompatImageView ivRightMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivRightMenu == null) {
        break missingId;
      }

      // The second menu icon is kept only as rightMenuIcon2. The constructor does not look it up
      // again.
      id = R.id.iv_right_menu2;
      AppCompatImageView ivRightMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRightMenu2 == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_back;
      AppCompatImageView ivToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarBack == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.tv_right_menu;
      TextView tvRightMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvRightMenu == null) {
        break missingId;
      }

      // tv_toolbar_title becomes titleText, the only field holding the toolbar title.
      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Seven views are passed in constructor order. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new LayoutBaseToolbarBinding((LinearLayout) rootView, flContent, ivRightMenu,
          ivRightMenu2, ivToolbarBack, llBg, tvRightMenu, tvToolbarTitle);
    }
    // Only a break leads here. The resource name of the last stored id becomes the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
