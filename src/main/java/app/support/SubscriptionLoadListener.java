/*
 * PurchaseListener that answers either outcome by starting an async "subs" load into
 * billingController.cachedSubscriptions. The earlier outcome picks the listener: success passes
 * successListener, error passes errorListener.
 */
package app.support;

/**
 * {BillingController} 订阅数据加载监听实现类
 */
public class SubscriptionLoadListener implements PurchaseListener {

    public final BillingController billingController;
    public final PurchaseListener successListener;
    public final PurchaseListener errorListener;

    public SubscriptionLoadListener(BillingController billingController,
                                    PurchaseListener successListener,
                                    PurchaseListener errorListener) {
        this.billingController = billingController;
        this.successListener = successListener;
        this.errorListener = errorListener;
    }

    @Override
    public void onPurchasesError() {
        // Still starts the subscription load after an error; only the listener differs from
        // onPurchasesSuccess.
        billingController.loadPurchasesByTypeAsync(
                "subs",
                billingController.cachedSubscriptions,
                errorListener);
    }

    @Override
    public void onPurchasesSuccess() {
        billingController.loadPurchasesByTypeAsync(
                "subs",
                billingController.cachedSubscriptions,
                successListener);
    }
}
