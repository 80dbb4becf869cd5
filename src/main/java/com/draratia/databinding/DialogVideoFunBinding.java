/*
 * Binds the dialog_video_fun layout, whose root and seven required children are all LinearLayouts,
 * to final fields. inflate builds the tree without letting the inflater attach it and passes the
 * root to bind. bind fetches each child id in a fixed alphabetical order and stops at the first
 * one not found, throwing a NullPointerException that carries that id's resource name. Only when
 * all seven are present does it cast the root to LinearLayout and call the constructor. getRoot
 * then returns that root.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class DialogVideoFunBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBlack;

  @NonNull
  public final LinearLayout llNoInterested;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final LinearLayout llRBlack;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final LinearLayout llReportHeader;

  @NonNull
  public final LinearLayout llReportNick;

  /**
   * Stores the eight views as given and does no lookups of its own, so every field matches an
   * argument.
   */
  public DialogVideoFunBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBlack,
      @NonNull LinearLayout llNoInterested, @NonNull LinearLayout llOther,
      @NonNull LinearLayout llRBlack, @NonNull LinearLayout llReport,
      @NonNull LinearLayout llReportHeader, @NonNull LinearLayout llReportNick) {
    this.rootView = rootView;
    this.llBlack = llBlack;
    this.llNoInterested = llNoInterested;
    this.llOther = llOther;
    this.llRBlack = llRBlack;
    this.llReport = llReport;
    this.llReportHeader = llReportHeader;
    this.llReportNick = llReportNick;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoFunBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent: the root gets no parent-derived layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the returned view equal to the layout root, which bind
    // then casts. Attaching happens on the next line only when asked, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_video_fun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoFunBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Each lookup sets id before searching, so whichever check fails, id already names the missing
    // view when control breaks out. If llOther and llReport are both absent, llOther is reported
    // because it is looked up first.
    missingId: {
      id = R.id.llBlack;
      LinearLayout llBlack = ViewBindings.findChildViewById(rootView, id);
      if (llBlack == null) {
        break missingId;
      }

      id = R.id.llNoInterested;
      LinearLayout llNoInterested = ViewBindings.findChildViewById(rootView, id);
      if (llNoInterested == null) {
        break missingId;
      }

      id = R.id.llOther;
      LinearLayout llOther = ViewBindings.findChildViewById(rootView, id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.llRBlack;
      LinearLayout llRBlack = ViewBindings.findChildViewById(rootView, id);
      if (llRBlack == null) {
        break missingId;
      }

      id = R.id.llReport;
      LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.llReportHeader;
      LinearLayout llReportHeader = ViewBindings.findChildViewById(rootView, id);
      if (llReportHeader == null) {
        break missingId;
      }

      id = R.id.llReportNick;
      LinearLayout llReportNick = ViewBindings.findChildViewById(rootView, id);
      if (llReportNick == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new DialogVideoFunBinding((LinearLayout) rootView, llBlack, llNoInterested, llOther,
          llRBlack, llReport, llReportHeader, llReportNick);
    }
    // getResourceName maps the numeric id to its package-qualified name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
