/*
 * Gathers purchases from several purchase queries and, once the expected number of answers is in,
 * starts server verification of each one. Every answer adds its PURCHASED entries to the shared
 * list, and the shared counter counts the answers. Only the call that brings the counter to the
 * target finishes the restore. Each purchase then gets a PurchaseRecord and a RestoreAckCallback
 * sharing a new countdown and result vector, so the last verification answer reports the outcome
 * to the RestoreRequest.
 */
package app.pay;

import android.util.Pair;

import androidx.core.util.Consumer;

import app.billing.RestoreRequest;
import app.payment.PurchasesListener;

import com.android.billingclient.api.Purchase;
import com.draratia.ui.activity.subscribe.SubscribePayCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicInteger;

public final class PurchaseQueryListener implements PurchasesListener {

    public final PayHelper payHelper;
    public final ArrayList purchases;
    public final boolean restoreSubs;
    public final AtomicInteger pendingCounter;
    public final RestoreRequest callback;

    public PurchaseQueryListener(PayHelper payHelper, ArrayList purchases, boolean restoreSubs, AtomicInteger pendingCounter, RestoreRequest callback) {
        this.payHelper = payHelper;
        this.purchases = purchases;
        this.restoreSubs = restoreSubs;
        this.pendingCounter = pendingCounter;
        this.callback = callback;
    }

    @Override
    public final void onPurchasesResult(int i, String s, List purchases) {
        PayHelper payHelper = this.payHelper;
        ArrayList collected = this.purchases;
        int i1 = this.restoreSubs ? 1 : 0;
        AtomicInteger counter = this.pendingCounter;
        RestoreRequest callback = this.callback;
        payHelper.getClass();
        // Failed queries and empty lists add nothing but still count toward the target; the list
        // is locked so that concurrent answers don't interleave their additions.
        if (i == 0 && !purchases.isEmpty()) {
            synchronized (collected) {
                PayHelper.collectUnacknowledged(s, purchases, i1 != 0, collected);
            }
        }
        // Two answers are awaited when restoring subscriptions and three otherwise. For example,
        // with restoreSubs the second answer finishes the restore, while any later answer matches
        // no target and returns.
        int i2 = i1 != 0 ? 2 : 3;
        if (counter.incrementAndGet() != i2) {
            return;
        }
        // When nothing was purchased there is no order to restore; the request is told only if it
        // has a subscribe callback.
        if (collected.size() == 0) {
            SubscribePayCallback subscribePayCallback = callback.subscribeCallback;
            if (subscribePayCallback != null) {
                subscribePayCallback.onNoOrder();
            }
        }
        if (!collected.isEmpty()) {
            AtomicInteger atomicInteger = new AtomicInteger();
            Vector vector = new Vector();
            ArrayList arrayList = new ArrayList(collected.size());
            for (Pair pair : (Iterable<Pair>) collected) {
                String s2 = (String) pair.second;
                PurchaseRecord purchaseInfo = payHelper.buildPurchaseRecord(
                        (Purchase) pair.first, i1 ^ 1, s2);
                if (purchaseInfo != null) {
                    arrayList.add(new Pair(purchaseInfo, new RestoreAckCallback(payHelper, atomicInteger, purchaseInfo, vector, callback)));
                }
            }
            if (!arrayList.isEmpty()) {
                // The countdown is set to the full count before any verification starts, so an
                // early answer cannot bring it to zero too soon.
                atomicInteger.set(arrayList.size());
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    Pair pair = (Pair) it.next();
                    PurchaseRecord purchaseInfo = (PurchaseRecord) pair.first;
                    Consumer consumer = (Consumer) pair.second;
                    DisplayUtils.verifyPurchase(purchaseInfo, consumer);
                }
            }
        }
    }
}
