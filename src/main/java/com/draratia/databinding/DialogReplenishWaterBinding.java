/*
 * Inflates or wraps the dialog_replenish_water layout and exposes its close icon, OK button,
 * cancel text, like icon, subtitle and title under a FrameLayout root. bind checks all six ids in
 * order, but it passes only the close icon, OK button and cancel text to the constructor. The
 * constructor then looks up iv_like, tv_sub_title and tv_title again from rootView itself. Any
 * missing required id makes bind throw, naming the first one missing. getRoot returns the stored
 * root.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.TextViewSpringButton;

public final class DialogReplenishWaterBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final TextViewSpringButton llOk;

    @NonNull
    public final TextView tvCancel;

    /** Views also kept under the names of their ids, which the callers use. */
    @NonNull
    public final AppCompatImageView ivLike;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    public DialogReplenishWaterBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ivClose,
                                @NonNull TextViewSpringButton llOk,
                                @NonNull TextView tvCancel) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.llOk = llOk;
        this.tvCancel = tvCancel;
        // These three fields come from fresh lookups on rootView rather than from constructor
        // arguments. On the bind path, bind has already confirmed that all three ids exist before
        // the constructor runs.
        this.ivLike = ViewBindings.findChildViewById(rootView, R.id.iv_like);
        this.tvSubTitle = ViewBindings.findChildViewById(rootView, R.id.tv_sub_title);
        this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
    }


    @NonNull
    public static DialogReplenishWaterBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogReplenishWaterBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; the view is added afterwards when attachToParent
        // is true, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_replenish_water, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogReplenishWaterBinding bind(@NonNull View rootView) {

        int id;
        // The lookup order is iv_close, iv_like, ll_ok, tv_cancel, tv_sub_title, tv_title, and id
        // is set before each lookup. Example: if ll_ok is missing, iv_close and iv_like were
        // found, and the error names ll_ok.
        missingId:
        {
            id = R.id.iv_close;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);

            if (ivClose != null) {
                id = R.id.iv_like;
                AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, id);

                if (ivLike != null) {
                    id = R.id.ll_ok;
                    TextViewSpringButton llOk = ViewBindings.findChildViewById(rootView, id);

                    if (llOk != null) {
                        id = R.id.tv_cancel;
                        TextView tvCancel = ViewBindings.findChildViewById(rootView, id);

                        if (tvCancel != null) {
                            id = R.id.tv_sub_title;
                            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);

                            if (tvSubTitle != null) {
                                id = R.id.tv_title;
                                TextView tvTitle = ViewBindings.findChildViewById(rootView, id);

                                if (tvTitle != null) {
                                    // The root must be a FrameLayout for this cast to succeed. The
                                    // ivLike, tvSubTitle and tvTitle values found above are not
                                    // passed on; the constructor resolves those views again.
                                    return new DialogReplenishWaterBinding((FrameLayout) rootView, ivClose,
                                            llOk, tvCancel);
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Turns the id recorded at the failed lookup into its package:id/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
