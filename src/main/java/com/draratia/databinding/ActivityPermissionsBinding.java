/*
 * Binds the activity_permissions layout, a ConstraintLayout root with three ViewStub placeholders
 * for guide content. bind finds each stub by id, in gps, health, locations order, and throws a
 * NullPointerException naming the first absent one. The stubs are handed back uninflated, so the
 * guide layouts appear only when a caller inflates them.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class ActivityPermissionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under vs_gps_guide. ViewStub.inflate replaces the stub in its parent, so afterwards this
   * field points at a detached stub, and a second inflate on it throws IllegalStateException.
   */
  @NonNull
  public final ViewStub gpsGuideStub;

  /**
   * Found under vs_health_guide, with the same single-inflate rule.
   */
  @NonNull
  public final ViewStub healthGuideStub;

  /**
   * Found under vs_locations_guide, the last id bind checks.
   */
  @NonNull
  public final ViewStub locationsGuideStub;

  public ActivityPermissionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewStub gpsGuideStub, @NonNull ViewStub healthGuideStub,
      @NonNull ViewStub locationsGuideStub) {
    this.rootView = rootView;
    this.gpsGuideStub = gpsGuideStub;
    this.healthGuideStub = healthGuideStub;
    this.locationsGuideStub = locationsGuideStub;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind sees the layout root; a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.vs_gps_guide;
      ViewStub gpsGuideStub = ViewBindings.findChildViewById(rootView, id);
      if (gpsGuideStub == null) {
        break missingId;
      }

      id = R.id.vs_health_guide;
      ViewStub healthGuideStub = ViewBindings.findChildViewById(rootView, id);
      if (healthGuideStub == null) {
        break missingId;
      }

      id = R.id.vs_locations_guide;
      ViewStub locationsGuideStub = ViewBindings.findChildViewById(rootView, id);
      if (locationsGuideStub == null) {
        break missingId;
      }

      return new ActivityPermissionsBinding((ConstraintLayout) rootView, gpsGuideStub,
          healthGuideStub, locationsGuideStub);
    }
    // Built only after a break, from the id assigned just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
