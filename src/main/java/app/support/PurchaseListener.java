/*
 * Two argument-less callbacks, one for purchase success and one for purchase error.
 */
package app.support;

public interface PurchaseListener {
    void onPurchasesSuccess();

    void onPurchasesError();
}
