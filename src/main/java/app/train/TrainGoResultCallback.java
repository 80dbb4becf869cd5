/*
 * Handles results that screens launched by a training screen send back, with the mode fixed at
 * construction deciding which extra is read. Both modes act only when the result code is
 * RESULT_OK. Mode 0 resumes training when extraIsResume is 1 and training is not finished. Any
 * other mode reads extraType and either resumes, finishes the screen or restarts training.
 */
package app.train;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.draratia.ui.activity.train.TrainGoActivity;

public final class TrainGoResultCallback implements ActivityResultCallback<ActivityResult> {
    public final int mode;
    public final TrainGoActivity activity;

    public TrainGoResultCallback(TrainGoActivity trainGoActivity, int i) {
        this.mode = i;
        this.activity = trainGoActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(ActivityResult result) {
        TrainGoActivity activity = this.activity;
        int mode = this.mode;
        switch (mode) {
            case 0:
                TrainGoActivity.Companion companion = TrainGoActivity.Companion;
                // Cancelled or other result codes change nothing.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    // A null intent or a missing flag, which reads as 0, does nothing. The
                    // isFinished check stops a completed session from being resumed.
                    if (data != null && data.getIntExtra("extraIsResume", 0) == 1 && !activity.isFinished()) {
                        activity.resumeTraining();
                        return;
                    }
                    return;
                }
                return;
            default:
                TrainGoActivity.Companion companion2 = TrainGoActivity.Companion;
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data2 = result.getData();
                    Integer num = null;
                    if (data2 != null) {
                        // An intent without extraType reads as 1, so an OK result with data but no
                        // type resumes. A null intent leaves num null, and no branch runs.
                        num = Integer.valueOf(data2.getIntExtra("extraType", 1));
                    }
                    // extraType 1 resumes, 2 closes the screen, 3 restarts
                    if (num != null && num.intValue() == 1) {
                        if (!activity.isFinished()) {
                            activity.resumeTraining();
                            return;
                        }
                        return;
                    } else if (num != null && num.intValue() == 2) {
                        // Type 2 finishes the screen without checking whether training is
                        // finished, unlike the resume branch.
                        activity.finish();
                        return;
                    } else if (num != null && num.intValue() == 3) {
                        activity.restartTrain();
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
