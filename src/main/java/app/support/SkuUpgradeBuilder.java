/*
 * Builds a RewardItemImpl from a token held in oldToken together with flags, and separately
 * notifies a parent CoordinatorLayout when the view held in that same field changes. build throws
 * unless a token is present or skipSkuCheck is set.
 */
package app.support;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class SkuUpgradeBuilder {
    public Object oldToken; // Old SKU purchase token, or the view whose dependents are refreshed
    public boolean skipSkuCheck = false;
    public int flags = 0;

    public SkuUpgradeBuilder(Annotated2 source) {
        this.oldToken = (View) source;
    }

    public RewardItemImpl build() {
        boolean oldTokenIsPresent = !TextUtils.isEmpty((String) oldToken);
        boolean oldIdIsPresent = !TextUtils.isEmpty(null);

        // Without skipSkuCheck, a null or empty token throws; setting the flag lets build return a
        // result carrying no token.
        if (oldTokenIsPresent && oldIdIsPresent) {
            throw new IllegalArgumentException(
                    "Please provide Old SKU purchase information(token/id)"
                            + " or original external transaction id, not both.");
        } else if (!skipSkuCheck && !oldTokenIsPresent && !oldIdIsPresent) {
            throw new IllegalArgumentException(
                    "Old SKU purchase information(token/id)"
                            + " or original external transaction id must be provided.");
        }
        RewardItemImpl ret = new RewardItemImpl(0);
        ret.type = (String) this.oldToken;
        ret.amount = this.flags;
        return ret;
    }

    public void refreshDependents() {
        // Only a CoordinatorLayout parent is told to refresh the views that depend on this one;
        // any other parent, or none, makes this a no-op.
        ViewParent localMotionLayout = ((View) this.oldToken).getParent();
        if (localMotionLayout instanceof CoordinatorLayout) {
            ((CoordinatorLayout) localMotionLayout)
                    .dispatchDependentViewsChanged((View) this.oldToken);
        }
    }

    /**
     * This constructor leaves oldToken null, so refreshDependents needs the field set first, and
     * build succeeds only with skipSkuCheck.
     */
    public SkuUpgradeBuilder() {
        this.flags = 0;
    }
}
