/*
 * Binds the item_choose_sport_level layout, whose root is a LinearLayoutCompat holding a
 * ConstraintLayout with an icon, a choice marker, a level label and a tip. inflate creates the
 * tree detached, attaches it on request, and passes the root to bind. bind checks five ids in
 * order and throws naming the first absent one. The constructor then fills all five fields by
 * finding them again under the root.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class ItemChooseSportLevelBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public static ItemChooseSportLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseSportLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached so bind works on the layout root. attachToParent set to true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_choose_sport_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseSportLevelBinding bind(@NonNull View rootView) {
    int id;
    // These ids are camelCase, unlike the snake_case ids in the other layouts, so code that refers
    // to them must use R.id.clSportLevel, R.id.ivChoose and so on. Each lookup records its id
    // first, so a missing ivIcon makes the message name ivIcon.
    missingId: {
      id = R.id.clSportLevel;
      // The inner ConstraintLayout is a required child, even though the other four views may sit
      // inside it.
      ConstraintLayout clSportLevel = ViewBindings.findChildViewById(rootView, id);
      if (clSportLevel == null) {
        break missingId;
      }

      id = R.id.ivChoose;
      AppCompatImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      AppCompatTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvTip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root; any other root type throws a
      // ClassCastException here.
      return new ItemChooseSportLevelBinding((LinearLayoutCompat) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final ConstraintLayout clSportLevel;

  @NonNull
  public final AppCompatImageView ivChoose;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvLevel;

  @NonNull
  public final AppCompatTextView tvTip;

  /**
   * Takes the root only; every child field is resolved from it by id.
   */
  public ItemChooseSportLevelBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
    this.clSportLevel = ViewBindings.findChildViewById(rootView, R.id.clSportLevel);
    this.ivChoose = ViewBindings.findChildViewById(rootView, R.id.ivChoose);
    this.ivIcon = ViewBindings.findChildViewById(rootView, R.id.ivIcon);
    this.tvLevel = ViewBindings.findChildViewById(rootView, R.id.tvLevel);
    this.tvTip = ViewBindings.findChildViewById(rootView, R.id.tvTip);
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the LinearLayoutCompat root rather than the inner ConstraintLayout.
    return rootView;
  }
}
