package app.support;

/**
 * Handles the owned purchase transaction of a product once purchases have been queried,
 * whether the query succeeded or failed.
 */
public class OwnedPurchaseListener implements PurchaseListener {
    public final BillingController billingController;
    public final String productId;

    public OwnedPurchaseListener(BillingController controller, String productId) {
        super();
        this.productId = productId;
        billingController = controller;
    }

    @Override
    public void onPurchasesSuccess() {
        billingController.handleOwnedPurchaseTransaction(productId);
    }

    /**
     * This matches onPurchasesSuccess on purpose. Changing only one of them would make the query
     * outcome matter.
     */
    @Override
    public void onPurchasesError() {
        billingController.handleOwnedPurchaseTransaction(productId);
    }
}
