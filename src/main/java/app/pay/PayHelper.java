package app.pay;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;

import androidx.core.util.Consumer;

import app.adapter.AdapterCallbackFunction;
import app.billing.SubscribePayListener;
import app.format.StringHelpers;
import app.payment.PayListener;
import app.payment.RestoreStrategy;
import app.prefs.PermissionResultHandler;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.g0_2;
import com.frame.work.ext.util.LogUtil2;
import com.google.android.gms.internal.play_billing.zzbe;
import com.google.android.gms.internal.play_billing.zzco;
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

import org.json.JSONObject;

public final class PayHelper {
    public volatile BillingClient billingClient;
    public final Handler handler = PayUtils.handler;
    public final ConcurrentHashMap productDetailsCache =
            new ConcurrentHashMap();
    public final ConcurrentHashMap purchaseCache =
            new ConcurrentHashMap();
    public final CopyOnWriteArrayList payListeners =
            new CopyOnWriteArrayList();
    public final com.tradplus.ads.base.common.a_2 resultCallback =
            new com.tradplus.ads.base.common.a_2(this, 16);
    public final AtomicBoolean busy = new AtomicBoolean(false);
    public final com.facebook.appevents.j cleanupTask = new com.facebook.appevents.j(27);
    public BillingConnection connection;
    public String packageName;

    public String currentProductId;
    public String purchaseToken;
    public boolean restoring;

    /**
     * Subscriptions share one key per type, while in-app products get one key per product. For
     * example, inapp and p1 give pay_purchase_inapp_p1.
     */
    public static String getPurchaseCacheKey(String productType, String productId) {
        if ("subs".equals(productType)) {
            return StringHelpers.concatPair("pay_purchase_", productType);
        } else {
            return StringHelpers.concatFour("pay_purchase_", productType, "_", productId);
        }
    }

