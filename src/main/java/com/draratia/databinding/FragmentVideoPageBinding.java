/*
 * Gives typed access to the views of the fragment_video_page layout, including the project's
 * YouTubePlayerView. Both inflate overloads hand the inflated root to bind. bind looks up thirteen
 * children in a fixed order and builds the binding only when all of them are found, so every field
 * of an instance made by bind is non-null. When a child is missing, the resource name of the first
 * absent id goes into a NullPointerException, and no binding is returned.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;
import com.draratia.business.video.core.views.YouTubePlayerView;

public final class FragmentVideoPageBinding implements ViewBinding {
  /**
   * The root handed out by getRoot. bind's cast means the layout must have a ConstraintLayout at
   * its top.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final ShapeableImageView ivMedia;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final LinearLayout llFun;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final BoldTextView tvMedia;

  /**
   * Declared as a plain View, so view_mask is accepted whatever view class the layout uses for it.
   */
  @NonNull
  public final View viewMask;

  @NonNull
  public final YouTubePlayerView viewYtPlayer;

  /**
   * Assigns each argument to the field of the same role without checking any of them. Non-null
   * fields are ensured only when the constructor is reached through bind.
   */
  public FragmentVideoPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCover, @NonNull AppCompatImageView ivLike,
      @NonNull ShapeableImageView ivMedia, @NonNull AppCompatImageView ivMore,
      @NonNull AppCompatImageView ivPlay, @NonNull LinearLayout llError,
      @NonNull LinearLayout llFun, @NonNull TextView tvContent, @NonNull TextView tvFollow,
      @NonNull TextView tvLike, @NonNull BoldTextView tvMedia, @NonNull View viewMask,
      @NonNull YouTubePlayerView viewYtPlayer) {
    this.rootLayout = rootView;
    this.ivCover = ivCover;
    this.ivLike = ivLike;
    this.ivMedia = ivMedia;
    this.ivMore = ivMore;
    this.ivPlay = ivPlay;
    this.llError = llError;
    this.llFun = llFun;
    this.tvContent = tvContent;
    this.tvFollow = tvFollow;
    this.tvLike = tvLike;
    this.tvMedia = tvMedia;
    this.viewMask = viewMask;
    this.viewYtPlayer = viewYtPlayer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Always the rootLayout given to the constructor.
    return rootLayout;
  }

  @NonNull
  public static FragmentVideoPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach. The root therefore has no
    // parent-derived layout params until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that parent
    // without adding it yet. addView below does the adding only when asked.
    View root = inflater.inflate(R.layout.fragment_video_page, parent, false);
    if (attachToParent) {
      // parent must be non-null on this branch. The root is added before bind runs, so it stays
      // attached even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoPageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A labeled block lets each failed lookup jump straight past the return to the shared error
    // path, with id holding the id it was looking for.
    missingId: {
      id = R.id.iv_cover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_like;
      AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_media;
      ShapeableImageView ivMedia = ViewBindings.findChildViewById(rootView, id);
      if (ivMedia == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_play;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ll_error;
      LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.ll_fun;
      LinearLayout llFun = ViewBindings.findChildViewById(rootView, id);
      if (llFun == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_media;
      BoldTextView tvMedia = ViewBindings.findChildViewById(rootView, id);
      if (tvMedia == null) {
        break missingId;
      }

      id = R.id.view_mask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      id = R.id.view_yt_player;
      YouTubePlayerView viewYtPlayer = ViewBindings.findChildViewById(rootView, id);
      if (viewYtPlayer == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The root is cast to ConstraintLayout and
      // passed together with every view found above.
      return new FragmentVideoPageBinding((ConstraintLayout) rootView, ivCover, ivLike, ivMedia,
          ivMore, ivPlay, llError, llFun, tvContent, tvFollow, tvLike, tvMedia, viewMask,
          viewYtPlayer);
    }
    // The numeric id is resolved to its package:type/entry name. If only tv_follow were missing,
    // id would still hold R.id.tv_follow here, and the message would name it.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a layout that has drifted from these fields surfaces as soon as bind is
    // called.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
