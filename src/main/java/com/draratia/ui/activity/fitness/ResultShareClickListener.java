/*
 * Handles the share tap on a fitness result detail screen. It first reports an analytics event:
 * one for general sports results, tagged with the source page, and another for everything else. It
 * then shares. With a map present, it snapshots and saves the map through checkSavePath with a
 * kind-1 FitnessActionCallback. Without a map, it opens the share screen directly for the session
 * id.
 */
package com.draratia.ui.activity.fitness;

import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.draratia.db.entity.FitnessGoEntity;
import com.draratia.db.entity.GoType;
import com.draratia.report.EventReport;
import com.draratia.ui.activity.fitness.share.FitnessResultShareActivity;

import kotlin.Pair;


public final class ResultShareClickListener implements View.OnClickListener {

    public final FitnessResultDetailActivity activity;

    public ResultShareClickListener(FitnessResultDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FitnessGoEntity goEntity = this.activity.goEntity;
        GoType goType = null;
        if (goEntity != null) {
            goType = goEntity.getGoType();
        }

        // A missing entity leaves goType null, which does not equal GENERAL, so the workout event
        // is reported.
        if (goType == GoType.GENERAL) {
            EventReport reportValue = EventReport.INSTANCE;
            String eventName = "Sports_Result_Share_Click";
            // The From value is the enum name of the page the detail screen was opened from.
            EventReport.reportEventWithPairs(eventName, new Pair(
                    "From", this.activity.getFromPage().name())
            );
        } else {
            EventReport.reportEventName("Workout_Complete_Share_Click");
        }

        GoogleMap map = this.activity.googleMap;
        if (map != null) {
            FitnessActionCallback saveAction = new FitnessActionCallback(this.activity, 1);
            this.activity.checkSavePath(map, saveAction);
        } else {
            FitnessResultShareActivity.Companion companion = FitnessResultShareActivity.Companion;
            FitnessResultDetailActivity detailActivity = this.activity;
            FitnessGoEntity entity = this.activity.goEntity;
            // Falls back to id 0 when there is no entity, so the share screen still opens.
            long id = 0L;
            if (entity != null) {
                id = entity.getId();
            }

            companion.share(detailActivity, id);
        }
    }
}
