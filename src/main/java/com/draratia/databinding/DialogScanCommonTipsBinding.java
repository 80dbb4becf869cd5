/*
 * Inflates or wraps the dialog_scan_common_tips layout and exposes a close view, four
 * ShapeableImageViews and a confirm label under a FrameLayout root. bind demands fourteen child
 * ids: the six stored views plus four marker ImageViews and four BoldTextViews. Those eight extra
 * views must exist but are discarded after the check. Lookups stop at the first missing id, and
 * bind throws naming that id. getRoot returns the root for the dialog.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class DialogScanCommonTipsBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Typed as a plain View, so any kind of view carrying the iv_close id passes the lookup.
     */
    @NonNull
    public final View ivClose;

    @NonNull
    public final ShapeableImageView ivFirst;

    @NonNull
    public final ShapeableImageView ivFourth;

    @NonNull
    public final ShapeableImageView ivSecond;

    @NonNull
    public final ShapeableImageView ivThird;

    @NonNull
    public final TextView tvConfirm;

    /**
     * The image parameters run first, fourth, second, third, which is the alphabetical order of
     * their ids and not numeric order. Positional arguments must follow this order or the images
     * are swapped.
     */
    public DialogScanCommonTipsBinding(@NonNull FrameLayout rootView, @NonNull View ivClose,
                                @NonNull ShapeableImageView ivFirst, @NonNull ShapeableImageView ivFourth,
                                @NonNull ShapeableImageView ivSecond, @NonNull ShapeableImageView ivThird,
                                @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivFirst = ivFirst;
        this.ivFourth = ivFourth;
        this.ivSecond = ivSecond;
        this.ivThird = ivThird;
        this.tvConfirm = tvConfirm;
    }


    @NonNull
    public static DialogScanCommonTipsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root carries no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogScanCommonTipsBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the parent supply layout params only; the explicit addView
        // below needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_scan_common_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogScanCommonTipsBinding bind(@NonNull View rootView) {

        int id;
        // The fourteen lookups run in alphabetical id order: iv_close, iv_first, iv_fourth, the
        // four iv_marker ids, iv_second, iv_third, tv_confirm, then tv_first, tv_fourth,
        // tv_second, tv_third. Each assigns id first, so the first null leaves id on that view.
        // Example: if iv_marker_second is absent, the five lookups before it succeeded, and the
        // error names iv_marker_second.
        missingId:
        {
            id = R.id.iv_close;
            View ivClose = ViewBindings.findChildViewById(rootView, id);

            if (ivClose != null) {
                id = R.id.iv_first;
                ShapeableImageView ivFirst = ViewBindings.findChildViewById(rootView, id);

                if (ivFirst != null) {
                    id = R.id.iv_fourth;
                    ShapeableImageView ivFourth = ViewBindings.findChildViewById(rootView, id);

                    if (ivFourth != null) {
                        // The four marker ImageViews are only checked for presence; none of them
                        // reaches the constructor.
                        id = R.id.iv_marker_first;
                        ImageView ivMarkerFirst = ViewBindings.findChildViewById(rootView, id);

                        if (ivMarkerFirst != null) {
                            id = R.id.iv_marker_fourth;
                            ImageView ivMarkerFourth = ViewBindings.findChildViewById(rootView, id);

                            if (ivMarkerFourth != null) {
                                id = R.id.iv_marker_second;
                                ImageView ivMarkerSecond = ViewBindings.findChildViewById(rootView, id);

                                if (ivMarkerSecond != null) {
                                    id = R.id.iv_marker_third;
                                    ImageView ivMarkerThird = ViewBindings.findChildViewById(rootView, id);

                                    if (ivMarkerThird != null) {
                                        id = R.id.iv_second;
                                        ShapeableImageView ivSecond = ViewBindings.findChildViewById(rootView, id);

                                        if (ivSecond != null) {
                                            id = R.id.iv_third;
                                            ShapeableImageView ivThird = ViewBindings.findChildViewById(rootView, id);

                                            if (ivThird != null) {
                                                id = R.id.tv_confirm;
                                                TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);

                                                if (tvConfirm != null) {
                                                    // The four BoldTextView labels are likewise required
                                                    // but not kept.
                                                    id = R.id.tv_first;
                                                    BoldTextView tvFirst = ViewBindings.findChildViewById(rootView, id);

                                                    if (tvFirst != null) {
                                                        id = R.id.tv_fourth;
                                                        BoldTextView tvFourth = ViewBindings.findChildViewById(rootView, id);

                                                        if (tvFourth != null) {
                                                            id = R.id.tv_second;
                                                            BoldTextView tvSecond = ViewBindings.findChildViewById(rootView, id);

                                                            if (tvSecond != null) {
                                                                id = R.id.tv_third;
                                                                BoldTextView tvThird = ViewBindings.findChildViewById(rootView, id);

                                                                if (tvThird != null) {
                                                                    // The root must be a FrameLayout for this cast. The
                                                                    // arguments are passed in the constructor's
                                                                    // alphabetical order, so ivFourth comes before
                                                                    // ivSecond.
                                                                    return new DialogScanCommonTipsBinding((FrameLayout) rootView,
                                                                            ivClose, ivFirst, ivFourth, ivSecond, ivThird, tvConfirm);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Only reached once a lookup has returned null; success returns from the innermost
            // branch.
            break missingId;
        }
        // The message uses the full resource name of the id left by the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
