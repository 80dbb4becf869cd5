/*
 * Gives typed fields for the views of the activity_train_go layout. The two inflate methods build
 * the view tree and pass its root to bind. bind checks 25 child ids in a fixed order and throws on
 * the first one it cannot find. When all are found it hands 24 of them, plus the root, to the
 * constructor. The constructor stores those views, then looks 15 ids up again from the root to
 * fill a second set of fields named after the ids, so several views can be reached through two
 * fields.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;
import com.project.baseres.widget.NumberTextView;

/**
 * Implements ViewBinding, whose only required method is getRoot; the rest of the class builds and
 * holds the view references.
 */
public final class ActivityTrainGoBinding implements ViewBinding {
  /**
   * The root is both the view getRoot returns and the parent the constructor searches when it
   * fills the id-named fields.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout goContainer;

  @NonNull
  public final ConstraintLayout goBottomContainer;

  @NonNull
  public final ConstraintLayout restBottomContainer;

  /**
   * topContainer and clTop both come from the cl_top id, so when the binding is built by bind they
   * hold the same view.
   */
  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatImageView controlIcon;

  @NonNull
  public final AppCompatImageView helpIcon;

  @NonNull
  public final AppCompatImageView nextIcon;

  @NonNull
  public final AppCompatImageView previousIcon;

  @NonNull
  public final AppCompatImageView restCoverIcon;

  @NonNull
  public final AppCompatImageView restHelpIcon;

  @NonNull
  public final AppCompatImageView volumeIcon;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final LottieAnimationView trainAnimation;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView readyText;

  @NonNull
  public final BoldTextView restDurationText;

  @NonNull
  public final AppCompatTextView restNameText;

  @NonNull
  public final AppCompatTextView restPositionText;

  @NonNull
  public final NumberTextView timeText;

  @NonNull
  public final RelativeLayout bannerView;

  /**
   * Holds the ViewStub itself, not the layout it inflates. Once inflated, a ViewStub removes
   * itself from its parent, so this reference then points outside the hierarchy.
   */
  @NonNull
  public final ViewStub restStub;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivControl;

  @NonNull
  public final AppCompatImageView ivHelp;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatImageView ivPre;

  @NonNull
  public final AppCompatImageView ivRestHelp;

  @NonNull
  public final AppCompatImageView ivVolume;

  @NonNull
  public final LottieAnimationView lavLoading;

  @NonNull
  public final LottieAnimationView lavTrain;

