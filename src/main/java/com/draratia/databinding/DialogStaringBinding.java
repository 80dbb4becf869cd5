/*
 * Holds typed references to the views of the dialog_staring layout. That layout has a LinearLayout
 * root with five star images, their five frame containers, an input area and several text views.
 * Callers get an instance from inflate, which inflates the layout and hands its root to bind, or
 * they call bind on a view they have already inflated. bind looks up each required id in turn and
 * either builds the instance from the found views or throws, naming the first id it could not
 * find. The constructor stores what it is given, except tv1, tv2 and tv3, which it looks up again
 * from the root.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.healthapplines.android.stepcounter.R;

/**
 * Every field is final and set once in the constructor, so an instance stays tied to one inflated
 * view tree; inflating the layout again needs a new instance.
 */
public final class DialogStaringBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind casts the view it receives to LinearLayout, so a
   * root of any other type fails with ClassCastException before this field is ever set.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clInput;

  @NonNull
  public final ConstraintLayout clStar;

  @NonNull
  public final FrameLayout flyStart1;

  @NonNull
  public final FrameLayout flyStart2;

  @NonNull
  public final FrameLayout flyStart3;

  @NonNull
  public final FrameLayout flyStart4;

  @NonNull
  public final FrameLayout flyStart5;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivHand;

  @NonNull
  public final AppCompatImageView ivStar1;

  @NonNull
  public final AppCompatImageView ivStar2;

  @NonNull
  public final AppCompatImageView ivStar3;

  @NonNull
  public final AppCompatImageView ivStar4;

  @NonNull
  public final AppCompatImageView ivStar5;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final ConstraintLayout llStar;

  @NonNull
  public final TextInputEditText textInputEdit;

  @NonNull
  public final TextView tv1Tip;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGoto;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvSubmit;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  /**
   * Takes every stored view except tv1, tv2 and tv3; those three are set from lookups on rootView,
   * so their values depend on the tree under the root passed here rather than on any argument.
   */
  public DialogStaringBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clInput,
      @NonNull ConstraintLayout clStar, @NonNull FrameLayout flyStart1,
      @NonNull FrameLayout flyStart2, @NonNull FrameLayout flyStart3,
      @NonNull FrameLayout flyStart4, @NonNull FrameLayout flyStart5,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivHand,
      @NonNull AppCompatImageView ivStar1, @NonNull AppCompatImageView ivStar2,
      @NonNull AppCompatImageView ivStar3, @NonNull AppCompatImageView ivStar4,
      @NonNull AppCompatImageView ivStar5, @NonNull AppCompatImageView ivTop,
      @NonNull ConstraintLayout llStar, @NonNull TextInputEditText textInputEdit,
      @NonNull TextView tv1Tip, @NonNull TextView tvContent, @NonNull TextView tvGoto,
      @NonNull TextView tvOk, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.clInput = clInput;
    this.clStar = clStar;
    this.flyStart1 = flyStart1;
    this.flyStart2 = flyStart2;
    this.flyStart3 = flyStart3;
    this.flyStart4 = flyStart4;
    this.flyStart5 = flyStart5;
    this.ivClose = ivClose;
    this.ivHand = ivHand;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.ivTop = ivTop;
    this.llStar = llStar;
    this.textInputEdit = textInputEdit;
    this.tv1Tip = tv1Tip;
    this.tvContent = tvContent;
    this.tvGoto = tvGoto;
    this.tvOk = tvOk;
    this.tvSubmit = tvSubmit;
    // Looked up here even though bind already found tv_1 to tv_3, because the constructor has no
    // parameters for them.
    this.tv1 = ViewBindings.findChildViewById(rootView, R.id.tv_1);
    this.tv2 = ViewBindings.findChildViewById(rootView, R.id.tv_2);
    this.tv3 = ViewBindings.findChildViewById(rootView, R.id.tv_3);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and no attaching, so the root's layout parameters are
   * not built from any parent.
   */
  @NonNull
  public static DialogStaringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStaringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while the returned view stays the root itself, which is what bind needs.
    View root = inflater.inflate(R.layout.dialog_staring, parent, false);
    // A true attachToParent requires a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so missing views are reported the
    // same way in both paths.
    return bind(root);
  }

  /**
   * Works for any view whose tree holds the required ids. A null from a lookup stops the search at
   * that id, so when several views are missing, only the first one in this order is reported.
   */
  @NonNull
  public static DialogStaringBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every successful path returns from inside this labeled block; the code after it is reached
    // only through a break, which leaves id holding the failing lookup.
    missingId: {
      id = R.id.cl_input;
      ConstraintLayout clInput = ViewBindings.findChildViewById(rootView, id);
      if (clInput == null) {
        break missingId;
      }

      id = R.id.cl_star;
      ConstraintLayout clStar = ViewBindings.findChildViewById(rootView, id);
      if (clStar == null) {
        break missingId;
      }

      id = R.id.fly_start_1;
      FrameLayout flyStart1 = ViewBindings.findChildViewById(rootView, id);
      if (flyStart1 == null) {
        break missingId;
      }

      id = R.id.fly_start_2;
      FrameLayout flyStart2 = ViewBindings.findChildViewById(rootView, id);
      if (flyStart2 == null) {
        break missingId;
      }

      id = R.id.fly_start_3;
      FrameLayout flyStart3 = ViewBindings.findChildViewById(rootView, id);
      if (flyStart3 == null) {
        break missingId;
      }

      id = R.id.fly_start_4;
      FrameLayout flyStart4 = ViewBindings.findChildViewById(rootView, id);
      if (flyStart4 == null) {
        break missingId;
      }

      id = R.id.fly_start_5;
      FrameLayout flyStart5 = ViewBindings.findChildViewById(rootView, id);
      if (flyStart5 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_hand;
      AppCompatImageView ivHand = ViewBindings.findChildViewById(rootView, id);
      if (ivHand == null) {
        break missingId;
      }

      id = R.id.iv_star_1;
      AppCompatImageView ivStar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar1 == null) {
        break missingId;
      }

      id = R.id.iv_star_2;
      AppCompatImageView ivStar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar2 == null) {
        break missingId;
      }

      id = R.id.iv_star_3;
      AppCompatImageView ivStar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar3 == null) {
        break missingId;
      }

      id = R.id.iv_star_4;
      AppCompatImageView ivStar4 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar4 == null) {
        break missingId;
      }

      id = R.id.iv_star_5;
      AppCompatImageView ivStar5 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar5 == null) {
        break missingId;
      }

      id = R.id.iv_top;
      AppCompatImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_star;
      ConstraintLayout llStar = ViewBindings.findChildViewById(rootView, id);
      if (llStar == null) {
        break missingId;
      }

      id = R.id.text_input_edit;
      TextInputEditText textInputEdit = ViewBindings.findChildViewById(rootView, id);
      if (textInputEdit == null) {
        break missingId;
      }

      // tv_1, tv_2, tv_3 and their tip views are required here like the others, though only tv1Tip
      // is passed on; all of them must still exist or bind throws.
      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_1_tip;
      TextView tv1Tip = ViewBindings.findChildViewById(rootView, id);
      if (tv1Tip == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_2_tip;
      TextView tv2Tip = ViewBindings.findChildViewById(rootView, id);
      if (tv2Tip == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_3_tip;
      TextView tv3Tip = ViewBindings.findChildViewById(rootView, id);
      if (tv3Tip == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_goto;
      TextView tvGoto = ViewBindings.findChildViewById(rootView, id);
      if (tvGoto == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast then throws ClassCastException if the
      // root is not a LinearLayout.
      return new DialogStaringBinding((LinearLayout) rootView, clInput, clStar, flyStart1, flyStart2,
          flyStart3, flyStart4, flyStart5, ivClose, ivHand, ivStar1, ivStar2, ivStar3, ivStar4,
          ivStar5, ivTop, llStar, textInputEdit, tv1Tip, tvContent, tvGoto, tvOk, tvSubmit);
    }
    // getResourceName turns the recorded id into its full package:type/name form, so an absent
    // iv_star_3, for example, is reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind and therefore from both inflate overloads whenever a required view is
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
