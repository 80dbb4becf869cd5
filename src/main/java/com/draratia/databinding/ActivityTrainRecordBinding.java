/*
 * Gives typed fields for the views of the activity_train_record layout. bind checks seven child
 * ids in order and throws on the first one missing. Otherwise it passes four of the found views
 * and the root to the constructor, which looks five ids up again for the id-named fields.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class ActivityTrainRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so one call on it
   * can show or hide them together.
   */
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final RecyclerView dataRecyclerView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvData;

  /**
   * tvTitle comes only from the constructor's lookup, because bind checks tv_title but does not
   * pass it in.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The id-named lookups match the passed views only when rootView holds every id, which bind
   * checks before calling this.
   */
  public ActivityTrainRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group emptyGroup, @NonNull AppCompatImageView closeIcon,
      @NonNull LinearLayout topLayout, @NonNull RecyclerView dataRecyclerView) {
    this.rootView = rootView;
    this.emptyGroup = emptyGroup;
    this.closeIcon = closeIcon;
    this.topLayout = topLayout;
    this.dataRecyclerView = dataRecyclerView;
    this.groupEmpty = ViewBindings.findChildViewById(rootView, R.id.group_empty);
    this.ivClose = ViewBindings.findChildViewById(rootView, R.id.iv_close);
    this.llTop = ViewBindings.findChildViewById(rootView, R.id.ll_top);
    this.rvData = ViewBindings.findChildViewById(rootView, R.id.rv_data);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but attaches by hand, so bind always gets the
    // inflated root, not the parent.
    View root = inflater.inflate(R.layout.activity_train_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing all seven ids. The method either returns a
   * binding or throws.
   */
  @NonNull
  public static ActivityTrainRecordBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.group_empty;
      Group emptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyGroup == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // iv_empty and tv_empty must exist for bind to succeed, even though the constructor takes
      // neither.
      id = R.id.iv_empty;
      AppCompatImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView dataRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dataRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityTrainRecordBinding((ConstraintLayout) rootView, emptyGroup, closeIcon,
          topLayout, dataRecyclerView);
    }
    // The failing id is turned into its full resource name, for example ending in :id/rv_data, and
    // thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
