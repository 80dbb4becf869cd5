/*
 * Runs Play Billing purchases and restores. launchPurchaseFlow stores a restore mode per product
 * in PermissionResultHandler's preferences, then either restores or opens the Play purchase
 * screen. Play's answer comes back through resultCallback into handlePurchase, which checks the
 * account, builds a PurchaseRecord and sends it for server verification with an AckResultConsumer.
 * Purchase queries go through the BillingConnection, so they wait until the client is connected.
 * Results reach every registered listener through notifyPayResult.
 */
package app.pay;

import android.util.Log;
import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;

import androidx.core.util.Consumer;

import achieve.AdapterCallbackFunction;
import app.billing.SubscribePayListener;
import app.format.StringHelpers;
import app.payment.PayListener;
import app.payment.PurchasesListener;
import app.payment.RestoreStrategy;
import app.prefs.PermissionResultHandler;

import com.android.billingclient.api.AccountIdentifiers;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.frame.work.ext.util.LogUtil;
import com.draratia.googlepay.model.PayParams;
import com.draratia.googlepay.model.PayTask;
import com.draratia.googlepay.model.UpOrDownParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PayHelper {
    public volatile BillingClient billingClient;
    /**
     * The shared main-thread handler from PayUtils; results and follow-up work are posted here.
     */
    public final Handler handler = PayUtils.handler;
    /**
     * Product details keyed by type and id through ProductKeys; launchPurchaseFlow opens a
     * purchase only for details found here.
     */
    public final ConcurrentHashMap productDetailsCache =
            new ConcurrentHashMap();
    /**
     * Sets per product type, created empty by BillingConnection.queryProductDetails.
     */
    public final ConcurrentHashMap purchaseCache =
            new ConcurrentHashMap();
    /**
     * Every entry must be a SubscribePayListener, since each is cast to that type when notified.
     */
    public final CopyOnWriteArrayList payListeners =
            new CopyOnWriteArrayList();
    /** The purchase-flow results: bought purchases are handled, a failed or cancelled flow is reported. */
    public final PurchasesUpdatedListener resultCallback = (result, purchases) -> {
        // Each bought purchase is handled with the product type that launchPurchaseFlow saved in
        // purchaseToken. A null list with code 0 is reported like a failure, with Play's code and
        // debug message.
        if (result.getResponseCode() == 0 && purchases != null) {
            for (Purchase purchase : purchases) handlePurchase(purchase, this.purchaseToken, false, false);
        } else {
            notifyPayResult(null, result.getResponseCode(), 0, result.getDebugMessage());
        }
    };
    public final AtomicBoolean busy = new AtomicBoolean(false);
    /** Frees the helper for the next purchase flow. */
    public final Runnable cleanupTask = () -> busy.set(false);
    public BillingConnection connection;
    /**
     * Fallback package name for a PurchaseRecord when Play gives none.
     */
    public String packageName;

    /** The helper starts its Play billing client and the connection that queues work until it is up. */
    public PayHelper() {
        this.billingClient = BillingClient.newBuilder(com.frame.work.base.Ktx.Companion.getAppContext())
                .setListener(resultCallback).enablePendingPurchases().build();
        this.connection = new BillingConnection(this, billingClient);
    }

    public String currentProductId;
    public String purchaseToken;
    public boolean restoring;

    /**
     * The subscription key ignores productId, so all subscriptions share one stored restore mode
     * while each in-app product has its own.
     */
    public static String getPurchaseCacheKey(String productType, String productId) {
        if ("subs".equals(productType)) {
            return StringHelpers.concatPair("pay_purchase_", productType);
        } else {
            return StringHelpers.concatFour("pay_purchase_", productType, "_", productId);
        }
    }

    public static void launchPurchaseFlow(PayHelper payHelper, PayTask task, ProductDetails productDetails) {
        int restoreMode = task.getPayParams().getRestoreMode();
        String productType = task.getPayParams().getProductType();
        String productId = productDetails.getProductId();

        String cacheKey = getPurchaseCacheKey(productType, productId);
        PermissionResultHandler permissionHandler = PermissionResultHandler.instance;
        // Mode 0 clears any stored mode; any other mode is written under the key so handlePurchase
        // can read it after Play answers.
        if (restoreMode == 0) {
            permissionHandler.remove(cacheKey);
        } else {
            permissionHandler.ensureInit();
            ((SharedPreferences.Editor) permissionHandler.editor).putInt(cacheKey, restoreMode);
            ((SharedPreferences.Editor) permissionHandler.editor).apply();
        }

        // Mode 1 restores an existing purchase of the product instead of opening the purchase
        // screen.
        payHelper.restoring = restoreMode == 1;
        if (restoreMode == 1) {
            payHelper.restorePurchases(
                    task.getPayParams().getProductType(),
                    productDetails.getProductId(),
                    false
            );
        } else if (!task.getActivity().isFinishing()) {
            String productId2 = productDetails.getProductId();
            String type2 = productDetails.getProductType();
            // From here on, the type and id come from the fetched details rather than the task's
            // params.
            productId = productId2;
            productType = type2;
            long userId = task.getUserId();
            Handler mainHandler = PayUtils.handler;
            // The account id that Play carries back on the purchase is built from the user id;
            // handlePurchase later checks it with PayUtils.isValidAccount.
            String obfuscatedAccountId = androidx.camera.core.StringJoins.prefixed(userId, "user=");
            String obfuscatedProfileId = task.getProfileId();
            UpOrDownParams upOrDownParams = task.getUpOrDownParams();
            Activity activity = task.getActivity();
            ProductDetails cachedProduct = (ProductDetails) payHelper.productDetailsCache.get(billing.ProductKeys.INSTANCE.build(productType, productId));
            // Without cached details, or for a subscription without offers, the method returns
            // without a flow and without notifying listeners.
            if (cachedProduct == null) {
                return;
            }

            boolean isSubscription = "subs".equals(cachedProduct.getProductType());
            List offers = cachedProduct.getSubscriptionOfferDetails();
            if (isSubscription && (offers == null || offers.isEmpty())) {
                return;
            }

            BillingFlowParams.ProductDetailsParams.Builder builder = BillingFlowParams.ProductDetailsParams.newBuilder();
            builder.setProductDetails(cachedProduct);

            if (isSubscription) {
                // Only the first offer of a subscription is bought; an offer with an empty token
                // throws instead of launching.
                ProductDetails.SubscriptionOfferDetails offer = (ProductDetails.SubscriptionOfferDetails) offers.get(0);
                String token = offer.getOfferToken();
                if (TextUtils.isEmpty(token)) {
                    throw new IllegalArgumentException("offerToken can not be empty");
                }
                builder.setOfferToken(token);
            }

            // Keeps the product type in purchaseToken for resultCallback, which passes it to
            // handlePurchase as the type.
            payHelper.purchaseToken = productType;
            payHelper.currentProductId = productId;

            List productDetailsParams = Collections.singletonList(builder.build());
            ArrayList productParamsList = new ArrayList(productDetailsParams);
            BillingFlowParams.Builder billingFlowParams = BillingFlowParams.newBuilder();
            billingFlowParams.setProductDetailsParamsList(productParamsList);
            billingFlowParams.setObfuscatedAccountId(obfuscatedAccountId);
            billingFlowParams.setObfuscatedProfileId(obfuscatedProfileId);
            // Replacing a subscription passes the old purchase token and the replacement mode from
            // the task.
            if (upOrDownParams != null) {
                BillingFlowParams.SubscriptionUpdateParams.Builder replacementBuilder = BillingFlowParams.SubscriptionUpdateParams.newBuilder();
                replacementBuilder.setOldPurchaseToken(upOrDownParams.getOldProductToken());
                replacementBuilder.setSubscriptionReplacementMode(upOrDownParams.getMode());
                billingFlowParams.setSubscriptionUpdateParams(replacementBuilder.build());
            }

            BillingClient client = payHelper.billingClient;
            int responseCode = client.launchBillingFlow(activity, billingFlowParams.build()).getResponseCode();
        }
    }

    /**
     * Adds (purchase, type) pairs for non-null purchases in the PURCHASED state; pending and
     * unspecified purchases are skipped. With restoreMode true only unacknowledged purchases are
     * kept, and with false every purchased one is. For example, an acknowledged purchase is
     * skipped in the first case and added in the second.
     */
    public static void collectUnacknowledged(String productType, List purchases, boolean restoreMode, ArrayList result) {
        Iterator iterator = purchases.iterator();
        while (iterator.hasNext()) {
            Purchase purchase = (Purchase) iterator.next();
            if (purchase != null && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                if (!purchase.isAcknowledged() || !restoreMode) {
                    result.add(new Pair(purchase, productType));
                }
            }
        }
    }

    /**
     * Returns null for a null purchase. The record keeps only the first product id, and an empty
     * order id becomes the text "null". The timestamp is PayConfig's lastUpdateTime, not the
     * purchase time.
     */
    public final PurchaseRecord buildPurchaseRecord(Purchase purchase, int purchaseState, String productType) {
        if (purchase == null) {
            return null;
        }
        String packageName = purchase.getPackageName();
        if (TextUtils.isEmpty(packageName)) {
            packageName = this.packageName;
        }

        String orderIdOrNull = purchase.getOrderId();
        String orderDisplay = TextUtils.isEmpty(orderIdOrNull) ? "null" : orderIdOrNull;

        List products = purchase.getProducts();
        String productId = (String) products.get(0);

        String purchaseToken = purchase.getPurchaseToken();
        String developerPayload = purchase.getDeveloperPayload();
        long time = PayConfig.instance.lastUpdateTime;

        PurchaseRecord record = new PurchaseRecord(0);
        record.orderId = orderDisplay;
        record.packageName = packageName;
        record.productId = productId;
        record.developerPayload = developerPayload;
        record.purchaseToken = purchaseToken;
        record.purchaseState = purchaseState;
        record.timestamp = String.valueOf(time);
        record.productType = productType;
        return record;
    }

    /**
     * Sends one purchase for verification when needed; an empty type or any state other than
     * PURCHASED returns at once.
     */
    public final void handlePurchase(Purchase purchase, String productType, boolean fromRestore, boolean forceAck) {
        if (TextUtils.isEmpty(productType)) {
            return;
        }
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
            return;
        }

        AccountIdentifiers accountIdentifier = purchase.getAccountIdentifiers();
        String accountId = accountIdentifier != null ? accountIdentifier.getObfuscatedAccountId() : "";

        // A restored purchase reports success to every listener before its verification starts.
        if (fromRestore) {
            PayParams payParams = new PayParams(productType);
            List products = purchase.getProducts();
            payParams.productId((String) products.get(0));
            CopyOnWriteArrayList listeners = this.payListeners;
            Iterator iterator = listeners.iterator();
            while (iterator.hasNext()) {
                PayListener listener = (PayListener) iterator.next();
                SubscribePayListener payListener = (SubscribePayListener) listener;
                StringBuilder sb = new StringBuilder("pay success ");
                sb.append(payListener.name);
                LogUtil.log(Log.ERROR, sb.toString(), "PayHelper", false);
                payListener.successCallback.onPaySuccess();
            }
        }

        String cacheKey = getPurchaseCacheKey(productType, (String) purchase.getProducts().get(0));
        PermissionResultHandler permissionHandler = PermissionResultHandler.instance;
        int restoreMode;
        // Reads the restore mode stored by launchPurchaseFlow while holding the handler's lock;
        // the result is 0 when nothing is stored.
        synchronized (permissionHandler) {
            permissionHandler.ensureInit();
            restoreMode = ((SharedPreferences) permissionHandler.prefs).getInt(cacheKey, 0);
        }

        boolean isValidTransaction = false;
        // Outside restore mode 1, the account id must pass PayUtils.isValidAccount. forceAck lifts
        // this check for subscriptions only, and types other than subs and inapp are not checked
        // at all.
        if (restoreMode != 1) {
            if ("subs".equals(productType)) {
                if (forceAck || PayUtils.isValidAccount(accountId)) {
                    isValidTransaction = true;
                }
                if (!isValidTransaction) {
                    return;
                }
            } else if ("inapp".equals(productType)) {
                if (PayUtils.isValidAccount(accountId)) {
                    isValidTransaction = true;
                }
                if (!isValidTransaction) {
                    return;
                }
            }
        }

        boolean acknowledged = purchase.isAcknowledged();
        // Example: an acknowledged subs purchase with stored mode 0 and forceAck false passes the
        // account check but is not sent again; with mode 1 or forceAck it is verified anyway.
        if (!acknowledged || restoreMode == 1 || forceAck) {
            PurchaseRecord record = buildPurchaseRecord(purchase, restoreMode, productType);
            DisplayUtils.verifyPurchase(record, new AckResultConsumer(this, record, purchase, productType, restoreMode));
        }
    }

    /**
     * The payParams argument is not passed on; listeners get only the codes and the message.
     */
    public final void notifyPayResult(PayParams payParams, int errorCode, int subCode, String message) {
        for (PayListener listener : (CopyOnWriteArrayList<PayListener>) this.payListeners) {
            ((SubscribePayListener) listener).onPayResult(errorCode, subCode, message);
        }
    }

    public final void restorePurchases(String productType, String productId, boolean forceRestore) {
        if (productType == null) {
            // A null type fails at once with error -1001 and sub-code 0.
            notifyPayResult(new PayParams(null).productId(productId).restoreMode(1), -1001, 0, "Restore Purchase Fail");
            return;
        }

        // The purchase of the product among the account's purchases of its type is handled as a restore; none found fails the restore.
        PurchasesListener callback = (code, type, purchases) -> {
            Purchase found = null;
            if (code == 0 && purchases != null) {
                // When several purchases contain the product, the last one in the list wins.
                for (Object purchase : purchases) if (((Purchase) purchase).getProducts().contains(productId)) found = (Purchase) purchase;
            }
            // forceRestore becomes handlePurchase's forceAck, so it also forces a new
            // verification.
            if (found != null) handlePurchase(found, productType, true, forceRestore);
            else notifyPayResult(new PayParams(productType).productId(productId).restoreMode(1), -1001, code, "Restore Purchase Fail");
        };
        // Goes through the connection so the query waits until the client is connected.
        ProductTypeQueryCommand command = new ProductTypeQueryCommand(productType, callback, "S");
        this.connection.enqueue(command);
    }

    public final void queryCachedPurchases(PayTask task, Consumer consumer) {
        PayParams payParams = task.getPayParams();
        int restoreMode = payParams.getRestoreMode();
        // Outside restore mode 1, the requested product id is handed on directly and
        // synchronously.
        if (restoreMode != 1) {
            consumer.accept(payParams.getProductId());
            return;
        }

        RestoreStrategy restoreStrategy = payParams.getRestoreStrategy();
        String productType = payParams.getProductType();
        // The cached subscription ids decide the product that is restored.
        Consumer<List<String>> resultAcceptor = cached -> consumer.accept(restoreStrategy != null
                ? restoreStrategy.choose(payParams.getProductId(), cached) : payParams.getProductId());
        // A null type skips the query and lets the strategy choose from an empty list.
        if (productType == null) {
            resultAcceptor.accept(new ArrayList(0));
        } else {
            ArrayList cachedPurchases = new ArrayList();
            AdapterCallbackFunction callback = new AdapterCallbackFunction(8, cachedPurchases, resultAcceptor);
            ProductTypeQueryCommand command = new ProductTypeQueryCommand(productType, callback, "query Cache");
            this.connection.enqueue(command);
        }
    }
}
