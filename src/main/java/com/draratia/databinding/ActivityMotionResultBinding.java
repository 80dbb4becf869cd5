/*
 * Binds the activity_motion_result layout: a root ConstraintLayout, a map FrameLayout, a close
 * image, a title row, three text views and four nested section bindings for after, complete, data
 * and heart. bind checks ten ids in a fixed order, wraps each included section's view in its own
 * binding, and passes everything to the constructor. The constructor then looks up eight of the
 * same ids a second time under id-style names, so each of those views is reachable through two
 * fields.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class ActivityMotionResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout map;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView history;

  @NonNull
  public final AppCompatTextView share;

  @NonNull
  public final LayoutMotionAfterBinding after;

  @NonNull
  public final LayoutMotionCompleteBinding complete;

  @NonNull
  public final LayoutMotionDataBinding data;

  @NonNull
  public final LayoutMotionHeartBinding heart;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvHistory;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final LayoutMotionAfterBinding viewAfter;

  @NonNull
  public final LayoutMotionDataBinding viewData;

  @NonNull
  public final LayoutMotionHeartBinding viewHeart;

  public ActivityMotionResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout map, @NonNull AppCompatImageView close, @NonNull LinearLayout title,
      @NonNull AppCompatTextView date, @NonNull AppCompatTextView history,
      @NonNull AppCompatTextView share, @NonNull LayoutMotionAfterBinding after,
      @NonNull LayoutMotionCompleteBinding complete, @NonNull LayoutMotionDataBinding data,
      @NonNull LayoutMotionHeartBinding heart) {
    this.rootView = rootView;
    this.map = map;
    this.close = close;
    this.title = title;
    this.date = date;
    this.history = history;
    this.share = share;
    this.after = after;
    this.complete = complete;
    this.data = data;
    this.heart = heart;
    // These lookups run against rootView with no null check, so they rely on the ids being
    // present. When the constructor is reached through bind, every one of these ids has already
    // been found.
    this.ivClose = ViewBindings.findChildViewById(rootView, R.id.iv_close);
    this.llTitle = ViewBindings.findChildViewById(rootView, R.id.ll_title);
    this.tvDate = ViewBindings.findChildViewById(rootView, R.id.tv_date);
    this.tvHistory = ViewBindings.findChildViewById(rootView, R.id.tv_history);
    this.tvShare = ViewBindings.findChildViewById(rootView, R.id.tv_share);
    // The included views under view_after, view_data and view_heart go through a separate bind
    // call here, besides the one bind already made for after, data and heart. view_complete has no
    // such second field.
    this.viewAfter = LayoutMotionAfterBinding.bind(ViewBindings.findChildViewById(rootView, R.id.view_after));
    this.viewData = LayoutMotionDataBinding.bind(ViewBindings.findChildViewById(rootView, R.id.view_data));
    this.viewHeart = LayoutMotionHeartBinding.bind(ViewBindings.findChildViewById(rootView, R.id.view_heart));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMotionResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMotionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added by hand, so the returned root is the layout
    // itself. A null parent with attachToParent set to true throws at addView.
    View root = inflater.inflate(R.layout.activity_motion_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMotionResultBinding bind(@NonNull View rootView) {
    int id;
    // Checks run from fl_map to view_heart. A break leaves id at the first missing one, and the
    // code after the block turns that id into the exception message.
    missingId: {
      id = R.id.fl_map;
      FrameLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tv_history;
      AppCompatTextView history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }

      id = R.id.tv_share;
      AppCompatTextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.view_after;
      View view_after = ViewBindings.findChildViewById(rootView, id);
      if (view_after == null) {
        break missingId;
      }
      // Included sections are found as plain Views and passed to their section binding's bind only
      // after the null check, so a missing include is reported by this class's exception.
      LayoutMotionAfterBinding after = LayoutMotionAfterBinding.bind(view_after);

      id = R.id.view_complete;
      View view_complete = ViewBindings.findChildViewById(rootView, id);
      if (view_complete == null) {
        break missingId;
      }
      LayoutMotionCompleteBinding complete = LayoutMotionCompleteBinding.bind(view_complete);

      id = R.id.view_data;
      View view_data = ViewBindings.findChildViewById(rootView, id);
      if (view_data == null) {
        break missingId;
      }
      LayoutMotionDataBinding data = LayoutMotionDataBinding.bind(view_data);

      id = R.id.view_heart;
      View view_heart = ViewBindings.findChildViewById(rootView, id);
      if (view_heart == null) {
        break missingId;
      }
      LayoutMotionHeartBinding heart = LayoutMotionHeartBinding.bind(view_heart);

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityMotionResultBinding((ConstraintLayout) rootView, map, close, title,
          date, history, share, after, complete, data, heart);
    }
    // getResourceName returns the package:type/entry form. If only tv_share is missing, the
    // message therefore ends with id/tv_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
