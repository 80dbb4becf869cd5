/*
 * Inflates or wraps the dialog_plan_expire_hint layout and exposes its close icon plus four
 * BoldTextView labels under a ConstraintLayout root. The inflate overloads produce a root view and
 * hand it to bind. bind walks the six required ids in a fixed order and returns a new binding only
 * when every one is found. Otherwise it throws with the resource name of the first missing id.
 * getRoot returns the stored root for use as dialog content.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class DialogPlanExpireHintBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final BoldTextView tvAttend;

    @NonNull
    public final BoldTextView tvProgress;

    @NonNull
    public final BoldTextView tvSeeReport;

    @NonNull
    public final BoldTextView tvTitle;

    public DialogPlanExpireHintBinding(@NonNull ConstraintLayout rootView,
                                @NonNull AppCompatImageView ivClose,
                                @NonNull BoldTextView tvAttend, @NonNull BoldTextView tvProgress,
                                @NonNull BoldTextView tvSeeReport, @NonNull BoldTextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvAttend = tvAttend;
        this.tvProgress = tvProgress;
        this.tvSeeReport = tvSeeReport;
        this.tvTitle = tvTitle;
    }


    @NonNull
    public static DialogPlanExpireHintBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the inflated root has no container layout params and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPlanExpireHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // The parent is used only for layout params here; the explicit addView below runs only
        // when attachToParent is true and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_plan_expire_hint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPlanExpireHintBinding bind(@NonNull View rootView) {

        int id;
        // The labeled block lets any failed lookup fall through to the single error path, with id
        // still holding the view that was not found. The order is ivClose, ivTop, tvAttend,
        // tvProgress, tvSeeReport, tvTitle. For example, if tvAttend is missing, ivClose and ivTop
        // were found and the message names tvAttend.
        missingId:
        {
            id = R.id.ivClose;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);

            if (ivClose != null) {
                // ivTop has to exist for the binding to be built, but it is not stored in any
                // field.
                id = R.id.ivTop;
                AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);

                if (imageView != null) {
                    id = R.id.tvAttend;
                    BoldTextView tvAttend = ViewBindings.findChildViewById(rootView, id);

                    if (tvAttend != null) {
                        id = R.id.tvProgress;
                        BoldTextView tvProgress = ViewBindings.findChildViewById(rootView, id);

                        if (tvProgress != null) {
                            id = R.id.tvSeeReport;
                            BoldTextView tvSeeReport = ViewBindings.findChildViewById(rootView, id);

                            if (tvSeeReport != null) {
                                id = R.id.tvTitle;
                                BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);

                                if (tvTitle != null) {
                                    // The root must be a ConstraintLayout; a layout with a
                                    // different root type fails this cast with ClassCastException.
                                    return new DialogPlanExpireHintBinding((ConstraintLayout) rootView, ivClose,
                                            tvAttend, tvProgress, tvSeeReport, tvTitle);
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Builds the error text from the full resource name of the id recorded just before the
        // failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
