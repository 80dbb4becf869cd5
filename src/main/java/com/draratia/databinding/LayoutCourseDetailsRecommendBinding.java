/*
 * Wraps the course recommendation layout, a ConstraintLayout holding one HomeCourseView, in a
 * typed binding. bind passes the view it found straight to the constructor, with no second lookup,
 * so the field is the same instance that bind checked.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.draratia.ui.fragment.home.view.HomeCourseView;

public final class LayoutCourseDetailsRecommendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final HomeCourseView courseRecommend;

  public LayoutCourseDetailsRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull HomeCourseView courseRecommend) {
    this.rootView = rootView;
    this.courseRecommend = courseRecommend;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseDetailsRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseDetailsRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added below only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_course_details_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseDetailsRecommendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field is named courseRecommend, but the id looked up is viewCourseRecommend, so an
      // absent view yields a message naming viewCourseRecommend.
      id = R.id.viewCourseRecommend;
      HomeCourseView courseRecommend = ViewBindings.findChildViewById(rootView, id);
      if (courseRecommend == null) {
        break missingId;
      }

      // Casts the root; a root that is not a ConstraintLayout throws ClassCastException.
      return new LayoutCourseDetailsRecommendBinding((ConstraintLayout) rootView, courseRecommend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
