/*
 * Kotlin three-argument function that pushes newly received track data into a MotionTrackFragment.
 * The point list and the matching duration list are always stored, and the motion type is stored
 * only when one is supplied.
 */
package app.animation;

import com.draratia.ui.activity.track.MotionTrackActivity;
import com.draratia.ui.activity.track.MotionTrackFragment;

import com.google.android.gms.maps.model.LatLng;
import kotlin.jvm.functions.Function3;

import java.util.ArrayList;

import kotlin.Unit;

public final class MotionTrackDataUpdater implements Function3<ArrayList<LatLng>, ArrayList<Long>, MotionTrackActivity.MotionFunType, Unit> {
    public final MotionTrackFragment fragment;

    public MotionTrackDataUpdater(MotionTrackFragment motionTrackFragment) {
        this.fragment = motionTrackFragment;
    }

    public final Unit invoke(ArrayList<LatLng> arrayList, ArrayList<Long> arrayList2, MotionTrackActivity.MotionFunType motionFunType) {
        MotionTrackFragment motionTrackFragment = fragment;
        motionTrackFragment.setTrackPoints(arrayList);
        motionTrackFragment.setTrackDurations(arrayList2);
        // A null type keeps the type the fragment already holds instead of clearing it.
        if (motionFunType != null) {
            motionTrackFragment.setMotionFunType(motionFunType);
        }
        // Returns Unit because the Kotlin Function3 contract needs a value.
        return Unit.INSTANCE;
    }
}
