/*
 * Wraps the item_arrange_pos layout, whose root is itself a TextView, so binding needs no child
 * lookups and the root is the only view exposed.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.healthapplines.android.stepcounter.R;

public final class ItemArrangePosBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public static ItemArrangePosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArrangePosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_arrange_pos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArrangePosBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException carrying the text "rootView". A root that
    // is not a TextView fails at the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView rootText = (TextView) rootView;

    return new ItemArrangePosBinding(rootText);
  }

  public ItemArrangePosBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
