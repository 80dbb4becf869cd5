/*
 * Binds an inflated item_proportion_bar layout, whose root is a LinearLayout, to a color image and
 * to item and proportion text views. Both inflate overloads hand the new view to bind. bind checks
 * the three ids in turn and throws on the first one missing. Otherwise the constructor fills its
 * three fields with fresh lookups under the root.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.healthapplines.android.stepcounter.R;

public final class ItemProportionBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final ShapeableImageView ivColor;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvProportion;

  /**
   * Each field comes from its own lookup, so this relies on the root holding ivColor, tvItem and
   * tvProportion, which bind checks first.
   */
  public ItemProportionBarBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.ivColor = ViewBindings.findChildViewById(rootView, R.id.ivColor);
    this.tvItem = ViewBindings.findChildViewById(rootView, R.id.tvItem);
    this.tvProportion = ViewBindings.findChildViewById(rootView, R.id.tvProportion);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProportionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProportionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true adds the view afterwards and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_proportion_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProportionBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If tvItem is missing, ivColor passes, the break fires with id equal to R.id.tvItem, and
    // tvProportion is never looked up.
    missingId: {
      id = R.id.ivColor;
      ShapeableImageView ivColor = ViewBindings.findChildViewById(rootView, id);
      if (ivColor == null) {
        break missingId;
      }

      id = R.id.tvItem;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tvProportion;
      TextView tvProportion = ViewBindings.findChildViewById(rootView, id);
      if (tvProportion == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new ItemProportionBarBinding((LinearLayout) rootView);
    }
    // Names the missing view through the resource name of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
