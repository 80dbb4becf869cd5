/*
 * Turns the dialog_achieve_unlocking layout into a typed holder of its views. Either inflate
 * overload produces the layout root and hands it to bind. bind looks up each required child by id,
 * wraps the included view_ad layout in its own binding, and then calls the constructor. The
 * constructor also reads iv_bottom from the root itself. A missing child ends binding with a
 * NullPointerException naming its id, so a binding obtained through bind or inflate has every
 * listed view present.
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
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class DialogAchieveUnlockingBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the inflated root to ConstraintLayout, so a layout with a
   * different top-level type fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivIconBg;

  @NonNull
  public final ContentLoadingProgressBar proLevel;

  @NonNull
  public final BoldTextView tvLevel;

  @NonNull
  public final AppCompatTextView tvLevelDesc;

  @NonNull
  public final AppCompatTextView tvPro;

  /**
   * Binding of the included layout, built by bind from the view with id view_ad rather than kept
   * as a raw View.
   */
  @NonNull
  public final LayoutNative11PlaceholderBinding viewAd;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivBottom;

  public DialogAchieveUnlockingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull FrameLayout flAd,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatImageView ivIconBg, @NonNull ContentLoadingProgressBar proLevel,
      @NonNull BoldTextView tvLevel, @NonNull AppCompatTextView tvLevelDesc,
      @NonNull AppCompatTextView tvPro, @NonNull LayoutNative11PlaceholderBinding viewAd) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.flAd = flAd;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.ivIconBg = ivIconBg;
    this.proLevel = proLevel;
    this.tvLevel = tvLevel;
    this.tvLevelDesc = tvLevelDesc;
    this.tvPro = tvPro;
    this.viewAd = viewAd;
    // Read from the root rather than taken as a parameter. From bind, this lookup finds the
    // iv_bottom view that bind already required; a root passed in directly without that id leaves
    // the field null.
    this.ivBottom = ViewBindings.findChildViewById(rootView, R.id.iv_bottom);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAchieveUnlockingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAchieveUnlockingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout's own root, not the parent; a given
    // parent still supplies layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_achieve_unlocking, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore needs a non-null parent or this
      // call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAchieveUnlockingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block past the return, so the code after it
    // runs only on failure, with id holding the id just tried; for example, if fl_ad is absent, id
    // equals R.id.fl_ad when the block ends.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.fl_ad;
      FrameLayout flAd = ViewBindings.findChildViewById(rootView, id);
      if (flAd == null) {
        break missingId;
      }

      id = R.id.iv_bottom;
      AppCompatImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon_bg;
      AppCompatImageView ivIconBg = ViewBindings.findChildViewById(rootView, id);
      if (ivIconBg == null) {
        break missingId;
      }

      id = R.id.pro_level;
      ContentLoadingProgressBar proLevel = ViewBindings.findChildViewById(rootView, id);
      if (proLevel == null) {
        break missingId;
      }

      id = R.id.tv_level;
      BoldTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_level_desc;
      AppCompatTextView tvLevelDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelDesc == null) {
        break missingId;
      }

      id = R.id.tv_pro;
      AppCompatTextView tvPro = ViewBindings.findChildViewById(rootView, id);
      if (tvPro == null) {
        break missingId;
      }

      id = R.id.view_ad;
      View viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }
      // The included layout's root is wrapped in its own binding type before it reaches the
      // constructor.
      LayoutNative11PlaceholderBinding binding_viewAd = LayoutNative11PlaceholderBinding.bind(viewAd);

      // view_space must exist for bind to succeed, though the constructor takes no argument for
      // it.
      id = R.id.view_space;
      Space viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      return new DialogAchieveUnlockingBinding((ConstraintLayout) rootView, clContent, flAd,
          ivClose, ivIcon, ivIconBg, proLevel, tvLevel, tvLevelDesc, tvPro, binding_viewAd);
    }
    // getResourceName gives the package-qualified name of the id, and throws
    // Resources.NotFoundException if these resources do not know it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
