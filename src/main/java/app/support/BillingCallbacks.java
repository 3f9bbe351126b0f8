/*
 * Passes billing events from BillingController on to the app. A purchase updates two flags in
 * SharedPrefsManager and fires onBillingSuccess, initialization checks existing purchases, and an
 * error goes to onBillingFail. After its own work, each event is also forwarded to every
 * BillingListener in helper.mListener. The helper's mBillingProcess is read again at each use and
 * may be null; then the purchase flags come out false and owned purchases are not loaded.
 */
package app.support;

import com.meltato.sdk.common.sdk_ads.billing.PurchaseInfo;

import java.util.Iterator;
import kotlin.ExceptionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BillingCallbacks implements BillingListener {
    public final Function0 onBillingSuccess;
    /**
     * May be null; onBillingError checks it before calling, while onBillingSuccess is invoked
     * without a check.
     */
    public final UnaryFunction onBillingFail;
    public final BillingHelper helper;

    public BillingCallbacks(BillingHelper helper, Function0 onBillingSuccess, UnaryFunction onBillingFail) {
        this.helper = helper;
        this.onBillingSuccess = onBillingSuccess;
        this.onBillingFail = onBillingFail;
    }

    @Override
    public void onProductPurchased(String productId, PurchaseInfo details) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        BillingController bController = this.helper.mBillingProcess;
        // The remove-ads flag always checks the fixed product id, whatever productId was bought,
        // and is false when the helper has no controller.
        boolean onPurchaseSuccessful = bController != null && bController.isPurchased("android.test.purchased1");
        SharedPrefsManager.getInstance().putBoolean("KEY_APP_REMOVE_ADS", onPurchaseSuccessful);
        if (onPurchaseSuccessful) {
            onBillingSuccess.invoke();
        }

        Intrinsics.checkNotNullParameter("BillingHelper:onProductPurchased,productId=" + productId + " RemoveAds: " + onPurchaseSuccessful, "message");
        // Example: for productId "android.test.purchased1" both flags test the same purchase, so
        // when it is owned onBillingSuccess runs twice in one call. Any other id is treated as a
        // subscription and checked with isSubscribed.
        if (Intrinsics.areEqual(productId, "android.test.purchased1")) {
            bController = this.helper.mBillingProcess;
            onPurchaseSuccessful = bController != null && bController.isPurchased("android.test.purchased1");
        } else {
            bController = this.helper.mBillingProcess;
            onPurchaseSuccessful = bController != null && bController.isSubscribed(productId);
        }

        SharedPrefsManager.getInstance().putBoolean("KEY_APP_PURCHASE", onPurchaseSuccessful);
        if (onPurchaseSuccessful) {
            onBillingSuccess.invoke();
        }

        // Listeners run after both preference flags are written, so they see the updated values.
        Iterator iterator = this.helper.mListener.iterator();

        while (iterator.hasNext()) {
            ((BillingListener) iterator.next()).onProductPurchased(productId, details);
        }

        try {
            this.helper.getSkuDetail(productId, new SkuPurchaseTracker(productId, details));
        }
        catch (Exception e) {
            // failures while fetching the product details are ignored
        }
    }

    @Override
    public void onBillingInitialized() {
        // checkIAP gets the success callback first; owned purchases are then loaded
        // asynchronously, and only when a controller exists.
        this.helper.checkIAP(onBillingSuccess);
        BillingController mBillingProcess = this.helper.mBillingProcess;
        if (mBillingProcess != null) {
            mBillingProcess.loadOwnedPurchasesFromGoogleAsync(new PurchaseObserver(this.helper));
        }
    }
    @Override
    public void onPurchaseHistoryRestored() {
        Iterator iterator = helper.mListener.iterator();

        while (iterator.hasNext()) {
            ((BillingListener) iterator.next()).onPurchaseHistoryRestored();
        }
    }

    @Override
    public void onBillingError(int errorCode, Throwable error) {
        // The stack trace goes into the message only when error is non-null; otherwise "null" is
        // appended.
        String message = "BillingHelper:onBillingError RemoveAds,errorCode=" + errorCode + ",error=" + (error != null ? ExceptionsKt.stackTraceToString(error) : null);
        Intrinsics.checkNotNullParameter(message, "message");
        UnaryFunction onFailure = this.onBillingFail;
        // With no failure callback, only the registered listeners hear about the error.
        if (onFailure != null) {
            onFailure.invoke(errorCode);
        }

        Iterator iterator = this.helper.mListener.iterator();

        while (iterator.hasNext()) {
            ((BillingListener) iterator.next()).onBillingError(errorCode, error);
        }
    }
}
