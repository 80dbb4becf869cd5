/*
 * Binds the notify_report_today_normal layout, a LinearLayout root, so callers reach its images,
 * progress bar and text views through fields. inflate creates the tree and passes its root to
 * bind. bind checks eight children by id in order, throws with the resource name of the first one
 * missing, and otherwise calls the constructor with just the root. The constructor finds the same
 * eight views again and keeps them in fields, so the ids it reads match the ones bind checked.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class NotifyReportTodayNormalBinding implements ViewBinding {
   @NonNull
   public final LinearLayout root;

   /** Views also kept under the names of their ids, which the callers use. */
   @NonNull
   public final ImageView ivClose;

   @NonNull
   public final ImageView ivLogo;

   @NonNull
   public final ProgressBar proStep;

   @NonNull
   public final TextView tv1;

   @NonNull
   public final TextView tvDate;

   @NonNull
   public final TextView tvPro;

   @NonNull
   public final TextView tvStep;

   @NonNull
   public final ImageView viewEmoji;

   /**
    * Every field except root comes from a lookup here; after a successful bind each id is known to
    * be present, so none of them is null on that path.
    */
   public NotifyReportTodayNormalBinding(@NonNull LinearLayout rootView) {
     this.root = rootView;
     this.ivClose = ViewBindings.findChildViewById(rootView, R.id.iv_close);
     this.ivLogo = ViewBindings.findChildViewById(rootView, R.id.iv_logo);
     this.proStep = ViewBindings.findChildViewById(rootView, R.id.pro_step);
     this.tv1 = ViewBindings.findChildViewById(rootView, R.id.tv_1);
     this.tvDate = ViewBindings.findChildViewById(rootView, R.id.tv_date);
     this.tvPro = ViewBindings.findChildViewById(rootView, R.id.tv_pro);
     this.tvStep = ViewBindings.findChildViewById(rootView, R.id.tv_step);
     this.viewEmoji = ViewBindings.findChildViewById(rootView, R.id.view_emoji);
   }

   @Override
   @NonNull
   public final View getRoot() {
     return root;
   }

   @NonNull
   public static NotifyReportTodayNormalBinding inflate(@NonNull LayoutInflater inflater) {
     // No parent is given, so the root is returned unattached and its layout_ attributes get no
     // container to make layout params.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static NotifyReportTodayNormalBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Inflated with attachToRoot false so the return value is the layout's root, which bind
     // needs; the parent only supplies layout params.
     View root = inflater.inflate(R.layout.notify_report_today_normal, parent, false);
     // A true attachToParent needs a non-null parent for addView.
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static NotifyReportTodayNormalBinding bind(@NonNull View rootView) {
     // Set before each lookup so that, after a break, it names the view that was not found.
     int id;
     // The first absent id in this order is the one reported. Example: with pro_step and tv_pro
     // both missing, iv_close and iv_logo pass, pro_step fails, and tv_pro is never searched.
     missingId: {
       id = R.id.iv_close;
       ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
       if (ivClose == null) {
         break missingId;
       }

       id = R.id.iv_logo;
       ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
       if (ivLogo == null) {
         break missingId;
       }

       id = R.id.pro_step;
       ProgressBar proStep = ViewBindings.findChildViewById(rootView, id);
       if (proStep == null) {
         break missingId;
       }

       id = R.id.tv_1;
       TextView tv1 = ViewBindings.findChildViewById(rootView, id);
       if (tv1 == null) {
         break missingId;
       }

       id = R.id.tv_date;
       TextView tvDate = ViewBindings.findChildViewById(rootView, id);
       if (tvDate == null) {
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

       id = R.id.view_emoji;
       ImageView viewEmoji = ViewBindings.findChildViewById(rootView, id);
       if (viewEmoji == null) {
         break missingId;
       }

       // The root must be a LinearLayout; another class throws ClassCastException.
       return new NotifyReportTodayNormalBinding((LinearLayout) rootView);
     }
     // Turns the failing id into its full resource name for the message, such as one ending in
     // id/pro_step for the example above.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
