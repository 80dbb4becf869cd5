/*
 * Lays out items like LinearLayoutManager but runs every smooth scroll through a new
 * SpeedSmoothScroller, built with this manager and the RecyclerView's context, aimed at the
 * requested position and started by the manager.
 */
package com.draratia.ui.widget;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import helpers.SpeedSmoothScroller;

public class ScrollSpeedLinearLayoutManger extends LinearLayoutManager {
    protected ScrollSpeedLinearLayoutManger() {
        super(null);
    }

    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        SpeedSmoothScroller speedSmoothScroller = new SpeedSmoothScroller(this, recyclerView.getContext());

        speedSmoothScroller.setTargetPosition(position);

        startSmoothScroll(speedSmoothScroller);
    }
}
