/*
 * Binds the layout_settings_item_1 layout. bind first checks that ten child views exist, then the
 * constructor stores the icon frame, four images, two texts and the placeholder. The constructor
 * also looks up seven of them a second time and stores them under id-style names. When the binding
 * comes from bind, each pair refers to the same view, because both come from a search by the same
 * id under the same root. Inflating always goes through bind, so a missing required view shows up
 * as an exception at inflate time.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class LayoutSettingsItem1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under the fl_icon id and exposed only under this name.
   */
  @NonNull
  public final FrameLayout iconFrame;

  @NonNull
  public final AppCompatImageView customIcon;

  @NonNull
  public final AppCompatImageView footerIcon;

  @NonNull
  public final AppCompatImageView headIcon;

  /**
   * Found under iv_red. ivRed holds the result of a second search for the same id.
   */
  @NonNull
  public final AppCompatImageView redDot;

  @NonNull
  public final TextView content;

  @NonNull
  public final BoldTextView title;

  /**
   * Typed as a plain View and found under view_placeholder. viewPlaceholder is its id-named twin.
   */
  @NonNull
  public final View placeholder;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivCustomIcon;

  @NonNull
  public final AppCompatImageView ivFooterIcon;

  @NonNull
  public final AppCompatImageView ivHeadIcon;

  @NonNull
  public final AppCompatImageView ivRed;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final BoldTextView tvTitle;

  @NonNull
  public final View viewPlaceholder;

  /**
   * The first eight fields come from the arguments. The seven id-named fields come from new
   * searches below rootView, so they reflect rootView's children rather than the arguments.
   */
  public LayoutSettingsItem1Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout iconFrame, @NonNull AppCompatImageView customIcon,
      @NonNull AppCompatImageView footerIcon, @NonNull AppCompatImageView headIcon,
      @NonNull AppCompatImageView redDot, @NonNull TextView content, @NonNull BoldTextView title,
      @NonNull View placeholder) {
    this.rootView = rootView;
    this.iconFrame = iconFrame;
    this.customIcon = customIcon;
    this.footerIcon = footerIcon;
    this.headIcon = headIcon;
    this.redDot = redDot;
    this.content = content;
    this.title = title;
    this.placeholder = placeholder;
    // Each search looks below rootView by id. bind has already confirmed that all seven ids exist
    // there before this constructor runs.
    this.ivCustomIcon = ViewBindings.findChildViewById(rootView, R.id.iv_custom_icon);
    this.ivFooterIcon = ViewBindings.findChildViewById(rootView, R.id.iv_footer_icon);
    this.ivHeadIcon = ViewBindings.findChildViewById(rootView, R.id.iv_head_icon);
    this.ivRed = ViewBindings.findChildViewById(rootView, R.id.iv_red);
    this.tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
    this.viewPlaceholder = ViewBindings.findChildViewById(rootView, R.id.view_placeholder);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingsItem1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingsItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root for bind, while parent, if given, still
    // shapes its layout params.
    View root = inflater.inflate(R.layout.layout_settings_item_1, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it
      // unconditionally.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingsItem1Binding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it names the first missing view in the order
    // below.
    int id;
    missingId: {
      id = R.id.fl_icon;
      FrameLayout iconFrame = ViewBindings.findChildViewById(rootView, id);
      if (iconFrame == null) {
        break missingId;
      }

      id = R.id.iv_custom_icon;
      AppCompatImageView customIcon = ViewBindings.findChildViewById(rootView, id);
      if (customIcon == null) {
        break missingId;
      }

      id = R.id.iv_footer_icon;
      AppCompatImageView footerIcon = ViewBindings.findChildViewById(rootView, id);
      if (footerIcon == null) {
        break missingId;
      }

      id = R.id.iv_head_icon;
      AppCompatImageView headIcon = ViewBindings.findChildViewById(rootView, id);
      if (headIcon == null) {
        break missingId;
      }

      id = R.id.iv_red;
      AppCompatImageView redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      // ll_content and ll_right have no fields, but each must exist for bind to succeed. Removing
      // either one from the layout makes bind throw.
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_placeholder;
      View viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceholder == null) {
        break missingId;
      }

      // The view checked under view_placeholder is passed as placeholder. The cast requires the
      // layout root to be a ConstraintLayout.
      return new LayoutSettingsItem1Binding((ConstraintLayout) rootView, iconFrame, customIcon,
          footerIcon, headIcon, redDot, content, title, viewPlaceholder);
    }
    // Reached only through a break. For example, a layout without ll_right but with fl_icon and
    // all four images gives a message ending in id/ll_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
