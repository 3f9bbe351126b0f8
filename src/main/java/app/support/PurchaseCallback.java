/*
 * A no-argument callback whose action on the premium screen depends on kind, which is fixed when
 * it is built. invoke switches on kind each time it runs and always returns Unit.
 */
package app.support;

import android.widget.Toast;

import com.calvetec.saver.ui.premium.PremiumActivity;
import com.huawei.jncell.jndcgj.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The premium screen's billing outcomes. Kind 0: billing cannot be used, so purchases are refused.
 * Kind 1: billing is ready and nothing is owned, so the plans' prices are loaded. Kinds 2, 4, 6:
 * the store's purchase screen is up for trial, month or one-time; the purchase listener takes it
 * from there. Kinds 3, 5, 7: that purchase could not start.
 */
public final class PurchaseCallback implements Function0<Unit> {
    public final PremiumActivity activity;
    public final int kind;

    public PurchaseCallback(PremiumActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (this.kind) {
            case 0:
                // Only records the flag on the activity; kind 0 shows no message.
                this.activity.setBillingAvailable(false);
                break;
            case 1:
                this.activity.observeBillingState();
                break;
            case 2:
            case 4:
            case 6:
                break;
            // Every kind not listed above shows the billing-unavailable toast, not only 3, 5 and
            // 7.
            default:
                Toast.makeText(this.activity, R.string.txt_billing_unavailable, Toast.LENGTH_SHORT).show();
                break;
        }
        return Unit.INSTANCE;
    }
}
