/*
 * Binds the notify_report_normal layout, a LinearLayout root, so callers reach its button frame
 * and text views through fields. inflate creates the tree and passes its root to bind, which
 * requires seven children by id, throws naming the first absent one, and otherwise builds the
 * binding from flBtn and the root. The constructor finds the five text views again from the root.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class NotifyReportNormalBinding implements ViewBinding {
   @NonNull
   public final LinearLayout root;

   @NonNull
   public final FrameLayout flBtn;

   /** Views also kept under the names of their ids, which the callers use. */
   @NonNull
   public final TextView tv1;

   @NonNull
   public final TextView tv2;

   @NonNull
   public final TextView tvConfirm;

   @NonNull
   public final TextView tvDate;

   @NonNull
   public final TextView tvStep;

   /**
    * flBtn comes first and the root second, the reverse of the other bindings here. After bind
    * succeeds, the five text view lookups below find views that were just checked.
    */
   public NotifyReportNormalBinding(@NonNull FrameLayout flBtn, @NonNull LinearLayout rootView) {
     this.root = rootView;
     this.flBtn = flBtn;
     this.tv1 = ViewBindings.findChildViewById(rootView, R.id.tv_1);
     this.tv2 = ViewBindings.findChildViewById(rootView, R.id.tv_2);
     this.tvConfirm = ViewBindings.findChildViewById(rootView, R.id.tv_confirm);
     this.tvDate = ViewBindings.findChildViewById(rootView, R.id.tv_date);
     this.tvStep = ViewBindings.findChildViewById(rootView, R.id.tv_step);
   }

   @Override
   @NonNull
   public final View getRoot() {
     return root;
   }

   @NonNull
   public static NotifyReportNormalBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static NotifyReportNormalBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Inflated without attaching so the layout's root, not the parent, is returned and given to
     // bind; the parent only supplies layout params.
     View root = inflater.inflate(R.layout.notify_report_normal, parent, false);
     // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static NotifyReportNormalBinding bind(@NonNull View rootView) {
     int id;
     // Lookups run in this fixed order and stop at the first failure. Example: if both tv_1 and
     // tv_date are missing, id is R.id.tv_1 when the block is left, so only tv_1 is reported.
     missingId: {
       id = R.id.fl_btn;
       FrameLayout flBtn = ViewBindings.findChildViewById(rootView, id);
       if (flBtn == null) {
         break missingId;
       }

       id = R.id.iv_report;
       ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
       if (ivReport == null) {
         break missingId;
       }

       id = R.id.tv_1;
       TextView tv1 = ViewBindings.findChildViewById(rootView, id);
       if (tv1 == null) {
         break missingId;
       }

       id = R.id.tv_2;
       TextView tv2 = ViewBindings.findChildViewById(rootView, id);
       if (tv2 == null) {
         break missingId;
       }

       id = R.id.tv_confirm;
       TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
       if (tvConfirm == null) {
         break missingId;
       }

       id = R.id.tv_date;
       TextView tvDate = ViewBindings.findChildViewById(rootView, id);
       if (tvDate == null) {
         break missingId;
       }

       id = R.id.tv_step;
       TextView tvStep = ViewBindings.findChildViewById(rootView, id);
       if (tvStep == null) {
         break missingId;
       }

       // The root must be a LinearLayout; another root class throws ClassCastException.
       return new NotifyReportNormalBinding(flBtn, (LinearLayout) rootView);
     }
     // The message carries the full resource name of the id left in id, such as one ending in
     // id/tv_confirm.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
