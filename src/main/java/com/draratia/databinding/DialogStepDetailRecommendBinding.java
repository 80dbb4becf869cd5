/*
 * Binds the views of the dialog_step_detail_recommend layout: a LinearLayout root holding a cover
 * image, a close icon, a bold title and two text views. inflate inflates the layout and passes the
 * root to bind. bind checks each of the five ids in order and either constructs the binding or
 * throws, naming the first missing one.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;
import com.draratia.ui.view.CoverImageView;

/**
 * Fields are final and match the constructor parameters one to one, so each stored view is the one
 * bind found.
 */
public final class DialogStepDetailRecommendBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CoverImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final BoldTextView tvTitle;

  @NonNull
  public final TextView tvViewDetail;

  public DialogStepDetailRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull CoverImageView ivBg, @NonNull ImageView ivClose, @NonNull TextView tvContent,
      @NonNull BoldTextView tvTitle, @NonNull TextView tvViewDetail) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvViewDetail = tvViewDetail;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStepDetailRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since the new root is added to it with
   * addView after inflation.
   */
  @NonNull
  public static DialogStepDetailRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_step_detail_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only views under rootView are searched. All five must be present, and the root must be a
   * LinearLayout for the cast at the end to succeed.
   */
  @NonNull
  public static DialogStepDetailRecommendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_bg;
      CoverImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_detail;
      TextView tvViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDetail == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the cast throws ClassCastException
      // for any other root type.
      return new DialogStepDetailRecommendBinding((LinearLayout) rootView, ivBg, ivClose, tvContent,
          tvTitle, tvViewDetail);
    }
    // id still holds the lookup that failed, so the message names that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
