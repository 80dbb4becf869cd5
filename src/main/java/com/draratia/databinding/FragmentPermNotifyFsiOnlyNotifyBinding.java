/*
 * Gives typed access to the views of the fragment_perm_notify_fsi_only_notify layout, including
 * the vsHasPermission stub. inflate creates the layout and defers to bind, which checks eight ids
 * in a fixed order and throws naming the first missing one. The constructor takes banner, tvOpen,
 * tvOpenOperation, tvOpenTip and vsHasPermission as arguments. It finds descView, tvTip and
 * tvTitle itself by id under its root.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.draratia.ui.widget.PermNotifyFsiDescView;
import com.youth.banner.Banner;

public final class FragmentPermNotifyFsiOnlyNotifyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final AppCompatTextView tvOpenOperation;

  @NonNull
  public final AppCompatTextView tvOpenTip;

  /**
   * A ViewStub inflates its layout only on demand and then removes itself from the hierarchy, so
   * this reference stays on the stub, not on the inflated content.
   */
  @NonNull
  public final ViewStub vsHasPermission;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final PermNotifyFsiDescView descView;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * The three lookups here search rootView again; with a root lacking one of those ids, passed in
   * directly rather than through bind, the field ends up null.
   */
  public FragmentPermNotifyFsiOnlyNotifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull TextView tvOpen,
      @NonNull AppCompatTextView tvOpenOperation, @NonNull AppCompatTextView tvOpenTip,
      @NonNull ViewStub vsHasPermission) {
    this.rootView = rootView;
    this.banner = banner;
    this.tvOpen = tvOpen;
    this.tvOpenOperation = tvOpenOperation;
    this.tvOpenTip = tvOpenTip;
    this.vsHasPermission = vsHasPermission;
    this.descView = ViewBindings.findChildViewById(rootView, R.id.descView);
    this.tvTip = ViewBindings.findChildViewById(rootView, R.id.tvTip);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPermNotifyFsiOnlyNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's declared layout parameters are not applied and the
    // root is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPermNotifyFsiOnlyNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout parameters while attachToRoot is false; attachToParent true then
    // calls addView on parent, so parent must not be null.
    View root = inflater.inflate(R.layout.fragment_perm_notify_fsi_only_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPermNotifyFsiOnlyNotifyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The first missing view stops the block with its id left in id. If banner is found but
    // descView is not, the exception names descView and later ids are never looked up.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.descView;
      PermNotifyFsiDescView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tvOpenOperation;
      AppCompatTextView tvOpenOperation = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenOperation == null) {
        break missingId;
      }

      id = R.id.tvOpenTip;
      AppCompatTextView tvOpenTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTip == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Looked up last, so a root missing both tvTitle and vsHasPermission reports tvTitle.
      id = R.id.vsHasPermission;
      ViewStub vsHasPermission = ViewBindings.findChildViewById(rootView, id);
      if (vsHasPermission == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentPermNotifyFsiOnlyNotifyBinding((ConstraintLayout) rootView, banner, tvOpen,
          tvOpenOperation, tvOpenTip, vsHasPermission);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
