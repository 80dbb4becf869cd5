/*
 * Gives typed access to the views of the fragment_perm_notify_fsi_agree_all layout. inflate
 * creates the layout and passes its root to bind, which requires all seven ids from banner to
 * tvTitle before it builds the object. The constructor receives only banner, tvOpen, tvSkip and
 * tvTip. It looks up descView, tvOpenOperation and tvTitle again by id under the root it is given.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentPermNotifyFsiAgreeAllBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final AppCompatTextView tvSkip;

  @NonNull
  public final TextView tvTip;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final PermNotifyFsiDescView descView;

  @NonNull
  public final AppCompatTextView tvOpenOperation;

  @NonNull
  public final TextView tvTitle;

  /**
   * When reached through bind, the three lookups here find views that bind already confirmed. When
   * the constructor is called directly with a root lacking one of those ids, the lookup returns
   * null and that field holds null.
   */
  public FragmentPermNotifyFsiAgreeAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull TextView tvOpen,
      @NonNull AppCompatTextView tvSkip, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.banner = banner;
    this.tvOpen = tvOpen;
    this.tvSkip = tvSkip;
    this.tvTip = tvTip;
    this.descView = ViewBindings.findChildViewById(rootView, R.id.descView);
    this.tvOpenOperation = ViewBindings.findChildViewById(rootView, R.id.tvOpenOperation);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPermNotifyFsiAgreeAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPermNotifyFsiAgreeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while attachToRoot stays false. The add is done below,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_perm_notify_fsi_agree_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPermNotifyFsiAgreeAllBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out with id set to the id just tried. With banner found but descView
    // missing, for example, the exception below names descView, and later ids such as tvOpen are
    // never checked.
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

      id = R.id.tvSkip;
      AppCompatTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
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

      // Throws ClassCastException if the layout's root is not a ConstraintLayout, even though
      // every lookup succeeded.
      return new FragmentPermNotifyFsiAgreeAllBinding((ConstraintLayout) rootView, banner, tvOpen,
          tvSkip, tvTip);
    }
    // The resource name makes the exception message readable instead of a raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
