/*
 * Mutable RewardItem with a type string and an int amount, which copy() transfers into a new
 * BillingResult.
 */
package app.support;

import com.google.android.gms.ads.rewarded.RewardItem;

public class RewardItemImpl implements RewardItem {
    public int amount;
    public String type;

    public RewardItemImpl(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    // Mode 1 starts with an empty type; any other mode starts with a zero amount.
    public RewardItemImpl(int mode) {
        // Whichever field a mode does not set keeps its Java default: a null type for other modes,
        // a zero amount for mode 1.
        if (mode != 1) {
            this.amount = 0;
            return;
        }
        this.type = "";
    }

    public BillingResult copy() {
        BillingResult clone = new BillingResult();
        clone.amount = this.amount;
        clone.type = this.type;
        return clone;
    }

    @Override
    public int getAmount() {
        return amount;
    }

    @Override
    public String getType() {
        return type;
    }
}
