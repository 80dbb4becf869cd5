/*
 * Binds the video media list layout: a back icon, a title TextView, a RecyclerView and an
 * EmptyView. A caller either inflates the layout through inflate or passes an already inflated
 * root to bind. bind checks the children in the order iv_back, rv_data, tv_title, viewEmpty before
 * building the binding. The constructor only stores the references it is given and does no lookup,
 * so it relies on bind having found each view first.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.draratia.ui.widget.EmptyView;

public final class ActivityVideoMediaListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final EmptyView viewEmpty;

  public ActivityVideoMediaListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull RecyclerView rvData, @NonNull TextView tvTitle,
      @NonNull EmptyView viewEmpty) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvData = rvData;
    this.tvTitle = tvTitle;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoMediaListBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, so the caller must add getRoot to a container or set it as content
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoMediaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to true would make inflate return the parent ViewGroup, so the
    // root is attached manually below and bind still receives the inflated layout.
    View root = inflater.inflate(R.layout.activity_video_media_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoMediaListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      EmptyView viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // This line is reached only when all four lookups returned non-null, which matches the
      // @NonNull fields.
      return new ActivityVideoMediaListBinding((ConstraintLayout) rootView, ivBack, rvData, tvTitle,
          viewEmpty);
    }
    // For example, if iv_back and rv_data exist but tv_title does not, the block exits with id
    // equal to R.id.tv_title. getResourceName then turns that id into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
