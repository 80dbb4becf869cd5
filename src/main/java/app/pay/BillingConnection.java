/*
 * Wraps one Play BillingClient: it starts the connection, keeps purchase queries that arrive
 * before the client is connected, and sends product-detail and purchase queries. The connected and
 * connecting flags stop a second startConnection while a connection is up or under way.
 * retryPendingPurchase chains PayHelper.queryCachedPurchases, queryProductDetails and
 * PayHelper.launchPurchaseFlow for the one pending PayTask.
 */
package app.pay;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.draratia.googlepay.model.PayTask;
import com.draratia.googlepay.model.QueryProductTask;

import achieve.AdapterCallbackFunction;
import app.core.ActivityCallback;
import app.train.TrainDetailRunnable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class BillingConnection {
    public boolean connected;
    public final PayHelper payHelper;
    public int retryCount;
    public boolean connecting;
    /**
     * The purchase waiting for its product details; it is cleared when the details arrive, or
     * earlier if its activity is finishing.
     */
    public PayTask payTask;
    /**
     * Commands kept by enqueue while the client is not connected; it starts with room for one.
     */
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
        // Starts connecting as soon as the client is stored; this runs only after the null check,
        // so connect never sees a null client.
        this.checkRetry();
    }

    public final void connect() {
        // A call while connected or while a start is under way does nothing.
        if (this.connected || this.connecting) {
            return;
        }
        this.connecting = true;
        // A retry still waiting on the handler is dropped, since this call already starts the
        // connection.
        payHelper.handler.removeCallbacks(this.retryRunnable);
        try {
            BillingClient billingClient = this.billingClient;
            ActivityCallback connectionCallback = this.connectionCallback;
            billingClient.startConnection(connectionCallback);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public final void enqueue(ProductTypeQueryCommand command) {
        // Each enqueue first tries to reconnect, so a dropped connection is restarted by the next
        // query; the command runs at once only if the client is already connected.
        checkRetry();
        if (this.connected) {
            this.queryPurchasesByType(command);
        } else {
            pendingQueue.add(command);
        }
    }

    public final void retryPendingPurchase() {
        PayTask pendingTask = this.payTask;
        // A task whose activity is finishing is dropped, since the purchase screen needs a live
        // activity.
        if (pendingTask != null && pendingTask.getActivity().isFinishing()) {
            this.payTask = null;
        }
        PayTask task = this.payTask;
        if (task == null) {
            return;
        }
        // The product details found for the task's product start the purchase flow of the task still pending then.
        androidx.core.util.Consumer<ProductDetails> callback = details -> {
            PayTask pending = this.payTask;
            this.payTask = null;
            // A failed or empty lookup gives null details, so nothing is launched; the pending
            // task is cleared either way.
            if (pending != null && details != null) PayHelper.launchPurchaseFlow(this.payHelper, pending, details);
        };
        PayHelper payHelper = this.payHelper;
        payHelper.getClass();
        String type = task.getPayParams().getProductType();
        // The product to buy (after the cached-purchase check) is looked up, then handed on.
        payHelper.queryCachedPurchases(task, productId -> queryProductDetails(new QueryProductTask(type, Collections.singletonList((String) productId)) {
            @Override
            public void onResult(boolean success, List list) {
                callback.accept(success && !list.isEmpty() ? (ProductDetails) list.get(0) : null);
            }
        }));
    }

    public final void checkRetry() {
        // Resets the retry counter once it reaches three, then tries to connect again.
        if (this.retryCount >= 3L) {
            this.retryCount = 0;
        }
        this.connect();
    }

    public final void queryProductDetails(QueryProductTask task) {
        final String productType = task.getProductType();
        // Makes sure the purchase cache holds a set for this type before the details come back.
        Set cachedPurchases = (Set) payHelper.purchaseCache.get(productType);
        if ((cachedPurchases == null)) {
            payHelper.purchaseCache.put(productType, new HashSet());
        }
        final List products = task.getProducts();
        final ArrayList productList = new ArrayList(products);
        ArrayList arrayList = new ArrayList();
        Iterator it = productList.iterator();
        while (it.hasNext()) {
            final String product = (String) it.next();
            QueryProductDetailsParams.Product.Builder productBuilder = QueryProductDetailsParams.Product.newBuilder();
            productBuilder.setProductType(productType);
            productBuilder.setProductId(product);
            // The builder rejects a first_party type and a missing id or type.
            arrayList.add(productBuilder.build());
        }
        // The billing request rejects an empty product list, so an empty task throws here. All
        // products in one request must share a type; play_pass_subs is exempt from this check.
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(arrayList).build();
        // The task and its type travel with the request to the callback that handles the answer.
        AdapterCallbackFunction callbackFunction = new AdapterCallbackFunction(this, task, productType);
        billingClient.queryProductDetailsAsync(params, callbackFunction);
    }

    public final void queryInAppPurchases(InAppQueryCommand command) {
        try {
            BillingClient billingClient = this.billingClient;
            command.getClass();
            // Always asks for in-app purchases and reports them to the listener under the type
            // "inapp", with Play's response code.
            QueryPurchasesParams params = QueryPurchasesParams.newBuilder().setProductType("inapp").build();
            PurchasesResponseListener callback = (result, purchases) ->
                    command.listener.onPurchasesResult(result.getResponseCode(), "inapp", purchases);
            billingClient.queryPurchasesAsync(params, callback);
        } catch (RuntimeException ex) {
            ex.printStackTrace();
        }
    }

    public final void queryPurchasesByType(ProductTypeQueryCommand command) {
        try {
            BillingClient billingClient = this.billingClient;
            QueryPurchasesParams params = QueryPurchasesParams.newBuilder().setProductType(command.productType).build();
            PurchasesResponseListener callback = (result, purchases) ->
                    command.callback.onPurchasesResult(result.getResponseCode(), command.productType, purchases);
            billingClient.queryPurchasesAsync(params, callback);
        } catch (RuntimeException ex) {
            ex.printStackTrace();
        }
    }
}
