package app.pay;

import com.android.billingclient.api.BillingClient;
import com.google.android.gms.internal.play_billing.zzco;
import com.draratia.googlepay.model.PayTask;
import com.draratia.googlepay.model.QueryProductTask;

import app.adapter.AdapterCallbackFunction;
import app.core.ActivityCallback;
import app.train.TrainDetailRunnable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class BillingConnection {
    public boolean connected;
    public final PayHelper payHelper;
    public int retryCount;
    public boolean connecting;
    public PayTask payTask;
    public final ArrayList pendingQueue;
    public final BillingClient billingClient;
    public final ActivityCallback connectionCallback;
    public final TrainDetailRunnable retryRunnable;

    public BillingConnection(PayHelper payHelper, BillingClient billingClient) {
        this.payHelper = payHelper;
        this.connected = false;
        this.connecting = false;
        this.retryRunnable = new TrainDetailRunnable(this, 11);
        this.pendingQueue = new ArrayList(1);
        this.connectionCallback = new ActivityCallback(this, 28);
        this.billingClient = billingClient;
        if (billingClient == null) {
            throw new RuntimeException("BillingClient must not be Null!");
        }
        // Starts connecting as soon as the connection is built.
        this.checkRetry();
    }

    public final void connect() {
        // Guards against starting a second connection while one is open or in progress.
        if (this.connected || this.connecting) {
            return;
        }
        this.connecting = true;
        // Cancels any scheduled retry so that two connection attempts cannot overlap.
        payHelper.handler.removeCallbacks(this.retryRunnable);
        try {
            BillingClient billingClient = this.billingClient;
            ActivityCallback connectionCallback = this.connectionCallback;
            // If this call throws, connecting stays true, and later connect calls return early.
            billingClient.g(connectionCallback);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public final void enqueue(ProductTypeQueryCommand command) {
        checkRetry();
        // Runs the command now if connected; otherwise it is held in the pending queue.
        if (this.connected) {
            this.queryPurchasesByType(command);
        } else {
            pendingQueue.add(command);
        }
    }

    public final void retryPendingPurchase() {
        PayTask pendingTask = this.payTask;
        // Drops a saved task whose activity is closing, so no purchase flow is started on it.
        if (pendingTask != null && pendingTask.getActivity().isFinishing()) {
            this.payTask = null;
        }
        PayTask task = this.payTask;
        if (task == null) {
            return;
        }
        androidx.work.a_2 callback = new androidx.work.a_2(this, 4);
        PayHelper payHelper = this.payHelper;
        payHelper.getClass();
        String type = task.getPayParams().getProductType();
        payHelper.queryCachedPurchases(task, new androidx.camera.core.processing.concurrent.a_2(payHelper, callback, 1, type));
    }

    public final void checkRetry() {
        // Resets the retry count once it reaches 3; nothing here increments it.
        if (this.retryCount >= 3L) {
            this.retryCount = 0;
        }
        this.connect();
    }

    public final void queryProductDetails(QueryProductTask task) {
        final String productType = task.getProductType();
        Set cachedPurchases = (Set) payHelper.purchaseCache.get(productType);
        // Makes sure every queried type has a purchase-cache entry, even an empty one.
        if ((cachedPurchases == null)) {
            payHelper.purchaseCache.put(productType, new HashSet());
        }
        final List products = task.getProducts();
        // Works on a copy, so the task's own list is not iterated directly.
        final ArrayList productList = new ArrayList(products);
        ArrayList arrayList = new ArrayList();
        Iterator it = productList.iterator();
        while (it.hasNext()) {
            final String product = (String) it.next();
            com.android.billingclient.api.c productBuilder = new com.android.billingclient.api.c();
            productBuilder.c = productType;
            productBuilder.b = product;
            if ("first_party".equals(productType)) {
                throw new IllegalArgumentException(
                        "Serialized doc id must be provided for first party products.");
            }
            String str = (String) productBuilder.b;
            if (str == null) {
                throw new IllegalArgumentException("Product id must be provided.");
            }
            String str2 = (String) productBuilder.c;
            if (str2 == null) {
                throw new IllegalArgumentException("Product type must be provided.");
            }

            arrayList.add(new com.android.billingclient.api.o_2(productBuilder));
        }
        com.android.billingclient.api.n_2 paramsBuilder = new com.android.billingclient.api.n_2();
        // The billing request rejects an empty product list, so an empty task throws here.
        if (arrayList.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        }
        HashSet hashSet = new HashSet();
        for (com.android.billingclient.api.o_2 productParams : (List<com.android.billingclient.api.o_2>) arrayList) {
            if (!"play_pass_subs".equals(productParams.b)) {
                hashSet.add(productParams.b);
            }
        }
        // All products in one request must share a type; play_pass_subs is exempt from this check.
        if (hashSet.size() > 1) {
            throw new IllegalArgumentException(
                    "All products should be of the same product type.");
        }
        paramsBuilder.a = zzco.zzk(arrayList);
        if (paramsBuilder.a == null) {
            throw new IllegalArgumentException("Product list must be set to a non empty list.");
        }

        com.android.billingclient.api.n_2 params = new com.android.billingclient.api.n_2();
        params.a = (zzco) paramsBuilder.a;
        AdapterCallbackFunction callbackFunction = new AdapterCallbackFunction(this, task, productType);
        billingClient.d(params, callbackFunction);
    }

    public final void queryInAppPurchases(InAppQueryCommand command) {
        try {
            BillingClient billingClient = this.billingClient;
            com.android.billingclient.api.a_2 paramsBuilder = new com.android.billingclient.api.a_2();
            command.getClass();
            paramsBuilder.a = "inapp";
            com.android.billingclient.api.a_2 params = new com.android.billingclient.api.a_2();
            params.a = paramsBuilder.a;
            com.tradplus.ads.base.common.a_2 callback = new com.tradplus.ads.base.common.a_2(
                    command, 17);
            // Runtime exceptions from the client are printed and swallowed, and the command gets
            // no callback.
            billingClient.e(params, callback);
        } catch (RuntimeException ex) {
            ex.printStackTrace();
        }
    }

    public final void queryPurchasesByType(ProductTypeQueryCommand command) {
        try {
            BillingClient billingClient = this.billingClient;
            com.android.billingclient.api.a_2 paramsBuilder = new com.android.billingclient.api.a_2();
            paramsBuilder.a = command.productType;
            if (paramsBuilder.a == null) {
                // A null product type is rejected before the client call, then printed and
                // swallowed by the catch below.
                throw new IllegalArgumentException("Product type must be set");
            }
            com.android.billingclient.api.a_2 params = new com.android.billingclient.api.a_2();
            params.a = paramsBuilder.a;
            com.tradplus.ads.base.common.a_2 callback = new com.tradplus.ads.base.common.a_2(
                    command, 18);
            billingClient.f(params, callback);
        } catch (RuntimeException ex) {
            ex.printStackTrace();
        }
    }
}
