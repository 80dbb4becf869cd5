/*
 * Wraps the sport level layout: a RecyclerView and a title text kept by id. bind checks both ids,
 * rvSportLevel first, and throws an exception naming the first one absent. On success the
 * constructor stores the list and fetches tvTitle from the root itself.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class FragmentChooseSportLevelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSportLevel;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final TextView tvTitle;

  public FragmentChooseSportLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSportLevel) {
    this.rootView = rootView;
    this.rvSportLevel = rvSportLevel;
    // Looked up from the root rather than passed in. Through bind, tvTitle was already confirmed
    // present, so this lookup returns that same view.
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseSportLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseSportLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflating, so parent must not be null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_choose_sport_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseSportLevelBinding bind(@NonNull View rootView) {
    // The cast comes first, so a root of the wrong type throws a ClassCastException before either
    // id is checked.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
    // id holds the view looked up last, so a missing one can be reported
    int id;
    missingId: {
      id = R.id.rvSportLevel;
      RecyclerView rvSportLevel = ViewBindings.findChildViewById(rootView, id);
      if (rvSportLevel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only rvSportLevel is passed. The tvTitle found above is discarded and looked up once more
      // in the constructor.
      return new FragmentChooseSportLevelBinding(rootLayout, rvSportLevel);
    }
    // If both ids are absent, the message names rvSportLevel, because the block stops at the first
    // failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
