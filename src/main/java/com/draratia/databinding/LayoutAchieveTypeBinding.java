/*
 * Binds the layout_achieve_type layout, a ConstraintLayout with a description text, a more image,
 * a bold title and a RecyclerView. bind verifies the four children in order, then passes the
 * description, title and list to the constructor. The constructor also looks up the description,
 * more image and title by id, so the description and title are each reachable under two names.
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
import com.project.baseres.widget.BoldTextView;

public final class LayoutAchieveTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final BoldTextView title;

  @NonNull
  public final RecyclerView recycler;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatTextView tvDesc;

  /**
   * Holds the AppCompatImageView that bind checks under tv_more.
   */
  @NonNull
  public final AppCompatImageView tvMore;

  @NonNull
  public final BoldTextView tvTitle;

  /**
   * bind passes tv_desc, tv_title and view_recycler as desc, title and recycler. recycler is the
   * only way to reach the list, as no lookup in the constructor targets view_recycler.
   */
  public LayoutAchieveTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView desc, @NonNull BoldTextView title,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.desc = desc;
    this.title = title;
    this.recycler = recycler;
    // Through bind these lookups return the same views as desc and title, so tvDesc == desc and
    // tvTitle == title.
    this.tvDesc = ViewBindings.findChildViewById(rootView, R.id.tv_desc);
    this.tvMore = ViewBindings.findChildViewById(rootView, R.id.tv_more);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAchieveTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAchieveTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and with attachToParent true the root is added by hand, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.layout_achieve_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAchieveTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_more;
      AppCompatImageView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The list is checked last, so a missing view_recycler fails after the three other children
      // have passed.
      id = R.id.view_recycler;
      RecyclerView viewRecycler = ViewBindings.findChildViewById(rootView, id);
      if (viewRecycler == null) {
        break missingId;
      }

      return new LayoutAchieveTypeBinding((ConstraintLayout) rootView, tvDesc, tvTitle,
          viewRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
