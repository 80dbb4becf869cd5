/*
 * Binds the notify_report_today_head layout, a LinearLayout root with a progress bar, text views
 * and an image. inflate creates the tree and hands its root to bind, which checks five children by
 * id in a fixed order. On the first one absent it throws with that view's resource name; otherwise
 * it passes the root alone to the constructor, which finds the same five views again and keeps
 * them in fields.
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

public final class NotifyReportTodayHeadBinding implements ViewBinding {
   @NonNull
   public final LinearLayout root;

   /** Views also kept under the names of their ids, which the callers use. */
   @NonNull
   public final ProgressBar proStep;

   @NonNull
   public final TextView tvPro;

   @NonNull
   public final TextView tvStep;

   @NonNull
   public final TextView tvTitle;

   @NonNull
   public final ImageView viewEmoji;

   /**
    * The five lookups repeat the ids bind just checked, so after bind they all find a view; the
    * root is kept as given.
    */
   public NotifyReportTodayHeadBinding(@NonNull LinearLayout rootView) {
     this.root = rootView;
     this.proStep = ViewBindings.findChildViewById(rootView, R.id.pro_step);
     this.tvPro = ViewBindings.findChildViewById(rootView, R.id.tv_pro);
     this.tvStep = ViewBindings.findChildViewById(rootView, R.id.tv_step);
     this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
     this.viewEmoji = ViewBindings.findChildViewById(rootView, R.id.view_emoji);
   }

   @Override
   @NonNull
   public final View getRoot() {
     return root;
   }

   @NonNull
   public static NotifyReportTodayHeadBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static NotifyReportTodayHeadBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Inflating without attaching returns the layout's root; the parent only supplies layout
     // params. A true attachToParent needs a non-null parent for addView.
     View root = inflater.inflate(R.layout.notify_report_today_head, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static NotifyReportTodayHeadBinding bind(@NonNull View rootView) {
     // Holds the id under test; it is updated before each lookup so a break leaves it naming the
     // view that was missing.
     int id;
     // Order sets which view is reported: if pro_step and view_emoji are both absent, pro_step is
     // named because it is checked first.
     missingId: {
       id = R.id.pro_step;
       ProgressBar proStep = ViewBindings.findChildViewById(rootView, id);
       if (proStep == null) {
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

       id = R.id.tv_title;
       TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
       if (tvTitle == null) {
         break missingId;
       }

       id = R.id.view_emoji;
       ImageView viewEmoji = ViewBindings.findChildViewById(rootView, id);
       if (viewEmoji == null) {
         break missingId;
       }

       // The cast requires a LinearLayout root and throws ClassCastException for any other.
       return new NotifyReportTodayHeadBinding((LinearLayout) rootView);
     }
     // Only reached by a break, so id here is always one of the five checked ids.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
