package app.animation;

import com.draratia.ui.activity.track.MotionTrackActivity;
import com.draratia.ui.activity.track.MotionTrackFragment;

import functions.TriFunction;

import java.util.ArrayList;

import kotlin.Unit;

public final class MotionTrackDataUpdater implements TriFunction {
    public final MotionTrackFragment fragment;

    public MotionTrackDataUpdater(MotionTrackFragment motionTrackFragment) {
        this.fragment = motionTrackFragment;
    }

    /**
     * Arguments are cast to two lists and a fun type; both lists always replace the old ones.
     */
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ArrayList arrayList = (ArrayList) obj;
        ArrayList arrayList2 = (ArrayList) obj2;
        MotionTrackActivity.MotionFunType motionFunType = (MotionTrackActivity.MotionFunType) obj3;
        MotionTrackFragment motionTrackFragment = fragment;
        motionTrackFragment.primaryList = arrayList;
        motionTrackFragment.secondaryList = arrayList2;
        // A null fun type keeps the previous one rather than clearing it.
        if (motionFunType != null) {
            motionTrackFragment.funType = motionFunType;
        }
        return Unit.a;
    }
}
