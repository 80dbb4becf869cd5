/*
 * Inflates or wraps the dialog_pick_hm_time layout and keeps typed references to its cancel and
 * save buttons, its close icon and its DateTimePicker. Both inflate overloads end in bind, which
 * looks up each required child in a fixed order. If all are found it builds the binding; if not,
 * it throws an exception naming the first missing id. getRoot returns the FrameLayout root that
 * callers use as the dialog content.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.draratia.ui.widget.picker.DateTimePicker;

public final class DialogPickHmTimeBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final Button btCancel;

    @NonNull
    public final Button btnSave;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final DateTimePicker pickTime;

    public DialogPickHmTimeBinding(@NonNull FrameLayout rootView, @NonNull Button btCancel,
                                   @NonNull Button btnSave, @NonNull AppCompatImageView ivClose, @NonNull DateTimePicker pickTime) {
        this.rootView = rootView;
        this.btCancel = btCancel;
        this.btnSave = btnSave;
        this.ivClose = ivClose;
        this.pickTime = pickTime;
    }


    @NonNull
    public static DialogPickHmTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached to
        // anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPickHmTimeBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from the
        // parent without adding the view. The view is added below only when attachToParent is
        // true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_pick_hm_time,
                parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPickHmTimeBinding bind(@NonNull View rootView) {

        int id;
        // id is set before every lookup, so when one lookup returns null, id still names that
        // view. Example: if btn_save is absent, id holds R.id.btn_save and the message ends with
        // that resource's name.
        missingId:
        {
            id = R.id.btCancel;
            Button btCancel = ViewBindings.findChildViewById(rootView, id);

            if (btCancel != null) {
                id = R.id.btn_save;
                Button btnSave = ViewBindings.findChildViewById(rootView, id);

                if (btnSave != null) {
                    id = R.id.ivClose;
                    AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);

                    if (ivClose != null) {
                        // lly_menu must be present for binding to succeed, but it is neither
                        // passed to the constructor nor stored.
                        id = R.id.lly_menu;
                        LinearLayout llyMenu = ViewBindings.findChildViewById(rootView, id);

                        if (llyMenu != null) {
                            id = R.id.pick_time;
                            DateTimePicker pickTime = ViewBindings.findChildViewById(rootView, id);

                            if (pickTime != null) {
                                // The cast requires the layout root to be a FrameLayout; any other
                                // root type throws ClassCastException here.
                                return new DialogPickHmTimeBinding((FrameLayout) rootView, btCancel, btnSave,
                                        ivClose, pickTime);
                            }
                        }
                    }
                }
            }
            // Reached only after some lookup returned null, because full success returns inside
            // the nested ifs.
            break missingId;
        }
        // getResourceName returns the full package:id/entry form, so the message identifies the
        // exact view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
