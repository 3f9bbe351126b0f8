/*
 * Reacts to purchase results. On success it asks the billing helper to run checkIAP with a no-op
 * action. On error it does nothing.
 */
package app.support;

public final class PurchaseObserver implements PurchaseListener {
    public final BillingHelper billingHelper;

    public PurchaseObserver(BillingHelper helper) {
        billingHelper = helper;
    }

    @Override
    public void onPurchasesSuccess() {
        billingHelper.checkIAP(NoopAction.INSTANCE);
    }

    @Override
    public void onPurchasesError() {
    }
}
