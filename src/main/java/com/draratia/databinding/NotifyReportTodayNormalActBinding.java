/*
 * Binds the notify_report_today_normal_act layout, whose root is a ConstraintLayout, into typed
 * fields. inflate creates the tree and passes its root to bind. bind looks up thirteen children by
 * id in a fixed order and throws with the resource name of the first one absent. When every lookup
 * succeeds it passes nine of the found views and the root to the constructor, which stores them
 * and finds ivLogo and tv1 from the root itself. getRoot hands back the root for display.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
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

public final class NotifyReportTodayNormalActBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;

   @NonNull
   public final AppCompatImageView ivSet;

   @NonNull
   public final ProgressBar proStep;

   @NonNull
   public final TextView tvDate;

   @NonNull
   public final AppCompatTextView tvDateToday;

   @NonNull
   public final TextView tvPro;

   @NonNull
   public final TextView tvStep;

   @NonNull
   public final AppCompatTextView tvViewClose;

   @NonNull
   public final AppCompatTextView tvViewDesc;

   @NonNull
   public final AppCompatImageView viewEmoji;

   /** Views also kept under the names of their ids, which the callers use. */
   @NonNull
   public final ImageView ivLogo;

   @NonNull
   public final TextView tv1;

   /**
    * Arguments are positional and several share a type: tvDate, tvPro and tvStep are all TextView,
    * and tvDateToday, tvViewClose and tvViewDesc are all AppCompatTextView, so swapping two of
    * them still compiles. bind passes them in the order of these parameters.
    */
   public NotifyReportTodayNormalActBinding(@NonNull ConstraintLayout rootView,
       @NonNull AppCompatImageView ivSet, @NonNull ProgressBar proStep, @NonNull TextView tvDate,
       @NonNull AppCompatTextView tvDateToday, @NonNull TextView tvPro, @NonNull TextView tvStep,
       @NonNull AppCompatTextView tvViewClose, @NonNull AppCompatTextView tvViewDesc,
       @NonNull AppCompatImageView viewEmoji) {
     this.root = rootView;
     this.ivSet = ivSet;
     this.proStep = proStep;
     this.tvDate = tvDate;
     this.tvDateToday = tvDateToday;
     this.tvPro = tvPro;
     this.tvStep = tvStep;
     this.tvViewClose = tvViewClose;
     this.tvViewDesc = tvViewDesc;
     this.viewEmoji = viewEmoji;
     // iv_logo and tv_1 are checked by bind before it calls this, so both lookups find a view in
     // that path.
     this.ivLogo = ViewBindings.findChildViewById(rootView, R.id.iv_logo);
     this.tv1 = ViewBindings.findChildViewById(rootView, R.id.tv_1);
   }

   @Override
   @NonNull
   public final View getRoot() {
     return root;
   }

   @NonNull
   public static NotifyReportTodayNormalActBinding inflate(@NonNull LayoutInflater inflater) {
     // No parent: the root's layout_ attributes are not turned into layout params and the view
     // stays unattached.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static NotifyReportTodayNormalActBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // attachToRoot is false so the layout's root comes back and can be bound; the parent only
     // supplies layout params.
     View root = inflater.inflate(R.layout.notify_report_today_normal_act, parent, false);
     // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static NotifyReportTodayNormalActBinding bind(@NonNull View rootView) {
     // id is reassigned before each lookup, so after a break it holds the one that failed.
     int id;
     // Each lookup breaks out on null, skipping the rest. Example: with rl_content absent,
     // iv_logo, iv_set and pro_step pass, the fourth lookup fails, and tv_1 onward are never
     // searched.
     missingId: {
       id = R.id.iv_logo;
       ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
       if (ivLogo == null) {
         break missingId;
       }

       id = R.id.iv_set;
       AppCompatImageView ivSet = ViewBindings.findChildViewById(rootView, id);
       if (ivSet == null) {
         break missingId;
       }

       id = R.id.pro_step;
       ProgressBar proStep = ViewBindings.findChildViewById(rootView, id);
       if (proStep == null) {
         break missingId;
       }

       id = R.id.rl_content;
       RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
       if (rlContent == null) {
         break missingId;
       }

       id = R.id.tv_1;
       TextView tv1 = ViewBindings.findChildViewById(rootView, id);
       if (tv1 == null) {
         break missingId;
       }

       id = R.id.tv_clock;
       TextClock tvClock = ViewBindings.findChildViewById(rootView, id);
       if (tvClock == null) {
         break missingId;
       }

       id = R.id.tv_date;
       TextView tvDate = ViewBindings.findChildViewById(rootView, id);
       if (tvDate == null) {
         break missingId;
       }

       id = R.id.tv_date_today;
       AppCompatTextView tvDateToday = ViewBindings.findChildViewById(rootView, id);
       if (tvDateToday == null) {
         break missingId;
       }

       id = R.id.tv_pro;
       TextView tvPro = ViewBindings.findChildViewById(rootView, id);
       if (tvPro == null) {
         break missingId;
       }

       id = R.id.tv_step;
       TextView tvStep = ViewBindings.findChildViewById(rootView, id);
       if (tvStep == null) {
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

       id = R.id.view_emoji;
       AppCompatImageView viewEmoji = ViewBindings.findChildViewById(rootView, id);
       if (viewEmoji == null) {
         break missingId;
       }

       // The cast requires a ConstraintLayout root; any other class throws ClassCastException
       // after all thirteen views were found.
       return new NotifyReportTodayNormalActBinding((ConstraintLayout) rootView, ivSet, proStep,
           tvDate, tvDateToday, tvPro, tvStep, tvViewClose, tvViewDesc, viewEmoji);
     }
     // getResourceName gives the full name of id, so for the example above the message ends with
     // id/rl_content.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