    public static void launchPurchaseFlow(PayHelper payHelper, PayTask task, com.android.billingclient.api.m_2 productDetails) {
        int restoreMode = task.getPayParams().getRestoreMode();
        String productType = task.getPayParams().getProductType();
        String productId = productDetails.c_3;

        String cacheKey = getPurchaseCacheKey(productType, productId);
        PermissionResultHandler permissionHandler = PermissionResultHandler.instance;
        // A mode of 0 clears any stored mode; any other value is saved, so handlePurchase can read
        // it back later.
        if (restoreMode == 0) {
            permissionHandler.remove(cacheKey);
        } else {
            permissionHandler.ensureInit();
            ((SharedPreferences.Editor) permissionHandler.editor).putInt(cacheKey, restoreMode);
            ((SharedPreferences.Editor) permissionHandler.editor).apply();
        }

        payHelper.restoring = restoreMode == 1;
        // Restore mode 1 restores existing purchases and does not open the purchase flow.
        if (restoreMode == 1) {
            payHelper.restorePurchases(
                    task.getPayParams().getProductType(),
                    productDetails.c_3,
                    false
            );
        } else if (!task.getActivity().isFinishing()) {
            String productId2 = productDetails.c_3;
            String type2 = productDetails.d;
            productId = productId2;
            productType = type2;
            long userId = task.getUserId();
            Handler mainHandler = PayUtils.handler;
            String obfuscatedAccountId = androidx.camera.core.c.j(userId, "user=");
            String obfuscatedProfileId = task.getProfileId();
            UpOrDownParams upOrDownParams = task.getUpOrDownParams();
            Activity activity = task.getActivity();
            // The product must already be cached from an earlier details query; otherwise the flow
            // silently stops.
            com.android.billingclient.api.m_2 cachedProduct = (com.android.billingclient.api.m_2) payHelper.productDetailsCache.get(PayUtils.productKey(productType, productId));
            if (cachedProduct == null) {
                return;
            }

            boolean isSubscription = "subs".equals(cachedProduct.d);
            List offers = cachedProduct.h;
            // A subscription with no offers cannot be bought, because an offer token is required.
            if (isSubscription && (offers == null || offers.isEmpty())) {
                return;
            }

            com.android.billingclient.api.c builder = new com.android.billingclient.api.c();
            builder.c = cachedProduct;
            if (cachedProduct.a() != null) {
                cachedProduct.a().getClass();
                String productOfferToken = cachedProduct.a().d;
                if (productOfferToken != null) {
                    builder.b = productOfferToken;
                }
            }

            if (isSubscription) {
                // Always uses the first offer's token.
                com.android.billingclient.api.l offer = (com.android.billingclient.api.l) offers.get(0);
                String token = offer.a;
                if (TextUtils.isEmpty(token)) {
                    throw new IllegalArgumentException("offerToken can not be empty");
                }
                builder.b = token;
            }

            // Stores the product type in the purchaseToken field.
            payHelper.purchaseToken = productType;
            payHelper.currentProductId = productId;
            com.android.billingclient.api.e subscriptionParamBuilder = new com.android.billingclient.api.e(0);
            subscriptionParamBuilder.a = 0;
            subscriptionParamBuilder.b = true;

            zzbe.zzc((com.android.billingclient.api.m_2) builder.c, "ProductDetails is required for constructing ProductDetailsParams.");
            if (((com.android.billingclient.api.m_2) builder.c).h != null) {
                zzbe.zzc((String) builder.b, "offerToken is required for constructing ProductDetailsParams for subscriptions.");
            }

            List productDetailsParams = Collections.singletonList(new com.android.billingclient.api.d_2(builder));
            ArrayList productParamsList = new ArrayList(productDetailsParams);
            // An upgrade or downgrade needs the old purchase token, and a missing token throws.
            if (upOrDownParams != null) {
                int replacementMode = upOrDownParams.getMode();
                String oldProductToken = upOrDownParams.getOldProductToken();
                String originalExternalTransactionId = null;
                boolean hasToken = !TextUtils.isEmpty(oldProductToken) || !TextUtils.isEmpty(null);
                boolean hasTransactionId = !TextUtils.isEmpty(originalExternalTransactionId);

                if (hasToken && hasTransactionId) {
                    throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                }
                if (!hasToken && !hasTransactionId) {
                    throw new IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.");
                }

                com.android.billingclient.api.f replacementBuilder = new com.android.billingclient.api.f();
                replacementBuilder.b = oldProductToken;
                replacementBuilder.a = replacementMode;
                subscriptionParamBuilder = new com.android.billingclient.api.e(0);
                subscriptionParamBuilder.c = replacementBuilder.b;
                subscriptionParamBuilder.a = replacementBuilder.a;
            }

            BillingClient client = payHelper.billingClient;
            boolean noProducts = productParamsList.isEmpty();
            if (noProducts) {
                throw new IllegalArgumentException("Details of the products must be provided.");
            }
            productParamsList.forEach(new g0_2());
            boolean isSubsFlow = !noProducts
                    && !((com.android.billingclient.api.d_2) productParamsList.get(0)).a.d().isEmpty();
            com.android.billingclient.api.g billingFlowParams = new com.android.billingclient.api.g();
            billingFlowParams.a = isSubsFlow;
            billingFlowParams.b = obfuscatedAccountId;
            billingFlowParams.c = obfuscatedProfileId;

            String oldSkuCheck = null;
            boolean hasOldData = !TextUtils.isEmpty((String) subscriptionParamBuilder.c)
                    || !TextUtils.isEmpty(null);
            boolean hasOldToken = TextUtils.isEmpty(oldSkuCheck);

            if (hasOldData && !hasOldToken) {
                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
            }
            if (!(subscriptionParamBuilder.b || hasOldData) && hasOldToken) {
                throw new IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.");
            }

            com.android.billingclient.api.f upgradeParam = new com.android.billingclient.api.f();
            upgradeParam.b = (String) subscriptionParamBuilder.c;
            upgradeParam.a = subscriptionParamBuilder.a;
            billingFlowParams.d = upgradeParam;
            billingFlowParams.f = new ArrayList();
            billingFlowParams.e = zzco.zzk(productParamsList);
            // The response code is read but not used.
            int responseCode = client.c(activity, billingFlowParams).a;
        }
    }

    public static void collectUnacknowledged(String productType, List purchases, boolean restoreMode, ArrayList result) {
        Iterator iterator = purchases.iterator();
        while (iterator.hasNext()) {
            Purchase purchase = (Purchase) iterator.next();
            // Only purchases in state 1 are considered.
            if (purchase != null && purchase.b() == 1) {
                // In restore mode only unacknowledged purchases are collected; otherwise every
                // purchase in state 1 is. A missing acknowledged flag counts as acknowledged.
                if (!purchase.c.optBoolean("acknowledged", true) || !restoreMode) {
                    result.add(new Pair(purchase, productType));
                }
            }
        }
    }

