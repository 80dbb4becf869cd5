/*
 * Binds the views of the activity_update_version layout to typed fields: close, ok, content and
 * version texts, plus tvTitle. inflate creates the layout and passes its root to bind, which also
 * accepts a root inflated elsewhere. bind checks every required id in order and throws a
 * NullPointerException naming the first missing one. The constructor looks up tv_title itself
 * instead of receiving it.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class ActivityUpdateVersionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BoldTextView tvClose;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final BoldTextView tvOk;

  @NonNull
  public final TextView tvVersion;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final BoldTextView tvTitle;

  /**
   * Takes the four texts that bind passes; tvTitle is filled below from rootView.
   */
  public ActivityUpdateVersionBinding(@NonNull ConstraintLayout rootView,
      @NonNull BoldTextView tvClose, @NonNull AppCompatTextView tvContent,
      @NonNull BoldTextView tvOk, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
    this.tvVersion = tvVersion;
    // bind has already required tv_title, so on that path this lookup finds a view with that id
    // under the same root.
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root, and attaching happens below only when asked.
    View root = inflater.inflate(R.layout.activity_update_version, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateVersionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each step stores its id before searching, so a break leaves the first missing id for the
    // message below.
    missingId: {
      id = R.id.sl_content;
      NestedScrollView slContent = ViewBindings.findChildViewById(rootView, id);
      if (slContent == null) {
        break missingId;
      }

      id = R.id.tv_close;
      BoldTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      BoldTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityUpdateVersionBinding((ConstraintLayout) rootView, tvClose, tvContent, tvOk,
          tvVersion);
    }
    // For example, if sl_content and tv_close are present but tv_content is not, the message ends
    // with the full resource name of tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
