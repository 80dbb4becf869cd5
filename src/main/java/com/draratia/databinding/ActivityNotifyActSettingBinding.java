/*
 * Connects the views of the notification settings layout to typed fields, either by inflating the
 * layout or by binding a root that is already inflated. Both inflate overloads end in bind. bind
 * looks up every required id under the root in a fixed order, stops at the first one that is
 * absent and throws with that id's resource name. Only when every lookup succeeds does bind call
 * the constructor, which stores the views it is given and then looks up five more views itself
 * from the same root. All fields are final, so a binding stays tied to the tree it was built from.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.draratia.ui.widget.picker.DateTimePicker;

public final class ActivityNotifyActSettingBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to this type, so a layout whose root is of
   * another type fails with ClassCastException before any field is set.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clCourses;

  @NonNull
  public final ConstraintLayout clHeart;

  @NonNull
  public final ConstraintLayout clPressure;

  @NonNull
  public final ConstraintLayout clReport;

  @NonNull
  public final ConstraintLayout clReportPro;

  @NonNull
  public final ConstraintLayout clScience;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout llCoursers;

  @NonNull
  public final LinearLayout llPressure;

  @NonNull
  public final LinearLayout llRate;

  @NonNull
  public final LinearLayout llScience;

  @NonNull
  public final DateTimePicker pick1;

  @NonNull
  public final DateTimePicker pick11;

  /**
   * bind finds this view through R.id.pick_1_1_pressure, the same id the constructor uses for
   * pick11Pressure, so a binding built by bind holds one view under both names; pick1Rate and
   * pick1Science pair with pick11Rate and pick11Science in the same way.
   */
  @NonNull
  public final DateTimePicker pick1Pressure;

  @NonNull
  public final DateTimePicker pick1Rate;

  @NonNull
  public final DateTimePicker pick1Science;

  @NonNull
  public final DateTimePicker pick2;

  @NonNull
  public final DateTimePicker pick21;

  @NonNull
  public final DateTimePicker pick2Science;

  @NonNull
  public final DateTimePicker pickCoursers;

  @NonNull
  public final DateTimePicker pickCoursers2;

  @NonNull
  public final SwitchCompat switchCourses;

  @NonNull
  public final SwitchCompat switchPressure;

  @NonNull
  public final SwitchCompat switchRate;

  @NonNull
  public final SwitchCompat switchReport;

  @NonNull
  public final SwitchCompat switchReportPro;

  @NonNull
  public final SwitchCompat switchScience;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final DateTimePicker pick11Pressure;

  @NonNull
  public final DateTimePicker pick11Rate;

  @NonNull
  public final DateTimePicker pick11Science;

  @NonNull
  public final AppCompatTextView tvDesc;

  /**
   * Set the same way as tvDesc, through R.id.tv_title, which bind also checks before construction.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores each argument unchanged and in order; the views passed in must come from the tree under
   * rootView, because the last five fields are searched for there instead of being passed.
   */
  public ActivityNotifyActSettingBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clCourses, @NonNull ConstraintLayout clHeart,
      @NonNull ConstraintLayout clPressure, @NonNull ConstraintLayout clReport,
      @NonNull ConstraintLayout clReportPro, @NonNull ConstraintLayout clScience,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull LinearLayout llCoursers,
      @NonNull LinearLayout llPressure, @NonNull LinearLayout llRate,
      @NonNull LinearLayout llScience, @NonNull DateTimePicker pick1,
      @NonNull DateTimePicker pick11, @NonNull DateTimePicker pick1Pressure,
      @NonNull DateTimePicker pick1Rate, @NonNull DateTimePicker pick1Science,
      @NonNull DateTimePicker pick2, @NonNull DateTimePicker pick21,
      @NonNull DateTimePicker pick2Science, @NonNull DateTimePicker pickCoursers,
      @NonNull DateTimePicker pickCoursers2, @NonNull SwitchCompat switchCourses,
      @NonNull SwitchCompat switchPressure, @NonNull SwitchCompat switchRate,
      @NonNull SwitchCompat switchReport, @NonNull SwitchCompat switchReportPro,
      @NonNull SwitchCompat switchScience) {
    this.rootView = rootView;
    this.clCourses = clCourses;
    this.clHeart = clHeart;
    this.clPressure = clPressure;
    this.clReport = clReport;
    this.clReportPro = clReportPro;
    this.clScience = clScience;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.llCoursers = llCoursers;
    this.llPressure = llPressure;
    this.llRate = llRate;
    this.llScience = llScience;
    this.pick1 = pick1;
    this.pick11 = pick11;
    this.pick1Pressure = pick1Pressure;
    this.pick1Rate = pick1Rate;
    this.pick1Science = pick1Science;
    this.pick2 = pick2;
    this.pick21 = pick21;
    this.pick2Science = pick2Science;
    this.pickCoursers = pickCoursers;
    this.pickCoursers2 = pickCoursers2;
    this.switchCourses = switchCourses;
    this.switchPressure = switchPressure;
    this.switchRate = switchRate;
    this.switchReport = switchReport;
    this.switchReportPro = switchReportPro;
    this.switchScience = switchScience;
    // These lookups run after every argument has been stored and use only rootView. Through bind
    // each of these ids was already found once, so they cannot come back empty on that path.
    this.pick11Pressure = ViewBindings.findChildViewById(rootView, R.id.pick_1_1_pressure);
    this.pick11Rate = ViewBindings.findChildViewById(rootView, R.id.pick_1_1_rate);
    this.pick11Science = ViewBindings.findChildViewById(rootView, R.id.pick_1_1_science);
    this.tvDesc = ViewBindings.findChildViewById(rootView, R.id.tv_desc);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
  }

  /**
   * Returns the same root instance on every call; after inflate with attachToParent true, this is
   * the view that was added to the parent.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach flag, so the returned root is detached and the caller must
   * place getRoot() itself.
   */
  @NonNull
  public static ActivityNotifyActSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root afterwards, because inflate with true
   * returns the parent rather than the layout root that bind needs. A true attachToParent requires
   * a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ActivityNotifyActSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notify_act_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every listed id must exist under rootView, including text views that end up in no field. The
   * order of the checks decides which id is reported when several are missing: with both cl_heart
   * and tv_title absent, the message names cl_heart.
   */
  @NonNull
  public static ActivityNotifyActSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block while id still holds the id just tried. Because the
    // success path returns from inside the block, leaving it always means a view is missing.
    missingId: {
      id = R.id.cl_courses;
      ConstraintLayout clCourses = ViewBindings.findChildViewById(rootView, id);
      if (clCourses == null) {
        break missingId;
      }

      id = R.id.cl_heart;
      ConstraintLayout clHeart = ViewBindings.findChildViewById(rootView, id);
      if (clHeart == null) {
        break missingId;
      }

      id = R.id.cl_pressure;
      ConstraintLayout clPressure = ViewBindings.findChildViewById(rootView, id);
      if (clPressure == null) {
        break missingId;
      }

      id = R.id.cl_report;
      ConstraintLayout clReport = ViewBindings.findChildViewById(rootView, id);
      if (clReport == null) {
        break missingId;
      }

      id = R.id.cl_report_pro;
      ConstraintLayout clReportPro = ViewBindings.findChildViewById(rootView, id);
      if (clReportPro == null) {
        break missingId;
      }

      id = R.id.cl_science;
      ConstraintLayout clScience = ViewBindings.findChildViewById(rootView, id);
      if (clScience == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_coursers;
      LinearLayout llCoursers = ViewBindings.findChildViewById(rootView, id);
      if (llCoursers == null) {
        break missingId;
      }

      id = R.id.ll_pressure;
      LinearLayout llPressure = ViewBindings.findChildViewById(rootView, id);
      if (llPressure == null) {
        break missingId;
      }

      id = R.id.ll_rate;
      LinearLayout llRate = ViewBindings.findChildViewById(rootView, id);
      if (llRate == null) {
        break missingId;
      }

      id = R.id.ll_science;
      LinearLayout llScience = ViewBindings.findChildViewById(rootView, id);
      if (llScience == null) {
        break missingId;
      }

      id = R.id.pick_1;
      DateTimePicker pick1 = ViewBindings.findChildViewById(rootView, id);
      if (pick1 == null) {
        break missingId;
      }

      id = R.id.pick_1_1;
      DateTimePicker pick11 = ViewBindings.findChildViewById(rootView, id);
      if (pick11 == null) {
        break missingId;
      }

      id = R.id.pick_1_1_pressure;
      DateTimePicker pick1Pressure = ViewBindings.findChildViewById(rootView, id);
      if (pick1Pressure == null) {
        break missingId;
      }

      id = R.id.pick_1_1_rate;
      DateTimePicker pick1Rate = ViewBindings.findChildViewById(rootView, id);
      if (pick1Rate == null) {
        break missingId;
      }

      id = R.id.pick_1_1_science;
      DateTimePicker pick1Science = ViewBindings.findChildViewById(rootView, id);
      if (pick1Science == null) {
        break missingId;
      }

      id = R.id.pick_2;
      DateTimePicker pick2 = ViewBindings.findChildViewById(rootView, id);
      if (pick2 == null) {
        break missingId;
      }

      id = R.id.pick_2_1;
      DateTimePicker pick21 = ViewBindings.findChildViewById(rootView, id);
      if (pick21 == null) {
        break missingId;
      }

      id = R.id.pick_2_1_science;
      DateTimePicker pick2Science = ViewBindings.findChildViewById(rootView, id);
      if (pick2Science == null) {
        break missingId;
      }

      id = R.id.pick_coursers;
      DateTimePicker pickCoursers = ViewBindings.findChildViewById(rootView, id);
      if (pickCoursers == null) {
        break missingId;
      }

      id = R.id.pick_coursers2;
      DateTimePicker pickCoursers2 = ViewBindings.findChildViewById(rootView, id);
      if (pickCoursers2 == null) {
        break missingId;
      }

      id = R.id.switch_courses;
      SwitchCompat switchCourses = ViewBindings.findChildViewById(rootView, id);
      if (switchCourses == null) {
        break missingId;
      }

      id = R.id.switch_pressure;
      SwitchCompat switchPressure = ViewBindings.findChildViewById(rootView, id);
      if (switchPressure == null) {
        break missingId;
      }

      id = R.id.switch_rate;
      SwitchCompat switchRate = ViewBindings.findChildViewById(rootView, id);
      if (switchRate == null) {
        break missingId;
      }

      id = R.id.switch_report;
      SwitchCompat switchReport = ViewBindings.findChildViewById(rootView, id);
      if (switchReport == null) {
        break missingId;
      }

      id = R.id.switch_report_pro;
      SwitchCompat switchReportPro = ViewBindings.findChildViewById(rootView, id);
      if (switchReportPro == null) {
        break missingId;
      }

      id = R.id.switch_science;
      SwitchCompat switchScience = ViewBindings.findChildViewById(rootView, id);
      if (switchScience == null) {
        break missingId;
      }

      // None of the text views found from here on are passed to the constructor: tv_desc and
      // tv_title are found again there, and the rest are kept in no field. Each one is still
      // required, so removing any of them from the layout makes bind throw.
      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc1;
      AppCompatTextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_desc_coursers;
      AppCompatTextView tvDescCoursers = ViewBindings.findChildViewById(rootView, id);
      if (tvDescCoursers == null) {
        break missingId;
      }

      id = R.id.tv_desc_pressure;
      AppCompatTextView tvDescPressure = ViewBindings.findChildViewById(rootView, id);
      if (tvDescPressure == null) {
        break missingId;
      }

      id = R.id.tv_desc_rate;
      AppCompatTextView tvDescRate = ViewBindings.findChildViewById(rootView, id);
      if (tvDescRate == null) {
        break missingId;
      }

      id = R.id.tv_desc_science;
      AppCompatTextView tvDescScience = ViewBindings.findChildViewById(rootView, id);
      if (tvDescScience == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      AppCompatTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_coursers;
      AppCompatTextView tvTitleCoursers = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCoursers == null) {
        break missingId;
      }

      id = R.id.tv_title_heart;
      AppCompatTextView tvTitleHeart = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHeart == null) {
        break missingId;
      }

      id = R.id.tv_title_pressure;
      AppCompatTextView tvTitlePressure = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePressure == null) {
        break missingId;
      }

      id = R.id.tv_title_science;
      AppCompatTextView tvTitleScience = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleScience == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly. Many neighbouring
      // parameters share a type, such as the ten DateTimePicker views, so a swapped pair would
      // still compile.
      return new ActivityNotifyActSettingBinding((NestedScrollView) rootView, clCourses, clHeart,
          clPressure, clReport, clReportPro, clScience, ll1, ll2, llCoursers, llPressure, llRate,
          llScience, pick1, pick11, pick1Pressure, pick1Rate, pick1Science, pick2, pick21,
          pick2Science, pickCoursers, pickCoursers2, switchCourses, switchPressure, switchRate,
          switchReport, switchReportPro, switchScience);
    }
    // Turns the numeric id into its resource name, so the message shows the name declared in the
    // layout rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no caller of bind or inflate ever gets a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
