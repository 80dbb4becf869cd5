/*
 * Binds the item_report_day_running layout. It exposes the delete icon, date, kcal, distance-unit
 * and motion-name views. inflate creates the layout, optionally adds it to the parent, and passes
 * the root to bind. bind checks nine child ids one after another and stops at the first missing
 * one with a NullPointerException naming it. Four of those ids (iv_track, tv_duration, tv_km,
 * tv_speed) are required but get no field. Only when all nine are found does the constructor look
 * up the five stored views again.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;
import com.project.baseres.widget.NumberTextView;

public final class ItemReportDayRunningBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public static ItemReportDayRunningBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemReportDayRunningBinding.inflate(inflater, (ViewGroup) null, false);
    }
    @NonNull
    public static ItemReportDayRunningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is passed false, so attaching is left to the addView step below.
        View root = inflater.inflate(R.layout.item_report_day_running, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemReportDayRunningBinding.bind(root);
    }
    /** Views also kept under the names of their ids, which the callers use. */
    @NonNull
    public final AppCompatImageView ivDelete;

    @NonNull
    public final AppCompatTextView tvDate;

    @NonNull
    public final AppCompatTextView tvKcal;

    @NonNull
    public final BoldTextView tvKmUnit;

    @NonNull
    public final AppCompatTextView tvMotionName;

    /**
     * Stores only five of the nine views bind checks and performs no checks itself. Called
     * directly on an unchecked tree, its fields can be null.
     */
    public ItemReportDayRunningBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.ivDelete = ViewBindings.findChildViewById(rootView, R.id.iv_delete);
        this.tvDate = ViewBindings.findChildViewById(rootView, R.id.tv_date);
        this.tvKcal = ViewBindings.findChildViewById(rootView, R.id.tv_kcal);
        this.tvKmUnit = ViewBindings.findChildViewById(rootView, R.id.tv_km_unit);
        this.tvMotionName = ViewBindings.findChildViewById(rootView, R.id.tv_motion_name);
    }
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
    @NonNull
    public static ItemReportDayRunningBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so after a break it holds the first missing child.
        // For example, if iv_delete and iv_track exist but tv_date does not, the message names
        // tv_date and the remaining six lookups never run.
        int id;
        missingId: {
            id = R.id.iv_delete;
            AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }
            // iv_track must be present for binding to succeed, though no field keeps it.
            id = R.id.iv_track;
            ShapeableImageView ivTrack = ViewBindings.findChildViewById(rootView, id);
            if (ivTrack == null) {
                break missingId;
            }
            id = R.id.tv_date;
            AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }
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
            // tv_km is looked up as a NumberTextView. It is required, but the binding has no field
            // for it, unlike tv_km_unit.
            id = R.id.tv_km;
            NumberTextView tvKm = ViewBindings.findChildViewById(rootView, id);
            if (tvKm == null) {
                break missingId;
            }
            id = R.id.tv_km_unit;
            BoldTextView tvKmUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvKmUnit == null) {
                break missingId;
            }
            id = R.id.tv_motion_name;
            AppCompatTextView tvMotionName = ViewBindings.findChildViewById(rootView, id);
            if (tvMotionName == null) {
                break missingId;
            }
            // tv_speed is the last required child; like tv_duration it is checked but not stored.
            id = R.id.tv_speed;
            AppCompatTextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeed == null) {
                break missingId;
            }
            // The cast is reached only after all nine lookups succeed.
            ConstraintLayout layout = (ConstraintLayout) rootView;
            return new ItemReportDayRunningBinding(layout);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
