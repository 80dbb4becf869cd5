/*
 * Binds the dialog_battery_ignoring layout: a FrameLayout root containing two inner
 * ConstraintLayouts plus groups, icons, text views and BoldTextViews. bind checks twenty-two
 * children by id, from barrier to view_root, and passes seven of them to the constructor. The
 * constructor then re-reads six ids from the root into fields named after those ids. When built by
 * bind, goGroup and groupGo hold the same Group, as do guideGroup and groupGuide, because each
 * pair comes from one id. The first missing id aborts binding with a NullPointerException naming
 * it.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class DialogBatteryIgnoringBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the inflated view to FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * From id group_go, the same view the constructor stores again in groupGo.
   */
  @NonNull
  public final Group goGroup;

  /**
   * From id group_guide, also stored as groupGuide.
   */
  @NonNull
  public final Group guideGroup;

  @NonNull
  public final BoldTextView tvGet;

  /**
   * Typed as plain View, so callers get only View methods without a cast.
   */
  @NonNull
  public final View tvGuideBottom;

  @NonNull
  public final BoldTextView tvNo;

  @NonNull
  public final BoldTextView tvYes;

  /**
   * Also a plain View, from id view_line1.
   */
  @NonNull
  public final View viewLine1;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final Group groupGo;

  @NonNull
  public final Group groupGuide;

  @NonNull
  public final AppCompatImageView ivGuideHand;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final BoldTextView tvTitle;

  public DialogBatteryIgnoringBinding(@NonNull FrameLayout rootView, @NonNull Group goGroup,
      @NonNull Group guideGroup, @NonNull BoldTextView tvGet, @NonNull View tvGuideBottom,
      @NonNull BoldTextView tvNo, @NonNull BoldTextView tvYes, @NonNull View viewLine1) {
    this.rootView = rootView;
    this.goGroup = goGroup;
    this.guideGroup = guideGroup;
    this.tvGet = tvGet;
    this.tvGuideBottom = tvGuideBottom;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
    this.viewLine1 = viewLine1;
    // These six reads repeat lookups that bind already required, so from bind they all succeed; a
    // root passed directly without one of these ids leaves that field null.
    this.groupGo = ViewBindings.findChildViewById(rootView, R.id.group_go);
    this.groupGuide = ViewBindings.findChildViewById(rootView, R.id.group_guide);
    this.ivGuideHand = ViewBindings.findChildViewById(rootView, R.id.iv_guide_hand);
    this.ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
    this.tvSubTitle = ViewBindings.findChildViewById(rootView, R.id.tv_sub_title);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBatteryIgnoringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBatteryIgnoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind sees the layout's own root; attaching afterwards needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_battery_ignoring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBatteryIgnoringBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Every null lookup breaks to the throw with id set to the child that failed; for example, if
    // cl_guide is missing, barrier and cl_go pass and the exception names cl_guide.
    missingId: {
      // barrier, cl_go, cl_guide, iv_go_hand, iv_menu, tv_app_name, tv_go_title, tv_go_sub_title,
      // tv_guide_title, tv_guide_sub_title and view_root must exist for bind to succeed, but none
      // of them reaches a field.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cl_go;
      ConstraintLayout clGo = ViewBindings.findChildViewById(rootView, id);
      if (clGo == null) {
        break missingId;
      }

      id = R.id.cl_guide;
      ConstraintLayout clGuide = ViewBindings.findChildViewById(rootView, id);
      if (clGuide == null) {
        break missingId;
      }

      // Passed to the constructor as goGroup; the constructor looks it up again for groupGo.
      id = R.id.group_go;
      Group groupGo = ViewBindings.findChildViewById(rootView, id);
      if (groupGo == null) {
        break missingId;
      }

      id = R.id.group_guide;
      Group groupGuide = ViewBindings.findChildViewById(rootView, id);
      if (groupGuide == null) {
        break missingId;
      }

      id = R.id.iv_go_hand;
      AppCompatImageView ivGoHand = ViewBindings.findChildViewById(rootView, id);
      if (ivGoHand == null) {
        break missingId;
      }

      id = R.id.iv_guide_hand;
      AppCompatImageView ivGuideHand = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideHand == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      AppCompatImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_get;
      BoldTextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tv_go_sub_title;
      AppCompatTextView tvGoSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_go_title;
      AppCompatTextView tvGoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoTitle == null) {
        break missingId;
      }

      // Requested as a plain View, matching the field type, so any view class with this id
      // satisfies the lookup.
      id = R.id.tv_guide_bottom;
      View tvGuideBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideBottom == null) {
        break missingId;
      }

      id = R.id.tv_guide_sub_title;
      TextView tvGuideSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_guide_title;
      TextView tvGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTitle == null) {
        break missingId;
      }

      id = R.id.tv_no;
      BoldTextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      BoldTextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // The last required id; construction happens only after it is found.
      id = R.id.view_root;
      ConstraintLayout viewRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewRoot == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if the layout root is another type, even
      // when every child was found.
      return new DialogBatteryIgnoringBinding((FrameLayout) rootView, groupGo, groupGuide, tvGet,
          tvGuideBottom, tvNo, tvYes, viewLine1);
    }
    // The message is the fixed prefix followed by the package-qualified resource name of the
    // failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
