/*
 * Gives typed access to the dialog_music_app_list layout: a ConstraintLayout with a close image, a
 * RecyclerView, two AppCompatTextView choices and a title. inflate creates the layout and calls
 * bind. bind finds each child by id in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first id not found. The constructor receives four views and
 * fetches tv_title from the root by id itself.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

/**
 * Fields are final and keep the same views for the life of the binding.
 */
public final class DialogMusicAppListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final AppCompatTextView tvAlways;

  @NonNull
  public final AppCompatTextView tvOnlyOne;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores the four views passed in. tvTitle is looked up from rootView by id, so it comes from
   * the tree under the root given here.
   */
  public DialogMusicAppListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull RecyclerView recyclerList,
      @NonNull AppCompatTextView tvAlways, @NonNull AppCompatTextView tvOnlyOne) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.recyclerList = recyclerList;
    this.tvAlways = tvAlways;
    this.tvOnlyOne = tvOnlyOne;
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMusicAppListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so it returns the layout root for bind. A true
   * attachToParent requires a non-null parent for addView.
   */
  @NonNull
  public static DialogMusicAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_music_app_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view must be a ConstraintLayout, or the cast before construction throws
   * ClassCastException.
   */
  @NonNull
  public static DialogMusicAppListBinding bind(@NonNull View rootView) {
    // Every view of the layout is required; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out with id still naming the view it was after. With tvAlways and
    // tvOnlyOne both absent, the message names tvAlways, since it is checked first.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recycler_list;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.tvAlways;
      AppCompatTextView tvAlways = ViewBindings.findChildViewById(rootView, id);
      if (tvAlways == null) {
        break missingId;
      }

      id = R.id.tvOnlyOne;
      AppCompatTextView tvOnlyOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlyOne == null) {
        break missingId;
      }

      // tv_title is checked here, so on this path the constructor's own lookup of the same id
      // finds the view.
      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only once all five lookups returned a view.
      return new DialogMusicAppListBinding((ConstraintLayout) rootView, ivClose, recyclerList,
          tvAlways, tvOnlyOne);
    }
    // Resolves the id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