  /**
   * llBottom has no descriptive twin: bind checks ll_bottom but does not pass it in, so this field
   * comes only from the constructor's own lookup.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ContentLoadingProgressBar pro;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final NumberTextView tvTime;

  @NonNull
  public final RelativeLayout viewBanner;

  /**
   * Stores the given views first, then runs findChildViewById for each id-named field. Those
   * lookups succeed only when rootView contains every such id, which bind checks before it calls
   * this constructor.
   */
  public ActivityTrainGoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout goContainer, @NonNull ConstraintLayout goBottomContainer,
      @NonNull ConstraintLayout restBottomContainer, @NonNull ConstraintLayout topContainer,
      @NonNull AppCompatImageView closeIcon, @NonNull AppCompatImageView controlIcon,
      @NonNull AppCompatImageView helpIcon, @NonNull AppCompatImageView nextIcon,
      @NonNull AppCompatImageView previousIcon, @NonNull AppCompatImageView restCoverIcon,
      @NonNull AppCompatImageView restHelpIcon, @NonNull AppCompatImageView volumeIcon,
      @NonNull LottieAnimationView loadingAnimation, @NonNull LottieAnimationView trainAnimation,
      @NonNull LinearLayout loadingLayout, @NonNull ContentLoadingProgressBar progressBar,
      @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView readyText,
      @NonNull BoldTextView restDurationText, @NonNull AppCompatTextView restNameText,
      @NonNull AppCompatTextView restPositionText, @NonNull NumberTextView timeText,
      @NonNull RelativeLayout bannerView, @NonNull ViewStub restStub) {
    this.rootView = rootView;
    this.goContainer = goContainer;
    this.goBottomContainer = goBottomContainer;
    this.restBottomContainer = restBottomContainer;
    this.topContainer = topContainer;
    this.closeIcon = closeIcon;
    this.controlIcon = controlIcon;
    this.helpIcon = helpIcon;
    this.nextIcon = nextIcon;
    this.previousIcon = previousIcon;
    this.restCoverIcon = restCoverIcon;
    this.restHelpIcon = restHelpIcon;
    this.volumeIcon = volumeIcon;
    this.loadingAnimation = loadingAnimation;
    this.trainAnimation = trainAnimation;
    this.loadingLayout = loadingLayout;
    this.progressBar = progressBar;
    this.nameText = nameText;
    this.readyText = readyText;
    this.restDurationText = restDurationText;
    this.restNameText = restNameText;
    this.restPositionText = restPositionText;
    this.timeText = timeText;
    this.bannerView = bannerView;
    this.restStub = restStub;
    // findChildViewById searches the root's children, not the root itself, so an id placed on the
    // root view would not be found here.
    this.clTop = ViewBindings.findChildViewById(rootView, R.id.cl_top);
    this.ivClose = ViewBindings.findChildViewById(rootView, R.id.iv_close);
    this.ivControl = ViewBindings.findChildViewById(rootView, R.id.iv_control);
    this.ivHelp = ViewBindings.findChildViewById(rootView, R.id.iv_help);
    this.ivNext = ViewBindings.findChildViewById(rootView, R.id.iv_next);
    this.ivPre = ViewBindings.findChildViewById(rootView, R.id.iv_pre);
    this.ivRestHelp = ViewBindings.findChildViewById(rootView, R.id.iv_rest_help);
    this.ivVolume = ViewBindings.findChildViewById(rootView, R.id.iv_volume);
    this.lavLoading = ViewBindings.findChildViewById(rootView, R.id.lavLoading);
    this.lavTrain = ViewBindings.findChildViewById(rootView, R.id.lav_train);
    this.llBottom = ViewBindings.findChildViewById(rootView, R.id.ll_bottom);
    this.pro = ViewBindings.findChildViewById(rootView, R.id.pro);
    this.tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
    this.tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
    this.viewBanner = ViewBindings.findChildViewById(rootView, R.id.view_banner);
  }

  /**
   * Returns the same root that inflate created or that bind received.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainGoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is attached nowhere; the
    // caller must add it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainGoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets the inflater build layout params
    // for that parent from the root's XML without adding the view. The view is attached by hand
    // below, so bind always gets the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_train_go, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true the root is already in the parent before bind runs, so a throw
    // from bind leaves it attached.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that contains every id checked below. The method either
   * returns a new binding or throws; it never returns null.
   */
  @NonNull
  public static ActivityTrainGoBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by name.
    int id;
    // A successful run returns from inside this labelled block. Each failed check breaks out of it
    // instead and falls through to the throw, with id still set to the id that failed. The label
    // and the later local variable can both be named missingId because Java keeps labels in their
    // own namespace.
    missingId: {
      // The order of these checks decides which id is reported. If both iv_help and tv_time are
      // missing, the message names iv_help, because it is checked first and the method stops
      // there.
      id = R.id.cl_go;
      ConstraintLayout goContainer = ViewBindings.findChildViewById(rootView, id);
      if (goContainer == null) {
        break missingId;
      }

      id = R.id.cl_go_bottom;
      ConstraintLayout goBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (goBottomContainer == null) {
        break missingId;
      }

      id = R.id.cl_rest_bottom;
      ConstraintLayout restBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (restBottomContainer == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.iv_control;
      AppCompatImageView controlIcon = ViewBindings.findChildViewById(rootView, id);
      if (controlIcon == null) {
        break missingId;
      }

      id = R.id.iv_help;
      AppCompatImageView helpIcon = ViewBindings.findChildViewById(rootView, id);
      if (helpIcon == null) {
        break missingId;
      }

      id = R.id.iv_next;
      AppCompatImageView nextIcon = ViewBindings.findChildViewById(rootView, id);
      if (nextIcon == null) {
        break missingId;
      }

      id = R.id.iv_pre;
      AppCompatImageView previousIcon = ViewBindings.findChildViewById(rootView, id);
      if (previousIcon == null) {
        break missingId;
      }

      id = R.id.iv_rest_cover;
      AppCompatImageView restCoverIcon = ViewBindings.findChildViewById(rootView, id);
      if (restCoverIcon == null) {
        break missingId;
      }

      id = R.id.iv_rest_help;
      AppCompatImageView restHelpIcon = ViewBindings.findChildViewById(rootView, id);
      if (restHelpIcon == null) {
        break missingId;
      }

      id = R.id.iv_volume;
      AppCompatImageView volumeIcon = ViewBindings.findChildViewById(rootView, id);
      if (volumeIcon == null) {
        break missingId;
      }

      id = R.id.lavLoading;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.lav_train;
      LottieAnimationView trainAnimation = ViewBindings.findChildViewById(rootView, id);
      if (trainAnimation == null) {
        break missingId;
      }

      // ll_bottom, ll_rest_dur and tvLoading must all exist for bind to succeed, even though the
      // constructor takes none of them as arguments.
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llLoading;
      LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.ll_rest_dur;
      LinearLayout llRestDur = ViewBindings.findChildViewById(rootView, id);
      if (llRestDur == null) {
        break missingId;
      }

      id = R.id.pro;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      AppCompatTextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_ready;
      AppCompatTextView readyText = ViewBindings.findChildViewById(rootView, id);
      if (readyText == null) {
        break missingId;
      }

      id = R.id.tv_rest_dur;
      BoldTextView restDurationText = ViewBindings.findChildViewById(rootView, id);
      if (restDurationText == null) {
        break missingId;
      }

      id = R.id.tv_rest_name;
      AppCompatTextView restNameText = ViewBindings.findChildViewById(rootView, id);
      if (restNameText == null) {
        break missingId;
      }

      id = R.id.tv_rest_pos;
      AppCompatTextView restPositionText = ViewBindings.findChildViewById(rootView, id);
      if (restPositionText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      NumberTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.view_banner;
      RelativeLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      // An inflated ViewStub removes itself from its parent, so this lookup depends on bind
      // running while the stub is still uninflated.
      id = R.id.vs_train_rest;
      ViewStub restStub = ViewBindings.findChildViewById(rootView, id);
      if (restStub == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's root is a ConstraintLayout. Any other root type
      // throws ClassCastException here, after every check has passed.
      return new ActivityTrainGoBinding((ConstraintLayout) rootView, goContainer, goBottomContainer,
          restBottomContainer, topContainer, closeIcon, controlIcon, helpIcon, nextIcon,
          previousIcon, restCoverIcon, restHelpIcon, volumeIcon, loadingAnimation, trainAnimation,
          loadingLayout, progressBar, nameText, readyText, restDurationText, restNameText,
          restPositionText, timeText, bannerView, restStub);
    }
    // getResourceName returns the full package:type/entry form, so when iv_close is missing the
    // message ends in :id/iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked exception at bind time rather than as a null field
    // discovered later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