    public final PurchaseRecord buildPurchaseRecord(Purchase purchase, int purchaseState, String productType) {
        if (purchase == null) {
            return null;
        }
        JSONObject purchaseJson = purchase.c;
        String packageName = purchaseJson.optString("packageName");
        // Falls back to this helper's package name when the purchase JSON has none.
        if (TextUtils.isEmpty(packageName)) {
            packageName = this.packageName;
        }

        String orderId = purchaseJson.optString("orderId");
        String orderIdOrNull = null;
        if (!TextUtils.isEmpty(orderId)) {
            orderIdOrNull = orderId;
        }
        // A missing order id is stored as the literal string "null".
        String orderDisplay = TextUtils.isEmpty(orderIdOrNull) ? "null" : orderIdOrNull;

        List products = purchase.a();
        // Uses only the first product; a purchase with an empty product list would throw here.
        String productId = (String) products.get(0);

        // Prefers token and falls back to purchaseToken.
        String purchaseToken = purchaseJson.optString("token", purchaseJson.optString("purchaseToken"));
        String developerPayload = purchaseJson.optString("developerPayload");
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

    public final void handlePurchase(Purchase purchase, String productType, boolean fromRestore, boolean forceAck) {
        if (TextUtils.isEmpty(productType)) {
            return;
        }
        // Purchases that are not in state 1 are ignored.
        if (purchase.b() != 1) {
            return;
        }

        JSONObject purchaseJson = purchase.c;
        String obfuscatedAccountId = purchaseJson.optString("obfuscatedAccountId");
        String obfuscatedProfileId = purchaseJson.optString("obfuscatedProfileId");
        com.android.billingclient.api.a_2 accountIdentifier = null;
        if (!(obfuscatedAccountId == null && obfuscatedProfileId == null)) {
            accountIdentifier = new com.android.billingclient.api.a_2(obfuscatedAccountId);
        }
        String accountId = accountIdentifier != null ? accountIdentifier.a : "";

        // Restored purchases tell every listener that the payment succeeded before the account
        // check below runs.
        if (fromRestore) {
            PayParams payParams = new PayParams(productType);
            List products = purchase.a();
            payParams.productId((String) products.get(0));
            CopyOnWriteArrayList listeners = this.payListeners;
            Iterator iterator = listeners.iterator();
            while (iterator.hasNext()) {
                PayListener listener = (PayListener) iterator.next();
                SubscribePayListener payListener = (SubscribePayListener) listener;
                StringBuilder sb = new StringBuilder("pay success ");
                sb.append(payListener.name);
                LogUtil2.log(6, sb.toString(), "PayHelper", false);
                payListener.successCallback.onPaySuccess();
            }
        }

        String cacheKey = getPurchaseCacheKey(productType, (String) purchase.a().get(0));
        PermissionResultHandler permissionHandler = PermissionResultHandler.instance;
        int restoreMode;
        // Reads the mode stored by launchPurchaseFlow for this product.
        synchronized (permissionHandler) {
            permissionHandler.ensureInit();
            restoreMode = ((SharedPreferences) permissionHandler.prefs).getInt(cacheKey, 0);
        }

        boolean isValidTransaction = false;
        // When the stored mode is not 1, subscriptions need a valid account unless forceAck is
        // set, and in-app purchases always need one. Other types skip this check.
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

        boolean acknowledged = purchase.c.optBoolean("acknowledged", true);
        // Verification runs for unacknowledged purchases, for restore mode, or when forced.
        if (!acknowledged || restoreMode == 1 || forceAck) {
            PurchaseRecord record = buildPurchaseRecord(purchase, restoreMode, productType);
            DisplayUtils.verifyPurchase(record, new AckResultConsumer(this, record, purchase, productType, restoreMode));
        }
    }

    public final void notifyPayResult(PayParams payParams, int errorCode, int subCode, String message) {
        for (PayListener listener : (CopyOnWriteArrayList<PayListener>) this.payListeners) {
            ((SubscribePayListener) listener).onPayResult(errorCode, subCode, message);
        }
    }

    public final void restorePurchases(String productType, String productId, boolean forceRestore) {
        if (productType == null) {
            // Fails straight away with code -1001 when no type is given.
            notifyPayResult(new PayParams(null).productId(productId).restoreMode(1), -1001, 0, "Restore Purchase Fail");
            return;
        }

        androidx.camera.core.impl.e callback = new androidx.camera.core.impl.e(this, productType, productId, forceRestore);
        ProductTypeQueryCommand command = new ProductTypeQueryCommand(productType, callback, "S");
        this.connection.enqueue(command);
    }

    public final void queryCachedPurchases(PayTask task, Consumer consumer) {
        PayParams payParams = task.getPayParams();
        int restoreMode = payParams.getRestoreMode();
        // Outside restore mode the product id goes straight to the consumer, and no query is made.
        if (restoreMode != 1) {
            consumer.accept(payParams.getProductId());
            return;
        }

        RestoreStrategy restoreStrategy = payParams.getRestoreStrategy();
        String productType = payParams.getProductType();
        androidx.camera.core.processing.g resultAcceptor = new androidx.camera.core.processing.g(this, payParams, restoreStrategy, consumer, 2);
        if (productType == null) {
            // A null type skips the query, and the acceptor gets an empty list.
            resultAcceptor.accept(new ArrayList(0));
        } else {
            ArrayList cachedPurchases = new ArrayList();
            AdapterCallbackFunction callback = new AdapterCallbackFunction(8, cachedPurchases, resultAcceptor);
            ProductTypeQueryCommand command = new ProductTypeQueryCommand(productType, callback, "query Cache");
            this.connection.enqueue(command);
        }
    }
}
