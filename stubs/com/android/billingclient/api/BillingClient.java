// Stand-in for Google Play Billing (the Play Store is not on a test host): the billing client. It
// connects at once, lists every product asked for with a stand-in price, and answers unpaid: a
// purchase flow ends cancelled, and no purchase exists unless a test's own call adds one
// (addTestPurchase). Every answer arrives on the main thread. Nothing reaches a network.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {
    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_DISCONNECTED = -1;
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    /** Purchases a test set; the stand-in never makes one itself. */
    private static final List<Purchase> testPurchases = new ArrayList<>();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private boolean ready;

    BillingClient(PurchasesUpdatedListener listener) {
        this.purchasesUpdatedListener = listener;
    }

    /**
     * The context is ignored here, while the library binds to the Play Store through it.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /** For tests only: makes the store report productId (of type SkuType.INAPP or SUBS) as bought. */
    public static void addTestPurchase(String productId, String type) {
        try {
            JSONObject json = new JSONObject().put("productId", productId).put("type", type)
                    .put("purchaseState", 0).put("purchaseToken", "test-token-" + productId);
            testPurchases.add(new Purchase(json.toString(), ""));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static BillingResult result(int code) {
        return new BillingResult(code, code == BillingResponseCode.OK ? "" : "Stand-in store: not paid");
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * The state listener is never told of a disconnect here, while the library calls
     * onBillingServiceDisconnected when the store service drops.
     */
    public void startConnection(final BillingClientStateListener listener) {
        ready = true;
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onBillingSetupFinished(result(BillingResponseCode.OK));
            }
        });
    }

    public void endConnection() {
        ready = false;
    }

    public void queryPurchasesAsync(final QueryPurchasesParams params, final PurchasesResponseListener listener) {
        final List<Purchase> purchases = new ArrayList<>();
        for (Purchase purchase : testPurchases) {
            if (params.productType.equals(purchase.getType())) {
                purchases.add(purchase);
            }
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onQueryPurchasesResponse(result(ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED), purchases);
            }
        });
    }

    /** Each product asked for is listed at the stand-in price of 0.99 USD. */
    public void querySkuDetailsAsync(final SkuDetailsParams params, final SkuDetailsResponseListener listener) {
        final List<SkuDetails> list = new ArrayList<>();
        try {
            for (String sku : params.skusList) {
                JSONObject json = new JSONObject().put("productId", sku).put("type", params.type)
                        .put("title", sku).put("description", "").put("price", "$0.99")
                        .put("price_amount_micros", 990000L).put("price_currency_code", "USD");
                list.add(new SkuDetails(json.toString()));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                if (ready) {
                    listener.onSkuDetailsResponse(result(BillingResponseCode.OK), list);
                } else {
                    listener.onSkuDetailsResponse(result(BillingResponseCode.SERVICE_DISCONNECTED), null);
                }
            }
        });
    }

    /** The flow starts, and the stand-in store answers unpaid: the user cancelled. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED);
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                if (purchasesUpdatedListener != null) {
                    purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null);
                }
            }
        });
        return result(BillingResponseCode.OK);
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * build checks nothing here, while the library's build throws IllegalArgumentException
         * when no purchases listener was set or enablePendingPurchases was not called.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
