/*
 * Receives the server's answer for one purchase of a restore batch started by
 * PurchaseQueryListener. The callbacks of a batch share a countdown, set to the batch size, and a
 * vector of verified purchases. Each answer decrements the countdown, then either adds its
 * purchase or posts a failure runnable for the request. The answer that reaches zero posts the
 * final outcome.
 */
package app.pay;

import android.os.Handler;

import androidx.core.util.Consumer;

import app.billing.RestoreRequest;
import app.train.TrainDetailRunnable;

import com.draratia.googlepay.model.AckGoogleParams;
import com.draratia.googlepay.model.RestoreParam;

import java.util.Vector;
import java.util.concurrent.atomic.AtomicInteger;

public final class RestoreAckCallback implements Consumer {
    public final AtomicInteger pendingCounter;
    public final PayHelper payHelper;
    public final PurchaseRecord purchaseInfo;
    public final Vector results;
    public final RestoreRequest callback;

    public RestoreAckCallback(PayHelper payHelper, AtomicInteger pendingCounter, PurchaseRecord purchaseInfo, Vector results, RestoreRequest callback) {
        this.payHelper = payHelper;
        this.pendingCounter = pendingCounter;
        this.purchaseInfo = purchaseInfo;
        this.results = results;
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        RestoreResult result = (RestoreResult) obj;
        PayHelper payHelper = this.payHelper;
        payHelper.getClass();
        // Decrements before handling the answer, so the call that reaches zero is the last of the
        // batch; for example, two records count 2 to 1 to 0.
        int remaining = this.pendingCounter.decrementAndGet();
        Handler handler = payHelper.handler;
        Vector vector = this.results;
        RestoreRequest request = this.callback;
        // A null answer counts as a failure, like any non-zero code.
        if (result == null || result.responseCode != 0) {
            handler.post(new TrainDetailRunnable(request, 9));
        } else {
            PurchaseRecord purchaseInfo = this.purchaseInfo;
            vector.add(new RestoreParam(new AckGoogleParams(purchaseInfo.productType, purchaseInfo.purchaseToken, purchaseInfo.productId)));
        }
        // Example: of two purchases, one refused and one verified, the vector holds one entry at
        // zero, so success is reported.
        if (remaining <= 0) {
            // Verified purchases restore the subscription; none verified means there was no order to restore.
            handler.post(() -> {
                if (request.subscribeCallback == null) return;
                if (vector.isEmpty()) request.subscribeCallback.onNoOrder();
                else request.subscribeCallback.onConfirmedSuccess();
            });
        }
    }
}
