/*
 * Saves the body fat weight and opens a result screen chosen by kind. Kind 0 runs
 * saveWeightAndOpenBmiResult, and any other value runs saveWeightAndOpenResult. Both launch on
 * AppDispatchers.appScope and return the Job from launch, which the caller can cancel or join.
 */
package com.draratia.ui.activity.bodyfat;

import app.ui.AppDispatchers;
import kotlin.jvm.functions.Function0;

public final class PlayProgressAction implements Function0 {

    /**
     * Only 0 is singled out. Values such as 1 or -1 take the default path.
     */
    public final int kind;
    public final BodyFatCalculateActivity activity;

    public PlayProgressAction(BodyFatCalculateActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return kotlinx.coroutines.BuildersKt.launch(
                        AppDispatchers.appScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> this.activity.saveWeightAndOpenBmiResult(continuation));
            default:
                return kotlinx.coroutines.BuildersKt.launch(
                        AppDispatchers.appScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> this.activity.saveWeightAndOpenResult(continuation));
        }
    }
}
