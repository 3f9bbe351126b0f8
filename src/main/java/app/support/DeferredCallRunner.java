/*
 * Runnable that passes its PurchaseListener to BillingController.handlePending when type is 0, and
 * to handleRestore for any other type.
 */
package app.support;

public final class DeferredCallRunner
implements Runnable {

    public final int type;

    public final PurchaseListener target;

    public DeferredCallRunner(PurchaseListener purchaseListener, int n) {
        this.type = n;
        this.target = purchaseListener;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                BillingController.handlePending(this.target);
                return;
            }
            default: {
                BillingController.handleRestore(this.target);
                return;
            }
        }
    }
}
