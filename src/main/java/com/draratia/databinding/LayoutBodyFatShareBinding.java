/*
 * Holds typed references to the views of the layout_body_fat_share layout, which embeds a
 * BodyFatResultView alongside date and weight texts, a content container, a logo and a QR image.
 * The inflate methods create the tree and call bind. bind requires six ids but passes only three
 * views to the constructor. The constructor then searches the root again for cl_content and
 * iv_logo to fill the two extra fields.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.draratia.ui.view.BodyFatResultView;

public final class LayoutBodyFatShareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bodyFatResult is this program's own BodyFatResultView, so the layout must declare that class
   * under bodyFatResult, or bind fails with a ClassCastException.
   */
  @NonNull
  public final BodyFatResultView bodyFatResult;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvWeight;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AppCompatImageView ivLogo;

  /**
   * Takes only bodyFatResult, tvDate and tvWeight, and finds clContent and ivLogo itself.
   */
  public LayoutBodyFatShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull BodyFatResultView bodyFatResult, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvWeight) {
    this.rootView = rootView;
    this.bodyFatResult = bodyFatResult;
    this.tvDate = tvDate;
    this.tvWeight = tvWeight;
    // Both lookups search inside rootView. Through bind they succeed, because bind has already
    // required cl_content and iv_logo. With a root lacking those ids they return null.
    this.clContent = ViewBindings.findChildViewById(rootView, R.id.cl_content);
    this.ivLogo = ViewBindings.findChildViewById(rootView, R.id.iv_logo);
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBodyFatShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is returned detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBodyFatShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root rather than the parent, which is what bind
    // must receive.
    View root = inflater.inflate(R.layout.layout_body_fat_share, parent, false);
    // An attaching call needs a non-null parent, and the view is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBodyFatShareBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this block with id holding the id that was not found.
    missingId: {
      id = R.id.bodyFatResult;
      BodyFatResultView bodyFatResult = ViewBindings.findChildViewById(rootView, id);
      if (bodyFatResult == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // iv_qr must exist for bind to succeed, but no field keeps it.
      id = R.id.iv_qr;
      AppCompatImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      AppCompatTextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout as the layout's root.
      return new LayoutBodyFatShareBinding((ConstraintLayout) rootView, bodyFatResult, tvDate,
          tvWeight);
    }
    // Produces a message naming the first missing id by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
