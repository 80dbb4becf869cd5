/*
 * Wraps the body-fat analysis layout: a result view, a more-info view, result and tip texts, and a
 * tips container kept by id. inflate produces the root and passes it to bind. bind requires six
 * ids in turn and throws an exception naming the first one that is absent. Only after that does
 * the constructor run, and it looks up llyTips itself.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.draratia.ui.view.BodyFatResultView;
import com.draratia.ui.view.TextMoreView;

public final class FragmentChooseBodyFatAnalysisBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BodyFatResultView bodyFatResult;

  @NonNull
  public final TextMoreView tvMoreView;

  @NonNull
  public final AppCompatTextView tvResult;

  @NonNull
  public final AppCompatTextView tvTip;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final LinearLayoutCompat llyTips;

  public FragmentChooseBodyFatAnalysisBinding(@NonNull ConstraintLayout rootView,
      @NonNull BodyFatResultView bodyFatResult, @NonNull TextMoreView tvMoreView,
      @NonNull AppCompatTextView tvResult, @NonNull AppCompatTextView tvTip) {
    this.rootView = rootView;
    this.bodyFatResult = bodyFatResult;
    this.tvMoreView = tvMoreView;
    this.tvResult = tvResult;
    this.tvTip = tvTip;
    // Fetched from the root instead of being passed in. Through bind, this id was already checked,
    // so the lookup returns the same view.
    this.llyTips = ViewBindings.findChildViewById(rootView, R.id.llyTips);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseBodyFatAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseBodyFatAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens by addView after inflating, so parent must not be null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_choose_body_fat_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseBodyFatAnalysisBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported
    int id;
    missingId: {
      id = R.id.bodyFatResult;
      BodyFatResultView bodyFatResult = ViewBindings.findChildViewById(rootView, id);
      if (bodyFatResult == null) {
        break missingId;
      }
      // The cast sits after the first lookup. A root missing bodyFatResult therefore throws the
      // missing-view error even when it is not a ConstraintLayout. Past this point, a wrong root
      // type gives a ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.llyTips;
      LinearLayoutCompat llyTips = ViewBindings.findChildViewById(rootView, id);
      if (llyTips == null) {
        break missingId;
      }

      // tvBodyFatTitle must be present for bind to succeed, but the binding keeps no field for it.
      id = R.id.tvBodyFatTitle;
      TextView tvBodyFatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyFatTitle == null) {
        break missingId;
      }

      id = R.id.tvMoreView;
      TextMoreView tvMoreView = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreView == null) {
        break missingId;
      }

      id = R.id.tvResult;
      AppCompatTextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvTip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null. llyTips is not passed here because
      // the constructor fetches it again.
      return new FragmentChooseBodyFatAnalysisBinding(rootLayout, bodyFatResult,
          tvMoreView, tvResult, tvTip);
    }
    // id is whichever lookup failed. For example, it is R.id.tvResult when the first four ids were
    // found and tvResult was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
