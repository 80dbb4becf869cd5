/*
 * Binds the training detail layout to typed references for its back button, bar, list and go text.
 * The inflate overloads build the tree from activity_train_detail and pass it to bind. bind looks
 * up the four required children in order and throws a NullPointerException naming the first one
 * missing. Only when all four exist is the constructor called, so an object made through bind
 * holds no null fields.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class ActivityTrainDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final LinearLayout llBar;

    @NonNull
    public final RecyclerView rvData;

    @NonNull
    public final TextView tvGo;

    /**
     * Stores the given views without checking them. bind is the path that guarantees they are
     * present.
     */
    public ActivityTrainDetailBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull AppCompatImageView ivBack,
        @NonNull LinearLayout llBar,
        @NonNull RecyclerView rvData,
        @NonNull TextView tvGo
    ) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.llBar = llBar;
        this.rvData = rvData;
        this.tvGo = tvGo;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTrainDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTrainDetailBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToRoot is false so parent only supplies layout parameters. The view is added by
        // hand, which requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_train_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTrainDetailBinding bind(@NonNull View rootView) {
        // Every required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        // A break carries id to the message. For example, if iv_back and ll_bar exist but rv_data
        // does not, id is R.id.rv_data and the exception names that entry.
        missingId: {
            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ll_bar;
            LinearLayout llBar = ViewBindings.findChildViewById(rootView, id);
            if (llBar == null) {
                break missingId;
            }

            id = R.id.rv_data;
            RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
            if (rvData == null) {
                break missingId;
            }

            id = R.id.tv_go;
            TextView tvGo = ViewBindings.findChildViewById(rootView, id);
            if (tvGo == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new ActivityTrainDetailBinding((ConstraintLayout) rootView, ivBack, llBar,
                rvData, tvGo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
