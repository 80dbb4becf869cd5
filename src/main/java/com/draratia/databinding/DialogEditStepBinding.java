/*
 * Binds the dialog_edit_step layout, which holds an EditText, an edit icon, layouts and several
 * text views, to typed fields. inflate builds the view tree and passes its top view to bind. bind
 * requires fourteen ids to be present and throws, naming the first absent one. The constructor
 * then stores the found views and looks up tv_desc and tv_title again from the root. The top view
 * must be a FrameLayout for the cast in bind to succeed.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class DialogEditStepBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final EditText etStep;

  @NonNull
  public final AppCompatImageView ivEdit;

  /**
   * A ConstraintLayout, whatever its id prefix suggests; bind looks it up with this type, so the
   * layout must use that class or a subclass.
   */
  @NonNull
  public final ConstraintLayout llStep;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewEditLine;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views bind passes as they are. tvDesc and tvTitle are not parameters and are
   * fetched here by id, and on the bind path both ids are already known to exist.
   */
  public DialogEditStepBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clRoot,
      @NonNull EditText etStep, @NonNull AppCompatImageView ivEdit,
      @NonNull ConstraintLayout llStep, @NonNull LinearLayout llTime, @NonNull TextView tvCancel,
      @NonNull TextView tvSave, @NonNull TextView tvTime, @NonNull View viewEditLine) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.etStep = etStep;
    this.ivEdit = ivEdit;
    this.llStep = llStep;
    this.llTime = llTime;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
    this.tvTime = tvTime;
    this.viewEditLine = viewEditLine;
    this.tvDesc = ViewBindings.findChildViewById(rootView, R.id.tv_desc);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the root to parent only when asked, so the result's root
   * is always the layout's top view. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static DialogEditStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_edit_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works through the required ids in a labeled block; a break carries the failing id to the
   * exception, and success returns from inside the block.
   */
  @NonNull
  public static DialogEditStepBinding bind(@NonNull View rootView) {
    // Child views are checked in layout order; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.et_step;
      EditText etStep = ViewBindings.findChildViewById(rootView, id);
      if (etStep == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      // ll_botton, tv_step_title and tv_time_title must all exist for bind to succeed, yet none of
      // them is passed to the constructor or kept.
      id = R.id.ll_botton;
      LinearLayout llBotton = ViewBindings.findChildViewById(rootView, id);
      if (llBotton == null) {
        break missingId;
      }

      id = R.id.ll_step;
      ConstraintLayout llStep = ViewBindings.findChildViewById(rootView, id);
      if (llStep == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // tv_desc is checked here and then looked up again by the constructor rather than passed in.
      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_step_title;
      TextView tvStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_edit_line;
      View viewEditLine = ViewBindings.findChildViewById(rootView, id);
      if (viewEditLine == null) {
        break missingId;
      }

      // The argument order follows the constructor, not the check order above. Several arguments
      // are TextViews, so swapping two of them would still compile. All fourteen ids were found to
      // get here.
      return new DialogEditStepBinding((FrameLayout) rootView, clRoot, etStep, ivEdit, llStep,
          llTime, tvCancel, tvSave, tvTime, viewEditLine);
    }
    // Example: for a layout without et_step, cl_root passes, id is left as R.id.et_step, and the
    // message ends with that id's entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
