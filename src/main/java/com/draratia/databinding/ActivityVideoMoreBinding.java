/*
 * Binds the layout of a screen with a back icon and four LinearLayoutCompat rows: block, browse,
 * follow and like. inflate creates the view tree from activity_video_more and hands it to bind.
 * bind finds each row under the root in a fixed order and only then calls the constructor. Callers
 * then reach the rows through the public final fields, for example to set click listeners, and use
 * getRoot as the screen's content view.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

/**
 * Each instance is fixed to one view tree, because every field is final and set once in the
 * constructor.
 */
public final class ActivityVideoMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayoutCompat llBlock;

  @NonNull
  public final LinearLayoutCompat llBrowse;

  @NonNull
  public final LinearLayoutCompat llFollow;

  @NonNull
  public final LinearLayoutCompat llLike;

  public ActivityVideoMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayoutCompat llBlock,
      @NonNull LinearLayoutCompat llBrowse, @NonNull LinearLayoutCompat llFollow,
      @NonNull LinearLayoutCompat llLike) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llBlock = llBlock;
    this.llBrowse = llBrowse;
    this.llFollow = llFollow;
    this.llLike = llLike;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with attach false even when attachToParent is true, so the returned
    // view is always the layout root and never the parent.
    View root = inflater.inflate(R.layout.activity_video_more, parent, false);
    if (attachToParent) {
      // This line throws a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoMoreBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv_back;
      // ViewBindings.findChildViewById searches the root's children, not the root itself, so an id
      // placed on the root view would not satisfy this lookup.
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_block;
      LinearLayoutCompat llBlock = ViewBindings.findChildViewById(rootView, id);
      if (llBlock == null) {
        break missingId;
      }

      id = R.id.ll_browse;
      LinearLayoutCompat llBrowse = ViewBindings.findChildViewById(rootView, id);
      if (llBrowse == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayoutCompat llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayoutCompat llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      // The rows are checked in the order block, browse, follow, like, so when several are missing
      // the error reports the first of them in that order.
      return new ActivityVideoMoreBinding((ConstraintLayout) rootView, ivBack, llBlock, llBrowse,
          llFollow, llLike);
    }
    // The exception carries the resource name of the missing id, for example the name for
    // ll_follow when the earlier three rows were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
