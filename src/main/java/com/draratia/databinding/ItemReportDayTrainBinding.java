/*
 * Binds the item_report_day_train layout. It exposes the cover image, kcal, start-time and title
 * views. inflate creates the layout, optionally attaches it, and passes the root to bind. bind
 * checks six child ids in order and throws a NullPointerException naming the first one missing.
 * Two of those ids, tv_duration and tv_times, are required but have no field. After all six pass,
 * the constructor looks the four stored views up again.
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

public final class ItemReportDayTrainBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public static ItemReportDayTrainBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemReportDayTrainBinding.inflate(inflater, (ViewGroup) null, false);
    }
    @NonNull
    public static ItemReportDayTrainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is passed false so the root is the layout's own root; attaching is done by
        // addView below.
        View root = inflater.inflate(R.layout.item_report_day_train, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemReportDayTrainBinding.bind(root);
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
     * Keeps four of the six views bind requires and does not check them. Called directly, its
     * fields may be null.
     */
    public ItemReportDayTrainBinding(@NonNull ConstraintLayout rootView) {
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
    public static ItemReportDayTrainBinding bind(@NonNull View rootView) {
        // id tracks each lookup in turn, so a break leaves it on the first absent child. For
        // example, with iv_cover present and tv_duration absent, the message names tv_duration.
        int id;
        missingId: {
            id = R.id.iv_cover;
            CoverImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }
            // tv_duration is required for binding to succeed, but no field keeps it.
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
            id = R.id.tv_start_time;
            AppCompatTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tvStartTime == null) {
                break missingId;
            }
            // tv_times is likewise required but not stored.
            id = R.id.tv_times;
            AppCompatTextView tvTimes = ViewBindings.findChildViewById(rootView, id);
            if (tvTimes == null) {
                break missingId;
            }
            id = R.id.tv_title;
            // tv_title is looked up as a BoldTextView, matching the field type used by the
            // constructor.
            BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // The cast happens only after all six children are confirmed.
            ConstraintLayout layout = (ConstraintLayout) rootView;
            return new ItemReportDayTrainBinding(layout);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
