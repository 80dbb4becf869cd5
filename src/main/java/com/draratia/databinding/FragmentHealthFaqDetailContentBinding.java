/*
 * Wraps the inflated FAQ detail layout so callers reach its title, answer, yes/no result, science,
 * ad and empty-state views through typed final fields instead of repeated id lookups. Either
 * inflate overload inflates the layout resource and hands the root to bind. bind looks up every
 * required child in a fixed order, wraps the ad placeholder in its own binding and builds the
 * instance. A missing child aborts with a NullPointerException that names that id. The fields are
 * set once in the constructor and never reassigned, so a binding keeps the same views for the life
 * of the inflated tree.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.draratia.business.faq.widget.HealthFaqChooseWidget;
import com.draratia.ui.view.EmptyAssemblyView;
import com.draratia.ui.widget.science.ScienceView;

public final class FragmentHealthFaqDetailContentBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind obtains it by casting the view it was given,
   * so it is that same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final HealthFaqChooseWidget faqWidget;

  /**
   * A ConstraintLayout Group, so setting its visibility changes every view it references in the
   * layout at once.
   */
  @NonNull
  public final Group groupAnswer;

  @NonNull
  public final LinearLayout llyAnswerAnalyze;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvAnswerContent;

  @NonNull
  public final TextView tvFaqTitle;

  @NonNull
  public final TextView tvHealthScience;

  @NonNull
  public final TextView tvHealthScienceMore;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvPeopleChoose;

  @NonNull
  public final TextView tvResultNo;

  @NonNull
  public final TextView tvResultYes;

  @NonNull
  public final TextView tvShowAll;

  @NonNull
  public final TextView tvYes;

  /**
   * Binding for the included ad placeholder, built in bind from the view with id viewAd instead of
   * being stored as a plain view.
   */
  @NonNull
  public final LayoutNative11PlaceholderBinding viewAd;

  @NonNull
  public final EmptyAssemblyView viewEmpty;

  @NonNull
  public final ScienceView viewScience;

  public FragmentHealthFaqDetailContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull HealthFaqChooseWidget faqWidget,
      @NonNull Group groupAnswer, @NonNull LinearLayout llyAnswerAnalyze,
      @NonNull TextView tvAnswer, @NonNull TextView tvAnswerContent, @NonNull TextView tvFaqTitle,
      @NonNull TextView tvHealthScience, @NonNull TextView tvHealthScienceMore,
      @NonNull TextView tvNo, @NonNull TextView tvPeopleChoose, @NonNull TextView tvResultNo,
      @NonNull TextView tvResultYes, @NonNull TextView tvShowAll, @NonNull TextView tvYes,
      @NonNull LayoutNative11PlaceholderBinding viewAd, @NonNull EmptyAssemblyView viewEmpty,
      @NonNull ScienceView viewScience) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.faqWidget = faqWidget;
    this.groupAnswer = groupAnswer;
    this.llyAnswerAnalyze = llyAnswerAnalyze;
    this.tvAnswer = tvAnswer;
    this.tvAnswerContent = tvAnswerContent;
    this.tvFaqTitle = tvFaqTitle;
    this.tvHealthScience = tvHealthScience;
    this.tvHealthScienceMore = tvHealthScienceMore;
    this.tvNo = tvNo;
    this.tvPeopleChoose = tvPeopleChoose;
    this.tvResultNo = tvResultNo;
    this.tvResultYes = tvResultYes;
    this.tvShowAll = tvShowAll;
    this.tvYes = tvYes;
    this.viewAd = viewAd;
    this.viewEmpty = viewEmpty;
    this.viewScience = viewScience;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthFaqDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToParent false, so the root is inflated without a parent's
    // layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthFaqDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout's own root and not the
    // parent; parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_health_faq_detail_content, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true needs a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthFaqDetailContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before searching, so on a break id names the view that failed; for
    // example, if clContent is found but clFaq is not, id holds R.id.clFaq and the message names
    // clFaq.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // clFaq and tvAnswerAnalyze must be present for bind to succeed, even though the binding
      // keeps no field for either.
      id = R.id.clFaq;
      ConstraintLayout clFaq = ViewBindings.findChildViewById(rootView, id);
      if (clFaq == null) {
        break missingId;
      }

      id = R.id.faqWidget;
      HealthFaqChooseWidget faqWidget = ViewBindings.findChildViewById(rootView, id);
      if (faqWidget == null) {
        break missingId;
      }

      id = R.id.groupAnswer;
      Group groupAnswer = ViewBindings.findChildViewById(rootView, id);
      if (groupAnswer == null) {
        break missingId;
      }

      id = R.id.llyAnswerAnalyze;
      LinearLayout llyAnswerAnalyze = ViewBindings.findChildViewById(rootView, id);
      if (llyAnswerAnalyze == null) {
        break missingId;
      }

      id = R.id.tvAnswer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tvAnswerAnalyze;
      TextView tvAnswerAnalyze = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerAnalyze == null) {
        break missingId;
      }

      id = R.id.tvAnswerContent;
      TextView tvAnswerContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerContent == null) {
        break missingId;
      }

      id = R.id.tvFaqTitle;
      TextView tvFaqTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqTitle == null) {
        break missingId;
      }

      id = R.id.tvHealthScience;
      TextView tvHealthScience = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthScience == null) {
        break missingId;
      }

      id = R.id.tvHealthScienceMore;
      TextView tvHealthScienceMore = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthScienceMore == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvPeopleChoose;
      TextView tvPeopleChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleChoose == null) {
        break missingId;
      }

      id = R.id.tvResultNo;
      TextView tvResultNo = ViewBindings.findChildViewById(rootView, id);
      if (tvResultNo == null) {
        break missingId;
      }

      id = R.id.tvResultYes;
      TextView tvResultYes = ViewBindings.findChildViewById(rootView, id);
      if (tvResultYes == null) {
        break missingId;
      }

      id = R.id.tvShowAll;
      TextView tvShowAll = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAll == null) {
        break missingId;
      }

      id = R.id.tvYes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      id = R.id.viewAd;
      View viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }
      // The placeholder view is wrapped in its own binding right after it is found, before the
      // remaining lookups run.
      LayoutNative11PlaceholderBinding binding_viewAd = LayoutNative11PlaceholderBinding.bind(viewAd);

      id = R.id.viewEmpty;
      EmptyAssemblyView viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.viewScience;
      ScienceView viewScience = ViewBindings.findChildViewById(rootView, id);
      if (viewScience == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout or this cast throws ClassCastException; the
      // arguments follow the field order, not the lookup order.
      return new FragmentHealthFaqDetailContentBinding((ConstraintLayout) rootView, clContent,
          faqWidget, groupAnswer, llyAnswerAnalyze, tvAnswer, tvAnswerContent, tvFaqTitle,
          tvHealthScience, tvHealthScienceMore, tvNo, tvPeopleChoose, tvResultNo, tvResultYes,
          tvShowAll, tvYes, binding_viewAd, viewEmpty, viewScience);
    }
    // Reached only through a break; getResourceName turns the int id into its package:id/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
