/*
 * No-argument Kotlin function used as a back action. It posts a tab report through the app flavor,
 * cast to TabUiHelper, and then runs the stored OnBackPressedCallback's handler. All three
 * selector branches run the same steps, so the int given to the constructor does not change the
 * behavior.
 */
package app.callback;

import androidx.activity.OnBackPressedCallback;

import com.draratia.StepApp;
import com.draratia.TabUiHelper;
import com.draratia.step.ui.StepDetailsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackPressedInvoker implements Function0 {
    public final int field;
    public final OnBackPressedCallback callback;

    public BackPressedInvoker(OnBackPressedCallback onBackPressedCallback, int i) {
        this.field = i;
        this.callback = onBackPressedCallback;
    }

    public final Object invoke() {
        OnBackPressedCallback onBackPressedCallback = this.callback;
        switch (field){
            case 0:{
                StepDetailsActivity.Companion companion = StepDetailsActivity.Companion;
                ((TabUiHelper) StepApp.Companion.getFlavor()).postReportTabEvent();
                // The report is posted before the callback runs, so if the flavor cast fails, the
                // back handling is never reached.
                onBackPressedCallback.handleOnBackPressed();
                // Returns Unit because the raw Function0 contract needs an Object result.
                return Unit.INSTANCE;
            }
            case 1:{
                StepDetailsActivity.Companion companion = StepDetailsActivity.Companion;
                ((TabUiHelper) StepApp.Companion.getFlavor()).postReportTabEvent();
                onBackPressedCallback.handleOnBackPressed();
                return Unit.INSTANCE;
            }
            default:{
                StepDetailsActivity.Companion companion = StepDetailsActivity.Companion;
                ((TabUiHelper) StepApp.Companion.getFlavor()).postReportTabEvent();
                onBackPressedCallback.handleOnBackPressed();
                return Unit.INSTANCE;
            }
        }
    }
}
