/*
 * Holds typed references to the views of the layout_body_fat_form layout: a title, four groups of
 * three text lines named Magro, Normal, Sobrepeso and Obesidade, and the horizontal and vertical
 * divider views. The inflate methods create the tree from the layout resource and hand its root to
 * bind. bind requires more ids than it keeps: it checks the age labels and the four group headers
 * as well, but passes only the title, the twelve line views and the dividers to the constructor.
 * The constructor then looks up tvAge on its own from the root.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class LayoutBodyFatFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The divider fields are typed as plain View, so any view class in the layout satisfies them.
   * bind checks only that each id exists.
   */
  @NonNull
  public final View horizontalLine2;

  @NonNull
  public final View horizontalLine3;

  @NonNull
  public final View horizontalLine4;

  @NonNull
  public final TextView tvFormTitle;

  /**
   * Each group has three line views, twelve in all, and bind requires every one of them.
   */
  @NonNull
  public final TextView tvMagroLine1;

  @NonNull
  public final TextView tvMagroLine2;

  @NonNull
  public final TextView tvMagroLine3;

  @NonNull
  public final TextView tvNormalLine1;

  @NonNull
  public final TextView tvNormalLine2;

  @NonNull
  public final TextView tvNormalLine3;

  @NonNull
  public final TextView tvObesidadeLine1;

  @NonNull
  public final TextView tvObesidadeLine2;

  @NonNull
  public final TextView tvObesidadeLine3;

  @NonNull
  public final TextView tvSobrepesoLine1;

  @NonNull
  public final TextView tvSobrepesoLine2;

  @NonNull
  public final TextView tvSobrepesoLine3;

  /**
   * verticalLine1 to verticalLine4 are required by bind in ascending order, after all the text
   * views.
   */
  @NonNull
  public final View verticalLine1;

  @NonNull
  public final View verticalLine2;

  @NonNull
  public final View verticalLine3;

  @NonNull
  public final View verticalLine4;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final TextView tvAge;

  /**
   * Every parameter except rootView comes from bind's lookups, and the constructor stores each one
   * unchanged.
   */
  public LayoutBodyFatFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull View horizontalLine2, @NonNull View horizontalLine3, @NonNull View horizontalLine4,
      @NonNull TextView tvFormTitle, @NonNull TextView tvMagroLine1, @NonNull TextView tvMagroLine2,
      @NonNull TextView tvMagroLine3, @NonNull TextView tvNormalLine1,
      @NonNull TextView tvNormalLine2, @NonNull TextView tvNormalLine3,
      @NonNull TextView tvObesidadeLine1, @NonNull TextView tvObesidadeLine2,
      @NonNull TextView tvObesidadeLine3, @NonNull TextView tvSobrepesoLine1,
      @NonNull TextView tvSobrepesoLine2, @NonNull TextView tvSobrepesoLine3,
      @NonNull View verticalLine1, @NonNull View verticalLine2, @NonNull View verticalLine3,
      @NonNull View verticalLine4) {
    this.rootView = rootView;
    this.horizontalLine2 = horizontalLine2;
    this.horizontalLine3 = horizontalLine3;
    this.horizontalLine4 = horizontalLine4;
    this.tvFormTitle = tvFormTitle;
    this.tvMagroLine1 = tvMagroLine1;
    this.tvMagroLine2 = tvMagroLine2;
    this.tvMagroLine3 = tvMagroLine3;
    this.tvNormalLine1 = tvNormalLine1;
    this.tvNormalLine2 = tvNormalLine2;
    this.tvNormalLine3 = tvNormalLine3;
    this.tvObesidadeLine1 = tvObesidadeLine1;
    this.tvObesidadeLine2 = tvObesidadeLine2;
    this.tvObesidadeLine3 = tvObesidadeLine3;
    this.tvSobrepesoLine1 = tvSobrepesoLine1;
    this.tvSobrepesoLine2 = tvSobrepesoLine2;
    this.tvSobrepesoLine3 = tvSobrepesoLine3;
    this.verticalLine1 = verticalLine1;
    this.verticalLine2 = verticalLine2;
    this.verticalLine3 = verticalLine3;
    this.verticalLine4 = verticalLine4;
    // tvAge is not a parameter and is searched for again inside rootView. When the binding is
    // built through bind this finds a view, because bind has already required R.id.tvAge. A direct
    // caller whose root lacks that id would get null here.
    this.tvAge = ViewBindings.findChildViewById(rootView, R.id.tvAge);
  }

  /**
   * Returns the root ConstraintLayout passed to the constructor, as ViewBinding requires.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBodyFatFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root is free for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBodyFatFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the layout's own root, not the parent. A non-null
    // parent still gives that root matching layout params.
    View root = inflater.inflate(R.layout.layout_body_fat_form, parent, false);
    // When attaching, parent must be non-null. The view is added before bind runs, so it stays in
    // parent even if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBodyFatFormBinding bind(@NonNull View rootView) {
    // id tracks the id currently being searched, so that the error path can name it.
    int id;
    // Any missing view breaks out of this block to the throw. Only a full set of lookups reaches
    // the return.
    missingId: {
      id = R.id.horizontalLine2;
      View horizontalLine2 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine2 == null) {
        break missingId;
      }

      id = R.id.horizontalLine3;
      View horizontalLine3 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine3 == null) {
        break missingId;
      }

      id = R.id.horizontalLine4;
      View horizontalLine4 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine4 == null) {
        break missingId;
      }

      // tvAge is required here and found again by the constructor, so through bind that field is
      // never null.
      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      // tvAge18, tvAge40 and tvAge60 must exist, but they are dropped once found. A layout without
      // any one of them fails to bind even though no field holds it.
      id = R.id.tvAge18;
      TextView tvAge18 = ViewBindings.findChildViewById(rootView, id);
      if (tvAge18 == null) {
        break missingId;
      }

      id = R.id.tvAge40;
      TextView tvAge40 = ViewBindings.findChildViewById(rootView, id);
      if (tvAge40 == null) {
        break missingId;
      }

      id = R.id.tvAge60;
      TextView tvAge60 = ViewBindings.findChildViewById(rootView, id);
      if (tvAge60 == null) {
        break missingId;
      }

      id = R.id.tvFormTitle;
      TextView tvFormTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFormTitle == null) {
        break missingId;
      }

      // The group headers tvMagro, tvNormal, tvSobrepeso and tvObesidade are treated like the age
      // labels: each is required and none is kept.
      id = R.id.tvMagro;
      TextView tvMagro = ViewBindings.findChildViewById(rootView, id);
      if (tvMagro == null) {
        break missingId;
      }

      id = R.id.tvMagroLine1;
      TextView tvMagroLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMagroLine1 == null) {
        break missingId;
      }

      id = R.id.tvMagroLine2;
      TextView tvMagroLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMagroLine2 == null) {
        break missingId;
      }

      id = R.id.tvMagroLine3;
      TextView tvMagroLine3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMagroLine3 == null) {
        break missingId;
      }

      id = R.id.tvNormal;
      TextView tvNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvNormal == null) {
        break missingId;
      }

      id = R.id.tvNormalLine1;
      TextView tvNormalLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalLine1 == null) {
        break missingId;
      }

      id = R.id.tvNormalLine2;
      TextView tvNormalLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalLine2 == null) {
        break missingId;
      }

      id = R.id.tvNormalLine3;
      TextView tvNormalLine3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalLine3 == null) {
        break missingId;
      }

      id = R.id.tvObesidade;
      TextView tvObesidade = ViewBindings.findChildViewById(rootView, id);
      if (tvObesidade == null) {
        break missingId;
      }

      id = R.id.tvObesidadeLine1;
      TextView tvObesidadeLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvObesidadeLine1 == null) {
        break missingId;
      }

      id = R.id.tvObesidadeLine2;
      TextView tvObesidadeLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvObesidadeLine2 == null) {
        break missingId;
      }

      id = R.id.tvObesidadeLine3;
      TextView tvObesidadeLine3 = ViewBindings.findChildViewById(rootView, id);
      if (tvObesidadeLine3 == null) {
        break missingId;
      }

      id = R.id.tvSobrepeso;
      TextView tvSobrepeso = ViewBindings.findChildViewById(rootView, id);
      if (tvSobrepeso == null) {
        break missingId;
      }

      id = R.id.tvSobrepesoLine1;
      TextView tvSobrepesoLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSobrepesoLine1 == null) {
        break missingId;
      }

      id = R.id.tvSobrepesoLine2;
      TextView tvSobrepesoLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSobrepesoLine2 == null) {
        break missingId;
      }

      id = R.id.tvSobrepesoLine3;
      TextView tvSobrepesoLine3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSobrepesoLine3 == null) {
        break missingId;
      }

      id = R.id.verticalLine1;
      View verticalLine1 = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine1 == null) {
        break missingId;
      }

      id = R.id.verticalLine2;
      View verticalLine2 = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine2 == null) {
        break missingId;
      }

      id = R.id.verticalLine3;
      View verticalLine3 = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine3 == null) {
        break missingId;
      }

      id = R.id.verticalLine4;
      View verticalLine4 = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine4 == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, or it throws a ClassCastException after every
      // lookup has passed.
      return new LayoutBodyFatFormBinding((ConstraintLayout) rootView, horizontalLine2,
          horizontalLine3, horizontalLine4, tvFormTitle, tvMagroLine1, tvMagroLine2, tvMagroLine3,
          tvNormalLine1, tvNormalLine2, tvNormalLine3, tvObesidadeLine1, tvObesidadeLine2,
          tvObesidadeLine3, tvSobrepesoLine1, tvSobrepesoLine2, tvSobrepesoLine3, verticalLine1,
          verticalLine2, verticalLine3, verticalLine4);
    }
    // The resource name of the first id not found becomes part of the message. For example, a
    // layout missing only tvAge40 produces a message ending in that entry's full name, and the
    // later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
