/*
 * Binds the home course section: a title, a description, a "more" text and a ViewPager. inflate
 * inflates that layout and calls bind. bind checks the four ids in alphabetical order and throws a
 * NullPointerException for the first one missing. Unlike several sibling bindings, every view here
 * is passed into the constructor, which does no lookups of its own.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class LayoutHomeCourseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final BoldTextView tvMore;

  @NonNull
  public final BoldTextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the four views as given, so a binding built directly with this constructor relies on
   * the caller for correct views.
   */
  public LayoutHomeCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvDesc, @NonNull BoldTextView tvMore,
      @NonNull BoldTextView tvTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here; attaching goes through the explicit addView so
    // that bind receives the root.
    View root = inflater.inflate(R.layout.layout_home_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeCourseBinding bind(@NonNull View rootView) {
    // id tracks each lookup, so a break reports the right view.
    int id;
    missingId: {
      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_more;
      BoldTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // view_pager must be an androidx ViewPager; the lookup casts to the declared type, so
      // another widget under this id fails with ClassCastException.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. All four checked views go straight into the new
      // binding.
      return new LayoutHomeCourseBinding((ConstraintLayout) rootView, tvDesc, tvMore, tvTitle,
          viewPager);
    }
    // For example, if tv_desc, tv_more and tv_title are found but view_pager is not, id is
    // R.id.view_pager and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
