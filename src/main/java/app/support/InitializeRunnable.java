/*
 * Wraps a BillingController so its initialize() runs on whatever thread or executor runs this
 * task.
 */
package app.support;

public class InitializeRunnable implements Runnable {
    public final BillingController billingController;

    public InitializeRunnable(BillingController billingController) {
        this.billingController = billingController;
    }

    @Override
    public void run() {
        this.billingController.initialize();
    }
}
