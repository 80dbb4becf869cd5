/*
 * Gives typed access to the four views of the activity_mark_treatment layout, whose root is a
 * ScrollView. inflate creates the tree and passes the root to bind, which requires btn_mark,
 * iv_close, rv_treatments and tv_name in that order and throws a NullPointerException naming the
 * first one absent.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class ActivityMarkTreatmentBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView btnMark;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvTreatments;

  @NonNull
  public final TextView tvName;

  public ActivityMarkTreatmentBinding(@NonNull ScrollView rootView, @NonNull TextView btnMark,
      @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rvTreatments,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnMark = btnMark;
    this.ivClose = ivClose;
    this.rvTreatments = rvTreatments;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarkTreatmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach; the root then gets no LayoutParams from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarkTreatmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so root is the ScrollView itself; parent,
    // when given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_mark_treatment, parent, false);
    // Needs a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarkTreatmentBinding bind(@NonNull View rootView) {
    // Look up every required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id left at the failing id, which the lines
    // after the block turn into the message.
    missingId: {
      id = R.id.btn_mark;
      TextView btnMark = ViewBindings.findChildViewById(rootView, id);
      if (btnMark == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_treatments;
      RecyclerView rvTreatments = ViewBindings.findChildViewById(rootView, id);
      if (rvTreatments == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ScrollView; any other root type throws
      // ClassCastException even when all four children exist.
      return new ActivityMarkTreatmentBinding((ScrollView) rootView, btnMark, ivClose, rvTreatments,
          tvName);
    }
    // For example, if rv_treatments is absent the message ends with its full resource name, and
    // tv_name is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
