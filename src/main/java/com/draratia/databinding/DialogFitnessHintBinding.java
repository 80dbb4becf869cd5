/*
 * Binds the dialog_fitness_hint layout, whose root is a FrameLayout, to typed fields for its close
 * image and two bold text views. inflate builds the view tree and passes it to bind, and bind can
 * also take a tree inflated elsewhere. bind checks four ids in a fixed order and throws on the
 * first one that is absent. Only when all four are found does it call the constructor, which
 * stores the views and then looks up the close and continue views again for the id-named fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class DialogFitnessHintBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final BoldTextView continueText;

  @NonNull
  public final BoldTextView lastText;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final BoldTextView tvContinue;

  public DialogFitnessHintBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView closeButton, @NonNull BoldTextView continueText,
      @NonNull BoldTextView lastText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.continueText = continueText;
    this.lastText = lastText;
    // Searches the root by id again instead of reusing the arguments. When the binding comes from
    // bind, this finds the same view bind found, so ivClose is closeButton and tvContinue is
    // continueText.
    this.ivClose = ViewBindings.findChildViewById(rootView, R.id.iv_close);
    this.tvContinue = ViewBindings.findChildViewById(rootView, R.id.tv_continue);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFitnessHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFitnessHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. Attaching by hand afterwards keeps that root as what bind receives, and a
    // non-null parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.dialog_fitness_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFitnessHintBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The menu LinearLayout only has to be present: once found, it is not kept in any field.
      id = R.id.lly_menu;
      LinearLayout llyMenu = ViewBindings.findChildViewById(rootView, id);
      if (llyMenu == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      BoldTextView continueText = ViewBindings.findChildViewById(rootView, id);
      if (continueText == null) {
        break missingId;
      }

      id = R.id.tv_last;
      BoldTextView lastText = ViewBindings.findChildViewById(rootView, id);
      if (lastText == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a FrameLayout; any other root type fails here
      // with ClassCastException.
      return new DialogFitnessHintBinding((FrameLayout) rootView, closeButton, continueText,
          lastText);
    }
    // Only reached by a break, with id left at the lookup that failed. For example, if tv_last
    // alone is absent, the first three checks pass, id holds R.id.tv_last, and the message ends
    // with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
