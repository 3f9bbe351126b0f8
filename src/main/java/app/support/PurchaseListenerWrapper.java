/*
 * Adapts a PurchaseListener so each callback goes to the matching BillingController report method
 * with the wrapped listener, instead of calling that listener directly.
 */
package app.support;

public class PurchaseListenerWrapper implements PurchaseListener
{
    public final PurchaseListener listener;
    public final BillingController billingController;

    public PurchaseListenerWrapper(BillingController billingController, PurchaseListener listener) {
        this.billingController = billingController;
        this.listener = listener;
    }

    @Override
    public void onPurchasesError() {
        billingController.reportPurchasesError(listener);
    }

    @Override
    public void onPurchasesSuccess() {
        billingController.reportPurchasesSuccess(listener);
    }
}
