/*
 * Binds the notify_scanfood_64 layout, a LinearLayout root holding an icon, a title, a content
 * text and a text button. inflate creates the tree and passes its root to bind, which checks four
 * children by id in order and throws naming the first one missing. When all are found the root
 * alone goes to the constructor, which finds ivIcon, tvContent and tvTitle again and keeps them in
 * fields.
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

public final class NotifyScanfood64Binding implements ViewBinding {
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
    * The three lookups repeat ids bind has already checked, so on that path each finds a view.
    */
   public NotifyScanfood64Binding(@NonNull LinearLayout rootView) {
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
   public static NotifyScanfood64Binding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static NotifyScanfood64Binding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // The parent only gives layout params; attaching happens below so bind receives the layout's
     // own root. A true attachToParent needs a non-null parent.
     View root = inflater.inflate(R.layout.notify_scanfood_64, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static NotifyScanfood64Binding bind(@NonNull View rootView) {
     int id;
     missingId: {
       // iv_icon is checked before the root cast, so a missing icon is reported even when the root
       // is not a LinearLayout.
       id = R.id.iv_icon;
       ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
       if (ivIcon == null) {
         break missingId;
       }

       // The root is taken as the holder with no lookup; if it is not a LinearLayout the cast
       // throws ClassCastException before tv_btn, tv_content and tv_title are checked.
       LinearLayout llScanfood64Holder = (LinearLayout) rootView;

       id = R.id.tv_btn;
       TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
       if (tvBtn == null) {
         break missingId;
       }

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
       return new NotifyScanfood64Binding(llScanfood64Holder);
     }
     // id still holds the first id not found; its full resource name goes into the message.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
