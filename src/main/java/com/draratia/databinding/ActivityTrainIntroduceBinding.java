/*
 * Gives typed fields for the views of the activity_train_introduce layout. inflate builds the tree
 * and passes its root to bind. bind checks 15 child ids in a fixed order and throws on the first
 * one missing. Otherwise it passes 14 of the found views and the root to the constructor. The
 * constructor stores them and looks 12 ids up again for the fields named after those ids.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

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

/**
 * Implements ViewBinding. Instances are built through bind, directly or via inflate, which checks
 * every view before construction.
 */
public final class ActivityTrainIntroduceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatImageView coverIcon;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final LottieAnimationView trainAnimation;

  @NonNull
  public final LinearLayout positionLayout;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final ScrollView contentScrollView;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final TextView goText;

  @NonNull
  public final AppCompatTextView loadingText;

  /**
   * nameText and tvName both come from tv_name and share the BoldTextView type, so after bind they
   * hold the same view.
   */
  @NonNull
  public final BoldTextView nameText;

  @NonNull
  public final TextView positionText;

  @NonNull
  public final RelativeLayout bannerView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final LottieAnimationView lavTrain;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final BoldTextView tvName;

  @NonNull
  public final TextView tvPos;

  /**
   * tvTitle has no descriptive twin: bind checks tv_title but does not pass it in, so this field
   * comes only from the constructor's lookup.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final RelativeLayout viewBanner;

  /**
   * Assigns the passed views, then fills the id-named fields by searching rootView's children.
   * Those lookups match the passed views only when rootView is the layout root that bind has
   * already checked.
   */
  public ActivityTrainIntroduceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeIcon, @NonNull AppCompatImageView coverIcon,
      @NonNull AppCompatImageView leftIcon, @NonNull AppCompatImageView rightIcon,
      @NonNull LottieAnimationView trainAnimation, @NonNull LinearLayout positionLayout,
      @NonNull LinearLayout topLayout, @NonNull ScrollView contentScrollView,
      @NonNull AppCompatTextView contentText, @NonNull TextView goText,
      @NonNull AppCompatTextView loadingText, @NonNull BoldTextView nameText,
      @NonNull TextView positionText, @NonNull RelativeLayout bannerView) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.coverIcon = coverIcon;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.trainAnimation = trainAnimation;
    this.positionLayout = positionLayout;
    this.topLayout = topLayout;
    this.contentScrollView = contentScrollView;
    this.contentText = contentText;
    this.goText = goText;
    this.loadingText = loadingText;
    this.nameText = nameText;
    this.positionText = positionText;
    this.bannerView = bannerView;
    // Each call below searches the root's children again rather than reusing the views passed in.
    this.ivClose = ViewBindings.findChildViewById(rootView, R.id.iv_close);
    this.ivCover = ViewBindings.findChildViewById(rootView, R.id.iv_cover);
    this.ivLeft = ViewBindings.findChildViewById(rootView, R.id.iv_left);
    this.ivRight = ViewBindings.findChildViewById(rootView, R.id.iv_right);
    this.lavTrain = ViewBindings.findChildViewById(rootView, R.id.lav_train);
    this.llTop = ViewBindings.findChildViewById(rootView, R.id.ll_top);
    this.tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
    this.tvGo = ViewBindings.findChildViewById(rootView, R.id.tv_go);
    this.tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
    this.tvPos = ViewBindings.findChildViewById(rootView, R.id.tv_pos);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
    this.viewBanner = ViewBindings.findChildViewById(rootView, R.id.view_banner);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but never attaches there; attaching happens by
    // hand so that bind receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_train_introduce, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that contains all 15 ids below. On success it returns a
   * new binding; otherwise it throws and never returns null.
   */
  @NonNull
  public static ActivityTrainIntroduceBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by name.
    int id;
    // Every failed check breaks out of this block with id still set, so the code after the block
    // always knows which id to report.
    missingId: {
      // Check order sets which id is reported: with both iv_left and tv_go missing, the message
      // names iv_left.
      id = R.id.iv_close;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      AppCompatImageView coverIcon = ViewBindings.findChildViewById(rootView, id);
      if (coverIcon == null) {
        break missingId;
      }

      id = R.id.iv_left;
      AppCompatImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.iv_right;
      AppCompatImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.lav_train;
      LottieAnimationView trainAnimation = ViewBindings.findChildViewById(rootView, id);
      if (trainAnimation == null) {
        break missingId;
      }

      id = R.id.ll_pos;
      LinearLayout positionLayout = ViewBindings.findChildViewById(rootView, id);
      if (positionLayout == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.sv_content;
      ScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView goText = ViewBindings.findChildViewById(rootView, id);
      if (goText == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      AppCompatTextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      BoldTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_pos;
      TextView positionText = ViewBindings.findChildViewById(rootView, id);
      if (positionText == null) {
        break missingId;
      }

      // tv_title is required here, so bind fails without it even though the constructor does not
      // take it.
      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_banner;
      RelativeLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      // The cast succeeds only when the layout root is a ConstraintLayout; otherwise
      // ClassCastException is thrown after all checks pass.
      return new ActivityTrainIntroduceBinding((ConstraintLayout) rootView, closeIcon, coverIcon,
          leftIcon, rightIcon, trainAnimation, positionLayout, topLayout, contentScrollView,
          contentText, goText, loadingText, nameText, positionText, bannerView);
    }
    // The message uses the full package:type/entry resource name of the first missing id, for
    // example ending in :id/tv_go.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
