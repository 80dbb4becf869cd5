/*
 * Binds the item_report_train_item layout. It exposes the cover image, kcal, start-time and title
 * views. inflate builds the layout, optionally adds it to the parent, and hands the root to bind.
 * bind checks seven child ids in a fixed order and throws a NullPointerException naming the first
 * missing one. Three of them (tv_duration, tv_km, tv_times) are required but get no field. The
 * constructor runs only when all seven exist and looks up the four stored views again.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;
import com.draratia.ui.view.CoverImageView;

public final class ItemReportTrainItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public static ItemReportTrainItemBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemReportTrainItemBinding.inflate(inflater, (ViewGroup) null, false);
    }
    @NonNull
    public static ItemReportTrainItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is passed false so the returned view is the layout root; attaching is done
        // by addView afterwards.
        View root = inflater.inflate(R.layout.item_report_train_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemReportTrainItemBinding.bind(root);
    }
    /** Views also kept under the names of their ids, which the callers use. */
    @NonNull
    public final CoverImageView ivCover;

    @NonNull
    public final AppCompatTextView tvKcal;

    @NonNull
    public final AppCompatTextView tvStartTime;

    @NonNull
    public final BoldTextView tvTitle;

    /**
     * Stores four views and checks none of them. Only instances created through bind are known to
     * have them all.
     */
    public ItemReportTrainItemBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.ivCover = ViewBindings.findChildViewById(rootView, R.id.iv_cover);
        this.tvKcal = ViewBindings.findChildViewById(rootView, R.id.tv_kcal);
        this.tvStartTime = ViewBindings.findChildViewById(rootView, R.id.tv_start_time);
        this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
    }
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
    @NonNull
    public static ItemReportTrainItemBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it names the first missing child. For
        // example, if the first three are present but tv_km is absent, the message names tv_km and
        // tv_start_time is never checked.
        int id;
        missingId: {
            id = R.id.iv_cover;
            CoverImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }
            // tv_duration must exist, though the binding keeps no reference to it.
            id = R.id.tv_duration;
            AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }
            id = R.id.tv_kcal;
            AppCompatTextView tvKcal = ViewBindings.findChildViewById(rootView, id);
            if (tvKcal == null) {
                break missingId;
            }
            // tv_km is looked up here as an AppCompatTextView and is required but not stored.
            id = R.id.tv_km;
            AppCompatTextView tvKm = ViewBindings.findChildViewById(rootView, id);
            if (tvKm == null) {
                break missingId;
            }
            id = R.id.tv_start_time;
            AppCompatTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tvStartTime == null) {
                break missingId;
            }
            // tv_times is required but not stored.
            id = R.id.tv_times;
            AppCompatTextView tvTimes = ViewBindings.findChildViewById(rootView, id);
            if (tvTimes == null) {
                break missingId;
            }
            id = R.id.tv_title;
            // tv_title is looked up as a BoldTextView, the same type as its field.
            BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // The cast to ConstraintLayout is reached only after all seven lookups succeed.
            ConstraintLayout layout = (ConstraintLayout) rootView;
            return new ItemReportTrainItemBinding(layout);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
