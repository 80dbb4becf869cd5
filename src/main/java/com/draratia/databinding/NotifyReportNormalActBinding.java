/*
 * Binds the views of the notify_report_normal_act layout, whose root is a ConstraintLayout, into
 * one object with typed fields so callers need no id lookups of their own. inflate builds the view
 * tree from the layout resource and hands its root to bind. bind looks up each required child by
 * id in a fixed order and throws with the resource name of the first one absent; only when all
 * twelve are found does it call the constructor. The constructor stores the views it is given and
 * finds four more by id from the same root. getRoot returns the root that callers put on screen.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.draratia.step.ui.widget.DayStepsCalView;
import com.draratia.step.ui.widget.DayStepsInfoViewLock;
import com.draratia.step.ui.widget.HourStepsView;
import com.draratia.ui.view.WeatherViewToday;

public final class NotifyReportNormalActBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;

   @NonNull
   public final AppCompatImageView ivClose;

   @NonNull
   public final AppCompatImageView ivSet;

   @NonNull
   public final AppCompatTextView tvDateToday;

   @NonNull
   public final HourStepsView viewHourSteps;

   @NonNull
   public final WeatherViewToday viewWeather;

   /** Views also kept under the names of their ids, which the callers use. */
   @NonNull
   public final AppCompatImageView ivMask;

   @NonNull
   public final TextView tvTitle;

   @NonNull
   public final AppCompatTextView tvViewClose;

   @NonNull
   public final AppCompatTextView tvViewDesc;

   /**
    * Stores the five views bind already found, then finds ivMask, tvTitle, tvViewClose and
    * tvViewDesc from rootView. When bind is the caller, those ids were checked just before, so
    * these lookups find them.
    */
   public NotifyReportNormalActBinding(@NonNull ConstraintLayout rootView,
       @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivSet,
       @NonNull AppCompatTextView tvDateToday, @NonNull HourStepsView viewHourSteps,
       @NonNull WeatherViewToday viewWeather) {
     this.root = rootView;
     this.ivClose = ivClose;
     this.ivSet = ivSet;
     this.tvDateToday = tvDateToday;
     this.viewHourSteps = viewHourSteps;
     this.viewWeather = viewWeather;
     this.ivMask = ViewBindings.findChildViewById(rootView, R.id.iv_mask);
     this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
     this.tvViewClose = ViewBindings.findChildViewById(rootView, R.id.tv_view_close);
     this.tvViewDesc = ViewBindings.findChildViewById(rootView, R.id.tv_view_desc);
   }

   @Override
   @NonNull
   public final View getRoot() {
     return root;
   }

   @NonNull
   public static NotifyReportNormalActBinding inflate(@NonNull LayoutInflater inflater) {
     // With no parent, the root's layout_ attributes get no container to build layout params from,
     // and the view is left unattached for the caller to add.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static NotifyReportNormalActBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // attachToRoot is false even when attaching, so parent only supplies layout params and the
     // return value is the layout's own root, which bind needs, rather than the parent.
     View root = inflater.inflate(R.layout.notify_report_normal_act, parent, false);
     // A true attachToParent needs a non-null parent; with null, addView is called on null and
     // throws NullPointerException.
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static NotifyReportNormalActBinding bind(@NonNull View rootView) {
     // id is set before each lookup, so when the block is left early it still holds the id that
     // was not found.
     int id;
     // Every failed lookup breaks out of this block to the throw below. The block ends in a
     // return, so the throw is reached only through a break.
     missingId: {
       id = R.id.iv_close;
       AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
       if (ivClose == null) {
         break missingId;
       }

       id = R.id.iv_mask;
       AppCompatImageView ivMask = ViewBindings.findChildViewById(rootView, id);
       if (ivMask == null) {
         break missingId;
       }

       id = R.id.iv_set;
       AppCompatImageView ivSet = ViewBindings.findChildViewById(rootView, id);
       if (ivSet == null) {
         break missingId;
       }

       id = R.id.tv_clock;
       TextClock tvClock = ViewBindings.findChildViewById(rootView, id);
       if (tvClock == null) {
         break missingId;
       }

       id = R.id.tv_date_today;
       AppCompatTextView tvDateToday = ViewBindings.findChildViewById(rootView, id);
       if (tvDateToday == null) {
         break missingId;
       }

       id = R.id.tv_title;
       TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
       if (tvTitle == null) {
         break missingId;
       }

       id = R.id.tv_view_close;
       AppCompatTextView tvViewClose = ViewBindings.findChildViewById(rootView, id);
       if (tvViewClose == null) {
         break missingId;
       }

       id = R.id.tv_view_desc;
       AppCompatTextView tvViewDesc = ViewBindings.findChildViewById(rootView, id);
       if (tvViewDesc == null) {
         break missingId;
       }

       id = R.id.view_hour_steps;
       HourStepsView viewHourSteps = ViewBindings.findChildViewById(rootView, id);
       if (viewHourSteps == null) {
         break missingId;
       }

       id = R.id.view_steps_cal;
       DayStepsCalView viewStepsCal = ViewBindings.findChildViewById(rootView, id);
       if (viewStepsCal == null) {
         break missingId;
       }

       id = R.id.view_steps_info;
       DayStepsInfoViewLock viewStepsInfo = ViewBindings.findChildViewById(rootView, id);
       if (viewStepsInfo == null) {
         break missingId;
       }

       id = R.id.view_weather;
       WeatherViewToday viewWeather = ViewBindings.findChildViewById(rootView, id);
       if (viewWeather == null) {
         break missingId;
       }

       // The cast needs the layout's root to be a ConstraintLayout; any other root class throws
       // ClassCastException here, after all children were found.
       return new NotifyReportNormalActBinding((ConstraintLayout) rootView, ivClose, ivSet,
           tvDateToday, viewHourSteps, viewWeather);
     }
     // getResourceName turns the int id into its full name. Example: if only tv_clock is absent,
     // iv_close, iv_mask and iv_set pass, id is left as R.id.tv_clock, and the message ends with
     // id/tv_clock.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
