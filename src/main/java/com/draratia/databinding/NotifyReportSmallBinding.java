/*
 * Binds the notify_report_small layout, whose root is a LinearLayout holding an icon, a title and
 * a content text. inflate creates the tree and passes its root to bind. bind checks four children
 * by id in order, throws naming the first missing one, and otherwise passes only the root to the
 * constructor, which finds ivIcon, tvContent and tvTitle again.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class NotifyReportSmallBinding implements ViewBinding {
   @NonNull
   public final LinearLayout root;

   /** Views also kept under the names of their ids, which the callers use. */
   @NonNull
   public final ImageView ivIcon;

   @NonNull
   public final TextView tvContent;

   @NonNull
   public final TextView tvTitle;

   /**
    * Only the root is passed in; the three fields are found from it, which after a successful bind
    * always succeeds.
    */
   public NotifyReportSmallBinding(@NonNull LinearLayout rootView) {
     this.root = rootView;
     this.ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
     this.tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
     this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
   }

   @Override
   @NonNull
   public final View getRoot() {
     return root;
   }

   @NonNull
   public static NotifyReportSmallBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static NotifyReportSmallBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // The parent only gives layout params here; attaching is done below so that the layout's root
     // is what bind receives.
     View root = inflater.inflate(R.layout.notify_report_small, parent, false);
     // A true attachToParent needs a non-null parent.
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static NotifyReportSmallBinding bind(@NonNull View rootView) {
     int id;
     missingId: {
       id = R.id.fl_btn;
       // The found view is cast to ImageView on assignment, so a view of another class under
       // fl_btn throws ClassCastException instead of breaking out.
       ImageView flBtn = ViewBindings.findChildViewById(rootView, id);
       if (flBtn == null) {
         break missingId;
       }

       id = R.id.iv_icon;
       ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
       if (ivIcon == null) {
         break missingId;
       }

       // The root is taken as the content layout with no lookup; if it is not a LinearLayout the
       // cast throws before tv_content and tv_title are checked.
       LinearLayout llContent = (LinearLayout) rootView;

       id = R.id.tv_content;
       TextView tvContent = ViewBindings.findChildViewById(rootView, id);
       if (tvContent == null) {
         break missingId;
       }

       id = R.id.tv_title;
       TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
       if (tvTitle == null) {
         break missingId;
       }

       // Reached only when all four lookups found a view.
       return new NotifyReportSmallBinding(llContent);
     }
     // id still holds the first id that was not found; its full resource name goes into the
     // message.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
