/*
 * Click handler that records a product id on the premium activity and then runs the activity's
 * static purchase flow with the shared BillingHelper. The id is set before that call, so it is
 * already in place when the purchase starts.
 */
package app.support;

import android.view.View;

import com.calvetec.saver.ui.premium.PremiumActivity;

/**
 * A plan button of the premium screen: index 0 is the trial subscription, 1 the monthly
 * subscription, 2 the one-time purchase. It selects the plan's product and starts its purchase.
 */
public final class PurchaseClickListener implements View.OnClickListener {
    public final PremiumActivity activity;
    public final BillingHelper helper;
    public final int index;

    public PurchaseClickListener(PremiumActivity activity, BillingHelper helper, int index) {
        this.activity = activity;
        this.helper = helper;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // Only index 1 picks "android.test.purchased"; indexes 0 and 2 both pick
        // "android.test.purchased1".
        this.activity.setProductId(this.index == 1 ? "android.test.purchased" : "android.test.purchased1");
        PremiumActivity.handlePurchase(this.activity, this.helper);
    }
}
