/*
 * Gives typed access to the views of R.layout.activity_login. bind checks eight ids in order
 * (iv_logo, ll_google, tv_cancel, tv_continue_guest, tv_facebook, tv_google, tv_subtitle,
 * tv_title) and throws an exception naming the first one missing. Only four children are passed to
 * the constructor. tv_google must exist but has no field, and ivLogo, tvSubtitle and tvTitle are
 * read again from the root inside the constructor.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;
import com.project.baseres.widget.NumberTextView;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llGoogle;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvContinueGuest;

  @NonNull
  public final BoldTextView tvFacebook;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final BoldTextView tvSubtitle;

  @NonNull
  public final NumberTextView tvTitle;

  /**
   * Stores the four passed views; the other three fields come from lookups under rootView, so a
   * direct caller must supply a tree that contains iv_logo, tv_subtitle and tv_title.
   */
  public ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llGoogle,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvContinueGuest,
      @NonNull BoldTextView tvFacebook) {
    this.rootView = rootView;
    this.llGoogle = llGoogle;
    this.tvCancel = tvCancel;
    this.tvContinueGuest = tvContinueGuest;
    this.tvFacebook = tvFacebook;
    // On the bind path, all three ids were found under this same root just before, so these
    // lookups return those views.
    this.ivLogo = ViewBindings.findChildViewById(rootView, R.id.iv_logo);
    this.tvSubtitle = ViewBindings.findChildViewById(rootView, R.id.tv_subtitle);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, using parent only to resolve the root's layout params; attaching is
    // done below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view that carries the right id but is not the expected type, for example a tv_title that is
   * not a NumberTextView, fails with ClassCastException at its assignment.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each check, so a break leaves it on the missing view. For example, with
    // tv_google absent, the first five checks pass, id is R.id.tv_google, and the exception names
    // it, even though no field would have held that view.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_google;
      LinearLayout llGoogle = ViewBindings.findChildViewById(rootView, id);
      if (llGoogle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_continue_guest;
      AppCompatTextView tvContinueGuest = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueGuest == null) {
        break missingId;
      }

      id = R.id.tv_facebook;
      BoldTextView tvFacebook = ViewBindings.findChildViewById(rootView, id);
      if (tvFacebook == null) {
        break missingId;
      }

      // tv_google must be present, but its local is never used.
      id = R.id.tv_google;
      BoldTextView tvGoogle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogle == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      BoldTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      NumberTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new ActivityLoginBinding((ConstraintLayout) rootView, llGoogle, tvCancel,
          tvContinueGuest, tvFacebook);
    }
    // Reached only by a break. The numeric id becomes its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
