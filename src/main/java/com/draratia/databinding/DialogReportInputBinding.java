/*
 * Inflates or wraps the dialog_report_input layout and exposes its text input, cancel and OK
 * labels, and a bold title under a LinearLayout root. bind checks four required ids in order and
 * throws naming the first one missing. The constructor takes three of the views; it fills tvTitle
 * by its own lookup on rootView. getRoot returns that root.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class DialogReportInputBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvOk;

    /** Views also kept under the names of their ids, which the callers use. */
    @NonNull
    public final BoldTextView tvTitle;

    public DialogReportInputBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
                             @NonNull TextView tvCancel, @NonNull TextView tvOk) {
        this.rootView = rootView;
        this.etContent = etContent;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
        // tvTitle is found again from rootView instead of being passed in. When reached via bind,
        // the id tvTitle was already checked as present.
        this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
    }


    @NonNull
    public static DialogReportInputBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is inflated without container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogReportInputBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only; addView below runs only when attachToParent
        // is true and parent is non-null.
        View root = inflater.inflate(R.layout.dialog_report_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogReportInputBinding bind(@NonNull View rootView) {

        int id;
        // The order is etContent, tvCancel, tvOk, tvTitle. The first null leaves id on that view,
        // so a missing tvOk yields a message naming tvOk.
        missingId:
        {
            id = R.id.etContent;
            EditText etContent = ViewBindings.findChildViewById(rootView, id);

            if (etContent != null) {
                id = R.id.tvCancel;
                TextView tvCancel = ViewBindings.findChildViewById(rootView, id);

                if (tvCancel != null) {
                    id = R.id.tvOk;
                    TextView tvOk = ViewBindings.findChildViewById(rootView, id);

                    if (tvOk != null) {
                        id = R.id.tvTitle;
                        BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);

                        if (tvTitle != null) {
                            // The root must be a LinearLayout; the tvTitle found above is not
                            // passed, because the constructor looks it up itself.
                            return new DialogReportInputBinding((LinearLayout) rootView, etContent,
                                    tvCancel, tvOk);
                        }
                    }
                }
            }
            break missingId;
        }
        // The message carries the full resource name of the first missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
