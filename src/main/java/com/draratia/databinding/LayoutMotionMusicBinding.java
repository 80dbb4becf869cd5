/*
 * Turns the music-control layout into typed view references. Both inflate methods build the tree
 * from R.layout.layout_motion_music and pass its root to bind. bind looks up nine child views in a
 * fixed order and throws at the first one that is absent; otherwise it hands all nine to the
 * constructor. The constructor stores them under descriptive names and then repeats the same id
 * lookups for a second set of fields named after the ids.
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
import com.project.baseres.widget.ImageViewSpringButton;

public final class LayoutMotionMusicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final ShapeableImageView coverImage;

  @NonNull
  public final ImageViewSpringButton listButton;

  @NonNull
  public final ImageViewSpringButton nextButton;

  @NonNull
  public final ImageViewSpringButton pauseButton;

  @NonNull
  public final ImageViewSpringButton previousButton;

  @NonNull
  public final LinearLayout musicLayout;

  @NonNull
  public final LinearLayout playControlLayout;

  @NonNull
  public final TextView nameText;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final ImageViewSpringButton ivList;

  @NonNull
  public final ImageViewSpringButton ivNext;

  @NonNull
  public final ImageViewSpringButton ivPause;

  @NonNull
  public final ImageViewSpringButton ivPrevious;

  @NonNull
  public final LinearLayout llMusic;

  @NonNull
  public final LinearLayout llPlayControl;

  @NonNull
  public final TextView tvName;

  public LayoutMotionMusicBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeButton, @NonNull ShapeableImageView coverImage,
      @NonNull ImageViewSpringButton listButton, @NonNull ImageViewSpringButton nextButton,
      @NonNull ImageViewSpringButton pauseButton, @NonNull ImageViewSpringButton previousButton,
      @NonNull LinearLayout musicLayout, @NonNull LinearLayout playControlLayout,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.coverImage = coverImage;
    this.listButton = listButton;
    this.nextButton = nextButton;
    this.pauseButton = pauseButton;
    this.previousButton = previousButton;
    this.musicLayout = musicLayout;
    this.playControlLayout = playControlLayout;
    this.nameText = nameText;
    // Each id-named field repeats a lookup that bind already made, with the same id and root, so
    // ivClose and closeButton hold the same view. The search covers the root's descendants but not
    // the root itself.
    this.ivClose = ViewBindings.findChildViewById(rootView, R.id.iv_close);
    this.ivCover = ViewBindings.findChildViewById(rootView, R.id.iv_cover);
    this.ivList = ViewBindings.findChildViewById(rootView, R.id.iv_list);
    this.ivNext = ViewBindings.findChildViewById(rootView, R.id.iv_next);
    this.ivPause = ViewBindings.findChildViewById(rootView, R.id.iv_pause);
    this.ivPrevious = ViewBindings.findChildViewById(rootView, R.id.iv_previous);
    this.llMusic = ViewBindings.findChildViewById(rootView, R.id.ll_music);
    this.llPlayControl = ViewBindings.findChildViewById(rootView, R.id.ll_play_control);
    this.tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMotionMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent supplies layout params for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMotionMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the parent can still supply layout params
    // for the root. Attaching here instead would make inflate return the parent, and bind would
    // then search the wrong tree.
    View root = inflater.inflate(R.layout.layout_motion_music, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMotionMusicBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block and skips the return. id then still holds
    // the id that was being checked, and that id names the view in the exception. For example, if
    // iv_close and iv_cover are found but iv_list is not, the third check breaks with id equal to
    // R.id.iv_list.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ShapeableImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.iv_list;
      ImageViewSpringButton listButton = ViewBindings.findChildViewById(rootView, id);
      if (listButton == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageViewSpringButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.iv_pause;
      ImageViewSpringButton pauseButton = ViewBindings.findChildViewById(rootView, id);
      if (pauseButton == null) {
        break missingId;
      }

      id = R.id.iv_previous;
      ImageViewSpringButton previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.ll_music;
      LinearLayout musicLayout = ViewBindings.findChildViewById(rootView, id);
      if (musicLayout == null) {
        break missingId;
      }

      id = R.id.ll_play_control;
      LinearLayout playControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (playControlLayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast requires the layout's root to be a
      // ConstraintLayout.
      return new LayoutMotionMusicBinding((ConstraintLayout) rootView, closeButton, coverImage,
          listButton, nextButton, pauseButton, previousButton, musicLayout, playControlLayout,
          nameText);
    }
    // getResourceName yields the id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
