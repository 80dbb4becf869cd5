/*
 * Wraps the dialog_target_steps layout so that its child views can be reached as typed fields
 * instead of repeated id lookups. Both inflate methods build the view tree from that layout and
 * pass its root to bind. bind finds each required child by id and either throws with the name of
 * the first id it cannot find or calls the constructor with the views it found. The constructor
 * stores those views and looks tv_title up again under the root to fill tvTitle.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class DialogTargetStepsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EditText etEdit;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final View viewLine;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final TextView tvTitle;

  /**
   * Takes every view bind keeps except tvTitle, which has no parameter and is filled inside from
   * rootView.
   */
  public DialogTargetStepsBinding(@NonNull FrameLayout rootView, @NonNull EditText etEdit,
      @NonNull AppCompatImageView ivEdit, @NonNull RecyclerView rvList, @NonNull TextView tvClose,
      @NonNull TextView tvEdit, @NonNull TextView tvOk, @NonNull View viewLine) {
    this.rootView = rootView;
    this.etEdit = etEdit;
    this.ivEdit = ivEdit;
    this.rvList = rvList;
    this.tvClose = tvClose;
    this.tvEdit = tvEdit;
    this.tvOk = tvOk;
    this.viewLine = viewLine;
    // tvTitle comes from a fresh search of rootView rather than from an argument. A binding made
    // through this constructor therefore holds whatever tv_title resolves to under the given root.
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTargetStepsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is neither attached nor given layout parameters
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTargetStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root, which bind
    // needs. When attachToParent is true the root is added by hand on the next line, and parent
    // must then be non-null. A given parent still lets the inflater build layout params for the
    // root.
    View root = inflater.inflate(R.layout.dialog_target_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTargetStepsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A break out of this labeled block skips the constructor call and leaves id holding the first
    // lookup that returned null. The ids are tried in alphabetical order of their names, so with
    // tv_ok and view_line both absent the message names tv_ok.
    missingId: {
      id = R.id.et_edit;
      EditText etEdit = ViewBindings.findChildViewById(rootView, id);
      if (etEdit == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new DialogTargetStepsBinding((FrameLayout) rootView, etEdit, ivEdit, rvList, tvClose,
          tvEdit, tvOk, viewLine);
    }
    // getResourceName turns the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
