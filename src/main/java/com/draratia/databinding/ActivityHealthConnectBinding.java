/*
 * Binds the activity_health_connect layout to typed fields. inflate creates the tree, and bind
 * checks eight ids in order, throwing with the name of the first absent one. The constructor
 * stores the sync container, its Lottie animation and three text views. The image, description and
 * title are not constructor parameters; the constructor finds them under the root itself after
 * bind has confirmed they exist.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class ActivityHealthConnectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSync;

  @NonNull
  public final LottieAnimationView lavSync;

  @NonNull
  public final BoldTextView tvConnect;

  @NonNull
  public final TextView tvLater;

  @NonNull
  public final BoldTextView tvSync;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final BoldTextView tvTitle;

  /**
   * Receives the six views bind passes on; the remaining three fields come from lookups in the
   * body.
   */
  public ActivityHealthConnectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSync, @NonNull LottieAnimationView lavSync,
      @NonNull BoldTextView tvConnect, @NonNull TextView tvLater, @NonNull BoldTextView tvSync) {
    this.rootView = rootView;
    this.clSync = clSync;
    this.lavSync = lavSync;
    this.tvConnect = tvConnect;
    this.tvLater = tvLater;
    this.tvSync = tvSync;
    // These three lookups rely on the root containing iv_image, tv_desc and tv_title, which bind
    // checked before calling; a caller using the constructor directly must supply such a root.
    this.ivImage = ViewBindings.findChildViewById(rootView, R.id.iv_image);
    this.tvDesc = ViewBindings.findChildViewById(rootView, R.id.tv_desc);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with parent for layout parameters but not attached; it is added only when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ActivityHealthConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_health_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the ids in a fixed order and breaks out at the first null with id still set to it.
   * Example: if lav_sync and tv_title are both absent, lav_sync is reached first and is the one
   * named.
   */
  @NonNull
  public static ActivityHealthConnectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_sync;
      ConstraintLayout clSync = ViewBindings.findChildViewById(rootView, id);
      if (clSync == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.lav_sync;
      LottieAnimationView lavSync = ViewBindings.findChildViewById(rootView, id);
      if (lavSync == null) {
        break missingId;
      }

      id = R.id.tv_connect;
      BoldTextView tvConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_later;
      TextView tvLater = ViewBindings.findChildViewById(rootView, id);
      if (tvLater == null) {
        break missingId;
      }

      id = R.id.tv_sync;
      BoldTextView tvSync = ViewBindings.findChildViewById(rootView, id);
      if (tvSync == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast. ivImage, tvDesc and tvTitle found above
      // are not passed on, because the constructor looks them up again.
      return new ActivityHealthConnectBinding((ConstraintLayout) rootView, clSync, lavSync,
          tvConnect, tvLater, tvSync);
    }
    // Reached only by a break; getResourceName supplies the readable name of the missing id for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
