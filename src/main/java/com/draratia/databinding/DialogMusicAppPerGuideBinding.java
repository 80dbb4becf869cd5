/*
 * Gives typed access to the dialog_music_app_per_guide layout, a ConstraintLayout containing a
 * close image, a SwitchCompat, an open label, a hand image and a description. inflate creates the
 * layout and calls bind. bind requires seven children by id and passes three of them to the
 * constructor, which looks up iv_hand and tv_desc from the root itself. The first id not found is
 * reported in a NullPointerException.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

/**
 * All fields are final and assigned once in the constructor.
 */
public final class DialogMusicAppPerGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final SwitchCompat switchView;

  @NonNull
  public final AppCompatTextView tvOpen;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivHand;

  @NonNull
  public final BoldTextView tvDesc;

  /**
   * Takes three views. ivHand and tvDesc are fetched from rootView by id, so their values depend
   * on the tree under the root given here.
   */
  public DialogMusicAppPerGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull SwitchCompat switchView,
      @NonNull AppCompatTextView tvOpen) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.switchView = switchView;
    this.tvOpen = tvOpen;
    this.ivHand = ViewBindings.findChildViewById(rootView, R.id.iv_hand);
    this.tvDesc = ViewBindings.findChildViewById(rootView, R.id.tv_desc);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMusicAppPerGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the inflater returns the layout root; addView attaches it
   * afterwards, and that needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static DialogMusicAppPerGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_music_app_per_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view must be a ConstraintLayout, or the cast before construction throws
   * ClassCastException.
   */
  @NonNull
  public static DialogMusicAppPerGuideBinding bind(@NonNull View rootView) {
    // Every view of the layout is required; the first one missing is reported by its ID.
    int id;
    // Lookups run in the order written, and the first failure breaks out with id set. If ll_switch
    // and tv_open are both absent, the error names ll_switch.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // iv_hand is required here, and the constructor fetches it again by id from the same root;
      // tv_desc below works the same way.
      id = R.id.iv_hand;
      AppCompatImageView ivHand = ViewBindings.findChildViewById(rootView, id);
      if (ivHand == null) {
        break missingId;
      }

      // iv_switch_bg and ll_switch must also be present for the bind to succeed.
      id = R.id.iv_switch_bg;
      AppCompatImageView ivSwitchBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchBg == null) {
        break missingId;
      }

      id = R.id.ll_switch;
      LinearLayout llSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llSwitch == null) {
        break missingId;
      }

      id = R.id.switch_view;
      SwitchCompat switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      BoldTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_open;
      AppCompatTextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new DialogMusicAppPerGuideBinding((ConstraintLayout) rootView, ivClose, switchView,
          tvOpen);
    }
    // id holds the id of the lookup that failed, and is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
