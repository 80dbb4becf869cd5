/*
 * Binds the layout_fitness_result_kmdur layout, whose root is a ConstraintLayout. The flow is the
 * same as in the result data binding: inflate builds the tree and calls bind, which requires nine
 * children by id and reports the first one absent by resource name. bind passes seven of them to
 * the constructor, which stores them and then looks up six ids again from rootView for the alias
 * fields. ll_part1 and ll_part3 must exist for bind to succeed, though no field exposes them.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.NumberTextView;

public final class LayoutFitnessResultKmdurBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final LinearLayout part2Layout;

  @NonNull
  public final RecyclerView kmDurList;

  /**
   * Has no alias field, so the tv_ave view can be reached only through this field.
   */
  @NonNull
  public final NumberTextView averageText;

  @NonNull
  public final NumberTextView highText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final AppCompatTextView surplusText;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llPart2;

  @NonNull
  public final RecyclerView rvKmDur;

  @NonNull
  public final NumberTextView tvHigh;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AppCompatTextView tvSurplus;

  /**
   * Takes the seven views in this exact order; detailLayout and part2Layout share a type, as do
   * averageText and highText, so swapped arguments still compile.
   */
  public LayoutFitnessResultKmdurBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout detailLayout, @NonNull LinearLayout part2Layout,
      @NonNull RecyclerView kmDurList, @NonNull NumberTextView averageText,
      @NonNull NumberTextView highText, @NonNull TextView nameText,
      @NonNull AppCompatTextView surplusText) {
    this.rootView = rootView;
    this.detailLayout = detailLayout;
    this.part2Layout = part2Layout;
    this.kmDurList = kmDurList;
    this.averageText = averageText;
    this.highText = highText;
    this.nameText = nameText;
    this.surplusText = surplusText;
    // Alias lookups search rootView's own tree, not the parameters; after bind these are the same
    // ids that bind checked, so none is null on that path.
    this.llDetail = ViewBindings.findChildViewById(rootView, R.id.ll_detail);
    this.llPart2 = ViewBindings.findChildViewById(rootView, R.id.ll_part2);
    this.rvKmDur = ViewBindings.findChildViewById(rootView, R.id.rv_km_dur);
    this.tvHigh = ViewBindings.findChildViewById(rootView, R.id.tv_high);
    this.tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
    this.tvSurplus = ViewBindings.findChildViewById(rootView, R.id.tvSurplus);
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFitnessResultKmdurBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFitnessResultKmdurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root itself below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_fitness_result_kmdur, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFitnessResultKmdurBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.ll_detail;
      LinearLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      // A required check only: the view is looked up and must exist, but it is neither passed on
      // nor stored.
      id = R.id.ll_part1;
      LinearLayout part1Layout = ViewBindings.findChildViewById(rootView, id);
      if (part1Layout == null) {
        break missingId;
      }

      id = R.id.ll_part2;
      LinearLayout part2Layout = ViewBindings.findChildViewById(rootView, id);
      if (part2Layout == null) {
        break missingId;
      }

      id = R.id.ll_part3;
      // Expected to be a ConstraintLayout; a view of another class under this id throws a
      // ClassCastException here.
      ConstraintLayout part3Layout = ViewBindings.findChildViewById(rootView, id);
      if (part3Layout == null) {
        break missingId;
      }

      id = R.id.rv_km_dur;
      RecyclerView kmDurList = ViewBindings.findChildViewById(rootView, id);
      if (kmDurList == null) {
        break missingId;
      }

      id = R.id.tv_ave;
      NumberTextView averageText = ViewBindings.findChildViewById(rootView, id);
      if (averageText == null) {
        break missingId;
      }

      id = R.id.tv_high;
      NumberTextView highText = ViewBindings.findChildViewById(rootView, id);
      if (highText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tvSurplus;
      AppCompatTextView surplusText = ViewBindings.findChildViewById(rootView, id);
      if (surplusText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all nine lookups pass.
      return new LayoutFitnessResultKmdurBinding((ConstraintLayout) rootView, detailLayout,
          part2Layout, kmDurList, averageText, highText, nameText, surplusText);
    }
    // id holds the first id whose lookup failed; it is turned into a resource name and thrown in a
    // NullPointerException, as in the other binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
