/*
 * Receives Play's answers to acknowledge and consume requests for one purchase. Both answers take
 * the same path: the AckGoogleParams held by the wrapper are read back, and the response code
 * becomes a success flag. That flag is 1 for code 0 and 0 for any other code, and postResult acts
 * on it.
 */
package app.pay;

import android.util.Log;
import com.frame.work.ext.util.LogUtil;
import app.ads.bridge.CallbackWrapper;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;

import com.draratia.googlepay.model.AckGoogleParams;
import com.draratia.googlepay.model.PayProductType;

public final class BillingResultHandler implements AcknowledgePurchaseResponseListener, ConsumeResponseListener {

    /**
     * Wraps the AckGoogleParams of the purchase being acknowledged or consumed; both handlers cast
     * its target to that type.
     */
    public final CallbackWrapper holder;

    /**
     * The product type and the tag are accepted but not kept; both constructors store only the
     * wrapper.
     */
    public BillingResultHandler(CallbackWrapper callbackWrapper, PayProductType payProductType, String tag) {
        this.holder = callbackWrapper;
    }

    public BillingResultHandler(CallbackWrapper callbackWrapper, String tag) {
        this.holder = callbackWrapper;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult result) {
        int i = result.getResponseCode();
        CallbackWrapper callbackWrapper = this.holder;
        AckGoogleParams acknowledgeParams = (AckGoogleParams) callbackWrapper.getTarget();
        if (i == 0) {
            postResult(acknowledgeParams, 1);
        } else {
            postResult(acknowledgeParams, 0);
        }
    }

    @Override
    public void onConsumeResponse(BillingResult result, String purchaseToken) {
        int i = result.getResponseCode();
        CallbackWrapper callbackWrapper = this.holder;
        AckGoogleParams consumeParams = (AckGoogleParams) callbackWrapper.getTarget();
        if (i == 0) {
            postResult(consumeParams, 1);
        } else {
            postResult(consumeParams, 0);
        }
    }

    /** The ack / consume outcome, on the main thread: a success syncs the user's entitlement from the server, a failure is logged. */
    private static void postResult(AckGoogleParams params, int success) {
        PayUtils.handler.post(() -> {
            if (success == 1) com.draratia.pay.PayHelper.INSTANCE.startPollingCheckPower(null, params);
            else LogUtil.log(Log.ERROR, "ack / consume failed: " + params, "PayHelper", false);
        });
    }
}
