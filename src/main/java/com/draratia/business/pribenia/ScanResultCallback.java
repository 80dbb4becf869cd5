/*
 * Activity-result callback that hands a returned string to the held activity: only a RESULT_OK
 * result whose data carries a non-empty "result" extra reaches identityScanFood. The same
 * BaseActivity field is cast to PribeNiaScanActivity there and to PribeNiaDetailActivity in
 * refreshView, so each path works only when the activity has the matching type.
 */
package com.draratia.business.pribenia;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleOwnerKt;

import com.draratia.db.entity.PribeNiaHelper;
import com.draratia.ui.base.BaseActivity;

import kotlinx.coroutines.Dispatchers;

public final class ScanResultCallback implements ActivityResultCallback {
    public final BaseActivity activity;

    public ScanResultCallback(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    /**
     * Throws ClassCastException unless the activity is an PribeNiaDetailActivity.
     */
    public void refreshView() {
        BaseActivity baseActivity = this.activity;
        PribeNiaDetailActivity pribeNiaDetailActivity = (PribeNiaDetailActivity) baseActivity;
        PribeNiaHelper pribeNiaHelper = pribeNiaDetailActivity.getScanFoodHelper();
        // Without a helper the lock state is left as it is.
        if (pribeNiaHelper != null) {
            pribeNiaDetailActivity.refreshLockState();
        }
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object result) {
        // The interface is used raw, so the result arrives as Object and is cast here; a null
        // result is ignored.
        ActivityResult activityResult = (ActivityResult) result;
        if (activityResult != null) {
            // Cancelled or other results are ignored.
            if (activityResult.getResultCode() == Activity.RESULT_OK) {
                Intent data = activityResult.getData();
                if (data != null) {
                    String stringExtra = data.getStringExtra("result");
                    // An absent or empty extra is ignored the same way as a cancelled result.
                    if (stringExtra != null && stringExtra.length() > 0) {
                        PribeNiaScanActivity pribeNiaScanActivity = (PribeNiaScanActivity) this.activity;
                        // identityScanFood cancels any earlier scan first, so at most one identify
                        // job runs and an older result cannot overwrite a newer one.
                        pribeNiaScanActivity.identityScanFood(stringExtra);
                    }
                }
            }
        }
    }
}
