/*
 * Inflates or wraps the dialog_pick_time layout, exposing its delete and save buttons, its
 * DateTimePicker and its close icon. Both inflate overloads pass the new root to bind, which
 * checks the required children in order and throws for the first one missing. Unlike the other
 * fields, ivClose is not a constructor argument: the constructor looks it up again from rootView.
 * getRoot returns the FrameLayout root.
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

public final class DialogPickTimeBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final Button btnDelete;

    @NonNull
    public final Button btnSave;

    @NonNull
    public final DateTimePicker pickTime;

    /** Views also kept under the names of their ids, which the callers use. */
    @NonNull
    public final AppCompatImageView ivClose;

    public DialogPickTimeBinding(@NonNull FrameLayout rootView, @NonNull Button btnDelete,
                                 @NonNull Button btnSave, @NonNull DateTimePicker pickTime) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.btnSave = btnSave;
        this.pickTime = pickTime;
        // ivClose is filled by the constructor's own lookup of iv_close, not by bind's result. On
        // the bind path, the earlier check of that same id is what ensures the view exists before
        // this runs.
        this.ivClose = ViewBindings.findChildViewById(rootView, R.id.iv_close);
    }


    @NonNull
    public static DialogPickTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPickTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Inflating against parent without attaching gives the root the parent's layout params;
        // attachToParent true then requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_pick_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPickTimeBinding bind(@NonNull View rootView) {

        int id;
        // The lookup order is btn_delete, btn_save, iv_close, lly_menu, pick_time. Because id is
        // updated before each lookup, the first null leaves id pointing at that view for the error
        // message.
        missingId:
        {
            id = R.id.btn_delete;
            Button btnDelete = ViewBindings.findChildViewById(rootView, id);

            if (btnDelete != null) {
                id = R.id.btn_save;
                Button btnSave = ViewBindings.findChildViewById(rootView, id);

                if (btnSave != null) {
                    id = R.id.iv_close;
                    AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);

                    if (ivClose != null) {
                        // lly_menu is required to exist but is not kept by the binding.
                        id = R.id.lly_menu;
                        LinearLayout llyMenu = ViewBindings.findChildViewById(rootView, id);

                        if (llyMenu != null) {
                            id = R.id.pick_time;
                            DateTimePicker pickTime = ViewBindings.findChildViewById(rootView, id);

                            if (pickTime != null) {
                                // The root must be a FrameLayout, otherwise this cast throws
                                // ClassCastException.
                                return new DialogPickTimeBinding((FrameLayout) rootView, btnDelete,
                                        btnSave, pickTime);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Resolves the id left by the failed lookup, for example R.id.pick_time when every other
        // view was found, into its package:id/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
