/*
 * Inflates or wraps the dialog_science_recommend layout and exposes its close icon, cover image,
 * content text, see label and title under a ConstraintLayout root. The inflate overloads create
 * the root and pass it to bind. bind looks up all five children in order and stores each one in a
 * field. If any is missing, it throws with the resource name of the first one not found. getRoot
 * returns the stored root.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class DialogScienceRecommendBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final ShapeableImageView ivCover;

    @NonNull
    public final BoldTextView tvContent;

    @NonNull
    public final TextView tvSee;

    @NonNull
    public final BoldTextView tvTitle;

    public DialogScienceRecommendBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull AppCompatImageView ivClose, @NonNull ShapeableImageView ivCover,
                                  @NonNull BoldTextView tvContent, @NonNull TextView tvSee,
                                  @NonNull BoldTextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivCover = ivCover;
        this.tvContent = tvContent;
        this.tvSee = tvSee;
        this.tvTitle = tvTitle;
    }


    @NonNull
    public static DialogScienceRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root has no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogScienceRecommendBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent contributes layout params only. Attaching is done below when attachToParent
        // is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_science_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogScienceRecommendBinding bind(@NonNull View rootView) {

        int id;
        // The order is ivClose, ivCover, tvContent, tvSee, tvTitle, and id is set before each
        // lookup. If ivCover is missing, id holds R.id.ivCover and the lookups after it never run.
        missingId:
        {
            id = R.id.ivClose;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);

            if (ivClose != null) {
                id = R.id.ivCover;
                ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);

                if (ivCover != null) {
                    id = R.id.tvContent;
                    BoldTextView tvContent = ViewBindings.findChildViewById(rootView, id);

                    if (tvContent != null) {
                        id = R.id.tvSee;
                        TextView tvSee = ViewBindings.findChildViewById(rootView, id);

                        if (tvSee != null) {
                            id = R.id.tvTitle;
                            BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);

                            if (tvTitle != null) {
                                // The cast requires the layout's root to be a ConstraintLayout, or
                                // ClassCastException is thrown.
                                return new DialogScienceRecommendBinding((ConstraintLayout) rootView, ivClose,
                                        ivCover, tvContent, tvSee, tvTitle);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Converts the id of the first missing view into its package:id/entry name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
