/*
 * Gives typed access to the views of layout_home_health_faq: ConstraintLayout sections, a
 * HealthFaqChooseWidget, image icons, two progress bars and text views. inflate creates the tree
 * and passes its root to bind. bind requires twenty-two child ids in a fixed order, throws naming
 * the first one absent, and uses the root itself as both rootView and clRoot. The constructor
 * stores the checked views under descriptive names and then looks fourteen ids up again into
 * fields named after them. As a result, several views can be reached under two names, and ivBg,
 * tvMore and tvTitle only through those lookups.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.healthapplines.android.stepcounter.R;
import com.draratia.business.faq.widget.HealthFaqChooseWidget;

public final class LayoutHomeHealthFaqBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView analysisText;

  @NonNull
  public final TextView answerText;

  @NonNull
  public final ConstraintLayout chooseLayout;

  /**
   * This is the layout root, not a child; bind passes the same object for both rootView and
   * clRoot.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Found under id faqWidget, which bind requires to be a HealthFaqChooseWidget, or the assignment
   * throws ClassCastException.
   */
  @NonNull
  public final HealthFaqChooseWidget faqWidget;

  /**
   * Bound from tvFaqTitle, a different id from the tvTitle held in the tvTitle field.
   */
  @NonNull
  public final TextView faqTitleText;

  @NonNull
  public final TextView netErrorText;

  @NonNull
  public final ConstraintLayout netErrorLayout;

  /**
   * Bound from ivNetError, which has no alias field.
   */
  @NonNull
  public final AppCompatImageView netErrorIcon;

  /**
   * Same object as ivNext when built through bind.
   */
  @NonNull
  public final AppCompatImageView nextIcon;

  @NonNull
  public final TextView peopleChooseText;

  /**
   * Same object as ivPre when built through bind.
   */
  @NonNull
  public final AppCompatImageView preIcon;

  @NonNull
  public final ConstraintLayout questionLayout;

  /**
   * Bound from pbResult, and resultProgress2 below from pbResult2; neither has an alias field.
   */
  @NonNull
  public final ProgressBar resultProgress;

  @NonNull
  public final ProgressBar resultProgress2;

  @NonNull
  public final ConstraintLayout resultLayout;

  @NonNull
  public final TextView resultNoText;

  @NonNull
  public final TextView resultYesText;

  @NonNull
  public final TextView refreshText;

  /**
   * Bound from tvStage, which has no alias field.
   */
  @NonNull
  public final TextView stageText;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final ConstraintLayout clChoose;

  @NonNull
  public final ConstraintLayout clNetError;

  @NonNull
  public final ConstraintLayout clQuestion;

  @NonNull
  public final ConstraintLayout clResult;

  /**
   * Set only by the constructor's lookup: bind checks ivBg but passes nothing for it.
   */
  @NonNull
  public final ShapeableImageView ivBg;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatImageView ivPre;

  @NonNull
  public final TextView tvAnalysis;

  /**
   * Set only by lookup, like ivBg; bind requires tvMore but does not pass it.
   */
  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvPeopleChoose;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvResultNo;

  @NonNull
  public final TextView tvResultYes;

  /**
   * Set only by lookup; it is a separate view from faqTitleText.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Nine TextView and six ConstraintLayout parameters share types, so a swapped argument compiles
   * but binds the wrong view; bind's call must keep this order.
   */
  public LayoutHomeHealthFaqBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout chooseLayout, @NonNull ConstraintLayout clRoot,
      @NonNull ConstraintLayout netErrorLayout, @NonNull ConstraintLayout questionLayout,
      @NonNull ConstraintLayout resultLayout, @NonNull HealthFaqChooseWidget faqWidget,
      @NonNull AppCompatImageView netErrorIcon, @NonNull AppCompatImageView nextIcon,
      @NonNull AppCompatImageView preIcon, @NonNull ProgressBar resultProgress,
      @NonNull ProgressBar resultProgress2, @NonNull TextView analysisText,
      @NonNull TextView answerText, @NonNull TextView faqTitleText,
      @NonNull TextView netErrorText, @NonNull TextView peopleChooseText,
      @NonNull TextView refreshText, @NonNull TextView resultNoText,
      @NonNull TextView resultYesText, @NonNull TextView stageText) {
    this.rootView = rootView;
    this.analysisText = analysisText;
    this.answerText = answerText;
    this.chooseLayout = chooseLayout;
    this.clRoot = clRoot;
    this.faqWidget = faqWidget;
    this.faqTitleText = faqTitleText;
    this.netErrorText = netErrorText;
    this.netErrorLayout = netErrorLayout;
    this.netErrorIcon = netErrorIcon;
    this.nextIcon = nextIcon;
    this.peopleChooseText = peopleChooseText;
    this.preIcon = preIcon;
    this.questionLayout = questionLayout;
    this.resultProgress = resultProgress;
    this.resultProgress2 = resultProgress2;
    this.resultLayout = resultLayout;
    this.resultNoText = resultNoText;
    this.resultYesText = resultYesText;
    this.refreshText = refreshText;
    this.stageText = stageText;
    // These lookups search below rootView by id. When rootView came from bind, each id was already
    // checked there, so each field gets a view.
    this.clChoose = ViewBindings.findChildViewById(rootView, R.id.clChoose);
    this.clNetError = ViewBindings.findChildViewById(rootView, R.id.clNetError);
    this.clQuestion = ViewBindings.findChildViewById(rootView, R.id.clQuestion);
    this.clResult = ViewBindings.findChildViewById(rootView, R.id.clResult);
    this.ivBg = ViewBindings.findChildViewById(rootView, R.id.ivBg);
    this.ivNext = ViewBindings.findChildViewById(rootView, R.id.ivNext);
    this.ivPre = ViewBindings.findChildViewById(rootView, R.id.ivPre);
    this.tvAnalysis = ViewBindings.findChildViewById(rootView, R.id.tvAnalysis);
    this.tvMore = ViewBindings.findChildViewById(rootView, R.id.tvMore);
    this.tvPeopleChoose = ViewBindings.findChildViewById(rootView, R.id.tvPeopleChoose);
    this.tvRefresh = ViewBindings.findChildViewById(rootView, R.id.tvRefresh);
    this.tvResultNo = ViewBindings.findChildViewById(rootView, R.id.tvResultNo);
    this.tvResultYes = ViewBindings.findChildViewById(rootView, R.id.tvResultYes);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeHealthFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeHealthFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so that the inflated root, not the parent, reaches
    // bind.
    View root = inflater.inflate(R.layout.layout_home_health_faq, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeHealthFaqBinding bind(@NonNull View rootView) {
    // Always the id tried last, used for the exception message after a break.
    int id;
    missingId: {
      id = R.id.clChoose;
      ConstraintLayout clChoose = ViewBindings.findChildViewById(rootView, id);
      if (clChoose == null) {
        break missingId;
      }

      // Taken from the root by cast, not by lookup, because it is the root. The cast comes after
      // the clChoose check, so a missing clChoose is reported before a wrong root type raises
      // ClassCastException.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.clNetError;
      ConstraintLayout clNetError = ViewBindings.findChildViewById(rootView, id);
      if (clNetError == null) {
        break missingId;
      }

      id = R.id.clQuestion;
      ConstraintLayout clQuestion = ViewBindings.findChildViewById(rootView, id);
      if (clQuestion == null) {
        break missingId;
      }

      id = R.id.clResult;
      ConstraintLayout clResult = ViewBindings.findChildViewById(rootView, id);
      if (clResult == null) {
        break missingId;
      }

      id = R.id.faqWidget;
      HealthFaqChooseWidget faqWidget = ViewBindings.findChildViewById(rootView, id);
      if (faqWidget == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // Required here and passed on as netErrorIcon.
      id = R.id.ivNetError;
      AppCompatImageView ivNetError = ViewBindings.findChildViewById(rootView, id);
      if (ivNetError == null) {
        break missingId;
      }

      id = R.id.ivNext;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivPre;
      AppCompatImageView ivPre = ViewBindings.findChildViewById(rootView, id);
      if (ivPre == null) {
        break missingId;
      }

      // pbResult and pbResult2 become resultProgress and resultProgress2.
      id = R.id.pbResult;
      ProgressBar pbResult = ViewBindings.findChildViewById(rootView, id);
      if (pbResult == null) {
        break missingId;
      }

      id = R.id.pbResult2;
      ProgressBar pbResult2 = ViewBindings.findChildViewById(rootView, id);
      if (pbResult2 == null) {
        break missingId;
      }

      id = R.id.tvAnalysis;
      TextView tvAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalysis == null) {
        break missingId;
      }

      id = R.id.tvAnswer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      // Both tvFaqTitle and tvTitle are required; only tvFaqTitle is passed to the constructor.
      id = R.id.tvFaqTitle;
      TextView tvFaqTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqTitle == null) {
        break missingId;
      }

      // Required here but not passed; the constructor fetches it again by lookup.
      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvNetError;
      TextView tvNetError = ViewBindings.findChildViewById(rootView, id);
      if (tvNetError == null) {
        break missingId;
      }

      id = R.id.tvPeopleChoose;
      TextView tvPeopleChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleChoose == null) {
        break missingId;
      }

      id = R.id.tvRefresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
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

      id = R.id.tvStage;
      TextView tvStage = ViewBindings.findChildViewById(rootView, id);
      if (tvStage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // clRoot fills both the rootView and clRoot parameters; the other arguments map by position,
      // for example tvStage to stageText.
      return new LayoutHomeHealthFaqBinding(clRoot, clChoose, clRoot, clNetError, clQuestion,
          clResult, faqWidget, ivNetError, ivNext, ivPre, pbResult, pbResult2, tvAnalysis,
          tvAnswer, tvFaqTitle, tvNetError, tvPeopleChoose, tvRefresh, tvResultNo, tvResultYes,
          tvStage);
    }
    // Converts the numeric id to its full resource name so the message shows which id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
