package app.medicine.ui;

import android.view.MotionEvent;
import android.view.View;

import com.draratia.business.medicine.TreatmentListActivity;

import kotlin.jvm.functions.Function0;

/** Invokes the tap callback when a touch ends within 5px of where it started. */
public final class TapDetectListener implements View.OnTouchListener {
    /**
     * The adapter holds the touch-down point, so all views sharing it share one start position.
     */
    public final TreatmentListActivity.RvAdapter adapter;
    public final Function0 onTap;

    public TapDetectListener(TreatmentListActivity.RvAdapter adapter, Function0 onTap) {
        this.adapter = adapter;
        this.onTap = onTap;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int rvTag = TreatmentListActivity.RV_TAG;
        int action = event.getAction();
        TreatmentListActivity.RvAdapter adapter = this.adapter;
        // Store where the touch began.
        if (action == MotionEvent.ACTION_DOWN) {
            adapter.downX = (int) event.getX();
            adapter.downY = (int) event.getY();
        }

        // A finger moved 6px or more on either axis, e.g. from x=10 to x=16, is not a tap.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Views whose id is 0 never report taps.
            if (view.getId() != 0) {
                if (Math.abs(adapter.downX - event.getX()) <= 5.0F &&
                        Math.abs(adapter.downY - event.getY()) <= 5.0F) {
                    onTap.invoke();
                }
            }
        }
        // Returning false leaves the event unconsumed, so the view's normal touch and click
        // handling still run.
        return false;
    }
}
