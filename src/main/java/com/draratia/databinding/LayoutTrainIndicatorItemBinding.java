/*
 * Binds the layout_train_indicator_item layout: a RelativeLayout root holding one
 * AppCompatTextView with id tvText, reachable through both text and tvText after construction.
 * bind requires that child and throws naming tvText if it is absent.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class LayoutTrainIndicatorItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView text;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatTextView tvText;

  public LayoutTrainIndicatorItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.text = text;
    // Found again by id under rootView; bind has already confirmed tvText exists.
    this.tvText = ViewBindings.findChildViewById(rootView, R.id.tvText);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrainIndicatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrainIndicatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the item's own root; a parent, if passed, only
    // supplies layout params, and attachToParent true needs it to be non-null.
    View root = inflater.inflate(R.layout.layout_train_indicator_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrainIndicatorItemBinding bind(@NonNull View rootView) {
    int id;
    // With only one required child, the block breaks out only when tvText is absent.
    missingId: {
      id = R.id.tvText;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a missing tvText is reported before a
      // non-RelativeLayout root.
      return new LayoutTrainIndicatorItemBinding((RelativeLayout) rootView, text);
    }
    // Resolves the missing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
