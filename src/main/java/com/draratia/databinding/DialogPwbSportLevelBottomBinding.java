/*
 * Inflates or wraps the dialog_pwb_sport_level_bottom layout and exposes its RecyclerView, confirm
 * label and title under a LinearLayout root. The inflate overloads route the root through bind.
 * bind checks the three required ids in order and throws for the first one missing. Every view it
 * checks is also stored in a field.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class DialogPwbSportLevelBottomBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final BoldTextView tvConfirm;

    @NonNull
    public final TextView tvTitle;

    public DialogPwbSportLevelBottomBinding(@NonNull LinearLayout rootView,
                                     @NonNull RecyclerView rvContent, @NonNull BoldTextView tvConfirm,
                                     @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.rvContent = rvContent;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
    }


    @NonNull
    public static DialogPwbSportLevelBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither given container layout params nor
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPwbSportLevelBottomBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the parent only supplies layout params; attaching happens
        // below, and only with a non-null parent.
        View root = inflater.inflate(R.layout.dialog_pwb_sport_level_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPwbSportLevelBottomBinding bind(@NonNull View rootView) {

        int id;
        // Lookups run rv_content, tv_confirm, tv_title. Each assigns id first, so if tv_confirm is
        // absent the thrown message names tv_confirm, and tv_title is never looked up.
        missingId:
        {
            id = R.id.rv_content;
            RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);

            if (rvContent != null) {
                id = R.id.tv_confirm;
                BoldTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);

                if (tvConfirm != null) {
                    id = R.id.tv_title;
                    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);

                    if (tvTitle != null) {
                        // The cast requires the layout root to be a LinearLayout; otherwise
                        // ClassCastException is thrown.
                        return new DialogPwbSportLevelBottomBinding((LinearLayout) rootView, rvContent,
                                tvConfirm, tvTitle);
                    }
                }
            }
            break missingId;
        }
        // The resource name comes from the id of the first lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
