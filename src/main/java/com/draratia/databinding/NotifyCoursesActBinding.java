/*
 * Binds the notify_courses_act layout, whose root is a ConstraintLayout, to typed fields. Seven
 * views are reachable under two names each: a descriptive field filled from bind's lookups, and an
 * id-named field filled by the constructor's own lookup. inflate builds the view tree and passes
 * it to bind. bind checks ten ids in a fixed order and throws on the first one missing. It then
 * passes seven of the found views to the constructor. rl_content and tv_clock must exist but are
 * kept in no field.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;
import com.draratia.ui.widget.ImageViewCrop;

public final class NotifyCoursesActBinding implements ViewBinding {
    /**
     * Layout root, returned unchanged by getRoot.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * cover is bound from R.id.iv_cover.
     */
    @NonNull
    public final ImageViewCrop cover;

    /**
     * The view bound to iv_set. bind passes the one it found, and ivSet is the same view looked up
     * again.
     */
    @NonNull
    public final AppCompatImageView settingsButton;

    /**
     * Bound from tv_date_today, and the same object as tvDateToday.
     */
    @NonNull
    public final AppCompatTextView dateToday;

    /**
     * Bound from tv_desc. tvDesc refers to the same view.
     */
    @NonNull
    public final AppCompatTextView description;

    /**
     * The tv_title view, typed as BoldTextView. tvTitle points at the same object.
     */
    @NonNull
    public final BoldTextView title;

    /**
     * Bound from tv_view_close, and also reachable as tvViewClose.
     */
    @NonNull
    public final AppCompatTextView viewClose;

    /**
     * Bound from tv_view_desc, and also reachable as tvViewDesc.
     */
    @NonNull
    public final AppCompatTextView viewDesc;

    /** Views also kept under the names of their ids, which the callers use. */
    @NonNull
    public final ImageViewCrop ivCover;

    /**
     * Has no descriptive twin and no constructor argument. It is filled only by the constructor's
     * lookup, after bind has confirmed that iv_logo exists.
     */
    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final AppCompatImageView ivSet;

    @NonNull
    public final AppCompatTextView tvDateToday;

    @NonNull
    public final AppCompatTextView tvDesc;

    @NonNull
    public final BoldTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvViewClose;

    @NonNull
    public final AppCompatTextView tvViewDesc;

    /**
     * Stores the seven views passed in, then runs eight lookups by id to fill the id-named fields.
     * When called from bind, both lookups of one id run under the same root and find the same
     * view, so each pair of fields shares one object. A direct call with other views would leave
     * the two names of a pair pointing at different views.
     */
    public NotifyCoursesActBinding(@NonNull ConstraintLayout rootView, @NonNull ImageViewCrop cover,
            @NonNull AppCompatImageView settingsButton, @NonNull AppCompatTextView dateToday,
            @NonNull AppCompatTextView description, @NonNull BoldTextView title,
            @NonNull AppCompatTextView viewClose, @NonNull AppCompatTextView viewDesc) {
        this.rootView = rootView;
        this.cover = cover;
        this.settingsButton = settingsButton;
        this.dateToday = dateToday;
        this.description = description;
        this.title = title;
        this.viewClose = viewClose;
        this.viewDesc = viewDesc;
        this.ivCover = ViewBindings.findChildViewById(rootView, R.id.iv_cover);
        this.ivLogo = ViewBindings.findChildViewById(rootView, R.id.iv_logo);
        this.ivSet = ViewBindings.findChildViewById(rootView, R.id.iv_set);
        this.tvDateToday = ViewBindings.findChildViewById(rootView, R.id.tv_date_today);
        this.tvDesc = ViewBindings.findChildViewById(rootView, R.id.tv_desc);
        this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
        this.tvViewClose = ViewBindings.findChildViewById(rootView, R.id.tv_view_close);
        this.tvViewDesc = ViewBindings.findChildViewById(rootView, R.id.tv_view_desc);
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static NotifyCoursesActBinding inflate(@NonNull LayoutInflater inflater) {
        return NotifyCoursesActBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static NotifyCoursesActBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater receives false, so parent only supplies layout params. addView below
        // attaches the root when attachToParent is true.
        View root = inflater.inflate(R.layout.notify_courses_act, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return NotifyCoursesActBinding.bind(root);
    }

    @NonNull
    public static NotifyCoursesActBinding bind(@NonNull View rootView) {
        // Checks each required child view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // Checks stop at the first gap. With iv_cover present but iv_logo and tv_title both
            // missing, id ends at R.id.iv_logo and only iv_logo is reported.
            id = R.id.iv_cover;
            ImageViewCrop cover = ViewBindings.findChildViewById(rootView, id);
            if (cover == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.iv_set;
            AppCompatImageView settingsButton = ViewBindings.findChildViewById(rootView, id);
            if (settingsButton == null) {
                break missingId;
            }

            // rl_content and tv_clock are required even though no field keeps them. A layout
            // without either fails to bind, yet callers cannot reach them through this class.
            id = R.id.rl_content;
            ConstraintLayout rlContent = ViewBindings.findChildViewById(rootView, id);
            if (rlContent == null) {
                break missingId;
            }

            id = R.id.tv_clock;
            TextClock tvClock = ViewBindings.findChildViewById(rootView, id);
            if (tvClock == null) {
                break missingId;
            }

            // The next four text views come from tv_date_today, tv_desc, tv_title and
            // tv_view_close. Each becomes a constructor argument under its descriptive name.
            id = R.id.tv_date_today;
            AppCompatTextView dateToday = ViewBindings.findChildViewById(rootView, id);
            if (dateToday == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.tv_title;
            BoldTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_view_close;
            AppCompatTextView viewClose = ViewBindings.findChildViewById(rootView, id);
            if (viewClose == null) {
                break missingId;
            }

            id = R.id.tv_view_desc;
            AppCompatTextView viewDesc = ViewBindings.findChildViewById(rootView, id);
            if (viewDesc == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed. The cast requires the layout root to be
            // a ConstraintLayout. Argument order must match the constructor's parameter order,
            // because several arguments share the type AppCompatTextView and a swap would still
            // compile.
            return new NotifyCoursesActBinding((ConstraintLayout) rootView, cover, settingsButton,
                    dateToday, description, title, viewClose, viewDesc);
        }
        // getResourceName turns the id left by the failed lookup into package:id/name text, so the
        // exception names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
