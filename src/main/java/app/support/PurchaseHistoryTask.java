/*
 * Background step of billing start-up. It loads owned purchases unless the history is already
 * restored. Then, on the UI thread, it marks the task as run, records restoration when a load
 * happened, and notifies the controller's event handler.
 */
package app.support;

import android.os.AsyncTask;

public class PurchaseHistoryTask extends AsyncTask<Void, Void, Boolean> {
    public final BillingController controller;

    private PurchaseHistoryTask(BillingController billingController) {
        this.controller = billingController;
    }

    /**
     * The listener argument is ignored.
     */
    public PurchaseHistoryTask(BillingController billingController, PurchasesUpdatedListener purchasesUpdatedListener) {
        this(billingController);
    }

    @Override
    public Boolean doInBackground(Void... voidArr) {
        if (controller.isPurchaseHistoryRestored()) {
            // False means nothing was loaded, so onPostExecute skips the restored step and only
            // reports initialization.
            return false;
        }
        controller.loadOwnedPurchasesFromGoogleAsync(null);
        return true;
    }

    @Override
    public void onPostExecute(Boolean bool) {
        controller.isHistoryTaskExecuted = true;
        if (bool) {
            controller.setPurchaseHistoryRestored();
            if (controller.eventHandler != null) {
                controller.eventHandler.onPurchaseHistoryRestored();
            }
        }
        if (controller.eventHandler != null) {
            // Fires in both cases; when a load happened, it comes after onPurchaseHistoryRestored.
            controller.eventHandler.onBillingInitialized();
        }
    }
}
