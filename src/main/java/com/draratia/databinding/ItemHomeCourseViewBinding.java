/*
 * Binds the item_home_course_view layout. Its LinearLayout root holds two course cards at ids
 * view_1 and view_2, and each card is wrapped in its own ItemCourseHomeBinding. Callers get an
 * instance in one of two ways: inflate the layout, or pass an existing root to bind. bind checks
 * both cards before it builds the binding, and throws with the name of the first card that is
 * absent.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class ItemHomeCourseViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ItemCourseHomeBinding firstCourse;

  @NonNull
  public final ItemCourseHomeBinding secondCourse;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final ItemCourseHomeBinding view1;

  @NonNull
  public final ItemCourseHomeBinding view2;

  public ItemHomeCourseViewBinding(@NonNull LinearLayout rootView,
      @NonNull ItemCourseHomeBinding firstCourse, @NonNull ItemCourseHomeBinding secondCourse) {
    this.rootView = rootView;
    this.firstCourse = firstCourse;
    this.secondCourse = secondCourse;
    // When the binding comes from bind, these lookups find the same two views already wrapped in
    // firstCourse and secondCourse, so view1 and view2 are second binding objects over those
    // views.
    this.view1 = ItemCourseHomeBinding.bind(ViewBindings.findChildViewById(rootView, R.id.view_1));
    this.view2 = ItemCourseHomeBinding.bind(ViewBindings.findChildViewById(rootView, R.id.view_2));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCourseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCourseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it; the view is never
    // attached here.
    View root = inflater.inflate(R.layout.item_home_course_view, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCourseViewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // id always holds the last id looked up, so after a break it names the first missing card:
    // with view_1 present and view_2 absent, the error names view_2.
    missingId: {
      View view_1;
      id = R.id.view_1;
      view_1 = ViewBindings.findChildViewById(rootView, id);
      if (view_1 == null) {
        break missingId;
      }
      ItemCourseHomeBinding binding_firstCourse = ItemCourseHomeBinding.bind(view_1);

      View view_2;
      id = R.id.view_2;
      view_2 = ViewBindings.findChildViewById(rootView, id);
      if (view_2 == null) {
        break missingId;
      }
      ItemCourseHomeBinding binding_secondCourse = ItemCourseHomeBinding.bind(view_2);

      return new ItemHomeCourseViewBinding((LinearLayout) rootView, binding_firstCourse,
          binding_secondCourse);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
